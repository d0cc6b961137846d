package com.galtavia.ireader.user.server.entity

import com.google.gson.annotations.SerializedName
import com.galtavia.ireader.listen.server.entity.Post
import com.galtavia.ireader.listen.server.entity.User
import com.galtavia.ireader.mall.server.entity.ProductImage

/**
 * Data-class equality, hashCode and copy cover every field, nested user, replyuser and post
 * included. Times come both as Int (addTime, updateTime) and as String (createdAt, updatedAt,
 * fuzzyTime). deletedAt and deletedUserId are typed Any, so any value type fits them.
 */
data class MsgOption(
    @SerializedName("add_time")
    val addTime: Int,
    @SerializedName("at_user")
    val atUser: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    @SerializedName("comment_user_id")
    val commentUserId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("deleted_user_id")
    val deletedUserId: Any,
    @SerializedName("fuzzy_time")
    val fuzzyTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<Any>,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("is_approved")
    val isApproved: Int,
    @SerializedName("is_comment")
    val isComment: Int,
    @SerializedName("is_first")
    val isFirst: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("reply_post_id")
    val replyPostId: Int,
    @SerializedName("reply_user_id")
    val replyUserId: Int,
    @SerializedName("replylist")
    val replylist: List<Any>,
    @SerializedName("replyuser")
    val replyuser: User,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("thread_id")
    val threadId: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("post")
    val post:Post<List<ProductImage>>
)
