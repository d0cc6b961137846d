package com.galtavia.ireader.user.server.entity

import com.galtavia.ireader.book.server.entity.Chapter
import com.galtavia.ireader.community.server.entity.topic.Topic
import com.google.gson.annotations.SerializedName

/**
 * One of the user's posts on a novel (book, chapter or paragraph comments and their replies), an
 * audiobook (book and episode comments) or a special: what was done (action) and its id, the
 * comment or post it belongs to, its text and pictures, and where it stands.
 */
data class PostNovelListBean(
    @SerializedName("action") val action: String?,
    @SerializedName("action_id") val actionId: Int,
    @SerializedName("post_id") val postId: Int,
    @SerializedName(value = "comment_id", alternate = ["comment_post_id"]) val commentId: Int,
    @SerializedName("reply_id") val replyId: Int,
    @SerializedName("reply_rid") val replyRid: Int,
    @SerializedName("reply_post_id") val replyPostId: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("novel_id") val novelId: Int,
    @SerializedName("listen_id") val listenId: Int,
    @SerializedName("chapter_id") val chapter_id: Int,
    @SerializedName("segment_id") val segment_id: Int,
    @SerializedName("content") var content: String?,
    @SerializedName("img") var img: List<String>?,
    @SerializedName("audio") val audio: String?,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("like_num") val likeNum: Int,
    @SerializedName(value = "reply_count", alternate = ["count"]) val replyCount: Int,
    @SerializedName("chapter") val chapter: Chapter?,
    @SerializedName("episode") val episode: PostEpisode?,
    @SerializedName("special") val special: Topic?
)

/** The episode an audiobook post is on. */
data class PostEpisode(
    @SerializedName("episode_id") val episode_id: Int,
    @SerializedName("title") val title: String?
)
