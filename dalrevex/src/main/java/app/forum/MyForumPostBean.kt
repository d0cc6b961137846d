/*
 * Holds one entry of a user's forum activity as Gson reads it. It pairs the action record with the
 * post, its reply and its thread. Every property is bound to its JSON key through @SerializedName,
 * so Kotlin names can change without affecting parsing.
 */
package app.forum

import com.google.gson.annotations.SerializedName

/**
 * None of the properties is declared nullable, not even reply and thread, unlike MessagePost whose
 * thread may be null. img holds plain image address strings rather than image beans.
 */
data class MyForumPostBean(
    /**
     * 行为
     */
    @SerializedName("action")
    val action: String,
    /**
     * 行为数据 ID
     */
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    @SerializedName("content")
    val content: String,
    /**
     * 总结
     */
    @SerializedName("summary")
    val summary: String,
    /**
     * 记录时间戳
     */
    @SerializedName("create_time")
    val createTime: Int,
    /**
     * 图片地址列表
     */
    @SerializedName("img")
    val img: List<String>,
    @SerializedName("like_count")
    val likeCount: Int,
    /**
     * post ID
     */
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("reply")
    val reply: ReplyBean,
    @SerializedName("reply_count")
    val replyCount: Int,
    /**
     * 回复的帖子 ID
     */
    @SerializedName("reply_post_id")
    val replyPostId: Int,
    @SerializedName("thread")
    val thread: ThreadBean,
    /**
     * thread ID
     */
    @SerializedName("thread_id")
    val threadId: Int
)
