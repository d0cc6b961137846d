package com.galtavia.ireader.user.server.entity

import com.google.gson.annotations.SerializedName as c_2
import com.galtavia.ireader.listen.server.entity.Post
import com.galtavia.ireader.listen.server.entity.User
import com.galtavia.ireader.mall.server.entity.ProductImage

/**
 * Data-class equality, hashCode and copy cover every field, nested user, replyuser and post
 * included. Times come both as Int (addTime, updateTime) and as String (createdAt, updatedAt,
 * fuzzyTime). deletedAt and deletedUserId are typed Any, so any value type fits them.
 */
data class MsgOption(
    @c_2("add_time")
    val addTime: Int,
    @c_2("at_user")
    val atUser: String,
    @c_2("title")
    val title: String,
    @c_2("comment_post_id")
    val commentPostId: Int,
    @c_2("comment_user_id")
    val commentUserId: Int,
    @c_2("content")
    val content: String,
    @c_2("created_at")
    val createdAt: String,
    @c_2("deleted_at")
    val deletedAt: Any,
    @c_2("deleted_user_id")
    val deletedUserId: Any,
    @c_2("fuzzy_time")
    val fuzzyTime: String,
    @c_2("id")
    val id: Int,
    @c_2("images")
    val images: List<Any>,
    @c_2("ip")
    val ip: String,
    @c_2("is_approved")
    val isApproved: Int,
    @c_2("is_comment")
    val isComment: Int,
    @c_2("is_first")
    val isFirst: Int,
    @c_2("like_count")
    val likeCount: Int,
    @c_2("reply_count")
    val replyCount: Int,
    @c_2("reply_post_id")
    val replyPostId: Int,
    @c_2("reply_user_id")
    val replyUserId: Int,
    @c_2("replylist")
    val replylist: List<Any>,
    @c_2("replyuser")
    val replyuser: User,
    @c_2("summary")
    val summary: String,
    @c_2("thread_id")
    val threadId: Int,
    @c_2("update_time")
    val updateTime: Int,
    @c_2("updated_at")
    val updatedAt: String,
    @c_2("user")
    val user: User,
    @c_2("user_id")
    val userId: Int,
    @c_2("post")
    val post:Post<List<ProductImage>>
)
