/*
 * Holds one column record as read from JSON through Gson, with each property name serving as its
 * JSON key unless a SerializedName annotation gives another.
 */
package app.column

import com.google.gson.annotations.SerializedName

/**
 * Only articleCount and wordNumber are mapped from snake_case keys; every other property must keep
 * its snake_case name to stay matched to the JSON.
 */
data class ColumnBean(
    @SerializedName("article_count")
    val articleCount: Int,
    val author_id: Int,
    val author_nickname: String,
    val category_id: Int,
    val comment_count: Int,
    val cover: String,
    val create_time: Int,
    val description: String,
    val id: Int,
    val img: String,
    val last_article_id: Int,
    val last_article_time: Int,
    val like_count: Int,
    val publicity_img: String,
    val sell_status_name: String,
    val sign_status: Int,
    val sign_status_name: String,
    val status: Int,
    val status_name: String,
    val tags: String,
    val title: String,
    val update_time: Int,
    val user_head: String,
    val user_id: Int,
    @SerializedName("word_number")
    val wordNumber: Int
)
