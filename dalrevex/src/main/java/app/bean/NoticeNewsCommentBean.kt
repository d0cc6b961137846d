package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills content from commentContent, comment_content or reply_content, so one class parses
 * both the comment and the reply objects.
 */
data class NoticeNewsCommentBean(
    @SerializedName(
        value = "commentContent",
        alternate = ["comment_content", "reply_content"]
    ) val content: String,
    val count: Int,
    val create_time: Int,
    val form_uid: Int,
    val id: Int,
    val isding: Int,
    val reply_type: Int?,
    val like_num: Int,
    val notice_id: Int,
    val source: String,
    val user_finance_level: Int,
    val is_delete: Int,
    val replyPid: Int,
    val reply_rid: Int,
    val to_uid: Int?,
    val user_head: String,
    val user_nickname: String,
    val to_user_nickname: String?,
    val avatar_frame_image: String?,
)
