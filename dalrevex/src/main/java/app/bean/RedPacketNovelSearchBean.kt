/*
 * Gson maps one novel search result into this immutable record, taking the snake_case JSON keys
 * through the annotations.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * third_type_name has no annotation, so Gson matches it to its JSON key by its own name;
 * novel_uptime stays an Int, not a string.
 */
data class RedPacketNovelSearchBean(
        @SerializedName("novel_author") val novelAuthor: String,
        @SerializedName("novel_cover") val novelCover: String,
        @SerializedName("novel_id") val novelId: Int,
        @SerializedName("novel_name") val novelName: String,
        @SerializedName("novel_newcname") val novelNewcname: String,
        @SerializedName("novel_uptime") val novelUptime: Int,
        @SerializedName("second_type_name") val secondTypeName: String,
        val third_type_name: String
)
