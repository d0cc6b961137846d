/*
 * Runs the launch path under Robolectric against its own MockWebServer, whose dispatcher maps each
 * exact path to a fixed JSON body with status 1 and falls back to an empty data list. Each test
 * sets the login flag through CommonFunction before building a screen, then runs the main looper
 * and checks either the next intent the screen started or the text laid out on a 1080 by 1920
 * window. The update answer reads the latest field, so one test can change the served version
 * between two screens. stop clears the update address property and settles the app's calls before
 * it shuts the server down.
 */
package com.galtavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtavia.activity.LoginActivity;
import com.galtavia.activity.MainActivity;
import com.galtavia.activity.StartUpActivity;
import com.galtavia.internet.HttpCode;
import com.galtavia.util.commom.CommonFunction;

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

/** The start as a user's launch runs it: the start-up screen, then the main screen or the login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started in serve
     * and shut down in stop.
     */
    private final MockWebServer server = new MockWebServer();
    /** The latest version the update address serves. */
    private volatile int latest = 1;

    @Before
    public void serve() throws Exception {
        // Resets ButterKnife's shared click flag, so a click left pending by an earlier test can't
        // block this test's clicks.
        Served.clicksOn();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes any query string, so the cases match only bare paths and a
                // request with a query falls to the default.
                switch (request.getPath()) {
                    case "/Index/BookCaseIndex":
                        return ok("[{\"book_id\":3,\"title\":\"本周推荐\",\"fuTitle\":\"山海\",\"jianjie\":\"简介\",\"picture\":\"\"}]");
                    case "/Index/original":
                        return ok("{\"slideList\":[],\"jingxuanList\":[{\"book_id\":1,\"title\":\"精选之书\",\"picture\":\"\"}],"
                                + "\"hotList\":[],\"qianliList\":[],\"newList\":[],\"renxingList\":[],\"gengxinList\":[]}");
                    case "/User/getUserInfo":
                        return ok("{\"nickname\":\"读者乙\",\"level\":\"3\",\"theFace\":\"\"}");
                    case "/update":
                        // The version is read when the request arrives, so setting latest to 2
                        // before a screen asks makes the answer carry versionCode 2.
                        return ok("{\"versionCode\":" + latest + ",\"downloadURL\":\"http://get.example/app.apk\",\"releaseNote\":\"新的书架\"}");
                    case "/User/favolist":
                        return ok("[{\"id\":11,\"BookID\":5,\"BookName\":\"星河书\",\"ChapterName\":\"第一章\",\"penName\":\"作者甲\",\"shareUrl\":\"http://share\"}]");
                    default:
                        // Any other path still gets a well-formed answer with status 1 and an
                        // empty array.
                        return ok("[]");
                }
            }
        });
        server.start();
        // server.url("/") ends in a slash, so the paths the app appends arrive as the cases above
        // expect.
        HttpCode.URL = server.url("/").toString();
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("galtavia.updateUrl");
        // Settling first lets calls still in flight be answered on this test's looper before the
        // server goes away.
        Served.settle();
        server.shutdown();
    }

    /**
     * Wraps the data in the envelope every answer here uses: status 1, message "ok".
     */
    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"status\":1,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    private static Intent afterCountdown(StartUpActivity startUp) {
        // Advances the main looper's clock by four seconds so the start-up screen's delayed steps
        // run; getNextStartedActivity then returns the earliest intent not yet taken, or null.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        return shadowOf(startUp).getNextStartedActivity();
    }

    @Test
    public void loggedInOpensTheShelfWithServedBooks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Saved login info marks the user as logged in with uid 7; the shelf request must later
        // carry that id.
        CommonFunction.saveLoginInfo(app, "islogin", "yes");
        CommonFunction.saveLoginInfo(app, "uid", "7");
        StartUpActivity startUp = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        Intent next = afterCountdown(startUp);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(served(main, "星河书"));
        // takeRequest gives the first request the server received; the pattern keeps the digits
        // after UserID=, so a body such as "a=1&UserID=7&b=2" gives "7".
        assertEquals("7", server.takeRequest().getBody().readUtf8().replaceAll(".*UserID=(\\d+).*", "$1"));
    }

    @Test
    public void eachTabShowsItsFirstScreen() throws Exception {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_shouye).performClick();
        assertTrue(served(main, "精选之书"));
        main.findViewById(R.id.ll_my).performClick();
        assertTrue(served(main, "读者乙"));
        main.findViewById(R.id.ll_faxian).performClick();
        // The discovery tab has no served text to wait for, so the looper is idled once and the
        // check looks for a visible fragment of that class instead.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.galtavia.fragment.FaXianFragment && f.isVisible()));
    }

    @Test
    public void loggedOutShelfAndMyTabsOpenTheLogin() {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "no");
        // With the permission granted up front, the first started intent checked is the login
        // rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ll_my).performClick();
        // getNextStartedActivity takes each intent as it returns it, so this call sees the one the
        // tab click started, not the one checked above.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedAtTheStartAndItsDownloadOpens() throws Exception {
        CommonFunction.saveLoginInfo(RuntimeEnvironment.getApplication(), "islogin", "yes");
        // Points the update check at this test's server; stop clears the property again.
        System.setProperty("galtavia.updateUrl", server.url("/update").toString());
        // The test relies on 2 being newer than the app's version, since the dialog is expected,
        // and on 1 not being newer, as below.
        latest = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Served.until(() -> main.getSupportFragmentManager().findFragmentByTag("updateDialogFragment") != null));
        android.app.Dialog dialog = ((android.support.v4.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("updateDialogFragment")).getDialog();
        assertTrue(Served.shows(dialog, "新的书架"));
        // Served.click climbs from the matching text to its first clickable parent, as a touch
        // would.
        Served.click(dialog.getWindow().getDecorView(), "立即更新");
        // Served.started passes over earlier intents and asserts the manifest can resolve the last
        // one.
        Intent download = Served.started(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://get.example/app.apk", download.getDataString());

        // a version not newer than the app's is not offered
        latest = 1;
        // Counting first lets the check below show that the second screen asked the server again
        // rather than reusing the first answer.
        int asked = server.getRequestCount();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // until returns false only after waiting its full five seconds or so, so the dialog never
        // appeared in that time.
        assertFalse(Served.until(() -> again.getSupportFragmentManager().findFragmentByTag("updateDialogFragment") != null));
        assertTrue(server.getRequestCount() > asked);
    }

    /** Waits for the server's answer to show the text on the screen. */
    private static boolean served(MainActivity main, String text) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Laying out on each pass lets lists bind their rows, so served text can reach the
            // view tree.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            if (shows(root, text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void loggedOutGoesToTheLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartUpActivity startUp = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        Intent next = afterCountdown(startUp);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTapOnTheRingBeforeItEndsOpensTheLoginOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartUpActivity startUp = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        // Tapped before the countdown ends; the null check below shows that the countdown's own
        // end started no second screen.
        startUp.findViewById(R.id.countdown).performClick();
        Intent next = afterCountdown(startUp);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(startUp).getNextStartedActivity());
    }

    private static boolean shows(View view, String text) {
        // Unlike Served.find, visibility isn't checked, so text in a hidden view also counts;
        // contentEquals compares the CharSequence as it stands.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
