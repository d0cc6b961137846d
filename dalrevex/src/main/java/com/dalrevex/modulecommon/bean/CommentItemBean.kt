/*
 * Holds one comment or reply as Gson fills it, where each SerializedName alternate lets one class
 * read several payload shapes, so comment_content, reply_content or content all land in
 * commentContent. Nested replies use the same type through childReply. The properties below the
 * constructor are recomputed on every read from the loosely typed or duplicated raw fields. They
 * fall back from flat fields to the nested user or replyuser objects.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName
import app.maybe.hasText
import app.user.UserInfoBean

/**
 * 评论通用数据
 */
data class CommentItemBean(
    val author_nickname: String,
    val updated_at: String,
    val article_id: Int,
    val chapter_id: Int,
    val thread_id: Int,
    @SerializedName("commentContent", alternate = ["comment_content", "reply_content", "content"])
    val commentContent: String,
    val html_content: String,
    @SerializedName("replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    @SerializedName("commentId", alternate = ["comment_id"])
    val commentId: Int,
    val create_time: Int,
    val fanslevel: Int,
    @SerializedName("replyPid", alternate = ["reply_pid", "comment_post_id"])
    val replyPid: Int,
    @SerializedName("replyRid", alternate = ["reply_rid", "reply_post_id"])
    val replyRid: Int,
    val fanslevelname: String,
    val user_finance_level_name: String,
    val form_uid: Int,
    val id: Int,
    val img: Any,
    val is_author: Any,
    val is_delete: Int,
    val isbest: Any,
    @SerializedName("islike", alternate = ["isding", "is_like"])
    val islike: Any,
    val istop: Any,
    @SerializedName("likeNum", alternate = ["like_num", "like_count"])
    val likeNum: Int,
    val novel_id: Int,
    @SerializedName("mainId", alternate = ["special_id", "booklist_id"])
    val mainId: Int,
    val listen_id: Int,
    val user_head: String,
    val avatar_frame_image: String?,
    val audio: String,
    val audio_time: Int,
    val user_id: Int,
    val to_uid: Int,
    val type: Int?,
    val user_nickname: String,
    val touser_nickname: String,
    var isPlay: Boolean = false,
    val reply_type: Int,
    @SerializedName("childReply", alternate = ["child_reply", "reply_list", "replylist"])
    val childReply: List<CommentItemBean>,
    val user: UserInfoBean?,
    val replyuser: UserInfoBean?,
    val images: List<ForumImageBean>?
) {

    // A single image arrives as a string, several as a list
    var imgList: List<String> = emptyList()
        get() {
            // A non-empty string such as "a.jpg" becomes ["a.jpg"].
            if (img is String && img.hasText()) return listOf(img)
            // Any other value goes through an unchecked cast, and a non-list value yields an empty
            // list.
            return img as? List<String> ?: emptyList()
        }

    // Flags arrive either as a number (1.0 after parsing) or as a boolean
    var isAuthor: Boolean = false
        get() {
            // Only exactly 1.0 or true count as set, so 0.0, 2.0 or the string "1" all read as
            // false.
            return when (is_author) {
                is Double -> is_author == 1.0
                else -> (is_author as? Boolean) == true
            }
        }
    var isBest: Boolean = false
        get() {
            return when (isbest) {
                is Double -> isbest == 1.0
                else -> (isbest as? Boolean) == true
            }
        }
    var isLike: Boolean = false
        get() {
            return when (islike) {
                is Double -> islike == 1.0
                else -> (islike as? Boolean) == true
            }
        }
    var isTop: Boolean = false
        get() {
            return when (istop) {
                is Double -> istop == 1.0
                else -> (istop as? Boolean) == true
            }
        }

    var userAvatarFrame: String? = ""
        get() {
            // A blank flat field defers to the nested user, and the result is an empty string when
            // neither has a value.
            return avatar_frame_image.takeIf { it.hasText() } ?: user?.avatarFrameImage.orEmpty()
        }

    var userHead: String = ""
        get() {
            return user_head.takeIf { it.hasText() } ?: user?.userHead.orEmpty()
        }

    var userId: Int = 0
        get() {
            // A zero or negative user_id falls back to form_uid, so user_id 0 with form_uid 42
            // gives 42.
            return user_id.takeIf { it > 0 } ?: form_uid
        }

    var userNickname: String = ""
        get() {
            return user_nickname.takeIf { it.hasText() } ?: user?.userNickname.orEmpty()
        }

    var fansLevel: Int = 0
        get() {
            // With fanslevel 0 and no user this returns -1, not 0, unlike the string getters that
            // fall back to empty.
            return fanslevel.takeIf { it > 0 } ?: user?.fansLevel ?: -1
        }

    var fansLevelName: String = ""
        get() {
            return fanslevelname.takeIf { it.hasText() } ?: user?.fansLevelName.orEmpty()
        }

    var touserNickname: String = ""
        get() {
            // The reply target's name comes from replyuser, not user.
            return touser_nickname.takeIf { it.hasText() } ?: replyuser?.userNickname.orEmpty()
        }

    var toUid: Int = 0
        get() {
            // As with fansLevel, a missing target gives -1 when to_uid is 0 and replyuser is null.
            return to_uid.takeIf { it > 0 } ?: replyuser?.userId ?: -1
        }
}
