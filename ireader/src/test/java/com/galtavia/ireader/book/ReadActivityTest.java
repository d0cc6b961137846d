package com.galtavia.ireader.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.ui.activity.ReadActivity;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The reader as the shelf opens it (route /main/book_read with the book and its chapter), against
 * a local server that answers what each test gives.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {
    private MockWebServer server;
    /** Path (without query) to JSON body. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty("ireader.server", server.url("/").toString());
        // Requests run in line; their answers come on the main looper after the screen is up, as
        // they would from the network.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Hawk.put("token", new Gson().fromJson("{\"token\":\"t\",\"user_id\":7}", TokenInfo.class));
        answers.put("/novelDirectory", "{\"code\":200,\"data\":[{\"volume_nid\":9,\"count\":3,\"chapter_list\":["
                + chapter(101, 1, 0, 0) + "," + chapter(102, 2, 0, 0) + "," + chapter(103, 3, 1, 0) + "]}]}");
        answers.put("/readNew", content("第一章 出发", 30));
        answers.put("/novelMarkList", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}}");
        answers.put("/segmentcount", "{\"code\":200,\"data\":[]}");
        answers.put("/chapterChipInList", "{\"code\":200,\"data\":[]}");
        answers.put("/preloadUpdateReadRecord", "{\"code\":200,\"data\":\"ok\"}");
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static String chapter(int id, int order, int pay, int subscribed) {
        return "{\"chapter_id\":" + id + ",\"chapter_order\":" + order + ",\"chapter_ispay\":" + pay
                + ",\"is_subscribe\":" + subscribed + ",\"chapter_name\":\"第" + order + "章\",\"chapter_pirce\":\""
                + (pay == 1 ? "5" : "0") + "\"}";
    }

    /** A chapter's text as the server sends it: numbered paragraphs. */
    private static String content(String name, int paragraphs) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= paragraphs; i++) {
            text.append("\u3000\u3000第").append(i).append("段，天色渐晚，风从山口吹来，路上行人渐少。\\r\\n");
        }
        return "{\"code\":200,\"data\":{\"chapter_name\":\"" + name + "\",\"content\":\"" + text + "\"}}";
    }

    /** Opens the reader the way the shelf does: the route with the book and the chapter to read. */
    private ReadActivity open(int chapterId, int order) {
        BookDetail book = new BookDetail(0, 9, 1, true, "cover.png", "山海", "作者", 3, "玄幻", 0, 100000, 0, 0);
        Chapter chapter = new Chapter(chapterId, order, 0, 0, "第" + order + "章", "0", 0);
        ARouter.getInstance().build("/main/book_read").withParcelable("book", book).withParcelable("mChapter", chapter).navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static PageController controller(ReadActivity activity) throws Exception {
        Field field = ReadActivity.class.getDeclaredField("pageController");
        field.setAccessible(true);
        return (PageController) field.get(activity);
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : requests) {
            paths.add(request.getPath());
        }
        return paths;
    }

    /** Turns one page forward through the page view, as a tap on the right side does. */
    private static void turn(PageView pageView) {
        pageView.autoNextPage();
        pageView.getPageAnimation().abortAnimation();
        ShadowLooper.idleMainLooper();
    }

    private boolean asked(String pathAndQuery) {
        return paths().stream().anyMatch(p -> p.startsWith(pathAndQuery));
    }

    @Test
    public void opensTheBookAtTheChapterAndTurnsIntoTheNextOne() throws Exception {
        ReadActivity activity = open(101, 1);
        PageController pages = controller(activity);
        // the directory, the chapter's text and its paragraph counts; the reading record is kept
        assertTrue(paths().toString(), asked("/novelDirectory?nid=9&orderBy=asc"));
        assertTrue(asked("/readNew?user_id=7&chapter_id=101&nid=9&chapter_order=1&vid=0&is_cut=0&preload=0"));
        assertTrue(asked("/segmentcount?novel_id=9&chapter_id=101"));
        assertTrue(asked("/preloadUpdateReadRecord?chapter_id=101"));
        assertEquals(101, pages.getChapterId());
        assertEquals("第一章 出发", pages.getPageInfo().getPages().get(0).getLines().get(0).getText());
        assertTrue(pages.getCurrentParagraphs().get(0).getContent().contains("第1段"));
        // the chapter bar spans the directory and stands at the chapter read
        SeekBar chapterBar = activity.findViewById(R.id.chapterBar);
        assertEquals(0, chapterBar.getProgress());

        PageView pageView = activity.findViewById(R.id.pageView);
        int pageCount = 1;
        while (pages.getChapterId() == 101 && pageCount < 50) {
            turn(pageView);
            pageCount++;
        }
        assertTrue("the chapter takes several pages", pageCount > 2);
        assertEquals(102, pages.getChapterId());
        // the next chapter was fetched ahead, free and whole
        assertTrue(asked("/readNew?user_id=7&chapter_id=102&nid=9&chapter_order=2&vid=0&is_cut=0&preload=2"));
        assertTrue(asked("/segmentcount?novel_id=9&chapter_id=102"));
        assertTrue(asked("/preloadUpdateReadRecord?chapter_id=102"));
        assertEquals(1, chapterBar.getProgress());
        assertEquals(0, pages.getPageInfo().getPages().get(0).getPosition());
    }

    private static void tap(android.view.View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void toolbarChangesStyleBrightnessAndTextSize() throws Exception {
        ReadActivity activity = open(101, 1);
        PageView pageView = activity.findViewById(R.id.pageView);
        View bar = activity.findViewById(R.id.bar);
        assertEquals(View.GONE, bar.getVisibility());
        // a tap in the middle of the page brings the bars up
        tap(pageView, pageView.getWidth() / 2f, pageView.getHeight() / 2f);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());

        click(activity, R.id.iv_setting);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_config).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_chapter).getVisibility());

        // a larger text lays the chapter out on more pages
        TextView fontSize = activity.findViewById(R.id.tv_font_size);
        assertEquals("27", fontSize.getText().toString());
        int before = pageCount(controller(activity));
        for (int i = 0; i < 5; i++) {
            click(activity, R.id.tv_font_large);
        }
        assertEquals("32", fontSize.getText().toString());
        assertEquals(32, ThemeManager.getInstance().getTextSize());
        assertTrue(pageCount(controller(activity)) > before);

        // the flax swatch restyles the bars and the window, and is kept
        RecyclerView colors = activity.findViewById(R.id.rv_colors);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        colors.findViewHolderForAdapterPosition(PageStyle.BG_FLAX.ordinal()).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PageStyle.BG_FLAX, ThemeManager.getInstance().getPageStyle());
        int flax = activity.getResources().getColor(R.color.color_book_tool_flax);
        assertEquals(flax, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(flax, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());

        // night and back: the day style chosen comes back
        click(activity, R.id.day_night_iv);
        assertTrue(ThemeManager.getInstance().isNightMode());
        assertEquals(PageStyle.BG_NIGHT, ThemeManager.getInstance().getPageStyle());
        assertEquals(activity.getResources().getColor(R.color.color_book_tool_night), ((ColorDrawable) bar.getBackground()).getColor());
        click(activity, R.id.day_night_iv);
        assertEquals(PageStyle.BG_FLAX, ThemeManager.getInstance().getPageStyle());

        // brightness: off the system's, the reader's own level is applied
        ThemeManager.getInstance().setBrightness(51);
        assertTrue(activity.findViewById(R.id.tv_follow).isSelected());
        click(activity, R.id.tv_follow);
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 0.01f);
        assertEquals(false, ThemeManager.getInstance().isBrightnessFollowSystem());
    }

    /** The pages of the chapter shown. */
    private static int pageCount(PageController pages) {
        int position = pages.getPageInfo().getPages().get(0).getPosition();
        pages.showPage(Integer.MAX_VALUE);
        int count = pages.getPageInfo().getPages().get(0).getPosition() + 1;
        pages.showPage(position);
        return count;
    }

    /** The popup shown last: its root view. */
    private static View popup() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a popup is up", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the item at position of the first list in the popup shown last. */
    private static void clickItem(View popup, int position) {
        RecyclerView list = find(popup, RecyclerView.class);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown TextView under view reads text. */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void signIn(String balance) {
        Hawk.put("user", new Gson().fromJson("{\"user_id\":7,\"user_nickname\":\"Reader\",\"user_tel\":\"13800000000\","
                + "\"user_gold2\":\"" + balance + "\",\"ticket_month\":2,\"ticket_rec\":3}", com.galtavia.libservice.server.entity.UserBean.class));
    }

    @Test
    public void optionsMenuMarksTheBookAndSwitchesItsReminderAndAutoSubscribe() throws Exception {
        signIn("10.00");
        answers.put("/novelMarkList", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"id\":5,\"novel_id\":9,\"chapter_id\":101,\"segment_id\":1}]}}");
        answers.put("/addNovelMark", "{\"code\":200,\"data\":{\"id\":6,\"novel_id\":9,\"chapter_id\":102}}");
        answers.put("/bookshelfPushNew", "{\"code\":200,\"data\":\"ok\"}");
        answers.put("/changeNovelAutoSubcribe", "{\"code\":200,\"data\":\"ok\"}");
        ReadActivity activity = open(101, 1);
        PageView pageView = activity.findViewById(R.id.pageView);

        // the page with the bookmarked paragraph says so
        click(activity, R.id.iv_option);
        assertTrue(shows(popup(), "已添加书签"));
        // on another chapter's page a bookmark is added at the paragraph shown
        while (controller(activity).getChapterId() == 101) {
            turn(pageView);
        }
        click(activity, R.id.iv_option);
        View menu = popup();
        assertTrue(shows(menu, "加入书签"));
        clickItem(menu, 0);
        assertTrue(paths().toString(), asked("/addNovelMark?novel_id=9&chapter_id=102&segment_id=1&word_id=0"));
        assertEquals("添加成功", toast());

        // update reminders: the dialog asks, then the book is marked
        click(activity, R.id.iv_option);
        clickItem(popup(), 5);
        popup().findViewById(R.id.tv_open).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/bookshelfPushNew?novel_id=9&coll_push=1"));
        click(activity, R.id.iv_option);
        clickItem(popup(), 5);
        assertEquals("已开启更新提醒", toast());

        // auto-subscribe flips from the book's state
        click(activity, R.id.iv_option);
        clickItem(popup(), 4);
        assertTrue(asked("/changeNovelAutoSubcribe?novel_id=9&auto_subscribe=1"));
        assertEquals("开启自动追订成功！", toast());
        click(activity, R.id.iv_option);
        assertTrue(shows(popup(), "已自动追订"));
    }

    /** The text of the toast shown last (the app's toasts carry it in their own view). */
    private static String toast() {
        ShadowLooper.idleMainLooper();
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        if (latest.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = find(latest.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }
}
