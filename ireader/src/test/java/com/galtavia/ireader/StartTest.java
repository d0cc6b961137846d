package com.galtavia.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.user.ui.fragment.UserFragment;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.galtavia.libservice.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launch as a user sees it: Application, splash with its privacy dialog and open-screen ad,
 * then the main screen, against a local server that answers what each test gives.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private MockWebServer server;
    /** Path (without query) to JSON body. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty("ireader.server", server.url("/").toString());
        // Requests and their answers run in line, so the test sees each step as it happens.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        answers.put("/userDevice", "{\"code\":200,\"data\":\"ok\"}");
        answers.put("/config", "{\"code\":200,\"data\":{}}");
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
        // ARouter is one per class loader: let the next test's Application init it on its own context.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void firstLaunchAgreedShowsOwnAdThenMain() {
        answers.put("/getAdPlatformType", "{\"code\":200,\"data\":{\"type\":\"self\",\"type_name\":\"own\"}}");
        answers.put("/getOpenScreenAd", "{\"code\":200,\"data\":{\"ad_id\":1,\"ad_type\":0,\"ad_img\":\"ad.png\",\"ad_url\":\"\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        dialog.findViewById(com.galtavia.libservice.R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(Hawk.get("isInit", true));
        // The own ad is up with its skip button; the splash moves on after five seconds.
        assertTrue(splash.findViewById(com.galtavia.libservice.R.id.skip_tv).hasOnClickListeners());
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent main = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The main screen opens on the shelf, with the signed-in user's books from the server.
        Hawk.put("token", new Gson().fromJson("{\"token\":\"t\",\"user_id\":7}", TokenInfo.class));
        answers.put("/aiRecommend", "{\"code\":200,\"data\":{\"novel_id\":3,\"novel_name\":\"Picked for you\",\"novel_author\":\"A\"}}");
        answers.put("/getBookshelfListNew", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"coll_id\":1,\"novel_id\":9,\"novel_name\":\"Shelf book\",\"novel_author\":\"B\"}]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.getCurrentTab());
        assertTrue(shows(activity.getWindow().getDecorView(), "Shelf book"));
        assertTrue(shows(activity.getWindow().getDecorView(), "Picked for you"));

        // Mine: the user's profile, the personal-centre banner and the new-message count.
        answers.put("/getUserInfo", "{\"code\":200,\"data\":{\"user_id\":7,\"user_nickname\":\"Reader Seven\","
                + "\"ticket_month\":4,\"ticket_rec\":6,\"user_gold2\":\"1500.00\"}}");
        answers.put("/personalCenterAd", "{\"code\":200,\"data\":[{\"ad_id\":2,\"ad_img\":\"event.png\",\"ad_url\":\"\"}]}");
        answers.put("/userMsgPage", "{\"code\":200,\"data\":{\"new_message_total\":5,\"message_list\":[]}}");
        activity.findViewById(R.id.tv_mine).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getCurrentTab());
        View mine = tab(activity, UserFragment.class);
        assertTrue(shows(mine, "Reader Seven"));
        assertTrue(shows(mine, "1500"));
        assertTrue(shows(mine, "5"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.banner).getVisibility());
    }

    /** The view of the main screen's tab fragment of that class. */
    private static View tab(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Whether a shown TextView under view reads text. */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void privacyDeclinedClosesWithoutRequests() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.galtavia.libservice.R.id.tv_disagree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertTrue("dialog comes again next launch", Hawk.get("isInit", true));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void laterLaunchSkipsDialogAndGoesOnWhenNoAd() throws Exception {
        Hawk.put("isInit", false);
        answers.put("/getAdPlatformType", "{\"code\":200,\"data\":null}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        assertFalse(splash.findViewById(com.galtavia.libservice.R.id.skip_tv).hasOnClickListeners());
        boolean adAsked = false;
        for (int i = server.getRequestCount(); i > 0; i--) {
            adAsked |= server.takeRequest().getPath().startsWith("/getAdPlatformType?position=open_screen");
        }
        assertTrue(adAsked);
    }
}
