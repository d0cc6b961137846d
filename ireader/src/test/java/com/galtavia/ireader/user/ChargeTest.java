/*
 * Exercises recharging from the account page with user 7 signed in and two price tiers. It checks
 * the query each payment order sends, and that a payment left unpaid leaves the balance at
 * 1500.00. Alipay and WeChat orders go out from ChargeActivity, while PayPal moves to its own
 * screen and closes the charge screen. Each payment button is expected to refuse to order until a
 * tier row is picked.
 */
package com.galtavia.ireader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavia.ireader.R;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.user.ui.activity.AccountActivity;
import com.galtavia.ireader.user.ui.activity.ChargeActivity;
import com.galtavia.ireader.user.ui.activity.PayPalIndexActivity;
import com.galtavia.ireader.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Recharging from the account: tiers, Alipay and WeChat orders that stay unpaid, and PayPal's. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
    private static final String PROFILE = "{\"user_id\":7,\"user_gold2\":\"1500.00\"}";
    /**
     * Two tiers: type 1 costs 30 with no bonus, and type 2 costs 50 with a 500 bonus, shown as
     * 送500书币. The picked row's type is what each order sends.
     */
    private static final String TIERS = "[{\"type\":1,\"price\":30,\"give\":0,\"gold\":3000,\"total\":3000},"
            + "{\"type\":2,\"price\":50,\"give\":500,\"gold\":5000,\"total\":5500}]";

    @Rule
    public Served served = new Served();

    /**
     * Runs before each test, so the profile and its getUserInfo answer exist before
     * AccountActivity is built.
     */
    @Before
    public void signIn() {
        served.signIn(7);
        Screens.profile(PROFILE);
        served.answer("getUserInfo", PROFILE);
    }

    private ChargeActivity charge() {
        // The account page is built directly here, not reached from the main screen, and the tier
        // list answer is queued before the charge button is tapped.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        served.answer("rechargeTypeList", TIERS);
        Served.click(account.findViewById(R.id.tv_charge));
        return Served.open(ChargeActivity.class);
    }

    /**
     * Layout is forced on the root before the row is looked up, because
     * findViewHolderForAdapterPosition returns null for a row that has no holder yet.
     */
    private static void pick(RecyclerView tiers, int index) {
        Served.laidOut(tiers.getRootView());
        Served.click(tiers.findViewHolderForAdapterPosition(index).itemView);
    }

    @Test
    public void alipayAndWechatOrdersStayUnpaid() throws Exception {
        ChargeActivity charge = charge();
        assertTrue(Served.shows(charge, "送500书币"));

        // With no tier picked, the Alipay tap must only toast and send no appPay order.
        Served.click(charge.findViewById(R.id.rl_ali));
        assertEquals("请选择要充值的金额", Served.toast());
        assertEquals(0, served.count("appPay"));

        // Picking row 1 selects the type-2 tier, so the order carries type 2 for user 7.
        pick(charge.findViewById(R.id.rv_list), 1);
        served.answer("appPay", "\"app_id=1&biz_content=x&sign=y\"");
        Served.click(charge.findViewById(R.id.rl_ali));
        HttpUrl order = served.request("appPay");
        assertEquals("7", order.queryParameter("user_id"));
        assertEquals("2", order.queryParameter("type"));
        // Alipay's answer comes back on the main thread; unpaid, the account is only reloaded.
        assertTrue(Screens.until(() -> served.count("getUserInfo") == 1));
        assertTrue(Served.shows(charge, "账户余额：1500.00书币"));

        served.answer("WeChatPay", "\"{\\\"partnerid\\\":\\\"m1\\\",\\\"prepayid\\\":\\\"p1\\\",\\\"noncestr\\\":\\\"n\\\",\\\"timestamp\\\":\\\"1\\\",\\\"sign\\\":\\\"s\\\"}\"");
        Served.click(charge.findViewById(R.id.rl_wechat));
        assertEquals("2", served.request("WeChatPay").queryParameter("type"));
        // WeChat answers on its pay screen: the user left the payment unpaid.
        int reloads = served.count("getUserInfo");
        PayResp unpaid = new PayResp();
        unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(unpaid);
        ShadowLooper.idleMainLooper();
        assertEquals("支付失败，请重试!", Served.toast());
        assertEquals(reloads + 1, served.count("getUserInfo"));
        assertTrue(Served.shows(charge, "账户余额：1500.00书币"));
    }

    @Test
    public void payPalOpensAPaymentThatStaysUnpaid() {
        ChargeActivity charge = charge();
        served.answer("rechargeTypeListByPayPal", TIERS);
        // Choosing PayPal finishes the charge screen and opens PayPalIndexActivity with the tiers
        // from rechargeTypeListByPayPal, where price 30 renders as $30.0USD.
        Served.click(charge.findViewById(R.id.paypal_tv));
        assertTrue(charge.isFinishing());
        PayPalIndexActivity payPal = Served.open(PayPalIndexActivity.class);
        assertTrue(Served.shows(payPal, "$30.0USD"));

        // As with Alipay, paying with no tier picked only toasts. After row 0 is picked the order
        // sends type 1, and no paypal/app/result call is made.
        Served.click(payPal.findViewById(R.id.paypal_pay_tv));
        assertEquals("请选择要充值的金额", Served.toast());
        pick(payPal.findViewById(R.id.rv_list), 0);
        served.answer("appPaypalPay", "{\"paymentId\":\"PAY-1\"}");
        Served.click(payPal.findViewById(R.id.paypal_pay_tv));
        assertEquals("1", served.request("appPaypalPay").queryParameter("type"));
        assertEquals(0, served.count("paypal/app/result"));
    }
}
