/*
 * Carries one comment record from a server JSON response, with Gson mapping each snake_case key to
 * a property through @SerializedName; nested JSON objects become Listen, ReplyData, Episode and
 * UserX instances.
 */
package com.galtavia.ireader.message.server.entity

import com.google.gson.annotations.SerializedName
import com.galtavia.ireader.listen.server.entity.Episode
import com.galtavia.ireader.user.server.entity.UserX

/**
 * As a data class, two entries are equal only when every field matches, and copy can change single
 * fields. deletedUserId is typed Any, so Gson builds whatever JSON type arrives there: a number
 * becomes a Double and an object becomes a map. Only episode is declared nullable, so it is the
 * one field callers are told to check before use.
 */
data class MsgListenListBean(
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    @SerializedName("comment_user_id")
    val commentUserId: Int,
    @SerializedName("episode_id")
    val episodeId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_user_id")
    val deletedUserId: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("img")
    val img: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("is_approved")
    val isApproved: Int,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("isbest")
    val isbest: Int,
    @SerializedName("istop")
    val istop: Int,
    @SerializedName("last_reply_time")
    val lastReplyTime: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("listen")
    val listen: Listen,
    @SerializedName("listen_id")
    val listenId: Int,
    @SerializedName("reply")
    val reply: ReplyData,
    @SerializedName("episode")
    val episode: Episode?,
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
    @SerializedName("user")
    val user: UserX,
    @SerializedName("user_id")
    val userId: Int
)
