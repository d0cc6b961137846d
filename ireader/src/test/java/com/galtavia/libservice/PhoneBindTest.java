/*
 * Drives two phone screens reached through their router paths. PhoneActivity moves a signed-in
 * account to a new number: an SMS code is sent behind the captcha, then updateMobile, after which
 * the stored profile changes and a UserChangedEvent is posted, which this test hears by
 * registering itself on the default EventBus. BindThirdActivity takes a WeChat name, picture, type
 * and access token as extras and binds them to a phone with an SMS code. When that phone already
 * has an account, it asks first, and back signs in without a phone.
 */
package com.galtavia.libservice;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.passCaptcha;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static com.galtavia.ireader.Served.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.galtavia.ireader.Served;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.event.UserChangedEvent;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.galtavia.libservice.ui.activity.BindThirdActivity;
import com.galtavia.libservice.ui.activity.PhoneActivity;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Moving the account to a new phone, and binding a platform account (here WeChat) to a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WeiboOffline.class}, instrumentedPackages = {"com.weibo.ssosdk"})
public class PhoneBindTest {
    @Rule
    public final Served served = new Served();

    // Set by onUserChanged while the test object is registered on the bus; a non-null value
    // afterwards shows that the event was posted.
    private UserChangedEvent heard;

    @Subscribe
    public void onUserChanged(UserChangedEvent event) {
        heard = event;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    // The extras play the platform account: its type weixin and access token wx-at reappear in the
    // requests the bind screen sends.
    private static BindThirdActivity openBind() {
        return route(BindThirdActivity.class, "/service/bind_third", "name", "WeChat Reader", "url", "head.png",
                "type", "weixin", "access_token", "wx-at");
    }

    @Test
    public void newPhoneIsConfirmedByCodeAndStoredWithTheProfile() {
        served.signIn(7);
        // The stored profile starts with the old number, so the later check on user_tel shows it
        // was replaced.
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":7,\"user_tel\":\"13000000000\"}", UserBean.class));
        served.answer("phoneJudge", "\"ok\"").answer("v3/sendSms", "\"sent\"").answer("updateMobile", "\"ok\"");
        // Registered before the screen acts so the event cannot be missed, and unregistered at the
        // end of the test.
        EventBus.getDefault().register(this);
        PhoneActivity phone = route(PhoneActivity.class, "/service/phone");

        click(phone.findViewById(R.id.tv_submit));
        // Submitting with no phone is refused on the device before any request.
        assertEquals("请输入手机号", toast());
        type(phone, R.id.et_phone, "13100000000");
        click(phone.findViewById(R.id.tv_code));
        passCaptcha();
        // The code tap goes through the captcha, and the SMS for changing the phone is requested
        // with type 3.
        assertEquals("3", served.request("v3/sendSms").queryParameter("type"));
        type(phone, R.id.et_code, "2468");
        click(phone.findViewById(R.id.tv_submit));

        // The typed code is sent as verify; after that the new number is stored, the event is
        // heard, and the success toast shows.
        assertEquals("2468", served.request("updateMobile").queryParameter("verify"));
        assertEquals("13100000000", UserManager.getInstance().getUser().getUser_tel());
        assertTrue(heard != null);
        assertEquals("修改手机号成功！", toast());
        assertTrue(phone.isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void platformAccountIsBoundToThePhoneByCode() {
        served.answer("phoneJudge", "\"ok\"").answer("v3/sendSms", "\"sent\"")
                .answer("thirdRegister", "{\"token\":\"bound\",\"user_id\":9,\"like_set_status\":true}");
        BindThirdActivity bind = openBind();
        // The name extra is shown on the screen.
        assertTrue(shows(bind, "WeChat Reader"));

        type(bind, R.id.et_phone, "13200000000");
        click(bind.findViewById(R.id.tv_request));
        passCaptcha();
        // phoneJudge is sent before the SMS, with the type extra as social_type; binding asks for
        // SMS type 4, not the type 3 used when changing a phone.
        assertEquals("weixin", served.request("phoneJudge").queryParameter("social_type"));
        assertEquals("4", served.request("v3/sendSms").queryParameter("type"));

        type(bind, R.id.et_phone_code, "1357");
        click(bind.findViewById(R.id.tv_bind));
        // thirdRegister carries the extra's access token with the phone and the code, and the
        // token it returns is stored as the new sign-in.
        assertEquals("wx-at", served.request("thirdRegister").queryParameter("access_token"));
        assertEquals("13200000000", served.request("thirdRegister").queryParameter("mobile"));
        assertEquals("1357", served.request("thirdRegister").queryParameter("verify"));
        assertEquals("bound", TokenManager.getInstance().getTokenString());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aPhoneWithAnAccountAsksFirstAndBackSignsInWithoutAPhone() {
        // phoneJudge is refused with the message that this phone already has an account.
        served.refuse("phoneJudge", 400, "该手机号已存在账号")
                .answer("thirdRegister", "{\"token\":\"alone\",\"user_id\":9,\"like_set_status\":true}");
        BindThirdActivity bind = openBind();
        type(bind, R.id.et_phone, "13200000000");
        click(bind.findViewById(R.id.tv_request));
        passCaptcha();
        // The dialog joins the server's message with a question about binding WeChat. Until it is
        // answered, no SMS is sent and no token is stored.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该手机号已存在账号，是否绑定微信？"));
        assertEquals(0, served.count("v3/sendSms"));
        assertNull(TokenManager.getInstance().getTokenInfo());

        // Pressing back signs in with the platform account alone: thirdRegister goes out without a
        // mobile, and its token is stored.
        bind.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertNull(served.request("thirdRegister").queryParameter("mobile"));
        assertEquals("alone", TokenManager.getInstance().getTokenString());
    }
}
