/*
 * Drives the login, register and password-reset screens under Robolectric against the Served rule.
 * Each test first gives canned answers for the server paths it expects, then opens a screen, types
 * into its fields and clicks its buttons. It then checks the requests and forms the rule recorded,
 * the toast shown and the token kept. The code countdown moves only when the rule's clock is
 * advanced and the main looper is idled, so those two calls always come as a pair.
 */
package com.galtavia.libservice;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.passCaptcha;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.Served;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.ui.activity.LoginNewActivity;
import com.galtavia.libservice.ui.activity.RegisterNewActivity;
import com.galtavia.libservice.ui.activity.ResetActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A new account from the login screen, and a forgotten password reset; both end signed in on the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WeiboOffline.class}, instrumentedPackages = {"com.weibo.ssosdk"})
public class RegisterResetTest {
    @Rule
    public final Served served = new Served();

    // The sign-in answer shared by the register and reset tests; its token "new" is what
    // TokenManager must hold once either flow ends.
    private static final String TOKEN = "{\"token\":\"new\",\"user_id\":8,\"like_set_status\":true}";

    // Sets the text straight into the field found by id, with no key events; the cast fails if the
    // id names a view that is not an EditText.
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for the SMS code, passing the captcha on the way, and lets the countdown start. */
    private void requestCode(android.app.Activity screen) {
        click(screen.findViewById(R.id.tv_request));
        // The click alone does not send anything; passing the captcha is what lets phoneJudge and
        // v3/sendSms go out, and sendSms then carries a non-empty dx_token from it.
        passCaptcha();
    }

    @Test
    public void registerChecksThePhoneSendsTheCodeAndSignsTheNewAccountIn() {
        // Answers are set before the screen is opened, since the flow calls phoneJudge, sendSms,
        // register and v3/login in that order and each needs its reply; answer returns the rule,
        // so they chain.
        served.answer("phoneJudge", "\"ok\"").answer("v3/sendSms", "\"sent\"")
                .answer("register", "{\"user_id\":8}").answer("v3/login", TOKEN);
        LoginNewActivity login = route(LoginNewActivity.class, "/service/login");
        click(login.findViewById(R.id.tv_register));
        RegisterNewActivity register = open(RegisterNewActivity.class);

        type(register, R.id.et_phone, "13900000000");
        requestCode(register);
        assertEquals("13900000000", served.request("phoneJudge").queryParameter("user_phone"));
        // A code asked for while registering is sent with type "1"; the reset test checks "2" for
        // the same request.
        assertEquals("1", served.request("v3/sendSms").queryParameter("type"));
        assertFalse(served.request("v3/sendSms").queryParameter("dx_token").isEmpty());
        TextView request = register.findViewById(R.id.tv_request);
        assertFalse(request.isEnabled());
        // One second on the rule's clock, then idling the main looper, runs the pending tick,
        // after which the button reads "58s" and stays disabled.
        served.clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("58s", request.getText().toString());

        type(register, R.id.et_phone_code, "1234");
        type(register, R.id.et_pwd, "abc123");
        // "abc124" differs from "abc123" by one character, so registering is refused with the
        // mismatch toast and no register request is counted.
        type(register, R.id.et_pwd_confirm, "abc124");
        click(register.findViewById(R.id.iv_privacy));
        click(register.findViewById(R.id.tv_register));
        assertEquals("两次密码不一致", toast());
        assertEquals(0, served.count("register"));

        type(register, R.id.et_pwd_confirm, "abc123");
        click(register.findViewById(R.id.tv_register));
        // The code typed earlier goes out as "verify" in the register form, and the same password
        // is then used to sign in through v3/login.
        assertEquals("1234", served.form("register").queryParameter("verify"));
        assertEquals("abc123", served.form("v3/login").queryParameter("user_password"));
        assertEquals("new", TokenManager.getInstance().getTokenString());
        open(MainActivity.class);
    }

    @Test
    public void leavingTheScreenStopsItsCodeCountdown() {
        served.answer("phoneJudge", "\"ok\"").answer("v3/sendSms", "\"sent\"");
        // Built through a controller rather than routed, so the test can drive the screen's own
        // pause, stop and destroy.
        ActivityController<RegisterNewActivity> screen = Robolectric.buildActivity(RegisterNewActivity.class).setup();
        type(screen.get(), R.id.et_phone, "13900000000");
        requestCode(screen.get());
        TextView request = screen.get().findViewById(R.id.tv_request);
        served.clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("58s", request.getText().toString());
        // Once the screen is gone its countdown ends with it: the button is left as it was.
        screen.pause().stop().destroy();
        // Sixty more seconds would end any running countdown; the label still reading "58s" shows
        // no tick ran after destroy.
        served.clock.advanceTimeBy(60, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("58s", request.getText().toString());
    }

    @Test
    public void aTakenPhoneGetsNoCode() {
        // phoneJudge answers 400 with a message, which the screen shows as its toast, and no SMS
        // request follows.
        served.refuse("phoneJudge", 400, "该手机号已注册");
        RegisterNewActivity register = route(RegisterNewActivity.class, "/service/register");
        type(register, R.id.et_phone, "13900000000");
        requestCode(register);
        assertEquals("该手机号已注册", toast());
        assertEquals(0, served.count("v3/sendSms"));
    }

    @Test
    public void resetSetsTheNewPasswordAndSignsInWithIt() {
        served.answer("v3/sendSms", "\"sent\"").answer("forgetPassword", "\"ok\"").answer("v3/login", TOKEN);
        LoginNewActivity login = route(LoginNewActivity.class, "/service/login");
        click(login.findViewById(R.id.tv_forget));
        ResetActivity reset = open(ResetActivity.class);

        type(reset, R.id.et_phone, "13900000000");
        requestCode(reset);
        // Reset asks for its code with type "2".
        assertEquals("2", served.request("v3/sendSms").queryParameter("type"));
        type(reset, R.id.et_phone_code, "5678");
        // "abc" has three characters, under the six-character minimum, so reset is refused with
        // that toast; "newpass" (seven) then passes.
        type(reset, R.id.et_pwd, "abc");
        type(reset, R.id.et_pwd_confirm, "abc");
        click(reset.findViewById(R.id.tv_reset));
        assertEquals("密码不得少于6位", toast());

        type(reset, R.id.et_pwd, "newpass");
        type(reset, R.id.et_pwd_confirm, "newpass");
        click(reset.findViewById(R.id.tv_reset));
        assertEquals("5678", served.form("forgetPassword").queryParameter("verify"));
        assertEquals("newpass", served.form("v3/login").queryParameter("user_password"));
        // The sign-in carries the token of the check passed for the code.
        assertEquals(served.request("v3/sendSms").queryParameter("dx_token"), served.form("v3/login").queryParameter("dx_token"));
        assertEquals("new", TokenManager.getInstance().getTokenString());
        open(MainActivity.class);
    }
}
