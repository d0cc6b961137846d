/*
 * Holds one user's profile record as Gson parses it from JSON. Annotated properties take the
 * snake_case key in their SerializedName, and the rest match the JSON key by their own name. The
 * var fields (tickets, gold, head image, nickname and the follow, selection and status flags) let
 * callers update a cached record in place. isFollow wraps the loosely typed is_follow: Gson reads
 * a JSON number into an Any field as a Double, so the getter treats 1.0 or true as followed, and
 * anything else as not followed.
 */
package app.user

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable flags, so two records that differ only in isSelected are not equal.
 */
data class UserInfoBean(
    @SerializedName("author_id")
    val authorId: Int,
    val author_info: String,
    @SerializedName("author_nickname")
    val authorNickname: String,
    val exp_number: Int,
    @SerializedName("novel_number")
    val novelNumber: Int,
    val level: String,//用户等级
    val monthprogress: Int,
    val shelf_count: Int,
    val fans_count: Int,
    @SerializedName("fans_number")
    val fansNumber: Int,
    @SerializedName("follow_count")
    val followCount: Int,
    val shelf_num: Int,
    val sign_sum: Int,
    val signstatus: Int,
    @SerializedName("ticket_month")
    var ticketMonth: Int,
    @SerializedName("ticket_rec")
    var ticketRec: Int,
    val unlock_time: Int,
    val user_display: Int,
    @SerializedName("reissue_number")
    var reissueNumber: Int,
    val user_displaytime: Int,
    @SerializedName("user_exp")
    val userExp: Int,
    val user_finance_gold2: String,
    @SerializedName("user_finance_level_name")
    val userFinanceLevelName: String,
    val user_finance_gold2_ticket: String,
    @SerializedName("user_finance_level")
    val userFinanceLevel: Int,
    @SerializedName("user_gold2")
    var userGold2: String,
    @SerializedName("user_head")
    var userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    val user_logintime: Long,
    @SerializedName("user_name")
    val userName: String,
    val user_nickchance: Int,
    @SerializedName("user_nickname")
    var userNickname: String,
    val user_regip: String,
    val token: String,
    @SerializedName("access_token")
    val accessToken: String,
    val user_regtime: Int,
    val user_replay: Int,
    val user_retopic: Int,
    val user_sex: Int,
    val user_tel: String,
    val userlevel: String,//用户等级
    @SerializedName("next_level_name")
    val nextLevelName: String,
    @SerializedName("userlevel_end")
    val userlevelEnd: Int,
    @SerializedName("userlevelorder")
    val userlevelOrder: Int,
    @SerializedName("fans_exp")
    val fansExp: Int,
    val user_finance_exp: String,
    @SerializedName("fans_level_name")
    val fansLevelName: String,
    @SerializedName("fans_level")
    val fansLevel: Int,
    var is_follow: Any,
    var isSelected: Boolean,
    var isBlack: Boolean,
    var author: Any?,
    @SerializedName("like_set_status")
    var likeSetStatus: Boolean,
    @SerializedName("nickname_is_applying")
    var nicknameIsApplying: Boolean,
    @SerializedName("avatar_is_applying")
    var avatarIsApplying: Boolean,
    @SerializedName("avatar_frame_image")
    var avatarFrameImage: String,
) {
    // is_follow 可能为 Double(1.0/0.0) 或 Boolean，写回时保持原类型
    var isFollow: Boolean
        get() = (is_follow as? Double)?.let { it == 1.0 } ?: (is_follow as? Boolean) ?: false
        set(follow) {
            // Keeps the stored type. With 0.0 stored, setting true stores 1.0. With false stored,
            // it stores true. With any other type stored, it falls back to a Boolean, which the
            // getter then reads directly.
            this.is_follow = when (this.is_follow) {
                is Double -> if (follow) 1.0 else 0.0
                is Boolean -> follow
                else -> follow
            }
        }
}
