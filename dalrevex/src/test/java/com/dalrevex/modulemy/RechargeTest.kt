package com.dalrevex.modulemy

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.RechargeActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recharging coins from the mine page: an amount is needed, an order is made, nothing is paid here. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
        TestServer.respond("api/rechargeAd", """{"ad_url":"https://pay.example/web"}""")
    }

    private fun amounts(page: RechargeActivity): RecyclerView {
        val list = page.findViewById<RecyclerView>(R.id.gold_rv)!!
        waitUntil("the amounts") { list.childCount == 2 }
        return list
    }

    @Test
    fun aWeChatOrderIsMadeForTheChosenAmountAndLeavesTheBalanceUnpaid() {
        TestServer.respond("api/rechargeTypeList", """[{"give":0,"gold":600,"price":6.0,"total":600,"type":1},{"give":100,"gold":3000,"price":30.0,"total":3100,"type":2}]""")
        TestServer.respond("api/WeChatPay", """"{\"appid\":\"wx1\",\"prepayid\":\"p1\"}"""")
        val page: RechargeActivity = open("/my/activity/recharge")
        val list = amounts(page)
        page.findViewById<TextView>(R.id.wechat_btn)!!.performClick()
        assertEquals("请选择要充值的书币", Accounts.toast())

        list.getChildAt(1).performClick()
        page.findViewById<TextView>(R.id.wechat_btn)!!.performClick()
        waitUntil("the order") { TestServer.sent("api/WeChatPay") != null }
        assertEquals("type=2&coupon_receive_id=0", TestServer.sent("api/WeChatPay"))
        // The toast follows the server's answer, which comes after the request is seen.
        waitUntil("the toast on the answer") { Accounts.toast() == "请先安装微信App" }
        assertEquals("当前余额：0.00书币", page.findViewById<TextView>(R.id.gold_tv)!!.text.toString())
    }

    @Test
    fun aPayPalOrderIsNotApprovedSoNothingIsVerified() {
        TestServer.respond("api/rechargeTypeListByPayPal", """[{"give":0,"gold":600,"price":1.0,"total":600,"type":7},{"give":0,"gold":3000,"price":5.0,"total":3000,"type":8}]""")
        TestServer.respond("api/appPaypalPay", """{"orderId":"O-1"}""")
        val page: RechargeActivity = open("/my/activity/recharge") { withBoolean("mIsPaypal", true) }
        amounts(page).getChildAt(0).performClick()
        page.findViewById<TextView>(R.id.paypal_btn)!!.performClick()
        waitUntil("the PayPal order") { TestServer.sent("api/appPaypalPay") == "type=7" }
        assertFalse(TestServer.paths.contains("api/payPalAppResult"))
    }
}
