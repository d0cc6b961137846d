/*
 * Launches a WeChat Pay request from a JSON order supplied by the server. pay builds an API handle
 * with the constructor's appId and stops with a toast when WeChat is missing. Otherwise
 * sendPayRequest parses the JSON into WxPayBean and copies its fields into a PayReq, which it
 * sends through a second handle registered with the bean's own appId.
 */
package app.pay

import android.app.Activity
import android.widget.Toast
import app.wxpay.WxPayBean
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrevex.union_basic.utils.AppUtils2

/**
 * 微信支付工具类
 */
class WeChatPayHelper(
    activity: Activity,
    private val appId: String,
    // 服务端提供的支付请求信息数据，json字符串
    private val orderInfo: String,
) {
    /**
     * 传入 json 字符串，根据 json 创建请求对象内部的属性
     * 然后 sendReq 请求支付，跳转到微信支付界面。
     */
    private fun sendPayRequest(info: String) {
        val model = Gson().fromJson(info, WxPayBean::class.java)
        // Because this handle registers model.appId, the request uses the app id from the server
        // JSON, not the constructor's appId.
        val wxApi = WXAPIFactory.createWXAPI(AppUtils2.getApp2(), null)
        wxApi.registerApp(model.appId)
        val data = PayReq()
        data.appId = model.appId
        data.partnerId = model.partnerId
        data.prepayId = model.prepayId
        data.packageValue = model.packageValue
        data.nonceStr = model.nonceStr
        data.timeStamp = model.timeStamp
        data.sign = model.sign
        wxApi.sendReq(data)
    }

    /**
     * 检查是否已安装微信，然后发起支付
     */
    fun pay() {

        // 获取IWXAPI实例
        val wxApi = WXAPIFactory.createWXAPI(AppUtils2.getApp2(), appId, true)
        if (!wxApi.isWXAppInstalled) {
            Toast.makeText(AppUtils2.getApp2(), "请先安装微信App", Toast.LENGTH_LONG).show()
            return
        }

        // 使用这个函数来进行支付
        sendPayRequest(orderInfo)
    }

}
