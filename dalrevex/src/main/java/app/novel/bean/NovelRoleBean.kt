/*
 * Role profile decoded by Gson; only multiword fields need explicit snake_case keys, others match
 * directly.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * The is_like value must be a JSON boolean.
 */
data class NovelRoleBean(
    val attribute: String,
    val avatar: String,
    val image: String,
    val info: String,
    @SerializedName("is_like")
    val isLike: Boolean,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("post_count")
    val postCount: Int,
    @SerializedName("role_id")
    val roleId: Int,
    val title: String
)
