/*
 * Holds one comment record on a column article, with its counters, flags, timestamps, a nested
 * reply comment, the article and the author.
 */
package com.galtavia.ireader.user.server.entity

import com.galtavia.ireader.community.server.entity.column.ColumnComment
import com.galtavia.libservice.server.entity.UserBean

/**
 * Only content and img are var, so only they can change after construction; equals, hashCode and
 * copy use all 26 properties.
 */
data class ZhuanLanBean(
    val article: Article,
    val article_id: Int,
    val column_id: Int,
    val comment_post_id: Int,
    val comment_user_id: Int,
    var content: String,
    val create_time: Int,
    val created_at: String,
    val deleted_at: Any,
    val deleted_user_id: Any,
    val id: Int,
    var img: String,
    val ip: String,
    val is_approved: Int,
    val isbest: Int,
    val isding: Int,
    val istop: Int,
    val like_count: Int,
    val reply: ColumnComment,
    val reply_count: Int,
    val reply_post_id: Int,
    val reply_user_id: Int,
    val update_time: Int,
    val updated_at: String,
    val user: UserBean,
    val user_id: Int
)
