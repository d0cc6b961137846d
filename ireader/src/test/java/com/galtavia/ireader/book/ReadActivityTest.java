/*
 * Tests the reader end to end under Robolectric on a 360x640dp screen. Each test routes to
 * "/main/book_read" through ARouter with a BookDetail for book 9 and a Chapter, then builds the
 * ReadActivity that was started. It drives the activity with touch events, clicks, and reflection
 * on its pageController. A MockWebServer answers each request by path from the answers map, or
 * with 404, and records every request, so assertions match path-and-query prefixes. The io
 * scheduler runs inline, and the token, user and config are stored in Hawk before opening. Helpers
 * search the view tree for popups, lists, toasts and text, idling the main looper after each
 * action so posted work lands before the asserts.
 */
package com.galtavia.ireader.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.book.component.book.Paragraph;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.book.ui.activity.ReadActivity;
import com.galtavia.ireader.book.ui.activity.ReadSettingActivity;
import com.galtavia.ireader.read.page.anim.ScrollAnimation;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The reader as the shelf opens it (route /main/book_read with the book and its chapter), against
 * a local server that answers what each test gives.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class ReadActivityTest {
    /**
     * A new server for each test. It is started in setUp and shut down in tearDown.
     */
    private MockWebServer server;
    /** Path (without query) to JSON body. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Holds every request in the order it arrived, including those answered with 404. paths(),
     * asked() and count() all read it.
     */
    private final List<RecordedRequest> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The lookup uses the encoded path alone, so every query string shares one answer.
                // For example, "/readNew?user_id=7&chapter_id=102&..." gets the body stored under
                // "/readNew".
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // url("/") is the server's base URL with a trailing slash. The app takes its server
        // address from this property.
        System.setProperty("ireader.server", server.url("/").toString());
        // Requests run in line; their answers come on the main looper after the screen is up, as
        // they would from the network.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A token for user 7, which is why the app's requests carry user_id=7.
        Hawk.put("token", new Gson().fromJson("{\"token\":\"t\",\"user_id\":7}", TokenInfo.class));
        // By default the directory has one volume with chapters 101 to 103. Only 103 is paid, and
        // it is not subscribed.
        answers.put("/novelDirectory", "{\"code\":200,\"data\":[{\"volume_nid\":9,\"count\":3,\"chapter_list\":["
                + chapter(101, 1, 0, 0) + "," + chapter(102, 2, 0, 0) + "," + chapter(103, 3, 1, 0) + "]}]}");
        // Every readNew request gets this same 30-paragraph chapter, whatever chapter it asks for.
        answers.put("/readNew", content("第一章 出发", 30));
        // Valid empty answers for marks, paragraph comment counts and chips, and an ok for the
        // reading record. Tests override these entries as they need.
        answers.put("/novelMarkList", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":0,\"data\":[]}}");
        answers.put("/segmentcount", "{\"code\":200,\"data\":[]}");
        answers.put("/chapterChipInList", "{\"code\":200,\"data\":[]}");
        answers.put("/preloadUpdateReadRecord", "{\"code\":200,\"data\":\"ok\"}");
    }

    @After
    public void tearDown() throws Exception {
        // Resetting undoes the trampoline and any TestScheduler a test set, so they do not carry
        // over into the next test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
        // ARouter's destroy acts only in debug mode, so debug is switched on first. The next test
        // then starts from a fresh router.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Builds one directory entry. A paid chapter is priced "5" and a free one "0", and the name is
     * "第<order>章". For example, chapter(103, 3, 1, 0) is order 3, paid at "5", and not subscribed.
     * The key chapter_pirce is used as it stands.
     */
    private static String chapter(int id, int order, int pay, int subscribed) {
        return "{\"chapter_id\":" + id + ",\"chapter_order\":" + order + ",\"chapter_ispay\":" + pay
                + ",\"is_subscribe\":" + subscribed + ",\"chapter_name\":\"第" + order + "章\",\"chapter_pirce\":\""
                + (pay == 1 ? "5" : "0") + "\"}";
    }

    /** A chapter's text as the server sends it: numbered paragraphs. */
    private static String content(String name, int paragraphs) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= paragraphs; i++) {
            // In the Java source, "\\r\\n" puts a backslash-r and backslash-n into the JSON, which
            // the JSON parser reads as a line break. Each paragraph starts with two ideographic
            // spaces and its number.
            text.append("\u3000\u3000第").append(i).append("段，天色渐晚，风从山口吹来，路上行人渐少。\\r\\n");
        }
        // The paragraphs hold no quotes or other backslashes, so they go into the JSON string
        // without escaping.
        return "{\"code\":200,\"data\":{\"chapter_name\":\"" + name + "\",\"content\":\"" + text + "\"}}";
    }

    /** Opens the reader the way the shelf does: the route with the book and the chapter to read. */
    private ReadActivity open(int chapterId, int order) {
        return open(chapterId, order, true);
    }

    private ReadActivity open(int chapterId, int order, boolean onShelf) {
        // Book 9, whose name 山海 and author 作者 appear in the options menu. onShelf decides whether
        // leaving after reading offers the shelf.
        BookDetail book = new BookDetail(0, 9, 1, onShelf, "cover.png", "山海", "作者", 3, "玄幻", 0, 100000, 0, 0);
        // The chapter's name is "第<order>章", which the report test reads back from the report
        // intent.
        Chapter chapter = new Chapter(chapterId, order, 0, 0, "第" + order + "章", "0", 0);
        // navigation() with no context starts the activity from the application. Robolectric keeps
        // that start as the next started activity, which is taken and built below.
        ARouter.getInstance().build("/main/book_read").withParcelable("book", book).withParcelable("mChapter", chapter).navigation();
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible. Idling afterwards delivers the answers
        // that arrive on the main looper once the screen is up.
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * pageController is private, so it is read through reflection.
     */
    private static PageController controller(ReadActivity activity) throws Exception {
        Field field = ReadActivity.class.getDeclaredField("pageController");
        field.setAccessible(true);
        return (PageController) field.get(activity);
    }

    /**
     * RecordedRequest.getPath includes the query string, so these strings are path-and-query.
     */
    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : requests) {
            paths.add(request.getPath());
        }
        return paths;
    }

    /** Turns one page forward through the page view, as a tap on the right side does. */
    private static void turn(PageView pageView) {
        // The animation is aborted instead of being run frame by frame. The looper is then idled
        // so the work the turn posts completes before any check.
        pageView.autoNextPage();
        pageView.getPageAnimation().abortAnimation();
        ShadowLooper.idleMainLooper();
    }

    private boolean asked(String pathAndQuery) {
        // A prefix match lets a test name only the leading parameters, in the order the app writes
        // them. Order matters: "nid=9&orderBy=asc" would not match "orderBy=asc&nid=9".
        return paths().stream().anyMatch(p -> p.startsWith(pathAndQuery));
    }

    @Test
    public void opensTheBookAtTheChapterAndTurnsIntoTheNextOne() throws Exception {
        ReadActivity activity = open(101, 1);
        PageController pages = controller(activity);
        // the directory, the chapter's text and its paragraph counts; the reading record is kept
        assertTrue(paths().toString(), asked("/novelDirectory?nid=9&orderBy=asc"));
        // preload=0 marks the chapter opened directly, and vid=0 with is_cut=0 marks a free
        // chapter read whole.
        assertTrue(asked("/readNew?user_id=7&chapter_id=101&nid=9&chapter_order=1&vid=0&is_cut=0&preload=0"));
        assertTrue(asked("/segmentcount?novel_id=9&chapter_id=101"));
        assertTrue(asked("/preloadUpdateReadRecord?chapter_id=101"));
        assertEquals(101, pages.getChapterId());
        assertEquals("第一章 出发", pages.getPageInfo().getPages().get(0).getLines().get(0).getText());
        assertTrue(pages.getCurrentParagraphs().get(0).getContent().contains("第1段"));
        // the chapter bar spans the directory and stands at the chapter read
        SeekBar chapterBar = activity.findViewById(R.id.chapterBar);
        // Progress is the chapter's index in the directory, so chapter 1 of three is 0.
        assertEquals(0, chapterBar.getProgress());

        PageView pageView = activity.findViewById(R.id.pageView);
        // The first page counts as one. The bound of 50 stops the loop if the chapter never
        // changes.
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
        // Index 1 in the directory, and the new chapter shows its first page, position 0.
        assertEquals(1, chapterBar.getProgress());
        assertEquals(0, pages.getPageInfo().getPages().get(0).getPosition());
    }

    /**
     * A down and an up at the same point 50 ms apart, sent straight to the view, then the looper
     * is idled so the tap's effect lands.
     */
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
        Served.click(activity.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    /** Taps a view of the reader's bars, first bringing them up as a user does, with a tap in the page's middle. */
    private static void menu(ReadActivity activity, int id) {
        // The bars come up with a tap only while they are hidden, so bars already shown are not
        // tapped again.
        if (activity.findViewById(R.id.bar).getVisibility() != View.VISIBLE) {
            PageView pageView = activity.findViewById(R.id.pageView);
            tap(pageView, pageView.getWidth() / 2f, pageView.getHeight() / 2f);
        }
        click(activity, id);
    }

    @Test
    public void toolbarChangesStyleBrightnessTextSizeAndFont() throws Exception {
        // the config's fonts, already downloaded
        Hawk.put("config", new Gson().fromJson("{\"fonts\":[\"font/a.ttf\",\"font/b.ttf\",\"font/c.ttf\",\"font/d.ttf\",\"font/e.ttf\"]}",
                com.galtavia.libservice.server.entity.ConfigBean.class));
        // Each font the config names gets a one-byte file under files/font, at the same relative
        // path the config gives.
        java.io.File fonts = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "font");
        fonts.mkdirs();
        for (String name : new String[]{"a", "b", "c", "d", "e"}) {
            java.nio.file.Files.write(new java.io.File(fonts, name + ".ttf").toPath(), new byte[]{0});
        }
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
        // The default size is 27. Five taps on tv_font_large reach 32, one point per tap.
        assertEquals("27", fontSize.getText().toString());
        // Taken before the change so the larger text can be compared against it.
        int before = pageCount(controller(activity));
        for (int i = 0; i < 5; i++) {
            click(activity, R.id.tv_font_large);
        }
        assertEquals("32", fontSize.getText().toString());
        assertEquals(32, ThemeManager.getInstance().getTextSize());
        assertTrue(pageCount(controller(activity)) > before);

        // a font from the config's list
        TextView font = activity.findViewById(R.id.tv_font);
        assertEquals(View.VISIBLE, font.getVisibility());
        assertEquals("系统字体", font.getText().toString());
        click(activity, R.id.rl_font);
        // rl_font_3 is the third entry of the sheet and gives font index 2, which counts from 0.
        Served.click(popup().findViewById(R.id.rl_font_3));
        ShadowLooper.idleMainLooper();
        assertEquals(2, ThemeManager.getInstance().getFontIndex());
        assertEquals("思源真黑", font.getText().toString());

        // the flax swatch restyles the bars and the window, and is kept (the font sheet closed the settings)
        menu(activity, R.id.iv_setting);
        RecyclerView colors = activity.findViewById(R.id.rv_colors);
        // 100 ms on the looper lets the colours list lay out, so the holder for the position
        // exists.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The swatches follow PageStyle's order, so BG_FLAX's ordinal is its position.
        Served.click(colors.findViewHolderForAdapterPosition(PageStyle.BG_FLAX.ordinal()).itemView);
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
        // Shows page Integer.MAX_VALUE, which leaves the last page shown, and counts that page's
        // position plus one. The page first shown is then restored. For example, a last position
        // of 7 gives 8 pages.
        int position = pages.getPageInfo().getPages().get(0).getPosition();
        pages.showPage(Integer.MAX_VALUE);
        int count = pages.getPageInfo().getPages().get(0).getPosition() + 1;
        pages.showPage(position);
        return count;
    }

    /** The popup shown last: its root view. */
    private static View popup() {
        // The reader's popups are found as the latest dialog, and their content sits under its
        // window's decor view.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a popup is up", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Clicks the item at position of the first list in the popup shown last. */
    private static void clickItem(View popup, int position) {
        // The first RecyclerView in a depth-first search, with the popup root checked first.
        RecyclerView list = find(popup, RecyclerView.class);
        // The idle lets the list lay out its holders before one is looked up.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        Served.click(list.findViewHolderForAdapterPosition(position).itemView);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A depth-first, pre-order search that returns the first view of the type, or null when there
     * is none.
     */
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

    /** Every view under root with the id. */
    private static void withId(View root, int id, List<View> found) {
        // The root itself is counted too. Matches are added in pre-order.
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                withId(((android.view.ViewGroup) root).getChildAt(i), id, found);
            }
        }
    }

    /** Whether a shown TextView under view reads text. */
    private static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree, even a TextView inside it that matches. Text must
        // be equal, not merely contained.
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

    /**
     * Stores user 7 in Hawk with the given balance string, 2 month tickets and 3 recommendation
     * tickets. The balance decides whether the reader buys or offers a recharge.
     */
    private void signIn(String balance) {
        Hawk.put("user", new Gson().fromJson("{\"user_id\":7,\"user_nickname\":\"Reader\",\"user_tel\":\"13800000000\","
                + "\"user_gold2\":\"" + balance + "\",\"ticket_month\":2,\"ticket_rec\":3}", com.galtavia.libservice.server.entity.UserBean.class));
    }

    @Test
    public void optionsMenuMarksTheBookAndSwitchesItsReminderAndAutoSubscribe() throws Exception {
        signIn("10.00");
        // One mark on chapter 101 at segment 1, so the first page shows the "added" label.
        answers.put("/novelMarkList", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"id\":5,\"novel_id\":9,\"chapter_id\":101,\"segment_id\":1}]}}");
        answers.put("/addNovelMark", "{\"code\":200,\"data\":{\"id\":6,\"novel_id\":9,\"chapter_id\":102}}");
        answers.put("/bookshelfPushNew", "{\"code\":200,\"data\":\"ok\"}");
        answers.put("/changeNovelAutoSubcribe", "{\"code\":200,\"data\":\"ok\"}");
        ReadActivity activity = open(101, 1);
        PageView pageView = activity.findViewById(R.id.pageView);

        // the page with the bookmarked paragraph says so, under one header with the book's name and author
        menu(activity, R.id.iv_option);
        assertTrue(shows(popup(), "已添加书签"));
        List<View> names = new ArrayList<>();
        // Every tv_book view in the popup is collected, so a second header with the book name
        // would make the count 2.
        withId(popup(), R.id.tv_book, names);
        assertEquals(1, names.size());
        assertEquals("山海", ((TextView) names.get(0)).getText().toString());
        // tv_author is an id from com.galtavia.R, not from this module's R.
        assertEquals("作者", ((TextView) popup().findViewById(com.galtavia.R.id.tv_author)).getText().toString());
        // on another chapter's page a bookmark is added at the paragraph shown
        while (controller(activity).getChapterId() == 101) {
            turn(pageView);
        }
        menu(activity, R.id.iv_option);
        View menu = popup();
        assertTrue(shows(menu, "加入书签"));
        // Item 0 adds a mark at the first paragraph of chapter 102, with segment_id=1 and
        // word_id=0.
        clickItem(menu, 0);
        assertTrue(paths().toString(), asked("/addNovelMark?novel_id=9&chapter_id=102&segment_id=1&word_id=0"));
        assertEquals("添加成功", toast());

        // update reminders: the dialog asks, then the book is marked
        menu(activity, R.id.iv_option);
        // Item 5 is the update reminder. The first time it goes through a dialog's tv_open; once
        // on, the same item only toasts that it is already on.
        clickItem(popup(), 5);
        Served.click(popup().findViewById(R.id.tv_open));
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/bookshelfPushNew?novel_id=9&coll_push=1"));
        menu(activity, R.id.iv_option);
        clickItem(popup(), 5);
        assertEquals("已开启更新提醒", toast());

        // auto-subscribe flips from the book's state
        menu(activity, R.id.iv_option);
        // Item 4 sends auto_subscribe=1, and the menu's label then reads as on.
        clickItem(popup(), 4);
        assertTrue(asked("/changeNovelAutoSubcribe?novel_id=9&auto_subscribe=1"));
        assertEquals("开启自动追订成功！", toast());
        menu(activity, R.id.iv_option);
        assertTrue(shows(popup(), "已自动追订"));
    }

    /** The text of the toast shown last (the app's toasts carry it in their own view). */
    private static String toast() {
        // Idles first so a toast posted by the last action has been shown.
        ShadowLooper.idleMainLooper();
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        // A toast with no view of its own has plain text. The app's toasts carry their text in the
        // first TextView of their view.
        if (latest.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = find(latest.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void chapterCommentsListWriteAndLike() throws Exception {
        signIn("10.00");
        answers.put("/chaptercomment", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":1,"
                + "\"data\":[{\"id\":31,\"novel_id\":9,\"chapter_id\":101,\"user_nickname\":\"Li\",\"comment_content\":\"好看\",\"like_num\":2}]}}");
        answers.put("/addchaptercomment", "{\"code\":200,\"data\":{\"id\":32,\"novel_id\":9,\"chapter_id\":101,"
                + "\"user_nickname\":\"Reader\",\"comment_content\":\"写得好\"}}");
        answers.put("/chapterlike", "{\"code\":200,\"data\":\"ok\"}");
        ReadActivity activity = open(101, 1);

        menu(activity, R.id.iv_comment);
        View dialog = popup();
        assertTrue(paths().toString(), asked("/chaptercomment?novel_id=9&chapter_id=101&user_id=7&page=1"));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(shows(dialog, "好看"));
        assertTrue(shows(dialog, "2"));

        // a like counts at once
        RecyclerView list = find(dialog, RecyclerView.class);
        // The single comment sits at position 1 of the dialog's list. Its like count goes from the
        // answer's 2 to 3 at once.
        Served.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_thumb_num));
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/chapterlike?type=1&id=31&user_id=7&like_type=1"));
        assertTrue(shows(dialog, "3"));

        // written: the comment goes to the server and shows at the top
        Served.click(dialog.findViewById(R.id.tv_comment));
        ShadowLooper.idleMainLooper();
        View input = popup();
        ((EditText) input.findViewById(R.id.etComment)).setText("写得好");
        Served.click(input.findViewById(R.id.tv_send));
        ShadowLooper.idleMainLooper();
        // The first addchaptercomment request. queryParameter gives decoded values, so the Chinese
        // text compares as written.
        RecordedRequest sent = requests.stream().filter(r -> r.getPath().startsWith("/addchaptercomment")).findFirst().get();
        assertEquals("写得好", sent.getRequestUrl().queryParameter("comment_content"));
        assertEquals("101", sent.getRequestUrl().queryParameter("chapter_id"));
        assertTrue(shows(dialog, "写得好"));
    }

    @Test
    public void aChapterCommentIsWrittenWhenTheDirectoryDidNotCome() throws Exception {
        signIn("10.00");
        // With no directory entry the directory request gets 404. The comment must still carry
        // chapter 101, the chapter opened.
        answers.remove("/novelDirectory");
        answers.put("/addchaptercomment", "{\"code\":200,\"data\":{\"id\":32,\"novel_id\":9,\"chapter_id\":101,"
                + "\"user_nickname\":\"Reader\",\"comment_content\":\"写得好\"}}");
        ReadActivity activity = open(101, 1);

        menu(activity, R.id.iv_comment);
        View dialog = popup();
        Served.click(dialog.findViewById(R.id.tv_comment));
        View input = popup();
        ((EditText) input.findViewById(R.id.etComment)).setText("写得好");
        Served.click(input.findViewById(R.id.tv_send));
        ShadowLooper.idleMainLooper();
        RecordedRequest sent = requests.stream().filter(r -> r.getPath().startsWith("/addchaptercomment")).findFirst().get();
        assertEquals("101", sent.getRequestUrl().queryParameter("chapter_id"));
    }

    @Test
    public void paragraphCommentsFromTheBubbleListLikePlayAndWrite() throws Exception {
        signIn("10.00");
        // Only segment 2 has comments (3), so exactly one bubble rect is drawn on the page.
        answers.put("/segmentcount", "{\"code\":200,\"data\":[{\"segment_id\":2,\"novel_id\":9,\"chapter_id\":101,\"comment_num\":3}]}");
        answers.put("/segmentcomment", "{\"code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"total\":2,\"data\":["
                + "{\"id\":41,\"segment_id\":2,\"type\":1,\"user_nickname\":\"Li\",\"comment_content\":\"说得对\"},"
                + "{\"id\":42,\"segment_id\":2,\"type\":2,\"user_nickname\":\"Wu\",\"audio\":\"/audio/a.mp3\",\"audio_time\":12}]}}");
        answers.put("/segmentlike", "{\"code\":200,\"data\":\"ok\"}");
        answers.put("/addsegmentcomment", "{\"code\":200,\"data\":{\"id\":43,\"segment_id\":2,\"type\":1,"
                + "\"user_nickname\":\"Reader\",\"comment_content\":\"我也觉得\"}}");
        ReadActivity activity = open(101, 1);
        PageController pages = controller(activity);
        PageView pageView = activity.findViewById(R.id.pageView);

        // the paragraph with comments carries a bubble; a tap on it opens them
        assertEquals(1, pages.getLineRects().size());
        android.graphics.Rect bubble = pages.getLineRects().get(0);
        tap(pageView, bubble.exactCenterX(), bubble.exactCenterY());
        View dialog = popup();
        // The paragraph's comments are asked for first with type=1, page 1.
        assertTrue(paths().toString(), asked("/segmentcomment?novel_id=9&chapter_id=101&segment_id=2&user_id=7&page=1&type=1"));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(shows(dialog, "说得对"));
        // The dialog heads the comments with "原文：" and the commented line's text.
        assertTrue(shows(dialog, "原文：" + pages.getCommentLineContents().get(0)));

        RecyclerView list = find(dialog, RecyclerView.class);
        Served.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_thumb_num));
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/segmentlike?type=1&id=41&user_id=7&like_type=1"));
        // Comment 41 comes without like_num and shows 1 after the like.
        assertTrue(shows(list.findViewHolderForAdapterPosition(0).itemView, "1"));

        // a voice-over plays from the audio host
        String audio = com.galtavia.libbase.AppConstants.audioBaseUrl + "/audio/a.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(12000, 0));
        Served.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_audio));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Item 1 is comment 42, the voice comment.
        SegmentComment voice = (SegmentComment) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getItem(1);
        assertTrue(voice.isPlay());
        ShadowLooper.idleMainLooper(13, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(false, voice.isPlay());

        // written: sent with the paragraph's text, shown at the top
        Served.click(dialog.findViewById(R.id.tv_comment_segment));
        ShadowLooper.idleMainLooper();
        View input = popup();
        ((EditText) input.findViewById(R.id.etComment)).setText("我也觉得");
        Served.click(input.findViewById(R.id.tv_send));
        ShadowLooper.idleMainLooper();
        okhttp3.HttpUrl sent = requests.stream().filter(r -> r.getPath().startsWith("/addsegmentcomment")).findFirst().get().getRequestUrl();
        assertEquals("2", sent.queryParameter("segment_id"));
        assertEquals("我也觉得", sent.queryParameter("comment_content"));
        // segment_content carries the text of the commented line, the same text the dialog shows
        // after "原文：".
        assertEquals(pages.getCommentLineContents().get(0), sent.queryParameter("segment_content"));
        assertTrue(shows(dialog, "我也觉得"));
    }

    /** Runs the main looper until the condition holds (answers of other threads come in between). */
    private static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of idling and 10 ms sleeps, about 3 s, give work running on other
        // threads time to finish. Timing out returns false, so the assertTrue around it fails.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** A press held on the paragraph shown under the page's point. */
    private static void longPress(PageView pageView, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        pageView.dispatchTouchEvent(down);
        // 400 ms pass on the looper while the finger stays down, so the press counts as a long one
        // before the up comes.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        MotionEvent up = MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, y, 0);
        pageView.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void longPressSelectsAParagraphToCommentOrVoice() throws Exception {
        signIn("10.00");
        // The voice comment's answer, type 2 on segment 3.
        answers.put("/addsegmentcomment", "{\"code\":200,\"data\":{\"id\":44,\"segment_id\":3,\"type\":2}}");
        answers.put("/oss", "");
        // The config's upload host points at the mock server's /oss path, which answers 200 with
        // an empty body. The accessid, policy and signature fill the upload form.
        Hawk.put("config", new Gson().fromJson("{\"host\":\"" + server.url("/oss") + "\",\"accessid\":\"key\",\"policy\":\"p\","
                + "\"signature\":\"s\",\"oss_prefix\":\"https://files.example/\",\"fonts\":[]}", com.galtavia.libservice.server.entity.ConfigBean.class));
        // With record-audio and storage granted, the recording starts. The next test leaves them
        // out.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReadActivity activity = open(101, 1);
        PageController pages = controller(activity);
        PageView pageView = activity.findViewById(R.id.pageView);
        // a tap that turns the page does not keep later presses from becoming long ones
        tap(pageView, pageView.getWidth() - 10, pageView.getHeight() - 10);
        assertEquals(1, pages.getPageInfo().getPages().get(0).getPosition());

        // The first line of the page's third paragraph. Its centre is pressed.
        Paragraph third = pages.getCurrentParagraphs().get(2);
        android.graphics.Rect line = third.getRects().get(0);
        longPress(pageView, line.exactCenterX(), line.exactCenterY());
        View tip = popup();
        // The page's paragraph ids, index 2, match the third paragraph's id.
        assertEquals(third.getId(), (int) pages.getParagraphIds().get(2));

        // a voice-over: the terms first, then record, stop and publish
        Served.click(tip.findViewById(R.id.iv_dubbing));
        ShadowLooper.idleMainLooper();
        View terms = popup();
        ((android.widget.CheckBox) terms.findViewById(R.id.agree_cb)).setChecked(true);
        Served.click(terms.findViewById(R.id.begin_dubbing_btn));
        ShadowLooper.idleMainLooper();
        View dubbing = popup();
        assertTrue(shows(dubbing, third.getContent()));
        Served.click(dubbing.findViewById(R.id.dubbing_tv));
        ShadowLooper.idleMainLooper();
        assertTrue(shows(dubbing, "录音中"));
        Served.click(dubbing.findViewById(R.id.dubbing_tv));
        ShadowLooper.idleMainLooper();
        assertTrue(shows(dubbing, "发布"));
        // the platform recorder of the test writes nothing: the take is given its bytes here
        BasePopupView dubbingDialog = find(dubbing, com.galtavia.ireader.book.component.dialog.DubbingDialog.class);
        // filePath is private to DubbingDialog. The file it names gets three bytes so the upload
        // has content.
        Field path = dubbingDialog.getClass().getDeclaredField("filePath");
        path.setAccessible(true);
        java.nio.file.Files.write(new java.io.File((String) path.get(dubbingDialog)).toPath(), new byte[]{1, 2, 3});
        Served.click(dubbing.findViewById(R.id.dubbing_tv));
        // The upload and the comment run off the main thread, so the main looper is idled until
        // the comment request arrives.
        assertTrue(paths().toString(), until(() -> asked("/addsegmentcomment")));
        RecordedRequest upload = requests.stream().filter(r -> r.getPath().startsWith("/oss")).findFirst().get();
        String form = upload.getBody().readUtf8();
        // The upload is a multipart form holding at least the access key field and the file part.
        assertTrue(form.contains("name=\"OSSAccessKeyId\"") && form.contains("name=\"file\""));
        okhttp3.HttpUrl voice = requests.stream().filter(r -> r.getPath().startsWith("/addsegmentcomment")).findFirst().get().getRequestUrl();
        assertEquals(String.valueOf(third.getId()), voice.queryParameter("segment_id"));
        // The audio path starts with "/audio/android_7_", which carries the user id 7.
        assertTrue(voice.queryParameter("audio"), voice.queryParameter("audio").startsWith("/audio/android_7_"));
        assertEquals(third.getContent(), voice.queryParameter("segment_content"));
        // The dubbing dialog closes once the voice comment is published.
        assertTrue(until(() -> !dubbingDialog.isShow()));
    }

    @Test
    public void aVoiceOverRefusedTheMicrophoneGoesBackToItsStart() throws Exception {
        signIn("10.00");
        ReadActivity activity = open(101, 1);
        // The third paragraph's first line, as in the test above, but no permission is granted
        // here.
        android.graphics.Rect line = controller(activity).getCurrentParagraphs().get(2).getRects().get(0);
        longPress(activity.findViewById(R.id.pageView), line.exactCenterX(), line.exactCenterY());
        Served.click(popup().findViewById(R.id.iv_dubbing));
        ShadowLooper.idleMainLooper();
        View terms = popup();
        ((android.widget.CheckBox) terms.findViewById(R.id.agree_cb)).setChecked(true);
        Served.click(terms.findViewById(R.id.begin_dubbing_btn));
        ShadowLooper.idleMainLooper();
        View dubbing = popup();
        // the microphone was not allowed: no recording, the button starts one again
        Served.click(dubbing.findViewById(R.id.dubbing_tv));
        ShadowLooper.idleMainLooper();
        assertEquals("需要开启录音权限", toast());
        // The dialog shows its two-minute limit and its start label again.
        assertTrue(shows(dubbing, "最长2分钟"));
        assertTrue(shows(dubbing, "开始配音"));
    }

    /** A directory of two free chapters, then paid ones; subscribed lists the ids bought. */
    private static String paidDirectory(int... subscribed) {
        // Chapters 101 and 102 are free. 103 to 105 are paid at "5" each, and any id in subscribed
        // is marked bought. For example, paidDirectory(103) marks only 103 as bought.
        StringBuilder list = new StringBuilder(chapter(101, 1, 0, 0) + "," + chapter(102, 2, 0, 0));
        for (int id = 103; id <= 105; id++) {
            boolean bought = false;
            for (int s : subscribed) {
                bought |= s == id;
            }
            list.append(",").append(chapter(id, id - 100, 1, bought ? 1 : 0));
        }
        return "{\"code\":200,\"data\":[{\"volume_nid\":9,\"count\":5,\"chapter_list\":[" + list + "]}]}";
    }

    private long count(String path) {
        // Counts recorded requests whose path-and-query starts with the prefix.
        return paths().stream().filter(p -> p.startsWith(path)).count();
    }

    @Test
    public void buysTheChapterShownAndThenMoreInABatch() throws Exception {
        signIn("50.00");
        answers.put("/novelDirectory", paidDirectory());
        answers.put("/batchBuyss", "{\"code\":200,\"data\":\"ok\"}");
        ReadActivity activity = open(103, 3);
        View charge = activity.findViewById(R.id.ll_charge);
        // a paid chapter not bought comes cut, under the charge panel
        assertTrue(paths().toString(), asked("/readNew?user_id=7&chapter_id=103&nid=9&chapter_order=3&vid=0&is_cut=1&preload=0"));
        assertEquals(View.VISIBLE, charge.getVisibility());

        // Replaced before the purchase, so the directory fetched again after it shows 103 as
        // bought.
        answers.put("/novelDirectory", paidDirectory(103));
        click(activity, R.id.tv_single);
        // The purchase sends author_id=3 and the single chapter id.
        assertTrue(asked("/batchBuyss?user_id=7&author_id=3&novel_chapters=103"));
        // bought: the directory is fetched again and the chapter comes whole
        assertEquals(2, count("/novelDirectory"));
        assertTrue(asked("/readNew?user_id=7&chapter_id=103&nid=9&chapter_order=3&vid=0&is_cut=0&preload=0"));
        assertEquals(View.GONE, charge.getVisibility());

        // more at once, from the next chapter's charge panel: the chapters still to buy
        PageView pageView = activity.findViewById(R.id.pageView);
        // Turns until chapter 104, whose charge panel comes up.
        for (int i = 0; i < 50 && controller(activity).getChapterId() == 103; i++) {
            turn(pageView);
        }
        assertEquals(View.VISIBLE, charge.getVisibility());
        click(activity, R.id.tv_multi);
        View batch = popup();
        // Chapters 104 and 105 are still unbought at 5 each, so 10.0 coins.
        assertTrue(shows(batch, "10.0书币"));
        Served.click(batch.findViewById(R.id.tv_download));
        ShadowLooper.idleMainLooper();
        // %2C is the encoded comma, so the chapters sent are "104,105".
        assertTrue(paths().toString(), asked("/batchBuyss?user_id=7&author_id=3&novel_chapters=104%2C105"));
    }

    @Test
    public void buyingNeedsTheCoinsAndTheServersYesOrReadsOnAutomatically() throws Exception {
        // A balance of "1.00" is below the chapter price of 5, so the reader offers a recharge
        // instead of buying.
        signIn("1.00");
        answers.put("/novelDirectory", paidDirectory());
        answers.put("/batchBuyss", "{\"code\":400,\"message\":\"余额不足\"}");
        answers.put("/changePopup", "{\"code\":200,\"data\":\"ok\"}");
        ReadActivity activity = open(103, 3);
        View charge = activity.findViewById(R.id.ll_charge);

        // too few coins: the reader offers the recharge and buys nothing
        click(activity, R.id.tv_single);
        assertTrue(shows(popup(), "您的书币已不足，是否前往充值？"));
        assertEquals(0, count("/batchBuyss"));

        // the server says no: the loading popup says so and nothing is read again
        signIn("50.00");
        click(activity, R.id.tv_single);
        assertEquals(1, count("/batchBuyss"));
        assertTrue(shows(popup(), "订阅失败！"));
        assertEquals(1, count("/novelDirectory"));
        assertEquals(View.VISIBLE, charge.getVisibility());

        // traceless subscription: paid chapters are bought on reading, this one at once
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // tv_tip sends is_popup=0. The charge panel goes and chapter 103 is asked for again, now
        // with is_cut=0, so it is read twice in all.
        click(activity, R.id.tv_tip);
        assertTrue(asked("/changePopup?novel_id=9&is_popup=0"));
        assertEquals("开启无痕订阅成功！", toast());
        assertEquals(View.GONE, charge.getVisibility());
        assertEquals(2, count("/readNew?user_id=7&chapter_id=103"));
        assertTrue(asked("/readNew?user_id=7&chapter_id=103&nid=9&chapter_order=3&vid=0&is_cut=0&preload=0"));
    }

    @Test
    public void readsAloudWithTheVoicePackItDownloadsAndStopsOnTheSleepTimer() throws Exception {
        signIn("10.00");
        StringBuilder listen = new StringBuilder();
        // Nine voice files, voice0 to voice8, each answered with a short body. The config's listen
        // list names them in that order.
        for (int i = 0; i < 9; i++) {
            listen.append(i == 0 ? "" : ",").append("\"tts/voice").append(i).append(".jet\"");
            answers.put("/tts/voice" + i + ".jet", "voice " + i);
        }
        Hawk.put("config", new Gson().fromJson("{\"fonts\":[],\"listen\":[" + listen + "]}",
                com.galtavia.libservice.server.entity.ConfigBean.class));
        // A directory of two free chapters only.
        answers.put("/novelDirectory", "{\"code\":200,\"data\":[{\"volume_nid\":9,\"count\":2,\"chapter_list\":["
                + chapter(101, 1, 0, 0) + "," + chapter(102, 2, 0, 0) + "]}]}");
        // The computation scheduler is replaced by a TestScheduler, so the sleep timer moves only
        // when the test advances it.
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ReadActivity activity = open(101, 1);
        PageController pages = controller(activity);
        // The first paragraph's text, taken before reading starts, so it can be matched against
        // the first text spoken.
        String firstPage = String.valueOf(pages.getCurrentParagraphs().get(0).getContent());

        // the read-aloud terms are accepted once
        menu(activity, R.id.iv_listen);
        // the platform's speech engine is ready
        Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener()
                .onInit(android.speech.tts.TextToSpeech.SUCCESS);
        // The privacy terms and then confirm. A second confirm answers the voice pack download
        // prompt.
        Served.click(popup().findViewById(R.id.tv_privacy));
        ShadowLooper.idleMainLooper();
        Served.click(popup().findViewById(R.id.tv_confirm));
        ShadowLooper.idleMainLooper();
        assertTrue(shows(popup(), "是否下载语音包？"));
        Served.click(popup().findViewById(R.id.tv_confirm));
        View bar = activity.findViewById(R.id.ll_listen);
        // The download runs off the main thread. The listen bar shows once it ends, and the last
        // pack listed must then be on the device.
        assertTrue(until(() -> bar.getVisibility() == View.VISIBLE));
        assertTrue(com.galtavia.libservice.manager.ListenStateHolder.getInstance().isListenExist("tts/voice8.jet"));

        // each page is spoken, and the end of one turns to the next
        List<String> spoken = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
        assertTrue(spoken.get(0).contains(firstPage.trim()));
        assertTrue(spoken.size() > 2);
        // Reading aloud has moved on, either to a later page or to chapter 102.
        assertTrue(pages.getChapterId() == 102 || pages.getPageInfo().getPages().get(0).getPosition() > 0);

        // the sleep timer: after its quarter hour the reading stops
        click(activity, R.id.rl_count);
        Served.click(popup().findViewById(R.id.rl_count_1));
        ShadowLooper.idleMainLooper();
        // rl_count_1 is the quarter-hour timer. 901 s is one second past its 900 s.
        clock.advanceTimeBy(901, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, bar.getVisibility());
        // The timer label goes back to "定时", and the speech engine is stopped.
        assertEquals("定时", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
    }

    @Test
    public void sharesReportsAndSendsRewardAndTicketsFromTheReader() throws Exception {
        signIn("500.00");
        answers.put("/share", "{\"code\":200,\"data\":{\"title\":\"山海\",\"content\":\"好书\",\"link\":\"https://share.example/9\"}}");
        answers.put("/reward", "{\"code\":200,\"data\":\"ok\"}");
        answers.put("/monthTicket", "{\"code\":200,\"data\":\"ok\"}");
        ReadActivity activity = open(101, 1);

        // share: the book's share card is fetched for the channel picked
        menu(activity, R.id.iv_option);
        // Item 1 of the options list is share. Item 3, used below, is report.
        clickItem(popup(), 1);
        Served.click(popup().findViewById(R.id.tv_wechat));
        ShadowLooper.idleMainLooper();
        assertTrue(paths().toString(), asked("/share?novel_id=9"));
        assertEquals("分享失败", toast());

        // report: the chapter read goes to the report form
        menu(activity, R.id.iv_option);
        clickItem(popup(), 3);
        Intent report = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.galtavia.ireader.book.ui.activity.ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report intent carries the chapter id, book id and chapter name that open() gave the
        // reader.
        assertEquals(101, report.getIntExtra("chapter_id", 0));
        assertEquals(9, report.getIntExtra("novel_id", 0));
        assertEquals("第1章", report.getStringExtra("chapter_name"));

        // a reward of the first size, then a month ticket
        menu(activity, R.id.iv_interact);
        View interact = popup();
        // The reward list's first size is sent as reward_type=1.
        clickItem(interact, 0);
        Served.click(interact.findViewById(R.id.tv_right));
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/reward?user_id=7&novel_id=9&reward_type=1"));
        assertEquals("打赏成功！", toast());
        menu(activity, R.id.iv_interact);
        interact = popup();
        // The month tab first. Its first choice sends number=1.
        Served.click(interact.findViewById(R.id.tv_month));
        ShadowLooper.idleMainLooper();
        clickItem(interact, 0);
        Served.click(interact.findViewById(R.id.tv_right));
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/monthTicket?user_id=7&novel_id=9&number=1"));
        assertEquals("赠送月票成功！", toast());
    }

    @Test
    public void leavingABookReadAMinuteOffersTheShelf() throws Exception {
        signIn("10.00");
        answers.put("/addBookshelfNew", "{\"code\":200,\"data\":\"ok\"}");
        // just opened: back leaves at once
        ReadActivity activity = open(101, 1, false);
        menu(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());

        // after a minute of reading a book not on the shelf, the back key asks first
        activity = open(101, 1, false);
        // Stands in for a minute of reading, after which back asks to shelve the book.
        readAMinute(activity);
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertEquals(false, activity.isFinishing());
        View ask = popup();
        assertTrue(shows(ask, "喜欢这本书就加入书架吧？"));
        Served.click(ask.findViewById(R.id.tv_confirm));
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/addBookshelfNew?user_id=7&novel_id=9"));
        assertTrue(activity.isFinishing());
    }

    private static void readAMinute(ReadActivity activity) throws Exception {
        // Sets the private flag isListening2 on the activity to true in place of a minute of
        // reading. The back tests rely on it to bring up the shelf prompt.
        Field minute = ReadActivity.class.getDeclaredField("isListening2");
        minute.setAccessible(true);
        minute.set(activity, true);
    }

    @Test
    public void leavingByTheBarsBackShelvesTheBookAndSavesTheReadingRecordOfTheChapterReadLast() throws Exception {
        signIn("10.00");
        answers.put("/addBookshelfNew", "{\"code\":200,\"data\":\"ok\"}");
        ReadActivity activity = open(101, 1, false);
        PageController pages = controller(activity);
        PageView pageView = activity.findViewById(R.id.pageView);
        for (int i = 0; i < 50 && pages.getChapterId() == 101; i++) {
            turn(pageView);
        }
        assertEquals(102, pages.getChapterId());
        readAMinute(activity);
        // Record saves for chapter 102 before leaving, so the prompt's one extra save can be
        // counted.
        long saved = paths().stream().filter(p -> p.startsWith("/preloadUpdateReadRecord?chapter_id=102")).count();

        // leaving by the bar's back button, the prompt's "加入书架" shelves the book, saves the record again and leaves
        menu(activity, R.id.iv_back);
        Served.click(popup().findViewById(R.id.tv_confirm));
        ShadowLooper.idleMainLooper();
        assertTrue(asked("/addBookshelfNew?user_id=7&novel_id=9"));
        List<String> records = new ArrayList<>();
        paths().stream().filter(p -> p.startsWith("/preloadUpdateReadRecord?chapter_id=102")).forEach(records::add);
        // Exactly one more save for chapter 102, and the last one carries the user and book ids.
        assertEquals(saved + 1, records.size());
        assertTrue(records.get(records.size() - 1), records.get(records.size() - 1).contains("user_id=7&novel_id=9"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSettingsPageTurnsTheReaderToScrollingAndToLandscape() throws Exception {
        // Starts in cover mode, where the scroll header is hidden.
        ThemeManager.getInstance().setPageMode(PageMode.COVER);
        ReadActivity activity = open(101, 1);
        PageView pageView = activity.findViewById(R.id.pageView);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_scroll).getVisibility());

        menu(activity, R.id.iv_setting);
        // viewMore starts ReadSettingActivity, which is built from the started intent.
        click(activity, R.id.viewMore);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ReadSettingActivity> settings = Robolectric.buildActivity(ReadSettingActivity.class, intent).setup();
        click(settings.get(), R.id.tv_scroll);
        assertTrue(settings.get().findViewById(R.id.tv_scroll).isSelected());
        // The settings page is taken down and the looper idled, so the reader picks up the mode
        // chosen.
        settings.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // back in the reader: pages scroll, under a header with the chapter and the time
        assertTrue(pageView.getPageAnimation() instanceof ScrollAnimation);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_scroll).getVisibility());
        assertEquals("第1章", ((TextView) activity.findViewById(R.id.tv_scroll_chapter)).getText().toString());
        assertEquals(101, controller(activity).getChapterId());

        // landscape opens the reader again, turned, at the same chapter
        settings = Robolectric.buildActivity(ReadSettingActivity.class, intent).setup();
        click(settings.get(), R.id.iv_horizontal);
        settings.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        Intent again = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), again.getComponent().getClassName());
        ReadActivity turned = Robolectric.buildActivity(ReadActivity.class, again).setup().get();
        ShadowLooper.idleMainLooper();
        // The new reader asks for landscape and opens at chapter 101.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, turned.getRequestedOrientation());
        assertEquals(View.VISIBLE, turned.findViewById(R.id.rl_more_setting).getVisibility());
        assertEquals(101, controller(turned).getChapterId());
    }

    @Test
    public void withoutTheServersDirectoryTheOneKeptFromTheLastVisitLeadsThroughTheBook() throws Exception {
        SeekBar firstBar = open(101, 1).findViewById(R.id.chapterBar);
        // the served directory is shown, and kept, before the next visit
        assertTrue(until(() -> firstBar.getMax() == 2));
        // The next visit's directory request gets 404, and the old requests are cleared so only
        // the new ones are checked.
        answers.remove("/novelDirectory");
        requests.clear();
        ReadActivity offline = open(102, 2);
        assertTrue(asked("/novelDirectory"));
        // the chapters come from the device: the bar spans them and the next one can be opened
        SeekBar chapterBar = offline.findViewById(R.id.chapterBar);
        assertTrue(until(() -> chapterBar.getMax() == 2));
        // Progress 1 is chapter 102 in the kept directory.
        assertEquals(1, chapterBar.getProgress());
        menu(offline, R.id.tv_next);
        // In the kept directory, 103 is paid and not bought, so tv_next asks for it cut, with
        // is_cut=1.
        assertTrue(paths().toString(), asked("/readNew?user_id=7&chapter_id=103&nid=9&chapter_order=3&vid=0&is_cut=1&preload=0"));
        assertEquals(103, controller(offline).getChapterId());
    }
}
