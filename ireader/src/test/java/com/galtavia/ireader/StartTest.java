/*
 * Drives the launch screens under Robolectric against a MockWebServer whose dispatcher looks up
 * each request's encoded path in answers and replies with that JSON, or with a 404 when the test
 * put none. setUp starts a fresh server per test, publishes its root URL in the system property
 * "ireader.server" before any screen is built, and sends RxJava's io and main-thread work through
 * the trampoline while computation timers wait on clock. Each test puts its answers before
 * building the screen that asks for them, then moves time on by hand: clock.advanceTimeBy for Rx
 * timers, ShadowLooper.idleMainLooper for posted and delayed work. tearDown undoes the Rx hooks,
 * stops the server and destroys ARouter.
 */
package com.galtavia.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.community.ui.fragment.CommunityReaderFragment;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.fragment.RecommendFragment;
import com.galtavia.ireader.user.ui.fragment.UserFragment;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.galtavia.libservice.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launch as a user sees it: Application, splash with its privacy dialog and open-screen ad,
 * then the main screen, against a local server that answers what each test gives.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Made anew in each setUp, so each test gets its own port and a request count starting at
     * zero, which privacyDeclinedClosesWithoutRequests relies on.
     */
    private MockWebServer server;
    /** Path (without query) to JSON body. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Virtual time here moves only when a test calls advanceTimeBy; timers scheduled on it never
     * fire by themselves, however long the looper idles.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the path is matched, so "/getAdPlatformType?position=open_screen" finds the
                // "/getAdPlatformType" answer; a query string never changes which body is sent.
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty("ireader.server", server.url("/").toString());
        // Requests and their answers run in line, so the test sees each step as it happens.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Timers (the splash's permission delay, the loading views' timeouts) wait for the test's clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Unlike Served, main-thread observers run in line as well, so an answer reaches the
        // screen inside the same call that asked for it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Defaults every test gets; a test's own put for the same key replaces them, since the map
        // keeps one body per path.
        answers.put("/userDevice", "{\"code\":200,\"data\":\"ok\"}");
        answers.put("/config", "{\"code\":200,\"data\":{}}");
    }

    @After
    public void tearDown() throws Exception {
        // Undoes the scheduler hooks so the next test's setUp starts from RxJava's own schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
        // ARouter is one per class loader: let the next test's Application init it on its own context.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void firstLaunchAgreedShowsOwnAdThenMain() {
        // Put before the splash is built, because the splash may ask for these as soon as the
        // privacy dialog is agreed to.
        answers.put("/getAdPlatformType", "{\"code\":200,\"data\":{\"type\":\"self\",\"type_name\":\"own\"}}");
        answers.put("/getOpenScreenAd", "{\"code\":200,\"data\":{\"ad_id\":1,\"ad_type\":0,\"ad_img\":\"ad.png\",\"ad_url\":\"\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        Served.click(dialog.findViewById(com.galtavia.libservice.R.id.tv_agree));
        // One second on the test's clock lets the splash's delayed step run; the looper idle then
        // delivers what it posted.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // Hawk.get returns the default true when the key is absent, so false proves agreeing
        // stored the flag.
        assertFalse(Hawk.get("isInit", true));
        // The own ad is up with its skip button; the splash moves on after five seconds.
        assertTrue(splash.findViewById(com.galtavia.libservice.R.id.skip_tv).hasOnClickListeners());
        assertFalse(splash.isFinishing());
        // Six seconds of looper time, enough to pass the five-second ad wait and let the splash
        // finish and start the next screen.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity takes the intent off Robolectric's queue, so a later call sees
        // only newer starts.
        Intent main = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The main screen opens on the shelf, with the signed-in user's books from the server.
        Hawk.put("token", new Gson().fromJson("{\"token\":\"t\",\"user_id\":7}", TokenInfo.class));
        answers.put("/aiRecommend", "{\"code\":200,\"data\":{\"novel_id\":3,\"novel_name\":\"Picked for you\",\"novel_author\":\"A\"}}");
        answers.put("/getBookshelfListNew", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"coll_id\":1,\"novel_id\":9,\"novel_name\":\"Shelf book\",\"novel_author\":\"B\"}]}}");
        answers.put("/floatingAd", "{\"code\":200,\"data\":{\"ad_id\":5,\"ad_img\":\"float.png\",\"ad_url\":\"\"}}");
        // Built from the very intent the splash started, as the system would open it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        // Tabs by index as asserted here: 0 shelf, 1 recommend, 2 community, 3 mine.
        assertEquals(0, activity.getCurrentTab());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_ad).getVisibility());
        assertTrue(shows(activity.getWindow().getDecorView(), "Shelf book"));
        assertTrue(shows(activity.getWindow().getDecorView(), "Picked for you"));

        // Mine: the user's profile, the personal-centre banner and the new-message count.
        answers.put("/getUserInfo", "{\"code\":200,\"data\":{\"user_id\":7,\"user_nickname\":\"Reader Seven\","
                + "\"ticket_month\":4,\"ticket_rec\":6,\"user_gold2\":\"1500.00\"}}");
        answers.put("/personalCenterAd", "{\"code\":200,\"data\":[{\"ad_id\":2,\"ad_img\":\"event.png\",\"ad_url\":\"\"}]}");
        answers.put("/userMsgPage", "{\"code\":200,\"data\":{\"new_message_total\":5,\"message_list\":[]}}");
        Served.click(activity.findViewById(R.id.tv_mine));
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getCurrentTab());
        View mine = tab(activity, UserFragment.class);
        assertTrue(shows(mine, "Reader Seven"));
        // shows compares the whole text, so this passes only if "1500.00" from the server is shown
        // as exactly "1500".
        assertTrue(shows(mine, "1500"));
        assertTrue(shows(mine, "5"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.banner).getVisibility());

        // Community: the hot threads and the column articles of the community home.
        answers.put("/communityHome", "{\"code\":200,\"data\":{\"huodong\":[{\"ad_id\":3,\"ad_img\":\"act.png\"}],"
                + "\"thread\":[{\"id\":11,\"title\":\"A hot thread\",\"post_count\":8,\"created_at\":\"today\"}],"
                + "\"article\":[{\"id\":12,\"column_id\":2,\"title\":\"A column article\",\"author_nickname\":\"C\"}]}}");
        Served.click(activity.findViewById(R.id.tv_repo));
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.getCurrentTab());
        View community = tab(activity, CommunityReaderFragment.class);
        // The list's adapter counts the header as an item, hence 5 for one thread and one article
        // with their two headings.
        RecyclerView pages = community.findViewById(R.id.rvList);
        // Below the banner header: the "hot threads" heading, the thread, a heading, the article.
        assertEquals(5, pages.getAdapter().getItemCount());
        // Scrolling and then idling the looper gives the list the chance to bind the row at that
        // position before the text is searched for.
        pages.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(community, "A hot thread"));
        pages.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(community, "A column article"));

        // Recommend: the 男频 page first, with its sections of books.
        answers.put("/v1/appBoyIndex", "{\"code\":200,\"data\":{\"zbtj\":{\"name\":\"Editors' picks\",\"type\":1001,"
                + "\"data\":[{\"novel_id\":21,\"novel_name\":\"A boys' book\",\"novel_author\":\"D\"}]}}}");
        Served.click(activity.findViewById(R.id.tv_recommend));
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getCurrentTab());
        View recommend = tab(activity, RecommendFragment.class);
        RecyclerView boys = recommend.findViewById(R.id.rv_list);
        // Below the banner and notices header: the section's title, then its books.
        boys.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(recommend, "Editors' picks"));
        boys.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(recommend, "A boys' book"));
    }

    /** The view of the main screen's tab fragment of that class. */
    private static View tab(MainActivity activity, Class<? extends Fragment> type) {
        // Returns the first fragment of that class; a second instance of the same class would
        // never be reached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails the test rather than returning null, so a missing tab is named in the failure.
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
    public void floatingAdStaysHiddenWithoutOneAndClosesOnItsButton() {
        // Built with no intent, and no /floatingAd answer is put yet, so that request gets a 404.
        MainActivity noAd = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, noAd.findViewById(R.id.rl_ad).getVisibility());

        answers.put("/floatingAd", "{\"code\":200,\"data\":{\"ad_id\":5,\"ad_img\":\"float.png\",\"ad_url\":\"\"}}");
        // The put above now answers the same path, so this second screen gets the ad the first did
        // not.
        MainActivity withAd = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, withAd.findViewById(R.id.rl_ad).getVisibility());
        Served.click(withAd.findViewById(R.id.iv_close));
        // ButterKnife takes clicks again only once the looper runs (its gate outlives the test).
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, withAd.findViewById(R.id.rl_ad).getVisibility());
    }

    @Test
    public void privacyDeclinedClosesWithoutRequests() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Only the disagree button is tapped; nothing moves the clock, so the splash's delayed
        // step never runs.
        Served.click(ShadowDialog.getLatestDialog().findViewById(com.galtavia.libservice.R.id.tv_disagree));
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertTrue("dialog comes again next launch", Hawk.get("isInit", true));
        // Zero proves not even the setUp defaults were asked for.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void anAdNetworkWithNoAdLeadsOnToMain() {
        // A stored false is what agreeing leaves, so the privacy dialog is skipped, as
        // laterLaunchSkipsDialogAndGoesOnWhenNoAd checks.
        Hawk.put("isInit", false);
        // The splash's ad comes from one of two networks (csj, ylh); neither has one here.
        for (String network : new String[] {"csj", "ylh"}) {
            answers.put("/getAdPlatformType", "{\"code\":200,\"data\":{\"type\":\"" + network + "\"}}");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // Four seconds of looper time cover the wait the splash keeps after the network
            // reports no ad.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertTrue(network, splash.isFinishing());
            // Taking the intent here empties the queue, so the ylh pass checks only the start its
            // own splash made.
            Intent main = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(network, MainActivity.class.getName(), main.getComponent().getClassName());
        }
    }

    @Test
    public void backWhileTheSplashWaitsOutANoAdOpensNoMain() {
        Hawk.put("isInit", false);
        answers.put("/getAdPlatformType", "{\"code\":200,\"data\":{\"type\":\"ylh\"}}");
        // The controller is kept so the test can drive the rest of the lifecycle after back is
        // pressed.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // The network has no ad; the splash waits out the rest of the ad time, and the user leaves.
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        // Destroyed before the delayed work runs, so the idle below checks that pending work does
        // not start the main screen after the user left.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Null means no start reached the queue at all, not just a start of a different screen.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsDialogAndGoesOnWhenNoAd() throws Exception {
        Hawk.put("isInit", false);
        // A null data means no network is named, and the splash goes on without asking any network
        // for an ad.
        answers.put("/getAdPlatformType", "{\"code\":200,\"data\":null}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // assertEquals against null behaves like assertNull: no dialog was ever shown in this
        // test.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        assertFalse(splash.findViewById(com.galtavia.libservice.R.id.skip_tv).hasOnClickListeners());
        boolean adAsked = false;
        // Bounded by the count already received, so takeRequest never waits for a request that
        // will not come; getPath keeps the query, unlike the dispatcher's encodedPath.
        for (int i = server.getRequestCount(); i > 0; i--) {
            adAsked |= server.takeRequest().getPath().startsWith("/getAdPlatformType?position=open_screen");
        }
        assertTrue(adAsked);
    }
}
