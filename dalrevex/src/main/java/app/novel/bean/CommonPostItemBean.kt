/*
 * Holds one post record parsed from JSON with Gson, with each property bound to its snake_case key
 * by @SerializedName so the Kotlin names can differ from the keys. It nests an Option object and a
 * nullable UserInfoBean read from the touser key.
 */
package app.novel.bean

import app.user.UserInfoBean
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its property null
 * or zero even where the type is non-null. Only touser is declared nullable. isDelete is read as a
 * JSON number, while isLike is read as a JSON boolean.
 */
data class CommonPostItemBean(
    @SerializedName("action")
    val action: String,
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("filter_content")
    val filterContent: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("img")
    val img: List<String>,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("is_like")
    val isLike: Boolean,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("module")
    val module: String,
    @SerializedName("module_id")
    val moduleId: Int,
    @SerializedName("option")
    val option: Option,
    @SerializedName("reply_content")
    val replyContent: String,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("to_user_id")
    val toUserId: Int,
    @SerializedName("touser")
    val touser: UserInfoBean?,
    @SerializedName("type")
    val type: String,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int
)
