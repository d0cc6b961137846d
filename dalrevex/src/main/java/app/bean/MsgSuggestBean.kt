/*
 * A mutable data class holding one message record, whose snake_case properties can carry values
 * directly; equals, hashCode and copy use every property.
 */
package app.bean

/**
 * Only is_self defaults to 0 and may be omitted, and only the String fields accept null.
 */
data class MsgSuggestBean(
    var id: Int,
    var user_id: Int,
    var author_id: Int,
    var status: Int,
    var parent_feedback_id: Int,
    var remark: String?,
    var img: String?,
    var source: Int,
    var device: String?,
    var version: String?,
    var is_display: Int,
    var is_system: Int,
    var is_close: Int,
    var create_time: Int,
    var update_time: Int,
    var created_at: String?,
    var updated_at: String?,
    var status_name: String?,
    var device_info: String?,
    var is_self: Int = 0
)
