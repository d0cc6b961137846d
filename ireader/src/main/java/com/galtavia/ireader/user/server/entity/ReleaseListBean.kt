package com.galtavia.ireader.user.server.entity

import com.galtavia.libservice.server.entity.UserBean
import com.google.gson.annotations.SerializedName

/**
 * One post the user released in a module (userReleaseList): the kind (type) and what was done
 * (action: comment, reply, audio), its text and pictures, the reply it answers and its counts;
 * option says what it belongs to. isPlay is the list's own state for a voice post.
 */
data class ReleaseListBean(
    @SerializedName("id") val id: Int,
    @SerializedName("module") val module: String?,
    @SerializedName("module_id") val moduleId: Int,
    @SerializedName("type") val type: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") var content: String?,
    @SerializedName("img") var img: List<String>?,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("like_count") val likeCount: Int,
    @SerializedName("is_like") val isLike: Boolean,
    @SerializedName("reply_count") val replyCount: Int,
    @SerializedName("reply_content") val replyContent: String?,
    @SerializedName("to_user_id") val toUserId: Int,
    @SerializedName("touser") val touser: UserBean?,
    @SerializedName("option") val option: Option,
    @Transient var isPlay: Boolean = false
)
