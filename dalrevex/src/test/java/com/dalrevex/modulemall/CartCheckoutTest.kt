/*
 * Checks the path from cart to order. Two cart entries are served, only the first is picked, and
 * the order page built from the started Intent queries freight for the default address's province
 * and then sends the order. Replies for cart, addresses, freight and order creation are registered
 * before the route call.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemall.ui.activity.BuyOrderActivity
import com.dalrevex.modulemall.ui.activity.CartListActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart's picked entries go to the order page, which sends the order with the default address. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CartCheckoutTest {
    /**
     * Builds one cart entry's JSON. product_id and sku_id are offset from the entry id by 100 and
     * 200, so entry 31 has product 131 and sku 231, and the entry id stays distinguishable in the
     * order body.
     */
    private fun entry(id: Int, title: String, price: String, num: Int) =
        """{"id":$id,"product_id":${id + 100},"sku_id":${id + 200},"sku_spec":"朱红","title":"$title","image":"c$id.png",
        "price":"$price","num":$num,"stock":5,"gold":0,"subtitle":""}"""

    @Test
    fun thePickedEntriesAreOrdered() {
        freshInstall()
        TestServer.respond("api/shop/cart/list", "[${entry(31, "藏书票", "9.90", 2)},${entry(32, "帆布袋", "30.00", 1)}]")
        TestServer.respond(
            "api/shop/address/list",
            """{"total":2,"data":[{"id":3,"receiver_realname":"林一","receiver_mobile":"13800000001","province":"江苏省","city":"南京市","county":"鼓楼区","address":"一号","is_default":0},
            {"id":4,"receiver_realname":"林二","receiver_mobile":"13800000002","province":"浙江省","city":"杭州市","county":"西湖区","address":"二号","is_default":1}]}"""
        )
        TestServer.respond("api/shop/freight/query", """{"freight":8,"free_freight_amount":99}""")
        TestServer.respond("api/shop/order/create", """{"id":9,"order_sn":"SN9","order_amount":"27.80","products":[]}""")
        ARouter.getInstance().build("/mall/activity/cart_list").navigation()
        val cart = Robolectric.buildActivity(CartListActivity::class.java, startedPage(CartListActivity::class.java)).setup().get()
        val rows = cart.findViewById<SmartRecyclerView<*>>(R.id.cart_srv)!!.mRecyclerView
        waitUntil("the cart's entries") { rows.childCount == 2 }
        // Only the first entry is picked. Its 9.90 times its num of 2 gives the 19.80 expected in
        // the sum, and the 30.00 entry is left out.
        rows.getChildAt(0).findViewById<View>(R.id.iv_select)!!.tap()
        assertEquals("合计：￥19.80", cart.findViewById<TextView>(R.id.tv_sum)!!.text.toString())
        cart.findViewById<View>(R.id.tv_check)!!.tap()

        val order = Robolectric.buildActivity(BuyOrderActivity::class.java, startedPage(BuyOrderActivity::class.java)).setup().get()
        // The page is expected to take the served address with is_default 1, which is id 4 in 浙江省,
        // even though it is listed second.
        waitUntil("the freight of the default address's province") {
            order.findViewById<TextView>(R.id.tv_charge)!!.text == "运费：￥8.00"
        }
        assertEquals("province=浙江省", java.net.URLDecoder.decode(TestServer.query("api/shop/freight/query"), "UTF-8"))
        // 19.80 of goods plus 8.00 freight gives 27.80. The served free_freight_amount of 99 is
        // above the goods sum.
        assertEquals("合计：￥27.80", order.findViewById<TextView>(R.id.tv_sum)!!.text.toString())
        order.findViewById<EditText>(R.id.et_extra)!!.setText("周末送")
        order.findViewById<View>(R.id.tv_check)!!.tap()
        waitUntil("the order request") { TestServer.sent("api/shop/order/create") != null }
        // cart_ids carries the cart entry id 31, not its product or sku id. address_id is the
        // default address's 4, and the typed remark goes out as it was entered.
        assertEquals("cart_ids=31&address_id=4&remark=周末送&use_gold=0", TestServer.sent("api/shop/order/create"))
    }
}
