package app.bean

/**
 * Only is_conform may be null; money and time values stay strings.
 */
data class CouponBean(

    val coupon_receive_id: Int,
    val end_time: String,
    val full_money: String,
    val info: String,
    val is_conform: Boolean?,//可选
    val money: String,
    val start_time: String,
    val use_time: String,
    val status: Int,
    val title: String
)
