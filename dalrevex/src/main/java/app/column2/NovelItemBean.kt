/*
 * Holds one novel entry decoded by Gson. Each @SerializedName maps a snake_case JSON key to a
 * camelCase property, so a renamed property keeps reading the same JSON key.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * channelName is typed Any, so Gson's default handling picks the runtime type from the JSON value:
 * a number becomes a Double and an object becomes a map.
 */
data class NovelItemBean(
    @SerializedName("channel_name")
    val channelName: Any,
    @SerializedName("is_shelf")
    val isShelf: Int,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_copyright_name")
    val novelCopyrightName: String,
    @SerializedName("novel_cover")
    val novelCover: String,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("novel_info")
    val novelInfo: String,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("novel_process")
    val novelProcess: Int,
    @SerializedName("novel_process_name")
    val novelProcessName: String,
    @SerializedName("scan_rank_status_name")
    val scanRankStatusName: String,
    @SerializedName("second_type")
    val secondType: String,
    @SerializedName("second_type_name")
    val secondTypeName: String,
    @SerializedName("sell_name")
    val sellName: String,
    @SerializedName("sign_name")
    val signName: String
)
