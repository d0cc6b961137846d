package app.novel.bean

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.Chapter

/**
 * The alternate names let one class read several reply, comment and post payloads; if more than
 * one alias is present, Gson keeps the last value it reads. Gson fills fields without running
 * Kotlin null checks, so non-null properties can still hold null when a key is missing.
 */
data class NovelMessageItemBean(
    @SerializedName("comment")
    val comment: Comment?,
    @SerializedName(value ="commentId",alternate = ["comment_id","comment_post_id"])
    val commentId: Int,
    @SerializedName(value ="replyCount",alternate = ["reply_count","count"])
    val replyCount: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("filter_content")
    val filterContent: String,
    @SerializedName("form_uid")
    val formUid: Int,
    @SerializedName(value="replyUser",alternate = ["formuser","user","fromuser"])
    val replyUser: UserInfoBean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("img")
    val img: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("role")
    val role: RoleInfo?,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName("novel")
    val novel: Novel,
    @SerializedName(value = "novelId",alternate = ["novel_id","listen_id"])
    val novelId: Int,
    @SerializedName(value ="replyPostBean",alternate = ["reply","post"])
    val replyPostBean: ReplyPostBean,
    @SerializedName(value="replyContent",alternate = ["reply_content","content"])
    val replyContent: String,
    @SerializedName("reply_pid")
    val replyPid: Int,
    @SerializedName("reply_rid")
    val replyRid: Int,
    @SerializedName("reply_type")
    val replyType: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("to_uid")
    val toUid: Int,
    @SerializedName("touser")
    val touser: UserInfoBean?,
    @SerializedName("chapter")
    val chapter: Chapter?,
    @SerializedName("episode")
    val episode: EpisodeInfo?,
    @SerializedName("listen")
    val listen: ListenBean?,
    @SerializedName("booklist")
    val booklist: OptionBean?,
    @SerializedName("special")
    val special: Special?,
    @SerializedName("filter_option")
    val filterOption: OptionBean
)
