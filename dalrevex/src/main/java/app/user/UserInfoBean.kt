package app.user

/**
 * Equality, hashCode and copy() cover every constructor property, including the mutable ones such
 * as isSelected, so changing one alters the hash of an instance already stored in a set or map
 * key.
 */
data class UserInfoBean(
    val author_id: Int,
    val author_info: String,
    val author_nickname: String,
    val exp_number: Int,
    val novel_number: Int,
    val level: String,//用户等级
    val monthprogress: Int,
    val shelf_count: Int,
    val fans_count: Int,
    val fans_number: Int,
    val follow_count: Int,
    val shelf_num: Int,
    val sign_sum: Int,
    val signstatus: Int,
    var ticket_month: Int,
    var ticket_rec: Int,
    val unlock_time: Int,
    val user_display: Int,
    var reissue_number: Int,
    val user_displaytime: Int,
    val user_exp: Int,
    val user_finance_gold2: String,
    val user_finance_level_name: String,
    val user_finance_gold2_ticket: String,
    val user_finance_level: Int,
    var user_gold2: String,
    var user_head: String,
    val user_id: Int,
    val user_logintime: Long,
    val user_name: String,
    val user_nickchance: Int,
    var user_nickname: String,
    val user_regip: String,
    val token: String,
    val access_token: String,
    val user_regtime: Int,
    val user_replay: Int,
    val user_retopic: Int,
    val user_sex: Int,
    val user_tel: String,
    val userlevel: String,//用户等级
    val next_level_name: String,
    val userlevel_end: Int,
    val userlevelorder: Int,
    val fans_exp: Int,
    val user_finance_exp: String,
    val fans_level_name: String,
    val fans_level: Int,
    var is_follow: Any,
    var isSelected: Boolean,
    var isBlack: Boolean,
    var author: Any?,
    var like_set_status: Boolean,
    var nickname_is_applying: Boolean,
    var avatar_is_applying: Boolean,
    var avatar_frame_image: String,
) {
    // is_follow 可能为 Double(1.0/0.0) 或 Boolean，写回时保持原类型
    var isFollow: Boolean
        get() = (is_follow as? Double)?.let { it == 1.0 } ?: (is_follow as? Boolean) ?: false
        set(follow) {
            // Any value that is neither Double nor Boolean is replaced by a Boolean, so after one
            // write a Double holds only 1.0 or 0.0. The getter reads only exactly 1.0 as true, so
            // a stored 2.0 reads false.
            this.is_follow = when (this.is_follow) {
                is Double -> if (follow) 1.0 else 0.0
                is Boolean -> follow
                else -> follow
            }
        }
}
