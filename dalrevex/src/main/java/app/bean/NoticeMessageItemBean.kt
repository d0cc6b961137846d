package app.bean

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * 公告留言列表
 */
data class NoticeMessageItemBean(
    val comment: NoticeNewsCommentBean,
    val comment_id: Int,
    @SerializedName("create_time") val createTime: Int,
    val form_uid: Int,
    val formuser: UserInfoBean,
    val id: Int,
    val like_num: Int,
    val notice: Notice,
    val reply: NoticeNewsCommentBean?,
    @SerializedName("reply_content") val replyContent: String,
    val reply_rid: Int,
    val reply_type: Int,
    val source: String,
    val to_uid: Int,
    val touser: UserInfoBean
)
