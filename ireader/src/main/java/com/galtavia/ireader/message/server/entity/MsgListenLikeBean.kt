package com.galtavia.ireader.message.server.entity

import com.galtavia.ireader.listen.server.entity.Episode
import com.galtavia.ireader.listen.server.entity.User
import com.google.gson.annotations.SerializedName

/**
 * A like on one of the user's listen comments: who liked it and when, the listen, the comment and,
 * for an episode comment, the episode.
 */
data class MsgListenLikeBean(
    val user: User?,
    @SerializedName("create_time")
    val createTime: Int,
    val listen: Listen,
    @SerializedName("episode_id")
    val episodeId: Int,
    val post: ReplyData,
    val episode: Episode?
)

/** The listen a message is about. */
data class Listen(
    val id: Int,
    val title: String
)

/** A comment or reply in a listen message: its text, its author and where it stands. */
data class ReplyData(
    val id: Int,
    val content: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    val ip: String,
    @SerializedName("is_approved")
    val isApproved: Int,
    @SerializedName("is_delete")
    val isDelete: Int,
    val isbest: Int,
    val istop: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("listen_id")
    val listenId: Int,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("reply_post_id")
    val replyPostId: Int,
    @SerializedName("reply_user_id")
    val replyUserId: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    val user: User?,
    @SerializedName("user_id")
    val userId: Int
)
