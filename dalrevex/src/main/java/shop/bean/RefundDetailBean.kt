package shop.bean

import com.google.gson.annotations.SerializedName

/*
售后详情
 */
data class RefundDetailBean(
    val add_time: Int,
    val express: String?,
    val handle_time: Int,
    val num: Int,
    val order_id: Int,
    val order_sn: String,
    val price: String,
    val product: Product,
    val product_id: Int,
    val reason: String,
    val refund_amount: String,
    @SerializedName("refund_gold") val refundGold: Int,
    val refund_payment: Any,
    val refund_sn: String,
    val refund_status: Int, //售后状态
    val refund_type: String, //售后类型
    val shipping_code: String?,
    val sku_id: Int,
    val sku_spec: String,
    val status: Int,
    val status_name: String, //售后状态说明
    val refund_address: String,
    val user_id: Int
)
