/*
 * Holds one shop order as deserialized by Gson, including money amounts as strings, gold values
 * and status codes as ints, the receiver's address and a nested list of product items. The fields
 * typed Any hold whatever JSON value Gson parses for them.
 */
package shop.bean

import com.google.gson.annotations.SerializedName

data class OrderItemBean(
    val add_time: Int,
    val address: String,
    val city: String,
    val county: String,
    val coupon_amount: String,
    val coupon_gold: Int,
    val coupon_id: Int,
    val created_at: String,
    val express: Any,
    val fee_amount: String,
    val fee_gold: Int,
    val id: Int,
    @SerializedName("order_amount") val orderAmount: String,
    val order_gold: Int,
    @SerializedName("order_sn") val orderSn: String,
    @SerializedName("order_status") val orderStatus: Int,
    @SerializedName("order_status_name") val orderStatusName: String,
    val pay_amount: String,
    @SerializedName("pay_gold") val payGold: Int,
    @SerializedName("pay_status") val payStatus: Int,
    val pay_status_name: String,
    val pay_time: Int,
    val payment: Any,
    val payment_name: String,
    val product_amount: String,
    val product_gold: Int,
    val products: List<ProductItemBean>,
    val province: String,
    val receiver_mobile: String,
    val receiver_realname: String,
    val refund_amount: String,
    val refund_gold: Int,
    val refund_status: Int,
    val shipping_code: String,
    val shipping_time: Any,
    val updated_at: String,
    val user_id: Int
)
