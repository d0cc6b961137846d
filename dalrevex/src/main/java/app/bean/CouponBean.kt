package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only is_conform may be null; money and time values stay strings.
 */
data class CouponBean(

    @SerializedName("coupon_receive_id") val couponReceiveId2: Int,
    @SerializedName("end_time") val endTime2: String,
    val full_money: String,
    @SerializedName("info") val info2: String,
    @SerializedName("is_conform") val isConform2: Boolean?,//可选
    @SerializedName("money") val money2: String,
    @SerializedName("start_time") val startTime2: String,
    @SerializedName("use_time") val useTime2: String,
    @SerializedName("status") val status2: Int,
    @SerializedName("title") val title2: String
)
