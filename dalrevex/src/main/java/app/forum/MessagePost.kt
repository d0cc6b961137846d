/*
 * Holds one forum post as Gson reads it from JSON. Every property except replyCount takes its JSON
 * key from its own snake_case name, so renaming any of those properties changes which key fills
 * it. replyCount is the only one bound through @SerializedName, to reply_count.
 */
package app.forum

import com.google.gson.annotations.SerializedName

import com.dalrevex.modulecommon.bean.ForumImageBean

/**
 * Only thread is declared nullable, so a post whose payload has no thread object is expected.
 * images holds ForumImageBean objects from the common module. As a data class, its equality and
 * hashCode cover every constructor property, including content and images.
 */
data class MessagePost ( val add_time: Int,
                         val at_user: String,
                         val comment_post_id: Int,
                         val comment_user_id: Int,
                         val content: String,
                         val created_at: String,
                         val deleted_at: String,
                         val deleted_user_id: Int,
                         val fuzzy_time: String,
                         val html_content: String,
                         val id: Int,
                         val images: List<ForumImageBean>,
                         val ip: String,
                         val is_approved: Int,
                         val is_comment: Int,
                         val is_delete: Int,
                         val is_first: Int,
                         val like_count: Int,
                         @SerializedName("reply_count") val replyCount: Int,
                         val reply_post_id: Int,
                         val reply_user_id: Int,
                         val source: String,
                         val summary: String,
                         val thread: ForumThreadBean? ,
                         val thread_id: Int,
                         val update_time: Int,
                         val updated_at: String,
                         val user_id: Int)
