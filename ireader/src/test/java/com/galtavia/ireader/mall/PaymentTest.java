/*
 * Tests buying the red sku and paying for it. boughtAndOpened signs in, stores a user with no
 * coins and answers the address and freight queries. It then opens the pre-order screen with an
 * OrderItem, places the order and returns the payment screen. Each test then requests
 * shop/order/pay for one payment method. WeChat's result is delivered by building
 * WXPayEntryActivity and calling onResp on it, while Alipay's answer is awaited by polling the
 * toast because it arrives from another thread.
 */
package com.galtavia.ireader.mall;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.mall.server.entity.OrderItem;
import com.galtavia.ireader.mall.server.entity.ProductSku;
import com.galtavia.ireader.mall.ui.activity.MyOrderActivity;
import com.galtavia.ireader.mall.ui.activity.PaymentActivity;
import com.galtavia.ireader.mall.ui.activity.PreOrderActivity;
import com.galtavia.ireader.wxapi.WXPayEntryActivity;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Buying one sku straight from its product and paying the order: WeChat's and Alipay's answers
 * leave it unpaid; only the test's own WeChat answer pays it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @Rule
    public final Served served = new Served();

    /** The payment screen of an order bought straight from the red mug's sheet. */
    private PaymentActivity boughtAndOpened() {
        served.signIn(7);
        // A user_gold2 of 0.00 means fewer than one coin, so the deduct row refuses below.
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_gold2\":\"0.00\"}", UserBean.class));
        served.answer("shop/address/list", "{\"current_page\":1,\"last_page\":1,\"data\":[" + AddressTest.LI + "]}");
        // The freight answer charges nothing.
        served.answer("shop/freight/query", "{\"free_freight_amount\":0,\"freight\":0}");
        ProductSku red = new Gson().fromJson("{\"sku_id\":102,\"sku_spec\":\"红\",\"price\":\"26.00\",\"stock\":3}", ProductSku.class);
        PreOrderActivity order = route(PreOrderActivity.class, "/main/mall_order_pre",
                "order", new OrderItem(red, 1, "A red mug", "r.png"), "product_id", 8);
        assertTrue(shows(order, "A red mug"));
        // Fewer than one coin: nothing to deduct.
        click(order.findViewById(R.id.rl_deduct));
        assertEquals("少于1书币，无法抵扣", Served.toast());

        // tv_privacy is tapped before tv_check, and only then is the buy request expected.
        click(order.findViewById(R.id.tv_privacy));
        served.answer("shop/order/buy", "{\"order_sn\":\"S3\",\"order_amount\":\"26.00\",\"order_gold\":0,\"pay_status\":0}");
        click(order.findViewById(R.id.tv_check));
        HttpUrl bought = served.request("shop/order/buy");
        assertEquals("8", bought.queryParameter("product_id"));
        assertEquals("102", bought.queryParameter("sku_id"));
        assertEquals("1", bought.queryParameter("num"));
        // use_gold is 0 because no coins were deducted.
        assertEquals("0", bought.queryParameter("use_gold"));
        // The pre-order screen does not finish and open payment at once; 300 ms of main-looper
        // time lets both happen.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(order.isFinishing());
        PaymentActivity payment = open(PaymentActivity.class);
        assertTrue(shows(payment, "￥26.00"));
        return payment;
    }

    /**
     * Builds a new WXPayEntryActivity and hands it a PayResp with only errCode set. It then runs
     * the main looper so the toast and any finish take place.
     */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aWeChatPaymentLeftUnpaidStaysAndOnlyAPaidAnswerClosesIt() {
        PaymentActivity payment = boughtAndOpened();
        // The pay answer is a JSON string holding the WeChat pay parameters as inner JSON, escaped
        // once for that inner JSON and once for the Java literal.
        served.answer("shop/order/pay", "\"{\\\"partnerid\\\":\\\"m1\\\",\\\"prepayid\\\":\\\"p1\\\",\\\"noncestr\\\":\\\"n\\\",\\\"timestamp\\\":\\\"1\\\",\\\"sign\\\":\\\"s\\\"}\"");
        click(payment.findViewById(R.id.tv_payment));
        HttpUrl pay = served.request("shop/order/pay");
        assertEquals("S3", pay.queryParameter("order_sn"));
        assertEquals("wechat", pay.queryParameter("payment"));

        // A user cancel leaves the order unpaid and the payment screen open.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付未完成，可在我的订单中继续支付", Served.toast());
        assertFalse(payment.isFinishing());

        // ERR_OK shows the success toast, finishes the payment screen and starts the orders list.
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", Served.toast());
        assertTrue(payment.isFinishing());
        assertEquals(MyOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAlipayPaymentAnswersUnpaid() throws InterruptedException {
        PaymentActivity payment = boughtAndOpened();
        // A query-string pay order; the test expects it to end unpaid.
        served.answer("shop/order/pay", "\"app_id=1&biz_content=x&sign=y\"");
        click(payment.findViewById(R.id.rl_ali));
        click(payment.findViewById(R.id.tv_payment));
        assertEquals("alipay", served.request("shop/order/pay").queryParameter("payment"));
        // Alipay's answer comes back from its own thread.
        String unpaid = "支付未完成，可在我的订单中继续支付";
        // Polls for up to 10 seconds in 20 ms steps; if the toast never comes, the assertion after
        // the loop fails with the toast actually shown.
        long end = System.currentTimeMillis() + 10_000;
        while (!unpaid.equals(Served.toast()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(unpaid, Served.toast());
        assertFalse(payment.isFinishing());
    }
}
