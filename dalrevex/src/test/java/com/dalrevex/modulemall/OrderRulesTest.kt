/*
 * Opens the order page the way "buy now" does, passing one CartItemBean and isBuy through the
 * route, and checks its guards. With no served address, the page keeps its prompt and sends
 * nothing. With one address, the buy request is sent, and the message of a failed reply becomes
 * the toast.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemall.ui.activity.BuyOrderActivity
import com.dalrevex.modulemy.Accounts
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shop.bean.CartItemBean

/** The order page as "buy now" opens it: it sends nothing without an address, and shows the server's word on a refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrderRulesTest {
    /**
     * addresses is spliced into the data array as it stands, so an empty string serves an empty
     * list. The product is sku 51 of product 5 with num 1.
     */
    private fun openBuyNow(addresses: String): BuyOrderActivity {
        TestServer.respond("api/shop/address/list", """{"total":1,"data":[$addresses]}""")
        val product = CartItemBean(
            gold = 0, id = 0, image = "p5.png", num = 1, price = "19.90", product_id = 5, sku_id = 51,
            sku_spec = "朱红", stock = 3, subtitle = "", title = "藏书票"
        )
        ARouter.getInstance().build("/mall/activity/buy_order")
            .withObject("mCartList", listOf(product))
            .withBoolean("isBuy", true)
            .navigation()
        return Robolectric.buildActivity(BuyOrderActivity::class.java, startedPage(BuyOrderActivity::class.java)).setup().get()
    }

    @Test
    fun nothingIsSentWithoutAnAddress() {
        freshInstall()
        val page = openBuyNow("")
        // The prompt check below runs only after the address list has been requested, not on the
        // page's first text.
        waitUntil("the addresses") { TestServer.paths.contains("api/shop/address/list") }
        waitUntil("no address to take") { page.findViewById<TextView>(R.id.address_tv)!!.text == "请添加收货地址" }
        page.findViewById<View>(R.id.tv_check)!!.tap()
        assertEquals("请添加收货地址", Accounts.toast())
        assertNull(TestServer.sent("api/shop/order/buy"))
    }

    @Test
    fun aRefusedOrderShowsTheServersWord() {
        freshInstall()
        TestServer.fail("api/shop/order/buy", 500, "库存不足")
        val page = openBuyNow("""{"id":4,"receiver_realname":"林二","receiver_mobile":"13800000002","province":"浙江省","city":"杭州市","county":"西湖区","address":"二号","is_default":0}""")
        waitUntil("the address") { page.findViewById<TextView>(R.id.address_tv)!!.text.startsWith("林二") }
        page.findViewById<View>(R.id.tv_check)!!.tap()
        assertEquals("库存不足", Accounts.toast())
        // The lone address is taken although its is_default is 0. remark is empty, since none was
        // typed. Buy now posts to order/buy, not the order/create used by the cart.
        assertEquals("product_id=5&sku_id=51&num=1&address_id=4&remark=&use_gold=0", TestServer.sent("api/shop/order/buy"))
    }
}
