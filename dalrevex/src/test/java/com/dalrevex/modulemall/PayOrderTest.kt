/*
 * Hands a Gson-built OrderItemBean to the pay page through the route and checks the amount and
 * coin deduction it shows. Tapping tv_payment then sends a pay request with payment=wechat. The
 * reply is served, the toast "请先安装微信App" is expected, and the page stays open.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemall.ui.activity.PaySelectedActivity
import com.dalrevex.modulemy.Accounts
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shop.bean.OrderItemBean

/** A created order goes to the pay page, which asks the server for the chosen channel's payment; nothing is paid. */
@RunWith(RobolectricTestRunner::class)
class PayOrderTest {
    @Test
    fun theOrdersAmountIsShownAndTheWeChatPaymentIsAskedForButLeftUnpaid() {
        freshInstall()
        // order_amount 27.80 and pay_gold 120 are what the price label and deduction label are
        // expected to read.
        val created = Gson().fromJson("""{"id":9,"order_sn":"SN9","order_amount":"27.80","pay_gold":120,"products":[]}""", OrderItemBean::class.java)
        ARouter.getInstance().build("/mall/activity/pay_selected").withObject("mOrderBean", created).navigation()
        val page = Robolectric.buildActivity(PaySelectedActivity::class.java, startedPage(PaySelectedActivity::class.java)).setup().get()
        assertEquals("￥27.80", page.findViewById<TextView>(R.id.tv_price)!!.text.toString())
        assertEquals("书币抵扣：120书币", page.findViewById<TextView>(R.id.tv_deduct)!!.text.toString())

        // The reply body is a JSON string whose content is itself escaped JSON holding appid and
        // prepayid, not a JSON object.
        TestServer.respond("api/shop/order/pay", """"{\"appid\":\"wx1\",\"prepayid\":\"p1\"}"""")
        page.findViewById<TextView>(R.id.tv_payment)!!.tap()
        waitUntil("the pay request") { TestServer.sent("api/shop/order/pay") != null }
        assertEquals("order_sn=SN9&payment=wechat", TestServer.sent("api/shop/order/pay"))
        assertEquals("请先安装微信App", Accounts.toast())
        assertFalse(page.isFinishing)
    }
}
