/*
 * Gson decodes one reply into this immutable record, with a nested user object. An optional image
 * is the only property declared nullable. Alternate names on four properties let the same class
 * read payloads that spell those keys differently.
 */
package app.novel.bean

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * Example: {"content":"hi","reply_post_id":7,"count":2} yields replyContent "hi", replyPid 7 and
 * replyCount 2. When several of a property's names appear in one object, the value read last wins.
 */
data class ReplyPostBean(
    @SerializedName("booklist_id")
    val booklistId: Int,
    @SerializedName(value = "commentId", alternate = ["comment_id", "comment_post_id"])
    val commentId: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("form_uid")
    val formUid: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName(value = "replyContent", alternate = ["reply_content", "content"])
    val replyContent: String,
    @SerializedName("reply_rid")
    val replyRid: Int,
    @SerializedName(value = "replyPid", alternate = ["reply_pid", "reply_post_id"])
    val replyPid: Int,
    @SerializedName("reply_type")
    val replyType: Int,
    @SerializedName("to_uid")
    val toUid: Int,
    @SerializedName(value = "replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("img")
    val img: String?,
    @SerializedName("user")
    val user: UserInfoBean
)
