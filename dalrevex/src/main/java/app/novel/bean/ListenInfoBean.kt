/*
 * Carries one listen entry parsed from JSON with Gson, mapping snake_case keys such as
 * author_nickname onto camelCase properties. It holds only strings and numbers and has no nested
 * objects.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * The status, process and sign fields are read as finished name strings rather than codes, so this
 * class looks nothing up itself.
 */
data class ListenInfoBean(
    @SerializedName("author_nickname")
    val authorNickname: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("first_type_name")
    val firstTypeName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("process_name")
    val processName: String,
    @SerializedName("sell_status_name")
    val sellStatusName: String,
    @SerializedName("sign_status_name")
    val signStatusName: String,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_id")
    val userId: Int
)
