/*
 * Exercises the recharge page from choosing an amount to making an order, for WeChat, Alipay,
 * PayPal and the web pay page. Each test stubs the amount list and payment endpoints and opens the
 * page by route. It picks an amount from gold_rv by child index, taps a pay button and reads back
 * the order body. No payment SDK finishes a payment here: WeChat and Alipay stop at the order, and
 * PayPal pays only when the test calls PayPalCheckout.approve. The balance therefore changes only
 * after an approval the server verifies, or when user info is fetched again on resume.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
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
import androidx.test.platform.app.InstrumentationRegistry
import com.dalrevex.modulemy.ui.dialog.CouponDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import com.dalrevex.modulenovel.Shelves
import com.paypal.checkout.PayPalCheckout
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.union_basic.utils.KvStore

/** Recharging coins from the mine page: an amount is needed, an order is made, nothing is paid here. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
        // The ad_url stubbed here is the base URL the web pay button opens, with the user's token
        // appended, as the last test checks.
        TestServer.respond("api/rechargeAd", """{"ad_url":"https://pay.example/web"}""")
    }

    /**
     * The page fills gold_rv only after its list answer arrives, so this waits for exactly the two
     * stubbed amounts. The tests that stub an empty list don't call it.
     */
    private fun amounts(page: RechargeActivity): RecyclerView {
        val list = page.findViewById<RecyclerView>(R.id.gold_rv)!!
        waitUntil("the amounts") { list.childCount == 2 }
        return list
    }

    @Test
    fun aWeChatOrderIsMadeForTheChosenAmountAndLeavesTheBalanceUnpaid() {
        TestServer.respond("api/rechargeTypeList", """[{"give":0,"gold":600,"price":6.0,"total":600,"type":1},{"give":100,"gold":3000,"price":30.0,"total":3100,"type":2}]""")
        // The WeChatPay answer is a JSON string whose content is the pay parameters as escaped
        // JSON text.
        TestServer.respond("api/WeChatPay", """"{\"appid\":\"wx1\",\"prepayid\":\"p1\"}"""")
        val page: RechargeActivity = open("/my/activity/recharge")
        assertEquals("充值", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        val list = amounts(page)
        page.findViewById<TextView>(R.id.wechat_btn)!!.tap()
        // With no amount chosen, the pay button only toasts and makes no order.
        assertEquals("请选择要充值的书币", Accounts.toast())

        list.getChildAt(1).tap()
        page.findViewById<TextView>(R.id.wechat_btn)!!.tap()
        waitUntil("the order") { TestServer.sent("api/WeChatPay") != null }
        // Child 1 is the entry with type 2, and coupon_receive_id is 0 when no coupon was picked.
        assertEquals("type=2&coupon_receive_id=0", TestServer.sent("api/WeChatPay"))
        // The toast follows the server's answer, which comes after the request is seen.
        waitUntil("the toast on the answer") { Accounts.toast() == "请先安装微信App" }
        // Making an order leaves the balance untouched.
        assertEquals("当前余额：0.00书币", page.findViewById<TextView>(R.id.gold_tv)!!.text.toString())
    }

    @Test
    fun aPayPalOrderIsVerifiedByTheServerOnlyOnceTheBuyerApprovesIt() {
        TestServer.respond("api/rechargeTypeListByPayPal", """[{"give":0,"gold":600,"price":1.0,"total":600,"type":7},{"give":0,"gold":3000,"price":5.0,"total":3000,"type":8}]""")
        TestServer.respond("api/appPaypalPay", """{"orderId":"O-1"}""")
        TestServer.respond("api/paypal/app/result", "{}")
        // The stored user carries token t-7 and a balance of 100, which the PayPal result builds
        // on.
        KvStore.put(MyService.USER_INFO_KEY, """{"user_id":7,"user_nickname":"青衫","token":"t-7","user_gold2":"100"}""")
        // The mIsPaypal extra makes the page load its amounts from "api/rechargeTypeListByPayPal".
        val page: RechargeActivity = open("/my/activity/recharge") { withBoolean("mIsPaypal", true) }
        amounts(page).getChildAt(0).tap()
        // The page's own answers close any loading when they come, so the order is made once they are in.
        waitUntil("the web pay button") { page.findViewById<TextView>(R.id.web_pay_btn)!!.isShown }
        page.findViewById<TextView>(R.id.paypal_btn)!!.tap()
        // Child 0 is type 7 in the PayPal list, so the order body is "type=7".
        waitUntil("the PayPal order") { TestServer.sent("api/appPaypalPay") == "type=7" }
        // The checkout by itself leaves the order unpaid (its error closes the loading): nothing is verified.
        waitUntil("the checkout left unpaid") { !ShadowDialog.getLatestDialog().isShowing }
        // TestServer.paths holds every endpoint requested, so this proves no verification
        // happened.
        assertFalse(TestServer.paths.contains("api/paypal/app/result"))

        // The buyer's approval, which only this call gives here, goes to the server for its check.
        PayPalCheckout.approve("P-9")
        waitUntil("the approval verified") { TestServer.sent("api/paypal/app/result") != null }
        // paymentId is the orderId "O-1" from the appPaypalPay answer, and PayerID is the "P-9"
        // given to approve.
        assertEquals("paymentId=O-1&PayerID=P-9", TestServer.sent("api/paypal/app/result"))
        // 700.0 is the stored balance of 100 plus the 600 coins of the chosen type 7 amount.
        waitUntil("the new balance") { page.findViewById<TextView>(R.id.gold_tv)!!.text.toString() == "当前余额：700.0书币" }
        assertEquals("支付成功", Accounts.toast())
    }

    @Test
    fun aChosenCouponGoesWithTheAlipayOrderAndAnUnusableOneIsRefused() {
        TestServer.respond("api/rechargeTypeList", """[{"give":0,"gold":600,"price":6.0,"total":600,"type":1},{"give":100,"gold":3000,"price":30.0,"total":3100,"type":2}]""")
        // Coupon 4 is conforming and coupon 5 is not, which decides which tap is accepted below.
        TestServer.respond("api/getUserCouponReceiveListByRecharge", """{"data":[{"coupon_receive_id":4,"title":"满30减3","info":"满30可用","is_conform":true,"money":"3","status":0},
            {"coupon_receive_id":5,"title":"满100减10","info":"满100可用","is_conform":false,"money":"10","status":0}],"total":2,"current_page":1}""")
        TestServer.respond("api/appPay", "\"alipay_sdk=1&biz_content=order\"")
        val page: RechargeActivity = open("/my/activity/recharge")
        val list = amounts(page)
        val coupon = Shelves.textView(page.window.decorView, "选择优惠券")
        Shelves.textView(page.window.decorView, "PayPal充值")
        coupon.tap()
        // The coupon picker needs an amount first, because its list is fetched for the chosen
        // type.
        assertEquals("请选择要充值的金额", Accounts.toast())

        list.getChildAt(1).tap()
        coupon.tap()
        val dialog = Accounts.popup(CouponDialog::class.java)
        val coupons = Accounts.viewsUnder(dialog).filterIsInstance<RecyclerView>().first()
        waitUntil("the coupons") { coupons.findViewHolderForAdapterPosition(1) != null }
        // The coupon list is asked for with the chosen type, 2.
        assertEquals("type=2", TestServer.query("api/getUserCouponReceiveListByRecharge"))
        ShadowToast.reset()
        coupons.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // Position 1 is the non-conforming coupon, so it is refused by toast. Position 0 is then
        // accepted, and its info text replaces the row label.
        assertEquals("当前优惠劵不可用", Accounts.toast())
        coupons.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertEquals("满30可用", coupon.text.toString())

        page.findViewById<TextView>(R.id.alipay_btn)!!.tap()
        waitUntil("the order") { TestServer.sent("api/appPay") != null }
        // The chosen coupon's id, 4, goes with the chosen type in the Alipay order.
        assertEquals("type=2&coupon_receive_id=4", TestServer.sent("api/appPay"))
        assertEquals("当前余额：0.00书币", page.findViewById<TextView>(R.id.gold_tv)!!.text.toString())
    }

    @Test
    fun theWebPayPageGetsTheTokenAndTheBalanceIsAskedAgainOnReturn() {
        // An empty list is enough here, since only the web pay button and the balance are checked.
        TestServer.respond("api/rechargeTypeList", "[]")
        val page: RechargeActivity = open("/my/activity/recharge")
        val web = page.findViewById<TextView>(R.id.web_pay_btn)!!
        waitUntil("the web pay button") { web.isShown }
        web.tap()
        // The signed-in user's token is appended to the ad_url as a token query parameter and
        // passed in the mUrl extra.
        assertEquals("https://pay.example/web?token=t-7", Accounts.nextStarted().getStringExtra("mUrl"))

        TestServer.respond("api/getUserInfo", """{"user_id":7,"user_nickname":"青衫","user_gold2":"600"}""")
        // Pausing and resuming the page makes it fetch user info again, so the newly stubbed 600
        // coins become the shown balance.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(page); callActivityOnResume(page) }
        val gold = page.findViewById<TextView>(R.id.gold_tv)!!
        waitUntil("the new balance") { gold.text.toString() == "当前余额：600书币" }
    }
}
