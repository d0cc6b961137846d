package app.bean

/**
 * is_wear is the only var, so wear state can change in place.
 */
data class AvatarFrameBean(
    val ageing: String,
    val avatar_frame_id: Int,
    val end_time: Int,
    val get_condition: String,
    val group_id: Int,
    val image: String,
    val is_can_buy: Boolean,
    val is_get: Boolean,
    var is_wear: Boolean,
    val target_param: String,
    val target_type: String,
    val title: String
)
