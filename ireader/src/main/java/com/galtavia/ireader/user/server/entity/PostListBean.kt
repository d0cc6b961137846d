/*
 * Holds one comment record with its author, text, audio, images, like and reply fields, and the
 * Novel and Chapter it points to.
 */
package com.galtavia.ireader.user.server.entity

import com.galtavia.ireader.book.server.entity.Chapter

/**
 * Only isPlay, comment_content and img are mutable; isPlay defaults to false and, as a constructor
 * property, changes equals and hashCode when toggled.
 */
data class PostListBean(
    var isPlay:Boolean=false,
    var comment_content: String,
    val segment_content: String,
    val count: Int,
    val create_time: Int,
    val fanslevel: Int,
    val segment_id: Int,
    val chapter_id: Int,
    val fanslevelname: String,
    val audio: String,
    val audio_time: Int,
    val form_uid: Int,
    val id: Int,
    var img: MutableList<String>,
    val is_author: Int,
    val is_delete: Int,
    val isbest: Int,
    val isding: Int,
    val istop: Int,
    val last_reply_id: Int,
    val last_reply_time: Int,
    val last_reply_user_id: Int,
    val like_num: Int,
    val novel: Novel,
    val novel_id: Int,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String,
    val chapter:Chapter
)
