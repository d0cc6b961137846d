package app.bean

/**
 * Creation and update times are each held twice, as Int and String; nothing here keeps each pair
 * consistent.
 */
data class UserSetDetailsBean(
    val booklist_privacy_set: Int,  // 书单隐私设置
    val column_privacy_set: Int,    // 专栏隐私设置
    val create_time: Int,           // 创建时间戳
    val created_at: String,         // 创建时间
    val id: Int,                    // ID
    val second_type_set: String,    // 第二类型设置
    val shelf_privacy_set: Int,     // 书架隐私设置
    val thread_privacy_set: Int,    // 动态隐私设置
    val push_status: Int,           // 推送状态
    val update_time: Int,           // 修改时间时间戳
    val updated_at: String,         // 修改时间
    val user_id: Int                // 用户ID
)
