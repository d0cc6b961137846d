/*
 * Robolectric tests that open MainActivity against a MockWebServer and check what its tabs show
 * and which requests they send. Each test fills answers with bodies keyed by path or by path#page.
 * The dispatcher counts every request per path into asked, and assertions read both visible views
 * and those counts. setUp publishes the server address as a system property. It makes io and
 * main-thread Rx work run inline, while computation work lands on schedulers nothing advances. The
 * helpers tab, find and shows locate fragments and content in the view tree.
 */
package com.galtavia.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.home.component.header.ShellRecommendHeader;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.activity.RenamedActivity;
import com.galtavia.ireader.home.ui.fragment.RecommendFragment;
import com.galtavia.ireader.home.ui.fragment.ShellFragment;
import com.galtavia.ireader.user.ui.fragment.UserFragment;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The rules the main screen's first pages rest on: the shelf's paging, empty state and offline copy,
 * the user tab while signed out, and the stored order of the recommend pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * A one-page shelf reply holding a single book; current_page equals last_page, so it never
     * leads to a second page.
     */
    private static final String SHELF = "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":1,"
            + "\"data\":[{\"coll_id\":1,\"novel_id\":9,\"novel_name\":\"Kept book\",\"novel_author\":\"B\"}]}}";

    private MockWebServer server;
    /**
     * Concurrent maps because the dispatcher runs on the server's own threads while the test
     * thread writes answers and reads asked.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Counts per encoded path, whatever the page or query; a path never requested stays absent, so
     * tests compare with null, not 0.
     */
    private final Map<String, Integer> asked = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.merge(path, 1, Integer::sum);
                // A page of a paged list may have its own answer ("path#page").
                String body = answers.getOrDefault(path + "#" + request.getRequestUrl().queryParameter("page"), answers.get(path));
                // An unanswered path gets a 404, which is how a test makes the server fail for
                // that path.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty("ireader.server", server.url("/").toString());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Each request for a computation scheduler gets a fresh TestScheduler that no test
        // advances, so interval and timer work scheduled there never fires.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() throws Exception {
        // Undoes the scheduler overrides so they cannot carry into other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
        // ARouter's destroy only acts in debug mode, hence openDebug first; destroy drops its
        // state so the next test starts it afresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private MainActivity openMain() {
        // setup drives create, start and resume; idling the main looper then runs the work posted
        // during startup so the tabs' first content is in place.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void signIn() {
        // A TokenInfo stored under the "token" key is what these tests use as being signed in; the
        // user-tab test leaves it out.
        Hawk.put("token", new Gson().fromJson("{\"token\":\"t\",\"user_id\":7}", TokenInfo.class));
    }

    @Test
    public void shelfShowsItsLastCopyWhenTheServerCannotBeHadAndItsHintWhenEmpty() {
        signIn();
        answers.put("/getBookshelfListNew", SHELF);
        // This first opening only lets the shelf be fetched once with its single book.
        openMain();

        // The server now fails every shelf request: the copy kept from the visit before shows.
        answers.remove("/getBookshelfListNew");
        // A second MainActivity is opened within the same test, and tab picks out its shelf
        // fragment by type.
        View offline = tab(openMain(), ShellFragment.class);
        ((RecyclerView) offline.findViewById(R.id.rv_list)).scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        // Passing needs the book's title in a visible row of the offline list.
        assertTrue(shows(offline, "Kept book"));

        // A total of 0 with an empty data list is the empty-shelf case; its hint sits inside the
        // ShellRecommendHeader found in the list.
        answers.put("/getBookshelfListNew", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}}");
        View empty = tab(openMain(), ShellFragment.class);
        View header = find(empty, ShellRecommendHeader.class);
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void shelfLoadsItsNextPageAtItsEndUntilTheLast() {
        signIn();
        answers.put("/getBookshelfListNew#1", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":2,\"total\":2,"
                + "\"data\":[{\"coll_id\":1,\"novel_id\":9,\"novel_name\":\"First page book\",\"novel_author\":\"B\"}]}}");
        answers.put("/getBookshelfListNew#2", "{\"code\":200,\"data\":{\"current_page\":2,\"last_page\":2,\"total\":2,"
                + "\"data\":[{\"coll_id\":2,\"novel_id\":10,\"novel_name\":\"Second page book\",\"novel_author\":\"C\"}]}}");
        View shelf = tab(openMain(), ShellFragment.class);
        RecyclerView list = shelf.findViewById(R.id.rv_list);
        // The first page's end is in sight: the second page is asked for and added below it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        // Two requests so far: page 1 on opening and page 2 once the list's end was reached.
        assertEquals(Integer.valueOf(2), asked.get("/getBookshelfListNew"));
        assertTrue(shows(shelf, "First page book"));
        assertTrue(shows(shelf, "Second page book"));
        // The last page ends the loading: the list's end asks for nothing more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        // Still 2, since the second reply's current_page equals its last_page.
        assertEquals(Integer.valueOf(2), asked.get("/getBookshelfListNew"));
    }

    @Test
    public void userTabSignedOutShowsTheLoginEntryAndAsksForNoProfile() {
        MainActivity activity = openMain();
        // Switches to the user tab before UserFragment is looked for.
        Served.click(activity.findViewById(R.id.tv_mine));
        ShadowLooper.idleMainLooper();
        View mine = tab(activity, UserFragment.class);
        assertTrue(shows(mine, "登录/注册"));
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_coin_count)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_message_count).getVisibility());
        // Null here means the profile path was never requested at all.
        assertEquals(null, asked.get("/getUserInfo"));
    }

    @Test
    public void aUserWithAFreeRenameIsAskedOnceForANickname() {
        signIn();
        answers.put("/getUserInfo", "{\"code\":200,\"data\":{\"user_id\":7,\"user_nickname\":\"reader_7\",\"user_nickchance\":1}}");
        // Two separate visits by the same signed-in user, each answered with user_nickchance 1.
        for (int visit = 1; visit <= 2; visit++) {
            Served.click(openMain().findViewById(R.id.tv_recommend));
            ShadowLooper.idleMainLooper();
        }
        // Both visits fetch the profile.
        assertEquals(Integer.valueOf(2), asked.get("/getUserInfo"));
        Intent renamed = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RenamedActivity.class.getName(), renamed.getComponent().getClassName());
        // Yet the rename page was started only once: after taking the first started activity, the
        // queue is empty.
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The rename page is built from the captured intent, as the app would launch it.
        RenamedActivity page = Robolectric.buildActivity(RenamedActivity.class, renamed).setup().get();
        assertEquals("现有 1 次修改昵称的机会", ((TextView) page.findViewById(R.id.tv_chance)).getText().toString());
    }

    @Test
    public void recommendPagesFollowTheStoredOrder() {
        Hawk.put("recommend_setting_tag", 1);
        // An empty data object is enough here; only the request counts matter.
        answers.put("/v1/appGirlIndex", "{\"code\":200,\"data\":{}}");
        MainActivity activity = openMain();
        Served.click(activity.findViewById(R.id.tv_recommend));
        ShadowLooper.idleMainLooper();
        View recommend = tab(activity, RecommendFragment.class);
        // The tab strip's first child holds the page title views.
        ViewGroup titles = (ViewGroup) ((ViewGroup) recommend.findViewById(com.galtavia.R.id.tab)).getChildAt(0);
        assertTrue(shows(titles, "女频"));
        // The first page shown is the girls' one: its index is asked for, the boys' is not yet.
        assertEquals(Integer.valueOf(1), asked.get("/v1/appGirlIndex"));
        // Null means the boys' index was never requested.
        assertEquals(null, asked.get("/v1/appBoyIndex"));
    }

    /**
     * Returns the root view of the first fragment of the given type in the activity's fragment
     * manager; fails the test instead of returning null.
     */
    private static View tab(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * Depth-first search that returns the first view of the given type, the starting view
     * included, or null.
     */
    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True when the view or some view below it is a TextView with exactly this text; the search
     * stops at any view that is not visible, so a hidden parent hides its whole subtree.
     */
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
}
