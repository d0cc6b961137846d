package com.galtavia.ireader.message.server.entity

import com.galtavia.ireader.listen.server.entity.Episode
import com.galtavia.ireader.listen.server.entity.User
import com.galtavia.ireader.user.server.entity.UserX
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

/** A comment or reply in a listen message: its text and its author. */
data class ReplyData(
    val content: String,
    val user: UserX?
)
