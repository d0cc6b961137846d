/*
 * Holds one post parsed from JSON by Gson, linking a chapter, comment, reply and listen ids with
 * text, audio, images and counters, plus nested Chapter, Reply and EpisodeInfo objects.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.Chapter

/**
 * Alternate names let differing payloads fill one field, e.g. commentId reads commentId,
 * comment_id or comment_post_id; audio and type map by their property names; isPlay is the only
 * var, so it can change after parsing.
 */
data class ChapterPost(
    @SerializedName("action") val action: String,
    @SerializedName("action_id") val actionId: Int,
    @SerializedName("chapter")val chapter: Chapter,
    @SerializedName("chapter_id") val chapterId: Int,
    @SerializedName("commentId", alternate = ["comment_id","comment_post_id"]) val commentId: Int,
    @SerializedName("segment_id")val segmentId: Int,
    @SerializedName("listen_id")val listenId: Int,
    @SerializedName("content") val content: String,
    val audio: String,
    @SerializedName("create_time")val createTime: Int,
    @SerializedName("audio_time")val audioTime: Int,
    @SerializedName("img") val img: List<String>,
    @SerializedName("like_num") val likeNum: Int,
    @SerializedName("replyCount", alternate = ["count", "reply_count"]) val replyCount: Int,
    @SerializedName("novel_id") val novelId: Int,
    @SerializedName("reply") val reply: Reply,
    @SerializedName("reply_id") val replyId: Int,
    @SerializedName("reply_rid")val replyRid: Int,
    @SerializedName("reply_type") val replyType: Int,
    val type: Int,
    @SerializedName("user_id") val userId: Int,
    var isPlay:Boolean = false,
    val episode: EpisodeInfo,
)
