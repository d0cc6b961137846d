/*
 * Holds one comment or reply as read by Gson, with author, reply target, counters and flags;
 * nested replies reuse the class with images typed as a list of strings.
 */
package com.galtavia.ireader.listen.server.entity

import com.google.gson.annotations.SerializedName

/**
 * T lets the image field take the JSON key "img" or "images"; content, is_like and like_count are
 * mutable and can be changed in place.
 */
data class Post<T>(
    val comment_post_id: Int,
    val comment_user_id: Int,
    val episode_id: Int,
    val thread_id: Int,
    var content: String,
    val summary: String,
    val create_time: Int,
    val created_at: String,
    val deleted_user_id: Any?,
    val id: Int,
    @SerializedName(value = "img", alternate = ["images"])
    val img: T,
    val ip: String,
    val is_approved: Int,
    val is_delete: Int,
    var is_like: Boolean,
    val isbest: Boolean,
    val istop: Boolean,
    val is_author: Boolean,
    var like_count: Int,
    val listen_id: Int,
    val reply_count: Int,
    val reply_post_id: Int,
    val reply_user_id: Int,
    val replyuser: Replyuser?,
    val update_time: Int,
    val updated_at: String,
    val user: User,
    val user_id: Int,
    val reply_list: List<Post<List<String>>>?
)
