/*
 * Robolectric tests that drive the settings, about and platform-binding screens end to end, with
 * replies faked per endpoint name through the served rule and the sent requests read back from it.
 * Each test seeds an account with signIn, opens a screen by a tap, by open or by route, taps
 * through it and checks the requests, the stored values and what the screen shows. Dialogs are
 * reached through ShadowDialog's latest dialog, so every tap acts on whichever dialog opened last.
 * The sign-out tests register this instance on the default EventBus so onLogout can record the
 * LogoutEvent, and unregister once they finish.
 */
package com.galtavia.ireader.home;

import static com.galtavia.ireader.Served.click;
import static com.galtavia.ireader.Served.open;
import static com.galtavia.ireader.Served.route;
import static com.galtavia.ireader.Served.shows;
import static com.galtavia.ireader.Served.text;
import static com.galtavia.ireader.Served.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.galtavia.ireader.R;
import com.galtavia.ireader.home.ui.activity.AboutActivity;
import com.galtavia.ireader.home.ui.activity.ConfigActivity;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.OtherBindActivity;
import com.galtavia.ireader.message.event.LogoutEvent;
import com.galtavia.ireader.user.ui.fragment.UserFragment;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.ireader.Served;
import com.galtavia.libservice.WeiboOffline;
import com.galtavia.libservice.helper.update.UpdateService;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.mvp.event.WxAuthEvent;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings from the user tab, the about page with the app update and cancelling the account, and
 * the platform bindings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeiboOffline.class, instrumentedPackages = "com.weibo.ssosdk")
public class SettingsTest {
    /**
     * The rule each test gets fresh; it holds the faked replies, the recorded requests and the
     * signed-in token.
     */
    @Rule
    public final Served served = new Served();

    /**
     * Stays null until a LogoutEvent reaches onLogout, which only happens while this instance is
     * registered on EventBus.getDefault(); tests assert it non-null to prove the event was posted.
     */
    private LogoutEvent loggedOut;

    @Subscribe
    public void onLogout(LogoutEvent event) {
        loggedOut = event;
    }

    /**
     * Gives the app a token for user 7 and then a stored profile parsed from the JSON; fields left
     * out of the JSON keep UserBean's defaults, so a user with no push_status starts with push
     * off.
     */
    private void signIn(String user) {
        served.signIn(7);
        UserManager.getInstance().saveUser(new Gson().fromJson(user, UserBean.class));
    }

