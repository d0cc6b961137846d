/*
 * Holds one notice comment or reply parsed by Gson, and serves as the type of both the comment and
 * the nullable reply in NoticeMessageItemBean. The nullable fields, such as replyType, toUid and
 * toUserNickname, accept JSON where those keys are absent or null.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * content is filled from commentContent, comment_content or reply_content, whichever the JSON
 * carries, so comment and reply payloads map to one field.
 */
data class NoticeNewsCommentBean(
    @SerializedName(
        value = "commentContent",
        alternate = ["comment_content", "reply_content"]
    ) val content: String,
    val count: Int,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("form_uid") val formUid: Int,
    val id: Int,
    val isding: Int,
    @SerializedName("reply_type") val replyType: Int?,
    @SerializedName("like_num") val likeNum: Int,
    val notice_id: Int,
    val source: String,
    val user_finance_level: Int,
    @SerializedName("is_delete") val isDelete: Int,
    val replyPid: Int,
    val reply_rid: Int,
    @SerializedName("to_uid") val toUid: Int?,
    @SerializedName("user_head") val userHead: String,
    @SerializedName("user_nickname") val userNickname: String,
    @SerializedName("to_user_nickname") val toUserNickname: String?,
    @SerializedName("avatar_frame_image") val avatarFrameImage: String?,
)
