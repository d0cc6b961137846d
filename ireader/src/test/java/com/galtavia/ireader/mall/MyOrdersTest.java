/*
 * Exercises the order screens against fixed JSON answers. It covers the tabbed order list with its
 * per-tab status queries, cancelling and paying from a row, the after-sales list leading to an
 * order's detail and tracking, and an unpaid order's detail. UNPAID and SHIPPED serve both as list
 * rows and as detail bodies, and RefundTest reuses SHIPPED and SHIPMENT. firstRow finds the row on
 * the tab now on screen by matching each pager child's left edge to the current item's offset, so
 * row taps reach the visible tab rather than a neighbouring page already loaded.
 */
package com.galtavia.ireader.mall;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.laidOut;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.mall.server.entity.MyOrder;
import com.galtavia.ireader.mall.ui.activity.CustomerServiceActivity;
import com.galtavia.ireader.mall.ui.activity.MyOrderActivity;
import com.galtavia.ireader.mall.ui.activity.OrderDescActivity;
import com.galtavia.ireader.mall.ui.activity.PaymentActivity;
import com.galtavia.ireader.mall.ui.activity.ShipActivity;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * "My orders" by status, cancelling an unpaid order, the after-sales list, an order's detail and
 * its shipment tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    /**
     * An unpaid order of 107.50 with 350 coins. Its row and detail offer both cancel and pay, and
     * the payment screen is expected to show the amount and the coins.
     */
    static final String UNPAID = "{\"order_sn\":\"S1\",\"order_status\":0,\"order_status_name\":\"待支付\",\"pay_status\":0,"
            + "\"order_amount\":\"107.50\",\"order_gold\":350,\"products\":[{\"title\":\"A mug\",\"price\":\"25.00\",\"num\":1,\"sku_spec\":\"蓝\"}]}";
    /**
     * A shipped order with waybill YT1, so its detail also asks for tracking. City and county are
     * empty, and the detail is expected to show province and street joined by a single space.
     */
    static final String SHIPPED = "{\"order_sn\":\"S2\",\"order_status\":20,\"order_status_name\":\"待收货\",\"pay_status\":1,"
            + "\"order_amount\":\"26.00\",\"product_amount\":\"26.00\",\"fee_amount\":\"0.00\",\"shipping_code\":\"YT1\","
            + "\"receiver_realname\":\"Li\",\"receiver_mobile\":\"139\",\"province\":\"浙江省\",\"city\":\"\",\"county\":\"\",\"address\":\"No. 1 Road\","
            + "\"products\":[{\"product_id\":8,\"sku_id\":102,\"title\":\"A red mug\",\"price\":\"26.00\",\"num\":1,\"sku_spec\":\"红\",\"status\":1}]}";
    /**
     * Tracking for waybill YT1 with one step, which both the order detail and the ship screen are
     * expected to show.
     */
    static final String SHIPMENT = "{\"shipping_code\":\"YT1\",\"express\":\"圆通速递\",\"state_name\":\"运输中\","
            + "\"data\":[{\"content\":\"已到达杭州\",\"format_time\":\"今天 10:00\"}]}";

    @Rule
    public final Served served = new Served();

    /**
     * Wraps the given orders into one page whose current_page equals last_page.
     */
    private static String page(String... orders) {
        return "{\"current_page\":1,\"last_page\":1,\"data\":[" + String.join(",", orders) + "]}";
    }

    @Test
    public void eachTabAsksItsStatusAndAnUnpaidOrderIsCancelled() {
        served.answer("shop/order/list", page(UNPAID));
        MyOrderActivity orders = route(MyOrderActivity.class, "/main/mall_order_mine");
        List<HttpUrl> asked = served.requests("shop/order/list");
        // Opening the screen loads five tabs, one request each, in order. The first tab sends no
        // status, the second sends 0 and the fifth sends 30.
        assertEquals(5, asked.size());
        assertNull(asked.get(0).queryParameter("status"));
        assertEquals("0", asked.get(1).queryParameter("status"));
        assertEquals("30", asked.get(4).queryParameter("status"));
        assertTrue(shows(orders, "订单号：S1"));
        assertTrue(shows(orders, "A mug"));

        // Pulling the list reloads the tab that shows.
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(1);
        ((MyRefreshLayout) orders.findViewById(com.galtavia.R.id.mFreshView)).autoRefresh(0);
        // The refresh does not finish at once, so three seconds of main-looper time are run to let
        // the reload be sent.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        asked = served.requests("shop/order/list");
        // Exactly one more request, with status 0, shows that only the tab on screen was reloaded.
        assertEquals(6, asked.size());
        assertEquals("0", asked.get(5).queryParameter("status"));

        served.answer("shop/order/cancel", "\"ok\"");
        // The cancel button is found by its text in the visible tab's first row. It opens a sheet,
        // and that sheet's tv_cancel sends the cancel request.
        click(Served.text(firstRow(orders), "取消订单"));
        View sheet = Popups.latest();
        click(sheet.findViewById(com.galtavia.R.id.tv_cancel));
        assertEquals("S1", served.request("shop/order/cancel").queryParameter("order_sn"));
        assertEquals("订单已取消", Served.toast());
    }

    /** The first order row of the tab shown (the pager's page at its current place), as laid out on the screen. */
    private static View firstRow(MyOrderActivity orders) {
        // Laying out first places the pager's children, which the left-edge check depends on.
        ViewPager pager = laidOut(orders.getWindow().getDecorView()).findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the page on screen has its left edge at current item times pager width. For
            // example, with a width of 480 and current item 1, the match is the child whose left
            // is 480.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                RecyclerView list = pager.getChildAt(i).findViewById(com.galtavia.R.id.rvList);
                return list.findViewHolderForAdapterPosition(0).itemView;
            }
        }
        // Reached when no child sits at the current offset.
        throw new AssertionError("no page shown");
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsRow() {
        served.answer("shop/order/list", page(UNPAID));
        MyOrderActivity orders = route(MyOrderActivity.class, "/main/mall_order_mine");
        // Paying from the row opens the payment screen with the order's amount shown after the ￥
        // sign.
        click(Served.text(firstRow(orders), "去支付"));
        PaymentActivity payment = open(PaymentActivity.class);
        assertTrue(shows(payment, "￥107.50"));
    }

    @Test
    public void theAfterSalesListOpensAnOrdersDetailWithItsShipmentAndTracking() {
        served.answer("shop/order/list", page(SHIPPED));
        served.answer("shop/order/detail", SHIPPED);
        served.answer("shop/order/express_info", SHIPMENT);
        CustomerServiceActivity service = route(CustomerServiceActivity.class, "/main/mall_customer_service");
        RecyclerView list = laidOut(service.getWindow().getDecorView()).findViewById(com.galtavia.R.id.rvList);
        // The after-sales list is also fed from shop/order/list; its first row opens the detail of
        // SHIPPED.
        click(list.findViewHolderForAdapterPosition(0).itemView);

        OrderDescActivity order = open(OrderDescActivity.class);
        assertEquals("S2", served.request("shop/order/detail").queryParameter("order_sn"));
        // The detail asks for tracking using the order's shipping_code.
        assertEquals("YT1", served.request("shop/order/express_info").queryParameter("shipping_code"));
        assertTrue(shows(order, "待收货"));
        assertTrue(shows(order, "浙江省 No. 1 Road"));
        assertTrue(shows(order, "A red mug"));
        assertTrue(shows(order, "运输中"));
        assertTrue(shows(order, "已到达杭州"));

        // ll_ship_info leads to the ship screen, which shows the waybill and each tracking step.
        click(order.findViewById(R.id.ll_ship_info));
        ShipActivity ship = open(ShipActivity.class);
        assertTrue(shows(ship, "运单号：YT1"));
        assertTrue(shows(ship, "·已到达杭州"));
    }

    @Test
    public void anUnpaidOrdersDetailAsksNoShipmentAndPaysThroughThePaymentScreen() {
        served.answer("shop/order/detail", UNPAID);
        // The detail screen gets the order object itself under the extra "order", built from the
        // same UNPAID JSON.
        OrderDescActivity order = route(OrderDescActivity.class, "/main/mall_order", "order",
                new Gson().fromJson(UNPAID, MyOrder.class));
        assertTrue(shows(order, "取消订单"));
        assertTrue(shows(order, "去支付"));
        // An unpaid order's detail sends no tracking request.
        assertEquals(0, served.count("shop/order/express_info"));
        // Here tv_right inside ll_option is the pay button.
        click(order.findViewById(R.id.ll_option).findViewById(R.id.tv_right));
        PaymentActivity payment = open(PaymentActivity.class);
        assertTrue(shows(payment, "￥107.50"));
        assertTrue(shows(payment, "书币抵扣：350书币"));
    }
}
