package app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import q5.c_2

/**
 * itemType is the MultiItemEntity value an adapter uses to pick each row's view type; it is a var
 * so it can be set after construction, and it counts toward data-class equality.
 */
data class FeedBackItemBean(
    @c_2("author_id")
    val authorId: Int,
    @c_2("create_time")
    val createTime: Int,
    @c_2("created_at")
    val createdAt: String,
    @c_2("device")
    val device: String,
    @c_2("device_info")
    val deviceInfo: String,
    @c_2("id")
    val id: Int,
    @c_2("img")
    val img: String,
    @c_2("is_close")
    val isClose: Int,
    @c_2("is_display")
    val isDisplay: Int,
    @c_2("is_self")
    val isSelf: Int,
    @c_2("is_system")
    val isSystem: Int,
    @c_2("parent_feedback_id")
    val parentFeedbackId: Int,
    @c_2("remark")
    val remark: String,
    @c_2("source")
    val source: Int,
    @c_2("status")
    val status: Int,
    @c_2("status_name")
    val statusName: String,
    @c_2("update_time")
    val updateTime: Int,
    @c_2("updated_at")
    val updatedAt: String,
    @c_2("user_id")
    val userId: Int,
    @c_2("version")
    val version: String,
    override var itemType: Int
) : MultiItemEntity
