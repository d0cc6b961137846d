/*
 * Follows one order from the order list to its detail and then to its logistics, each answered by
 * a canned reply registered before the route call. The same order JSON answers both the list
 * request and the detail request. The detail page is expected to ask by order_sn, and its
 * right-hand button to open ShipListActivity, which asks for the express info by order number and
 * shipping code.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemall.ui.activity.OrderDetailsActivity
import com.dalrevex.modulemall.ui.activity.OrderIndexActivity
import com.dalrevex.modulemall.ui.activity.ShipListActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop menu's orders list all orders; an order opens its detail, and a shipped one its logistics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OrdersTest {
    /**
     * order_status is 20 with status name "待收货", and shipping_code is YT100, which reappears in
     * the express query.
     */
    private val order = """{"id":9,"order_sn":"SN9","order_status":20,"order_status_name":"待收货","pay_status":1,"payment_name":"支付宝",
        "order_amount":"27.80","product_amount":"19.80","pay_gold":0,"shipping_code":"YT100","receiver_realname":"林二",
        "receiver_mobile":"13800000002","province":"浙江省","city":"杭州市","county":"西湖区","address":"二号",
        "products":[{"id":131,"product_id":131,"title":"藏书票","sku_spec":"朱红","price":"9.90","num":2,"image":"c.png"}]}"""

    @Test
    fun anOrderOpensItsDetailAndLogistics() {
        freshInstall()
        TestServer.respond("api/shop/order/list", """{"total":1,"data":[$order]}""")
        TestServer.respond("api/shop/order/detail", order)
        TestServer.respond(
            "api/shop/order/express_info",
            """{"express":"圆通","shipping_code":"YT100","state":"1","state_name":"运输中",
            "data":[{"content":"已到达杭州","format_time":"12-15 08:00","time":1}]}"""
        )
        ARouter.getInstance().build("/mall/activity/order_index").navigation()
        val index = Robolectric.buildActivity(OrderIndexActivity::class.java, startedPage(OrderIndexActivity::class.java)).setup().get()
        var row: View? = null
        // The row is looked up from the window's decor view by the common module's rv id. It is
        // kept in row so it can be checked and tapped after the wait.
        waitUntil("the orders") {
            row = index.window.decorView.findViewById<RecyclerView>(com.dalrevex.modulecommon.R.id.rv)?.getChildAt(0)
            row != null
        }
        // The order number is shown with an "订单号:" prefix, and a "查看物流" label is expected on this
        // order's row.
        assertTrue(textsUnder(row!!).containsAll(listOf("订单号:SN9", "待收货", "藏书票", "查看物流")))
        row!!.tap()

        val detail = Robolectric.buildActivity(OrderDetailsActivity::class.java, startedPage(OrderDetailsActivity::class.java)).setup().get()
        waitUntil("the order's detail") { detail.findViewById<TextView>(R.id.tv_status)!!.text == "待收货" }
        assertEquals("order_sn=SN9", TestServer.query("api/shop/order/detail"))
        detail.findViewById<View>(R.id.tv_right)!!.tap()

        val ship = Robolectric.buildActivity(ShipListActivity::class.java, startedPage(ShipListActivity::class.java)).setup().get()
        // The served trace content is expected with a "·" in front of it.
        waitUntil("the logistics") { textsUnder(ship.window.decorView).contains("·已到达杭州") }
        assertEquals("order_sn=SN9&shipping_code=YT100", TestServer.query("api/shop/order/express_info"))
    }
}
