/*
 * Holds one feedback record decoded by Gson, where each @SerializedName binds a snake_case JSON
 * key to its camelCase property. Implementing MultiItemEntity lets a multi-type RecyclerView
 * adapter read itemType to choose the row layout for each record.
 */
package app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class FeedBackItemBean(
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("device_info")
    val deviceInfo: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("img")
    val img: String,
    @SerializedName("is_close")
    val isClose: Int,
    @SerializedName("is_display")
    val isDisplay: Int,
    @SerializedName("is_self")
    val isSelf: Int,
    @SerializedName("is_system")
    val isSystem: Int,
    @SerializedName("parent_feedback_id")
    val parentFeedbackId: Int,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("source")
    val source: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("version")
    val version: String,
    override var itemType: Int
) : MultiItemEntity
