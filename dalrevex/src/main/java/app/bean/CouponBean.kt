/*
 * Gson fills this coupon record from JSON, binding each property to its key.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads full_money under its own property name; only isConform is nullable, so an absent key
 * leaves it null.
 */
data class CouponBean(

    @SerializedName("coupon_receive_id") val couponReceiveId: Int,
    @SerializedName("end_time") val endTime: String,
    val full_money: String,
    @SerializedName("info") val info: String,
    @SerializedName("is_conform") val isConform: Boolean?,//可选
    @SerializedName("money") val money: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("use_time") val useTime: String,
    @SerializedName("status") val status: Int,
    @SerializedName("title") val title: String
)
