/*
 * Holds one novel comment as Gson parses it and adds computed properties on top of the raw fields.
 * The flag properties turn loosely typed JSON values into booleans. The display properties take
 * the flat field first and fall back to the nested user, so either payload shape fills the same
 * getters.
 */
package com.dalrevex.modulenovel.bean

import com.google.gson.annotations.SerializedName
import app.maybe.hasText
import app.user.UserInfoBean

/**
 * Three fields list alternate JSON keys, so "like_num" or "like_count" still fills likeNum.
 */
data class NovelCommentItemBean(
    val author_nickname: String,
    @SerializedName("commentContent", alternate = ["comment_content", "content"])
    val commentContent: String,
    @SerializedName("replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    val create_time: Long,
    val fanslevel: Int,
    val fanslevelname: String,
    val filter_content: String,
    val form_uid: Int,
    val id: Int,
    val img: List<String>,
    val is_author: Any,
    val is_delete: Int,
    val isbest: Any,
    val isding: Int,
    val istop: Any,
    val last_reply_id: Int,
    val last_reply_time: Int,
    val last_reply_user_id: Int,
    @SerializedName("likeNum", alternate = ["like_num", "like_count"])
    val likeNum: Int,
    val novel_id: Int,
    val user_finance_level: Int,
    val user_finance_level_name: String,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String,
    val avatar_frame_image: String?,
    val user: UserInfoBean?
) {
    // The raw flags come either as a number (1.0 when set) or as a boolean.
    var isAuthor: Boolean = false
        get() = if (is_author is Double) is_author == 1.0 else is_author == true

    /**
     * Gson reads a JSON number into an Any field as a Double, so 1 becomes 1.0 and gives true. A
     * string "1" gives false.
     */
    var isBest: Boolean = false
        get() = if (isbest is Double) isbest == 1.0 else isbest == true

    var isTop: Boolean = false
        get() = if (istop is Double) istop == 1.0 else istop == true

    // The values below fall back to the nested user when the flat field is not set.
    var fansLevel: Int = 0
        get() = if (fanslevel > 0) fanslevel else user?.fansLevel ?: -1

    /**
     * When both sources are missing, this gives an empty string, while fansLevel gives -1 and not
     * its initial 0.
     */
    var fansLevelName: String = ""
        get() = if (fanslevelname.hasText()) fanslevelname else user?.fansLevelName.orEmpty()

    /**
     * The nested value is used only when the flat value fails hasText.
     */
    var avatarFrame: String? = ""
        get() = if (avatar_frame_image.hasText()) avatar_frame_image else user?.avatarFrameImage.orEmpty()

    var userHead: String = ""
        get() = if (user_head.hasText()) user_head else user?.userHead.orEmpty()

    var userNickname: String = ""
        get() = if (user_nickname.hasText()) user_nickname else user?.userNickname.orEmpty()
}
