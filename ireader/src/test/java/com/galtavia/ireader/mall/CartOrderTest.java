/*
 * Drives the mall from its home's cart icon to a created order. A cart with two lines is answered,
 * the line buttons are tapped, and the tests check the update requests and the chosen lines' sum.
 * Checking out opens PreOrderActivity, which takes an address, asks for freight by the address's
 * province, offers the user's book coins against the price and needs the agreement before it
 * creates the order. A @Before step signs user 7 in and saves 350.70 coins. Expected totals are
 * worked out in the comments beside them.
 */
package com.galtavia.ireader.mall;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.laidOut;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.mall.ui.activity.AddressActivity;
import com.galtavia.ireader.mall.ui.activity.CartActivity;
import com.galtavia.ireader.mall.ui.activity.MallActivity;
import com.galtavia.ireader.mall.ui.activity.PreOrderActivity;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The cart (its lines, quantities within stock, the chosen lines' sum) and confirming the order:
 * the address and its freight, the book coins that can pay part of it, the agreement, the order
 * created from the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {
    /**
     * Two lines: cart 3, a mug at 25.00 with 2 of 5 in stock, and cart 5, a red mug at 26.00 with
     * 1 of 1 in stock.
     */
    static final String CART = "[{\"id\":3,\"sku_id\":101,\"stock\":5,\"image\":\"m.png\",\"price\":\"25.00\",\"sku_spec\":\"蓝\",\"title\":\"A mug\",\"num\":2},"
            + "{\"id\":5,\"sku_id\":102,\"stock\":1,\"image\":\"r.png\",\"price\":\"26.00\",\"sku_spec\":\"红\",\"title\":\"A red mug\",\"num\":1}]";

    @Rule
    public final Served served = new Served();

    @Before
    public void signIn() {
        // 350.70 coins: the order offers only the whole 350, at 100 coins to the yuan, which makes
        // 3.50 yuan.
        served.signIn(7);
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"350.70\"}", UserBean.class));
    }

    private static RecyclerView lines(CartActivity cart) {
        // Laid out again on every lookup, so rows rebound after a change are found.
        return laidOut(cart.getWindow().getDecorView()).findViewById(com.galtavia.R.id.rvList);
    }

    private static void tapLine(CartActivity cart, int position, int id) {
        click(lines(cart).findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    private CartActivity cartFromTheHome() {
        // The mall home is answered with MallHomeTest's home so the cart icon can be reached from
        // it.
        served.answer("shop/home", MallHomeTest.HOME);
        served.answer("shop/cart/list", CART);
        MallActivity home = route(MallActivity.class, "/main/mall_home");
        click(home.findViewById(R.id.iv_cart));
        return open(CartActivity.class);
    }

    @Test
    public void cartQuantitiesStayWithinStockAndTheChosenLinesAreOrdered() {
        CartActivity cart = cartFromTheHome();
        assertTrue(shows(cart, "A mug"));
        assertTrue(shows(cart, "A red mug"));

        served.answer("shop/cart/update", "\"ok\"");
        tapLine(cart, 0, R.id.tv_add);
        HttpUrl update = served.request("shop/cart/update");
        assertEquals("3", update.queryParameter("cart_id"));
        // Adding one to the mug's 2 sends num 3 for cart 3 and shows 3 in the row.
        assertEquals("3", update.queryParameter("num"));
        assertEquals("3", ((TextView) lines(cart).findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.galtavia.R.id.tv_count)).getText().toString());
        // The red mug's one left in stock: neither more nor fewer than one.
        tapLine(cart, 1, R.id.tv_add);
        tapLine(cart, 1, R.id.tv_deduct);
        // Only the mug's update was sent: at the red mug's stock of 1, adding is refused and so is
        // going below 1.
        assertEquals(1, served.count("shop/cart/update"));

        click(cart.findViewById(R.id.tv_check));
        // Checking out with no line chosen only shows a toast.
        assertEquals("请选择要结算的商品", Served.toast());
        tapLine(cart, 0, R.id.iv_select);
        tapLine(cart, 1, R.id.iv_select);
        assertTrue(shows(cart, "已选2件商品"));
        // 3 × 25.00 + 26.00 = 101.00 for the two chosen lines.
        assertTrue(shows(cart, "101.00"));

        served.answer("shop/address/list", "{\"current_page\":1,\"last_page\":1,\"data\":[" + AddressTest.LI + "]}");
        served.answer("shop/freight/query", "{\"free_freight_amount\":0,\"freight\":10}");
        click(cart.findViewById(R.id.tv_check));
        PreOrderActivity order = open(PreOrderActivity.class);
        assertTrue(shows(order, "A mug"));
        assertTrue(shows(order, "A red mug"));
        assertTrue(shows(order, "浙江省 杭州市 No. 1 Road"));
        // Freight is asked for the default address's province code, 330000.
        assertEquals("330000", served.request("shop/freight/query").queryParameter("province"));
        // 101 yuan of goods less 350 coins (3.50 yuan), then 10 yuan freight.
        assertTrue(shows(order, "最多可用350书币抵扣3.50元"));
        // 101.00 − 3.50 + 10 = 107.50.
        assertTrue(shows(order, "107.50"));
        assertTrue(shows(order, "(含商品￥101.00运费￥10元）"));

        click(order.findViewById(R.id.tv_check));
        // Without the agreement, checking out only shows a toast and no order is created.
        assertEquals("请同意星河阅读站读者商城购买协议", Served.toast());
        assertEquals(0, served.count("shop/order/create"));
        click(order.findViewById(R.id.tv_privacy));
        served.answer("shop/order/create", "{\"order_sn\":\"S1\",\"order_amount\":\"107.50\",\"order_gold\":350,\"pay_status\":1}");
        click(order.findViewById(R.id.tv_check));
        HttpUrl created = served.request("shop/order/create");
        // The chosen cart ids are joined with a comma in line order.
        assertEquals("3,5", created.queryParameter("cart_ids"));
        assertEquals("4", created.queryParameter("address_id"));
        // The coins offered are used, sent as use_gold 1.
        assertEquals("1", created.queryParameter("use_gold"));
        // Paid in full by the order's answer: the cart reloads and the confirmation closes.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(order.isFinishing());
        // The cart list is requested twice: on opening and again after the order.
        assertEquals(2, served.count("shop/cart/list"));
    }

    @Test
    public void anOrderNeedsAnAddressAndTakesTheOneChosenFromTheList() {
        CartActivity cart = cartFromTheHome();
        // Only the red mug, 26 yuan, is chosen.
        tapLine(cart, 1, R.id.iv_select);
        served.answer("shop/address/list", "{\"current_page\":1,\"last_page\":1,\"data\":[]}");
        click(cart.findViewById(R.id.tv_check));
        PreOrderActivity order = open(PreOrderActivity.class);
        // With no saved address the order shows the add-address prompt in its place.
        assertTrue(shows(order, "添加收货地址"));
        click(order.findViewById(R.id.tv_privacy));
        click(order.findViewById(R.id.tv_check));
        // Even with the agreement accepted, an order without an address stops at a toast.
        assertEquals("请添加收货地址！", Served.toast());

        served.answer("shop/address/list", AddressTest.BOTH);
        served.answer("shop/freight/query", "{\"free_freight_amount\":0,\"freight\":8}");
        click(order.findViewById(R.id.rl_address));
        AddressActivity addresses = open(AddressActivity.class);
        RecyclerView list = laidOut(addresses.getWindow().getDecorView()).findViewById(com.galtavia.R.id.rvList);
        // Opened from the order, a tap on Wang at position 2 picks that address and closes the
        // list.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(addresses.isFinishing());
        assertTrue(shows(order, "北京市 No. 2 Street"));
        // Picking an address asks for freight again with the new province code.
        assertEquals("110000", served.request("shop/freight/query").queryParameter("province"));
        // 26 yuan of goods less all 350 coins (3.50 yuan), then 8 yuan freight.
        assertEquals("30.50", ((TextView) order.findViewById(R.id.tv_sum)).getText().toString());
    }
}
