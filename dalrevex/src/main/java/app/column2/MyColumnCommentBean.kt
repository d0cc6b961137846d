/*
 * Immutable record of one comment entry tied to an article, column and post, built from JSON by
 * Gson; every property names its JSON key explicitly, so Kotlin renames leave the wire format
 * unchanged.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Nested article and reply objects parse into Article and Reply, and img parses as a list of
 * strings.
 */
data class MyColumnCommentBean(
    @SerializedName("action")
    val action: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("article")
    val article: Article,
    @SerializedName("article_id")
    val articleId: Int,
    @SerializedName("column_id")
    val columnId: Int,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("img")
    val img: List<String>,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("reply")
    val reply: Reply,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("reply_post_id")
    val replyPostId: Int
)
