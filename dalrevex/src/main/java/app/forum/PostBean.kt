/*
 * Models one forum post read by Gson, with each property bound to the JSON key in its
 * @SerializedName annotation. Gson fills the fields by reflection instead of through the
 * constructor, so a key missing from the JSON leaves that property null or zero even where its
 * Kotlin type is non-null.
 */
package app.forum

import com.google.gson.annotations.SerializedName

/**
 * deletedAt and deletedUserId are typed Any, so Gson takes their runtime type from the JSON value:
 * a string stays String, a number becomes Double, an object becomes a map and null stays null. The
 * is-prefixed flags are Int, so they need numeric JSON values.
 */
data class PostBean(
    @SerializedName("add_time")
    val addTime: Int,
    @SerializedName("at_user")
    val atUser: String,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    @SerializedName("comment_user_id")
    val commentUserId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("deleted_user_id")
    val deletedUserId: Any,
    @SerializedName("fuzzy_time")
    val fuzzyTime: String,
    @SerializedName("html_content")
    val htmlContent: String,
    @SerializedName("show_content")
    val showContent:String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("is_approved")
    val isApproved: Int,
    @SerializedName("is_comment")
    val isComment: Int,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("is_first")
    val isFirst: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("reply_post_id")
    val replyPostId: Int,
    @SerializedName("reply_user_id")
    val replyUserId: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("thread_id")
    val threadId: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int
){
    // Overrides the generated toString with the prefix Post and prints all 27 properties in
    // declaration order, so logging a post writes out its full content, htmlContent and ip.
    override fun toString(): String {
        return "Post(addTime=$addTime, atUser=$atUser, commentPostId=$commentPostId, commentUserId=$commentUserId, content=$content, createdAt=$createdAt, deletedAt=$deletedAt, deletedUserId=$deletedUserId, fuzzyTime=$fuzzyTime, htmlContent=$htmlContent, showContent=$showContent, id=$id, ip=$ip, isApproved=$isApproved, isComment=$isComment, isDelete=$isDelete, isFirst=$isFirst, likeCount=$likeCount, replyCount=$replyCount, replyPostId=$replyPostId, replyUserId=$replyUserId, source=$source, summary=$summary, threadId=$threadId, updateTime=$updateTime, updatedAt=$updatedAt, userId=$userId)"
    }
}
