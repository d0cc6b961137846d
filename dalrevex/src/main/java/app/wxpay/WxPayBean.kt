package app.wxpay

import com.google.gson.annotations.SerializedName

/** A WeChat payment request as the server makes it for an order (createWeChatPay's JSON). */
data class WxPayBean(
    @SerializedName(value = "appId", alternate = ["appid"]) val appId: String?,
    @SerializedName(value = "partnerId", alternate = ["partnerid"]) val partnerId: String?,
    @SerializedName(value = "prepayId", alternate = ["prepayid"]) val prepayId: String?,
    @SerializedName(value = "packageValue", alternate = ["package"]) val packageValue: String?,
    @SerializedName(value = "nonceStr", alternate = ["noncestr"]) val nonceStr: String?,
    @SerializedName(value = "timeStamp", alternate = ["timestamp"]) val timeStamp: String?,
    @SerializedName("sign") val sign: String?
)