    /** Taps the confirm button of the dialog on top. */
    private static void confirm() {
        // The dialog on top has to hold a tv_confirm view, or the click gets a null view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
        // Advancing the main looper one second lets work that the confirm posts with a delay run
        // before the caller asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void settingsFromTheUserTabSwitchNightPushAndRecommendOrder() {
        // push_status true makes the push switch start selected, so the later tap is the one that
        // turns it off.
        signIn("{\"user_id\":7,\"user_tel\":\"13000000000\",\"push_status\":true}");
        served.answer("userSetPushStatus", "{}");
        // setup() runs create, start and resume; idling the looper afterwards lets the startup
        // work posted to the main thread finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(main.findViewById(R.id.tv_mine));
        View mine = null;
        // Picks the UserFragment's view from the added fragments; if none is added, mine stays
        // null and the next tap throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                mine = fragment.getView();
            }
        }
        click(mine.findViewById(R.id.iv_config));
        // Takes the ConfigActivity that the tap started, so the checks run against the screen the
        // user would see.
        ConfigActivity config = open(ConfigActivity.class);
        assertTrue(config.findViewById(R.id.iv_push_button).isSelected());
        assertTrue(shows(config, "13000000000"));

        click(config.findViewById(R.id.iv_push_button));
        // Turning the switch off sends status "0", and the stored user's push_status is changed to
        // match.
        assertEquals("0", served.request("userSetPushStatus").queryParameter("status"));
        assertFalse(config.findViewById(R.id.iv_push_button).isSelected());
        assertFalse(UserManager.getInstance().getUser().isPush_status());

        click(config.findViewById(R.id.iv_skin_button));
        assertTrue(Hawk.get("modeNight", false));
        // The switch redraws the screen in the night skin; the user goes on on the new one.
        for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            // The recreated screen is a new instance; if no other ConfigActivity is resumed,
            // config keeps the old reference.
            if (shown instanceof ConfigActivity && shown != config) {
                config = (ConfigActivity) shown;
            }
        }
        assertTrue(config.findViewById(R.id.iv_skin_button).isSelected());
        // and push as the user last switched it, not as the mine tab saw it
        assertFalse(config.findViewById(R.id.iv_push_button).isSelected());

        // Opens the recommend-order dialog, whose option labels are found by their text.
        click(config.findViewById(R.id.tv_recommend_setting));
        // The order picked is kept under the key the recommend tab reads.
        click((View) text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女频优先").getParent());
        // That option is stored as 1, and 0 is the default when the key is unset.
        assertEquals(Integer.valueOf(1), Hawk.get("recommend_setting_tag", 0));
        assertTrue(shows(config, "女频优先"));
    }

    @Test
    public void signingOutClearsTheAccountAndTellsTheShelf() {
        // A user with only an id is enough for the sign-out bar to show.
        signIn("{\"user_id\":7}");
        EventBus.getDefault().register(this);
        // route navigates by path, as the app's own links do, and returns the screen that path
        // opens.
        ConfigActivity config = route(ConfigActivity.class, "/main/config");
        assertEquals(View.VISIBLE, config.findViewById(R.id.bottom_ll).getVisibility());
        click(config.findViewById(R.id.tv_resign));
        confirm();
        // Signing out clears both the token and the stored user, posts a LogoutEvent and closes
        // the settings screen.
        assertNull(TokenManager.getInstance().getTokenInfo());
        assertNull(UserManager.getInstance().getUser());
        assertNotNull(loggedOut);
        assertTrue(config.isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void signingOutFromTheUserTabLeavesItOfferingTheLoginAgain() {
        signIn("{\"user_id\":7,\"user_nickname\":\"Reader Seven\"}");
        served.answer("getUserInfo", "{\"user_id\":7,\"user_nickname\":\"Reader Seven\"}");
        // The controller is kept so the main screen can later be stopped and restarted the way the
        // system would.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        click(main.get().findViewById(R.id.tv_mine));
        View mine = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                mine = fragment.getView();
            }
        }
        assertTrue(shows(mine, "Reader Seven"));

        click(mine.findViewById(R.id.iv_config));
        ConfigActivity config = open(ConfigActivity.class);
        // Pausing and stopping main mirrors the settings screen covering it, so the restart below
        // runs the tab's resume path.
        main.pause().stop();
        click(config.findViewById(R.id.tv_resign));
        confirm();
        assertTrue(config.isFinishing());
        // Back on the mine tab, the signed-out reader's name gives way to the login entry.
        main.restart().resume();
        ShadowLooper.idleMainLooper();
        // The view found before signing out is still the tab's view, so its text shows what the
        // tab redrew on resume.
        assertTrue(shows(mine, "登录/注册"));
        assertFalse(shows(mine, "Reader Seven"));
    }

    @Test
    public void aboutOffersTheServersNewerVersionAndDownloadsIt() {
        // Stores a config whose android_version is 400 under the "config" key before the screen
        // opens, so both screens flag a newer version; the same 400 comes back as the service's
        // appVersion extra, and app_url becomes the end of downloadUrl.
        Hawk.put("config", new Gson().fromJson("{\"android_version\":400,\"app_url\":\"app/reader.apk\","
                + "\"update_title\":\"4.0\",\"update_info\":\"New shelf\"}", com.galtavia.libservice.server.entity.ConfigBean.class));
        // Lets the app pass the install-permission check, so tapping update goes on to start the
        // download service.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        ConfigActivity config = route(ConfigActivity.class, "/main/config");
        assertEquals(View.VISIBLE, config.findViewById(R.id.tv_new).getVisibility());
        click(config.findViewById(R.id.rl_about));
        AboutActivity about = open(AboutActivity.class);
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_new).getVisibility());

        click(about.findViewById(R.id.rl_update));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "New shelf"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
        // Pops the next service intent the app started; it has to be the UpdateService, carrying
        // the download extras.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getStringExtra("downloadUrl").endsWith("/app/reader.apk"));
        assertEquals("400", service.getStringExtra("appVersion"));
    }

    @Test
    public void cancellingTheAccountAsksTwiceThenSignsOut() {
        signIn("{\"user_id\":7}");
        // Fakes a reply for the account-cancel request.
        served.answer("logoff", "\"ok\"");
        EventBus.getDefault().register(this);
        AboutActivity about = route(AboutActivity.class, "/main/about");
        click(about.findViewById(R.id.tv_off));
        // The first confirm only opens the second question, so no logoff request has been sent
        // yet.
        confirm();
        assertEquals(0, served.count("logoff"));
        // The second confirm sends exactly one logoff request.
        confirm();
        assertEquals(1, served.count("logoff"));
        // Lets the reply's handling run before the token, the LogoutEvent and the closing screen
        // are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(TokenManager.getInstance().getTokenInfo());
        assertNotNull(loggedOut);
        assertTrue(about.isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void bindingsShowTheStateUnbindQqAndBindWeChatByItsCode() {
        signIn("{\"user_id\":7,\"user_tel\":\"13000000000\"}");
        // QQ is reported bound and the other two are not; each answer returns the rule, so the
        // replies chain.
        served.answer("isBindThirdAccount", "{\"qq\":true,\"weixin\":false,\"weibo\":false}")
                .answer("unbindThirdAccount", "\"ok\"").answer("bindThirdAccount", "\"ok\"");
        OtherBindActivity bind = route(OtherBindActivity.class, "/main/activity_other_bind");
        // The bound QQ row offers the unbind action and its icon is selected.
        assertTrue(shows(bind, "解绑"));
        assertTrue(bind.findViewById(R.id.iv_qq).isSelected());

        click(bind.findViewById(R.id.tv_bind_qq));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The unbind request names the platform in social_type.
        assertEquals("qq", served.request("unbindThirdAccount").queryParameter("social_type"));
        assertEquals("解绑成功！", toast());

        // No WeChat here; WeChat's callback screen would post the code the user granted.
        click(bind.findViewById(R.id.tv_bind_wechat));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("请安装微信", toast());
        // Posting WxAuthEvent stands for the callback screen; idling lets the subscriber send the
        // bind request with that code.
        EventBus.getDefault().post(new WxAuthEvent("wx-code"));
        ShadowLooper.idleMainLooper();
        assertEquals("wx-code", served.request("bindThirdAccount").queryParameter("code"));
        assertEquals("绑定成功！", toast());
    }

    @Test
    public void bindingNeedsAPhoneFirst() {
        // This user has no user_tel, so binding Weibo is refused with a toast before any request
        // is sent.
        signIn("{\"user_id\":7}");
        served.answer("isBindThirdAccount", "{\"qq\":false,\"weixin\":false,\"weibo\":false}");
        OtherBindActivity bind = route(OtherBindActivity.class, "/main/activity_other_bind");
        click(bind.findViewById(R.id.tv_bind_weibo));
        assertEquals("三方绑定前，须先绑定手机号", toast());
    }
}
