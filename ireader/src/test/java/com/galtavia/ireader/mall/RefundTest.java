/*
 * Tests the refund flow against fixed answers, reusing MyOrdersTest's SHIPPED order and SHIPMENT
 * tracking. The first test opens the shipped order's detail and asks a refund for its product line
 * after the required reason is picked, then follows on to the order's refund list. The second
 * opens ASKED from that list, checks its progress and withdraws it. The third turns ASKED into a
 * reviewed refund of type 2 and fills in the courier and waybill form. Each step checks the query
 * parameters the screen sent.
 */
package com.galtavia.ireader.mall;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.laidOut;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.ui.activity.AddShipActivity;
import com.galtavia.ireader.mall.ui.activity.OrderDescActivity;
import com.galtavia.ireader.mall.ui.activity.RefundActivity;
import com.galtavia.ireader.mall.ui.activity.RefundListActivity;
import com.galtavia.ireader.mall.ui.activity.RefundOrderActivity;
import com.galtavia.ireader.mall.ui.activity.ShipSelectActivity;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Refunds: asking one from an order's product line, the order's refunds, a refund's detail and
 * withdrawing it, and the waybill of goods sent back.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    /**
     * A pending refund (status 0, refund_type "1") for one red mug from order S2. The third test
     * swaps in type "2" and status 1 by string replacement, so the exact substring it looks for
     * must stay in this literal.
     */
    static final String ASKED = "{\"refund_sn\":\"R1\",\"order_sn\":\"S2\",\"num\":1,\"price\":\"26.00\",\"refund_amount\":\"26.00\","
            + "\"refund_type\":\"1\",\"status\":0,\"status_name\":\"已申请待审核\",\"reason\":\"商品与描述不符\",\"remark\":\"Too dark\","
            + "\"product\":{\"sku_id\":102,\"title\":\"A red mug\",\"sku_spec\":\"红\",\"price\":\"26.00\"}}";

    @Rule
    public final Served served = new Served();

    @Test
    public void aRefundIsAskedFromTheOrdersProductLineWithAReason() {
        served.answer("shop/order/detail", MyOrdersTest.SHIPPED);
        served.answer("shop/order/express_info", MyOrdersTest.SHIPMENT);
        OrderDescActivity order = route(OrderDescActivity.class, "/main/mall_order", "order",
                new Gson().fromJson(MyOrdersTest.SHIPPED, MyOrder.class));
        assertTrue(shows(order, "申请退款"));
        // tv_left on the product line is the refund button, shown as '申请退款'.
        click(order.findViewById(R.id.ll_product).findViewById(R.id.tv_left));

        RefundActivity refund = open(RefundActivity.class);
        assertTrue(shows(refund, "A red mug"));
        assertTrue(shows(refund, "退款金额：￥26.00"));
        // Applying with no reason picked raises a toast and sends no refund request.
        click(refund.findViewById(R.id.tv_apply));
        assertEquals("请选择退款原因", Served.toast());
        assertEquals(0, served.count("shop/order/refund"));

        click(refund.findViewById(R.id.tv_reason));
        View reasons = Popups.latest();
        // rl_item_2 is the reason row whose text, 商品与描述不符, the request must then carry.
        click(reasons.findViewById(R.id.rl_item_2));
        click(reasons.findViewById(com.galtavia.R.id.tv_confirm));
        assertTrue(shows(refund, "商品与描述不符"));
        ((EditText) refund.findViewById(R.id.et_desc)).setText("Too dark");
        served.answer("shop/order/refund", "\"ok\"");
        click(refund.findViewById(R.id.tv_apply));
        HttpUrl asked = served.request("shop/order/refund");
        assertEquals("S2", asked.queryParameter("order_sn"));
        assertEquals("102", asked.queryParameter("sku_id"));
        // refund_type 1 is sent although the test picks no type.
        assertEquals("1", asked.queryParameter("refund_type"));
        assertEquals("商品与描述不符", asked.queryParameter("reason"));
        assertEquals("Too dark", asked.queryParameter("remark"));

        served.answer("shop/refund/list", "{\"current_page\":1,\"last_page\":1,\"data\":[" + ASKED + "]}");
        // After applying, the refund list for S2 opens and the apply screen finishes.
        RefundListActivity refunds = open(RefundListActivity.class);
        assertEquals("S2", served.request("shop/refund/list").queryParameter("order_sn"));
        assertTrue(shows(refunds, "已申请待审核"));
        assertTrue(refund.isFinishing());
    }

    @Test
    public void anAskedRefundShowsItsProgressAndIsWithdrawn() {
        served.answer("shop/refund/list", "{\"current_page\":1,\"last_page\":1,\"data\":[" + ASKED + "]}");
        served.answer("shop/refund/detail", ASKED);
        // order_status 20 matches SHIPPED's status.
        RefundListActivity refunds = route(RefundListActivity.class, "/main/mall_refund_list", "order", "S2", "order_status", 20);
        RecyclerView list = laidOut(refunds.getWindow().getDecorView()).findViewById(com.galtavia.R.id.rvList);
        // The click goes to tv_desc inside the first row, which opens the refund's detail.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.galtavia.R.id.tv_desc));

        RefundOrderActivity detail = open(RefundOrderActivity.class);
        assertEquals("R1", served.request("shop/refund/detail").queryParameter("refund_sn"));
        assertTrue(shows(detail, "退款原因：商品与描述不符"));
        assertTrue(shows(detail, "提交申请"));
        // For this refund (type 1, status 0) the return-shipping section stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_ship).getVisibility());

        served.answer("shop/refund/cancel", "\"ok\"");
        click(detail.findViewById(com.galtavia.R.id.tv_cancel));
        // The confirmation popup's button is tapped by its text; Popups.tap climbs to the nearest
        // parent with a click listener.
        Popups.tap(Popups.latest(), "确定");
        assertEquals("R1", served.request("shop/refund/cancel").queryParameter("refund_sn"));
        assertEquals("已撤销退款申请", Served.toast());
        // Two detail requests: the first opening and a reload after the withdrawal.
        assertEquals(2, served.count("shop/refund/detail"));
    }

    @Test
    public void reviewedGoodsAreSentBackWithTheCourierAndWaybill() {
        // The replacement makes the refund type 2 with status 1, so the detail offers '填写退货物流'.
        served.answer("shop/refund/detail", ASKED.replace("\"refund_type\":\"1\",\"status\":0", "\"refund_type\":\"2\",\"status\":1"));
        RefundOrderActivity detail = route(RefundOrderActivity.class, "/main/mall_refund_order", "refund_sn", "R1");
        assertTrue(shows(detail, "填写退货物流"));
        click(detail.findViewById(R.id.rl_ship));

        AddShipActivity form = open(AddShipActivity.class);
        // Confirming the empty form raises the toast that asks for both courier and waybill.
        click(form.findViewById(com.galtavia.R.id.tv_confirm));
        assertEquals("请选择快递公司并填写运单号", Served.toast());
        click(form.findViewById(R.id.tv_ship));
        ShipSelectActivity couriers = open(ShipSelectActivity.class);
        RecyclerView list = laidOut(couriers.getWindow().getDecorView()).findViewById(com.galtavia.R.id.rvList);
        // Position 2 of the courier list is expected to be '韵达快递'. The picker finishes after a
        // short delay, which the 200 ms idle lets happen before the form is checked.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(couriers.isFinishing());
        assertTrue(shows(form, "韵达快递"));

        ((EditText) form.findViewById(R.id.et_ship)).setText("YD9");
        served.answer("shop/refund/express", "\"ok\"");
        click(form.findViewById(com.galtavia.R.id.tv_confirm));
        HttpUrl sent = served.request("shop/refund/express");
        assertEquals("R1", sent.queryParameter("refund_sn"));
        assertEquals("韵达快递", sent.queryParameter("express"));
        assertEquals("YD9", sent.queryParameter("shipping_code"));
        // The form finishes once the express request has been sent.
        assertTrue(form.isFinishing());
    }
}
