/*
 * Holds one filter entry for Gson. The unannotated id, comment_post_id and post_id bind by their
 * exact property names.
 */
package app.forum

import com.google.gson.annotations.SerializedName

data class FilterOption(
    val id:Int,
    @SerializedName("title") val titleValue: String,
    @SerializedName("img") val imgValue: String,
    @SerializedName("reply_number") val replyNumberValue: Int,
    val comment_post_id: Int,
    val post_id: Int
)
