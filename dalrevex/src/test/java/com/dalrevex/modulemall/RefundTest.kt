package com.dalrevex.modulemall

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemall.ui.activity.AfterSalesActivity
import com.dalrevex.modulemall.ui.activity.RefundListActivity
import com.dalrevex.modulemall.ui.activity.RefundStatusActivity
import com.dalrevex.modulemy.Accounts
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

/** An after-sales order lists its refunds; a refund waiting for review shows its state and is withdrawn. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RefundTest {
    private val refund = """{"refund_sn":"RF1","order_sn":"SN9","status":0,"status_name":"已申请待审核","refund_type":"1","reason":"发错颜色",
        "price":"9.90","num":1,"refund_amount":"9.90","refund_gold":0,"sku_spec":"朱红","product":{"id":131,"title":"藏书票","sku_spec":"朱红","image":"c.png"}}"""

    @Test
    fun aRefundIsListedShownAndWithdrawn() {
        freshInstall()
        TestServer.respond(
            "api/shop/order/list",
            """{"total":1,"data":[{"order_sn":"SN9","order_status":50,"order_status_name":"售后中","order_amount":"9.90","products":[]}]}"""
        )
        TestServer.respond("api/shop/refund/list", """{"total":1,"data":[$refund]}""")
        TestServer.respond("api/shop/refund/detail", refund)
        TestServer.respond("api/shop/refund/cancel", "null")
        ARouter.getInstance().build("/mall/activity/after_sales").navigation()
        val sales = Robolectric.buildActivity(AfterSalesActivity::class.java, startedPage(AfterSalesActivity::class.java)).setup().get()
        var order: View? = null
        waitUntil("the after-sales orders") {
            order = sales.window.decorView.findViewById<RecyclerView>(com.dalrevex.modulecommon.R.id.rv)?.getChildAt(0)
            order != null
        }
        assertEquals("status=50&page=1&size=20", TestServer.query("api/shop/order/list"))
        order!!.findViewById<View>(R.id.tv_right)!!.performClick()

        val list = Robolectric.buildActivity(RefundListActivity::class.java, startedPage(RefundListActivity::class.java)).setup().get()
        val rows = list.findViewById<SmartRecyclerView<*>>(R.id.srv)!!.mRecyclerView
        waitUntil("the order's refunds") { rows.childCount > 0 }
        assertEquals("order_sn=SN9&page=1&size=20", TestServer.query("api/shop/refund/list"))
        assertTrue(textsUnder(rows.getChildAt(0)).containsAll(listOf("藏书票", "朱红", "已申请待审核")))
        rows.getChildAt(0).performClick()

        val state = Robolectric.buildActivity(RefundStatusActivity::class.java, startedPage(RefundStatusActivity::class.java)).setup().get()
        waitUntil("the refund's state") { state.findViewById<TextView>(R.id.tv_reason)!!.text == "发错颜色" }
        assertEquals("refund_sn=RF1", TestServer.query("api/shop/refund/detail"))
        state.findViewById<View>(R.id.tv_cancel)!!.performClick()
        Accounts.clickInDialog("确定")
        waitUntil("the refund to be withdrawn") { TestServer.query("api/shop/refund/cancel") != null }
        assertEquals("refund_sn=RF1", TestServer.query("api/shop/refund/cancel"))
    }
}
