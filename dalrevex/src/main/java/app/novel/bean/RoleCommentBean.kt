/*
 * Holds one comment record as immutable values, with its author's profile nested as User; both
 * data classes get value-based equals, hashCode, toString and copy.
 */
package app.novel.bean

/**
 * deleted_user_id and option are typed Any, so callers must check their type before use; no
 * property here is nullable.
 */
data class RoleCommentBean(
    val comment_post_id: Int,
    val comment_user_id: Int,
    val content: String,
    val create_time: Int,
    val created_at: String,
    val deleted_user_id: Any,
    val id: Int,
    val img: List<String>,
    val ip: String,
    val is_approved: Int,
    val is_delete: Int,
    val is_like: Boolean,
    val isbest: Boolean,
    val istop: Boolean,
    val like_count: Int,
    val novel_id: Int,
    val option: Any,
    val reply_count: Int,
    val reply_post_id: Int,
    val reply_user_id: Int,
    val role_id: Int,
    val update_time: Int,
    val updated_at: String,
    val user: User,
    val user_id: Int
) {
    /**
     * Gold and ticket-progress values are Strings, so arithmetic needs parsing first.
     */
    data class User(
        val display_status_name: String,
        val fans_exp: Int,
        val fans_level: Int,
        val fans_level_name: String,
        val mute_status: Int,
        val mute_status_name: String,
        val original_user_gold2: String,
        val surplus_user_gold2: String,
        val ticket_month_process: String,
        val user_display: Int,
        val user_finance_level: Int,
        val user_finance_level_name: String,
        val user_head: String,
        val user_id: Int,
        val user_nickname: String,
        val user_sign: String
    )
}
