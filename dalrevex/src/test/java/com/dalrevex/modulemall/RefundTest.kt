/*
 * Walks the after-sales pages against canned replies. The first test goes from the after-sales
 * order list to that order's refunds, then to a refund's state page, and withdraws the refund
 * after a confirm dialog. The second opens a received order's detail and asks for a refund, and a
 * reason must be picked before anything is sent. The third opens an approved return's state page
 * and sends a picked courier with a typed tracking number. The later tests build pages through
 * Accounts.open, or through Accounts.launch with Accounts.nextStarted, instead of startedPage.
 */
package com.dalrevex.modulemall

import com.dalrevex.testing.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemall.ui.activity.AfterSalesActivity
import com.dalrevex.modulemall.ui.activity.ExpressActivity
import com.dalrevex.modulemall.ui.activity.OrderDetailsActivity
import com.dalrevex.modulemall.ui.activity.RefundActivity
import com.dalrevex.modulemall.ui.activity.RefundListActivity
import com.dalrevex.modulemall.ui.activity.RefundStatusActivity
import com.dalrevex.modulemall.ui.dialog.RefundReasonDialog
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
import com.lxj.xpopup.impl.BottomListPopupView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A received order's product asks a refund with the picked reason; an after-sales order lists its refunds;
 * a refund waiting for review shows its state and is withdrawn; an approved return of goods sends its shipping.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RefundTest {
    /**
     * Shared refund reply with status 0, its status name, refund_type "1", and the reason "发错颜色"
     * the state page is expected to show. The last test edits its status and type by string
     * replacement.
     */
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
        // The after-sales list is expected to filter with status=50, the status of the served
        // order.
        assertEquals("status=50&page=1&size=20", TestServer.query("api/shop/order/list"))
        // tv_right on the order row opens the refund list, which asks by that row's order_sn.
        order!!.findViewById<View>(R.id.tv_right)!!.tap()

        val list = Robolectric.buildActivity(RefundListActivity::class.java, startedPage(RefundListActivity::class.java)).setup().get()
        val rows = list.findViewById<SmartRecyclerView<*>>(R.id.srv)!!.mRecyclerView
        waitUntil("the order's refunds") { rows.childCount > 0 }
        assertEquals("order_sn=SN9&page=1&size=20", TestServer.query("api/shop/refund/list"))
        assertTrue(textsUnder(rows.getChildAt(0)).containsAll(listOf("藏书票", "朱红", "已申请待审核")))
        rows.getChildAt(0).tap()

        val state = Robolectric.buildActivity(RefundStatusActivity::class.java, startedPage(RefundStatusActivity::class.java)).setup().get()
        waitUntil("the refund's state") { state.findViewById<TextView>(R.id.tv_reason)!!.text == "发错颜色" }
        assertEquals("refund_sn=RF1", TestServer.query("api/shop/refund/detail"))
        state.findViewById<View>(R.id.tv_cancel)!!.tap()
        // The withdrawal needs the "确定" confirmation before the cancel request is made.
        Accounts.clickInDialog("确定")
        // cancel, like detail, is read through TestServer.query rather than sent, and it carries
        // only refund_sn.
        waitUntil("the refund to be withdrawn") { TestServer.query("api/shop/refund/cancel") != null }
        assertEquals("refund_sn=RF1", TestServer.query("api/shop/refund/cancel"))
    }

    @Test
    fun aProductOfAReceivedOrderAsksARefundWithThePickedReason() {
        freshInstall()
        val order = """{"id":9,"order_sn":"SN9","order_status":30,"order_status_name":"已完成","pay_status":1,"order_amount":"19.80",
            "products":[{"id":131,"product_id":7,"title":"藏书票","sku_spec":"朱红","price":"9.90","num":2,"image":"c.png"}]}"""
        // order_status is 30, with one product line whose entry id is 131, product_id 7, price
        // 9.90 and num 2.
        TestServer.respond("api/shop/order/detail", order)
        TestServer.respond("api/shop/order/refund", "null")
        val detail = Accounts.open<OrderDetailsActivity>("/mall/activity/order_details") { withString("orderSn", "SN9") }
        var refundButton: View? = null
        waitUntil("the order's products") {
            refundButton = detail.findViewById<View>(R.id.refund_btn)
            refundButton?.visibility == View.VISIBLE
        }
        refundButton!!.tap()

        val refund = Accounts.launch<RefundActivity>(Accounts.nextStarted())
        // 9.90 times num 2 gives the 19.80 refund amount.
        waitUntil("the product to refund") { refund.findViewById<TextView>(R.id.tv_amount)!!.text == "退款金额：￥19.80" }
        refund.findViewById<View>(R.id.tv_apply)!!.tap()
        // Applying with no reason only shows a toast. The reason is then picked in
        // RefundReasonDialog and confirmed with "确定".
        assertEquals("请选择退款原因", Accounts.toast())
        refund.findViewById<View>(R.id.tv_reason)!!.tap()
        Accounts.popup(RefundReasonDialog::class.java)
        Accounts.clickInDialog("缺货")
        Accounts.clickInDialog("确定")
        refund.findViewById<View>(R.id.tv_apply)!!.tap()
        waitUntil("the refund to be asked") { TestServer.sent("api/shop/order/refund") != null }
        // order_product_ids carries the line's id 131, not its product_id 7, and reason is the
        // picked text.
        assertEquals("order_sn=SN9&order_product_ids=131&refund_type=2&reason=缺货", TestServer.sent("api/shop/order/refund"))
    }

    @Test
    fun anApprovedReturnSendsItsCourierAndNumber() {
        freshInstall()
        // Status 1 and refund_type "2" are swapped into the shared reply, and for them the state
        // page is expected to offer "填写退货物流".
        TestServer.respond("api/shop/refund/detail", refund.replace("\"status\":0", "\"status\":1").replace("\"refund_type\":\"1\"", "\"refund_type\":\"2\""))
        TestServer.respond("api/shop/refund/express", "null")
        val state = Accounts.open<RefundStatusActivity>("/mall/activity/refund_status") { withString("refundSn", "RF1") }
        waitUntil("the return to be shipped") { state.findViewById<TextView>(R.id.tv_ship)!!.text == "填写退货物流" }
        state.findViewById<View>(R.id.ll_ship)!!.tap()

        val form = Accounts.launch<ExpressActivity>(Accounts.nextStarted())
        form.findViewById<View>(R.id.tv_ship)!!.tap()
        val couriers = Accounts.popup(BottomListPopupView::class.java)
        (Accounts.viewsUnder(couriers).first { it is TextView && it.text == "顺丰速运" }.parent as View).tap()
        form.findViewById<EditText>(R.id.et_ship)!!.setText("SF123")
        form.findViewById<View>(R.id.tv_confirm)!!.tap()
        waitUntil("the shipping to be sent") { TestServer.sent("api/shop/refund/express") != null }
        // The courier goes out as its picked name, with the typed number as shipping_code.
        assertEquals("refund_sn=RF1&express=顺丰速运&shipping_code=SF123", TestServer.sent("api/shop/refund/express"))
    }
}
