/*
 * Gson maps one forum message from JSON into this class: ids of the linked post, thread, reply and
 * comment, the author and reply user, text, images and filter option. Unannotated properties are
 * read under their own underscore names.
 */
package app.forum

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName
import com.dalrevex.modulecommon.bean.ForumImageBean

/**
 * filterContent and fromUser also accept the listed alternate JSON keys.
 */
data class ForumMessageItemBean(
    val created_at: String,
    @SerializedName("target_type") val targetType: String,
    val id: Int,
    val post: MessagePost?,
    val post_id: Int,
    val thread_id: Int,
    val reply_post_id: Int,
    val comment_post_id: Int,
    val post_user_id: Int,
    val source: String,
    val images: List<ForumImageBean>?,
    val content: String?,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName(
        value = "filterContent",
        alternate = ["filter_content", "html_content"]
    )
    val filterContent: String,
    @SerializedName(
        value = "fromUser",
        alternate = ["user", "fromuser"]
    )
    val fromUser: UserInfoBean,
    val replyuser: UserInfoBean?,
    val reply: MyForumPostBean?,
    val user_id: Int,
    @SerializedName("reply_count") val replyCount: Int,
    @SerializedName("filter_option") val filterOption: FilterOption?
)
