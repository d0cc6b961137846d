/*
 * Robolectric tests of the wallet, its bills and the recharge centre for a logged-in user 7. The
 * first test follows balances into BillActivity and its tabs, checking the page number each list
 * asks for and how records are formatted. The second drives the recharge page's JavaScript bridge
 * directly: it places a WeChat order before and after WeChat is installed, delivers a cancelled
 * payment result, and opens a linked page.
 */
package com.galtavia.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.galtavia.R;
import com.galtavia.Served;
import com.galtavia.activity.PublicWebActivity;
import com.galtavia.util.commom.CommonFunction;
import com.galtavia.wxapi.WXPayEntryActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet with its bills, and the recharge centre's page with its bridge to payment. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public Served served = new Served();

    @Before
    public void logIn() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "uid", "7");
    }

    @Test
    public void walletShowsBalancesAndEachBillListsItsRecords() throws Exception {
        // answer returns the rule, so the three answers are chained; all of them are set before
        // the wallet is built.
        served.answer("User/getUserInfo", "{\"wsMoney\":120,\"monthlyTickets\":3,\"blade\":2,\"recommendedVotes\":6}")
                .answer("User/consumptionrecords", "[{\"miaoshu\":\"订阅章节\",\"BookName\":\"星河书\",\"wsCount\":30,\"addTime\":1500000000}]")
                .answer("User/propstouse", "[{\"theType\":1,\"BookName\":\"山海书\",\"number\":2,\"addTime\":1500000000}]");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // wsMoney 120 appears as "SAN值余额：120", and recommendedVotes 6 as "推荐票余额：6".
        assertTrue(Served.shows(wallet, "SAN值余额：120"));
        assertTrue(Served.shows(wallet, "推荐票余额：6"));

        Served.click(wallet, "消费记录");
        Intent bills = Served.started(wallet);
        // "消费记录" opens BillActivity with a type extra of 2.
        assertEquals(2, bills.getIntExtra("type", 0));
        BillActivity bill = Robolectric.buildActivity(BillActivity.class, bills).setup().get();
        // Each bill list asks for page "1" first.
        assertEquals("1", served.request("User/consumptionrecords").get("page"));
        // wsCount 30 is shown with the unit, as "30SAN".
        assertTrue(Served.shows(bill, "30SAN"));
        assertTrue(Served.shows(bill, "星河书"));
        // On the props tab, theType 1 is shown as "推荐票" and number 2 as "2张".
        bill.findViewById(R.id.tv_prop).performClick();
        assertTrue(Served.shows(bill, "推荐票"));
        assertTrue(Served.shows(bill, "2张"));
        // No answer is set for User/prepaidrecords, and the tab ends with the "暂无数据" toast.
        bill.findViewById(R.id.tv_recharge).performClick();
        assertEquals("1", served.request("User/prepaidrecords").get("page"));
        assertTrue(Served.toasted("暂无数据"));
    }

    @Test
    public void rechargePageAsksThePaymentAndWechatsUnpaidAnswerReturnsToTheWallet() throws Exception {
        String page = com.galtavia.internet.HttpCode.URL + "recharge.html";
        // The alipaySign value is itself a JSON string holding WeChat order fields. It is escaped
        // twice: once for the Java literal and once inside the outer JSON.
        served.answer("Recharge/index", "{\"shareUrl\":\"" + page + "\"}")
                .answer("Recharge/RechargeAction", "{\"alipaySign\":\"{\\\"appid\\\":\\\"wx1\\\",\\\"prepay_id\\\":\\\"p1\\\"}\"}");
        ChongzhiCenterActivity centre = Robolectric.buildActivity(ChongzhiCenterActivity.class).setup().get();
        // The index request is taken before the check, and the URL the web view loaded is the
        // shareUrl given in its answer.
        served.request("Recharge/index");
        WebView web = centre.findViewById(R.id.bridge_webview);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // The object registered as "_jsBridgeNative" is called the way the page's script would
        // call it: a handler name, JSON data and a callback id.
        BridgeWebView bridge = (BridgeWebView) shadowOf(web).getJavascriptInterface("_jsBridgeNative");
        bridge.call("wechat", "{\"payMethod\":\"2\",\"Money\":\"6\"}", "cb_0");
        Map<String, String> order = served.request("Recharge/RechargeAction");
        assertEquals("2", order.get("payMethod"));
        assertEquals("6", order.get("Money"));
        // With no WeChat package installed, the order is still placed, and then the toast
        // "您的手机还没有安装微信" appears.
        assertTrue(Served.toasted("您的手机还没有安装微信"));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")};
        // Once a package named com.tencent.mm with a signature is in the shadow package manager,
        // WeChat counts as installed.
        shadowOf(centre.getPackageManager()).installPackage(wechat);
        bridge.call("wechat", "{\"payMethod\":\"2\",\"Money\":\"6\"}", "cb_1");
        Intent result = new Intent("action_wx_pay_result");
        // The test waits until a receiver for "action_wx_pay_result" is registered, so the result
        // sent later has a listener.
        Served.until(() -> !shadowOf(centre.getApplication()).getReceiversForIntent(result).isEmpty());
        // This takes the activity started to pay, so that the next started intent is the one that
        // follows the result.
        Served.started(centre);
        PayResp unpaid = new PayResp();
        unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The entry activity is only created, and onResp is called on it directly with a cancelled
        // payment.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(unpaid);
        // Idling lets the posted result reach the recharge centre, which then starts
        // WalletActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WalletActivity.class.getName(), Served.started(centre).getComponent().getClassName());

        // The openWindow handler starts PublicWebActivity with the given url as its "url" extra.
        bridge.call("openWindow", "{\"title\":\"充值规则\",\"url\":\"http://rules\"}", "cb_2");
        shadowOf(Looper.getMainLooper()).idle();
        Intent rules = Served.started(centre);
        assertEquals(PublicWebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("http://rules", rules.getStringExtra("url"));
    }
}
