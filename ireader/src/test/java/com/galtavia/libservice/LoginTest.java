/*
 * Covers the login screen reached through its router path: phone and password sign-in behind the
 * captcha, the checks the form makes before any captcha, a refused login, and a WeChat answer
 * arriving at its callback screen. Each test answers the calls it needs through Served, then
 * checks the form or query that went out and the token and profile left in TokenManager and
 * UserManager. WeiboOffline shadows Weibo SDK classes, and because Robolectric applies shadows
 * only to instrumented packages, that package is listed too.
 */
package com.galtavia.libservice;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.passCaptcha;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galtavia.ireader.Served;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.ui.activity.LoginNewActivity;
import com.galtavia.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signing in: phone and password behind the captcha, the form's checks, and WeChat's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WeiboOffline.class}, instrumentedPackages = {"com.weibo.ssosdk"})
public class LoginTest {
    @Rule
    public final Served served = new Served();

    // The login answer: token "tk" for user 7 with like_set_status true. The WeChat test swaps its
    // one "true" for "false" to play an account without a reading preference.
    private static final String TOKEN = "{\"token\":\"tk\",\"user_id\":7,\"like_set_status\":true}";

    private LoginNewActivity openLogin() {
        return route(LoginNewActivity.class, "/service/login");
    }

    private static void type(LoginNewActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginPassesTheCaptchaThenStoresTheTokenAndProfile() {
        // answer returns the rule, so calls chain. The nickname checked later comes from the
        // getUserInfo answer, not from the login answer.
        served.answer("v3/login", TOKEN).answer("getUserInfo", "{\"user_id\":7,\"user_nickname\":\"Seven\"}");
        LoginNewActivity login = openLogin();
        type(login, R.id.et_name, "13800000000");
        type(login, R.id.et_pwd, "secret1");
        // Agreeing to the terms is what selects the login button.
        click(login.findViewById(R.id.iv_privacy));
        assertTrue(login.findViewById(R.id.tv_login).isSelected());
        click(login.findViewById(R.id.tv_login));
        // The login tap brings up the captcha first, and v3/login is sent only once it passes.
        passCaptcha();

        // The phone and password go in the form, none of it in the address.
        assertEquals(0, served.request("v3/login").querySize());
        assertEquals("13800000000", served.form("v3/login").queryParameter("user_name"));
        assertEquals("secret1", served.form("v3/login").queryParameter("user_password"));
        // The token of the passed check goes with the login.
        assertFalse(served.form("v3/login").queryParameter("dx_token").isEmpty());
        // The token from the login answer and the nickname from getUserInfo are both stored, and
        // the screen closes.
        assertEquals("tk", TokenManager.getInstance().getTokenString());
        assertEquals("Seven", UserManager.getInstance().getUser().getUser_nickname());
        assertTrue(login.isFinishing());
    }

    @Test
    public void theFormIsCheckedBeforeTheCaptchaAndARefusalIsShown() {
        LoginNewActivity login = openLogin();
        type(login, R.id.et_name, "13800000000");
        type(login, R.id.et_pwd, "secret1");
        // The phone and password are already valid here, so the only failing check is the missing
        // agreement.
        click(login.findViewById(R.id.tv_login));
        assertEquals("请先同意用户协议", toast());
        click(login.findViewById(R.id.iv_privacy));
        // Seven digits is an incomplete number. Both refusals happen before the captcha, so
        // v3/login is never called.
        type(login, R.id.et_name, "1380000");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入完整手机号", toast());
        assertEquals(0, served.count("v3/login"));

        // The server's refusal message is toasted as is, no token is stored, and the screen stays
        // open; the agreement from the earlier tap still holds.
        served.refuse("v3/login", 400, "密码错误");
        type(login, R.id.et_name, "13800000000");
        click(login.findViewById(R.id.tv_login));
        passCaptcha();
        assertEquals("密码错误", toast());
        assertNull(TokenManager.getInstance().getTokenInfo());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatAnswerTradesItsCodeAndSignsIn() {
        // thirdLogin trades the granted code for an access token and profile, and thirdRegister
        // then signs in with that token.
        served.answer("thirdLogin", "{\"access_token\":\"wx-at\",\"nickname\":\"W\",\"avatar\":\"a.png\"}")
                .answer("thirdRegister", TOKEN.replace("true", "false"));
        LoginNewActivity login = openLogin();
        // No WeChat on this device: the button says so.
        click(login.findViewById(R.id.iv_wechat));
        assertEquals("请安装微信", toast());

        // WeChat answers its callback screen with the code the user granted.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "wx-code";
        // Building the callback activity and calling onResp directly replaces the SDK's delivery;
        // idling the looper lets the calls that follow complete.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(granted);
        ShadowLooper.idleMainLooper();
        assertEquals("wx-code", served.request("thirdLogin").queryParameter("code"));
        // The access token from thirdLogin, not the code, goes to thirdRegister, together with
        // social_type weixin.
        assertEquals("wx-at", served.request("thirdRegister").queryParameter("access_token"));
        assertEquals("weixin", served.request("thirdRegister").queryParameter("social_type"));
        // With like_set_status false in this answer, the token is stored and the login screen
        // closes.
        assertEquals("tk", TokenManager.getInstance().getTokenString());
        assertTrue(login.isFinishing());
        // A new account has no reading preference yet: it is asked for next.
        open(com.galtavia.ireader.home.ui.activity.PreferenceActivity.class);
    }
}
