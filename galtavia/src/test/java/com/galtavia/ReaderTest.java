/*
 * Runs the reader activity against a MockWebServer that plays the book server, with Robolectric
 * driving the screens. The dispatcher logs every request as "path?body" and answers each path from
 * a fixed table. It builds a chapter's text from `paragraphs` Base64 paragraphs. It serves
 * chapters in `locked` with lock 2 until a SubscribeBookAction request names them. Each test opens
 * book 5 through TestReadActivity.openBook and the intent that call starts. It then taps, clicks
 * and waits with Served.until on the current page's text (page()), on requests seen (requested())
 * and on rows LitePal saved.
 */
package com.galtavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.luck.picture.lib.rxbus2.RxBus;
import com.galtavia.activity.MainActivity;
import com.galtavia.activity.my.EditPhoneActivity;
import com.galtavia.activity.shudan.BookDetailsDialogActivity;
import com.galtavia.activity.shudan.ShuDanDetailActivity;
import com.galtavia.activity.shudan.ShuDanDetailMuluTwoActivity;
import com.galtavia.bean.TsukkomiXY;
import com.galtavia.bookpage.TestPageWidget;
import com.galtavia.db.BookList;
import com.galtavia.db.BookMarks;
import com.galtavia.db.ReaddirBean;
import com.galtavia.internet.HttpCode;
import com.galtavia.util.TestPageFactory;
import com.galtavia.util.TRPage;
import com.galtavia.util.commom.CommonFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The reader, opened as the shelf opens it, on chapters the server gives. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh server, request
     * log and lock set.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The log is written from MockWebServer's dispatcher thread and read on the test thread, hence
     * synchronized. Streaming over it still needs the lock, which requested() takes.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Chapters the server gives locked until they are bought. */
    private final Set<String> locked = Collections.synchronizedSet(new HashSet<>());
    /** How many paragraphs a chapter has. */
    private volatile int paragraphs = 1;
    /**
     * Volatile because a test may swap it while the dispatcher thread reads it. By default it is a
     * status-1 answer for book 5, with one volume holding chapters 101 and 102.
     */
    private volatile String readdir = ok("{\"id\":5,\"title\":\"星河书\",\"isAuto\":0,\"chapterList\":[{\"BookID\":5,\"title\":\"第一卷\","
            + "\"chapterList\":[{\"id\":\"101\",\"title\":\"第一章 出发\"},{\"id\":\"102\",\"title\":\"第二章 归来\"}]}]}");
    private Application app;

    @Before
    public void serve() throws Exception {
        // A dispatcher answers each request by its path, however many the reader sends and in
        // whatever order. Queued answers would instead have to match the exact sequence.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body can be read only once, so it is kept as read. Posts carry their
                // parameters in the body, which is what requested() searches.
                String body = request.getBody().readUtf8();
                requests.add(request.getPath() + "?" + body);
                switch (request.getPath()) {
                    case "/Index/BookCaseIndex":
                        return answer(ok("[{\"book_id\":3,\"title\":\"本周推荐\",\"fuTitle\":\"\",\"jianjie\":\"\",\"picture\":\"\"}]"));
                    case "/User/favolist":
                        return answer(ok("[{\"id\":11,\"BookID\":5,\"BookName\":\"星河书\",\"penName\":\"作者甲\",\"shareUrl\":\"http://share\"}]"));
                    case "/Booklibrary/readdir":
                        return answer(readdir);
                    case "/Booklibrary/readchapter":
                        // Takes the chapter id out of the form body: a body containing
                        // chapter_id=101 gives "101". The same id is echoed back as the chapter's
                        // id and in its title.
                        String id = body.replaceAll(".*chapter_id=(\\d+).*", "$1");
                        StringBuilder text = new StringBuilder();
                        // Adds one JSON entry per paragraph, numbered from 1, each holding the
                        // Base64 of "山高水长，" plus the id, with tsukkomi 2. With paragraphs at 2,
                        // the array has two such entries joined by a comma.
                        for (int i = 1; i <= paragraphs; i++) {
                            text.append(i > 1 ? "," : "").append("{\"content\":\"").append(base64("山高水长，" + id))
                                    .append("\",\"paragraph_index\":\"").append(i).append("\",\"tsukkomi\":2}");
                        }
                        // Lock is 2 for a chapter still in locked and 1 otherwise. The book id is
                        // echoed from the request body.
                        return answer(ok("{\"id\":" + id + ",\"BookID\":" + body.replaceAll(".*BookID=(\\d+).*", "$1") + ",\"title\":\"第" + id + "章\",\"lock\":" + (locked.contains(id) ? 2 : 1)
                                + ",\"wsCount\":12,\"show_content\":[" + text + "]}"));
                    case "/Booklibrary/SubscribeBookAction":
                        // Buying a chapter unlocks it, so the next readchapter for it answers with
                        // lock 1.
                        locked.remove(body.replaceAll(".*chapter_id=(\\d+).*", "$1"));
                        return answer(ok("[]"));
                    case "/User/getUserInfo":
                        return answer(ok("{\"wsMoney\":20}"));
                    case "/Booklibrary/QueryAllSubscribeBook":
                        // The whole-book quote is 3 chapters for 36, which the subscribe dialog
                        // shows.
                        return answer(ok("{\"ChapterCount\":3,\"AllWsCount\":36}"));
                    default:
                        // Every other path, such as the subscribe settings, gets an empty success.
                        return answer(ok("[]"));
                }
            }
        });
        server.start();
        // Points the network layer at this test's server.
        HttpCode.URL = server.url("/").toString();
        app = RuntimeEnvironment.getApplication();
        // Stored login info: logged in as user 7 with 20 in the wallet field.
        CommonFunction.saveLoginInfo(app, "islogin", "yes");
        CommonFunction.saveLoginInfo(app, "uid", "7");
        CommonFunction.saveLoginInfo(app, "userdata", "{\"wsMoney\":20}");
        // An event bus no screen of an earlier test listens on (it is made once a process, and the
        // tests share one); ButterKnife taking clicks (a test that ended on a click left its
        // re-enabling undone).
        ReflectionHelpers.setStaticField(RxBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stop() throws Exception {
        Served.settle();
        server.shutdown();
    }

    private static String base64(String text) {
        // NO_WRAP keeps the Base64 on one line. The default flags add line breaks, which a JSON
        // string cannot hold unescaped.
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    private static String ok(String data) {
        return "{\"status\":1,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static MockResponse answer(String body) {
        return new MockResponse().setBody(body);
    }

    private static String page() {
        // Joins the current page's lines with "|", or gives "" before any page exists. A line
        // keeps its own newline, so a one-paragraph chapter reads "第101章|山高水长，101\n".
        TRPage page = TestPageFactory.getInstance().getCurrentPage();
        return page == null || page.linesPage == null ? ""
                : page.linesPage.stream().map(line -> line.getContent()).collect(Collectors.joining("|"));
    }

    /** Whether the path was asked for, with the parameter when one is given ("path?name=value"). */
    private boolean requested(String request) {
        // "/Booklibrary/readchapter?chapter_id=101" matches a logged request whose path is exactly
        // "/Booklibrary/readchapter" and whose body contains "chapter_id=101". Without a "?", only
        // the path is matched.
        String[] parts = request.split("\\?");
        synchronized (requests) {
            return requests.stream().anyMatch(r -> r.startsWith(parts[0] + "?") && (parts.length == 1 || r.contains(parts[1])));
        }
    }

    /** Opens the reader on book 5 as the shelf and the book detail do, and waits for its first page. */
    private ActivityController<TestReadActivity> open(String firstLine) throws InterruptedException {
        return open(firstLine, 0);
    }

    /** The same, as the red packet square opens it for a packet read to earn (an id above 0). */
    private ActivityController<TestReadActivity> open(String firstLine, int redPacketId) throws InterruptedException {
        // A plain started activity to call openBook from. The intent it records is then used to
        // build the reader, so the reader gets exactly what openBook sends.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BookList bookList = new BookList();
        bookList.setBookname("星河书");
        bookList.setBook_id(5);
        TestReadActivity.openBook(bookList, caller, redPacketId > 0, redPacketId);
        ActivityController<TestReadActivity> reader = Robolectric.buildActivity(TestReadActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        // Waits until the reader has fetched and laid out its first page.
        assertTrue(Served.until(() -> page().startsWith(firstLine)));
        return reader;
    }

    /** Clicks, and lets the click's debounce (one per main-loop turn) pass. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view, float x, float y) {
        // A down and an up at one point, 50 ms apart, make a tap; idling the main looper then runs
        // what the tap posted.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapIn(View view, TsukkomiXY area) {
        // Taps the middle of the area: left 10, right 30, top 40 and bottom 60 give (20, 50).
        tap(view, (area.getLeftX() + area.getRightX()) / 2, (area.getTopY() + area.getBottomY()) / 2);
    }

    /** The reader's "more" menu, opened from its top bar. */
    private static View moreMenu(TestReadActivity reader) {
        click(reader.findViewById(R.id.ll_more));
        return Served.popup();
    }

    @Test
    public void aBookOnTheShelfOpensAtItsFirstChapterWithTheServersText() throws Exception {
        // The shelf fills its list from /User/favolist, which returns book 5.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = Served.find(main, "星河书");
        // The text found may be a child of the clickable row, so this walks up to the first
        // ancestor that has a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        click(row);
        TestReadActivity reader = Robolectric.buildActivity(TestReadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // With one paragraph, the whole chapter is a single page: the title line, then the
        // paragraph.
        assertTrue(Served.until(() -> page().equals("第101章|山高水长，101\n")));
        assertTrue(requested("/Booklibrary/readdir?BookID=5"));
        assertTrue(requested("/Booklibrary/readchapter?chapter_id=101"));

        // The monthly-ticket button and the catalogue open on the book and chapter being read.
        click(reader.findViewById(R.id.read_ticket));
        Intent support = shadowOf(reader).getNextStartedActivity();
        assertEquals(BookDetailsDialogActivity.class.getName(), support.getComponent().getClassName());
        assertEquals(1, support.getIntExtra("page", 0));
        assertTrue(support.getStringExtra("bookInfo").contains("\"id\":5"));
        click(reader.findViewById(R.id.tv_directory));
        Intent catalogue = shadowOf(reader).getNextStartedActivity();
        assertEquals(ShuDanDetailMuluTwoActivity.class.getName(), catalogue.getComponent().getClassName());
        // Catalogue index 0 is the first chapter, the one being read.
        assertEquals(0, catalogue.getIntExtra("catalog", -1));
    }

    @Test
    public void pagesTurnIntoTheNextChapterAndTheBookmarkAndProgressFollow() throws Exception {
        // Forty paragraphs spread chapter 101 over several pages, so reaching chapter 102 takes
        // several page turns.
        paragraphs = 40;
        TestReadActivity reader = open("第101章").get();
        TestPageWidget pageView = reader.findViewById(R.id.bookpage);
        TestPageFactory factory = TestPageFactory.getInstance();
        // Chapter 102 is requested while the first page of 101 is still shown, before any turn.
        assertTrue(Served.until(() -> requested("/Booklibrary/readchapter?chapter_id=102")));

        // A tap at the right edge turns forward; the first turn leaves the title page for body
        // text.
        tap(pageView, pageView.getWidth() - 1, pageView.getHeight() / 2f);
        assertTrue(page().startsWith("山高水长，101"));
        // At most 40 more turns, stopping as soon as the factory's chapter index leaves 0.
        for (int i = 0; i < 40 && factory.mCurChapterPos == 0; i++) {
            tap(pageView, pageView.getWidth() - 1, pageView.getHeight() / 2f);
        }
        assertTrue(Served.until(() -> page().startsWith("第102章|山高水长，102")));
        // On the last of two chapters, the progress bar reads 10000.
        assertEquals(10000, ((SeekBar) reader.findViewById(R.id.sb_progress)).getProgress());
        // Polled until the saved bookmark reads chapter 1, the second chapter counted from 0.
        assertTrue(Served.until(() -> DataSupport.where("bookId = ?", "5").find(BookMarks.class).get(0).getChapter() == 1));

        // A tap at the left edge turns back across the chapter boundary into the end of 101.
        tap(pageView, 1, pageView.getHeight() / 2f);
        assertTrue(Served.until(() -> factory.mCurChapterPos == 0 && page().startsWith("山高水长，101")));
        // The next-chapter button jumps straight to the start of 102.
        click(reader.findViewById(R.id.tv_next));
        assertTrue(Served.until(() -> page().startsWith("第102章")));
    }

    @Test
    public void aReaderAskedForAnotherBookOpensThatBook() throws Exception {
        // Book 5 without its second chapter: chapters are kept where a later case's reader looks.
        readdir = readdir.replace(",{\"id\":\"102\",\"title\":\"第二章 归来\"}", "");
        ActivityController<TestReadActivity> reader = open("第101章");
        // Swapped before the second open, so the server now answers for book 6, with its single
        // chapter 201.
        readdir = ok("{\"id\":6,\"title\":\"海潮书\",\"isAuto\":0,\"chapterList\":[{\"BookID\":6,\"title\":\"第一卷\","
                + "\"chapterList\":[{\"id\":\"201\",\"title\":\"第一章 启程\"}]}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BookList other = new BookList();
        other.setBookname("海潮书");
        other.setBook_id(6);
        TestReadActivity.openBook(other, caller);
        // The new intent goes to the reader already running, not to a new one.
        reader.newIntent(shadowOf(caller).getNextStartedActivity());
        assertTrue(Served.until(() -> page().startsWith("第201章|山高水长，201")));
        assertTrue(requested("/Booklibrary/readdir?BookID=6"));
        // Book 6 gets its own bookmark, at chapter 0.
        assertEquals(0, DataSupport.where("bookId = ?", "6").find(BookMarks.class).get(0).getChapter());
    }

    @Test
    public void aChapterLongerThanTheReadBufferOpens() throws Exception {
        // About 55 characters a paragraph as the chapter is kept, so its file runs past 300000.
        paragraphs = 6000;
        open("第101章|山高水长，101");
    }

    @Test
    public void aBookReadBeforeOpensFromTheLocalStoreAtItsBookmark() throws Exception {
        // First visit: read into chapter 102, then destroy the reader so it stores where it
        // stopped.
        ActivityController<TestReadActivity> first = open("第101章");
        click(first.get().findViewById(R.id.tv_next));
        assertTrue(Served.until(() -> page().startsWith("第102章")));
        first.pause().stop().destroy();
        assertTrue(Served.until(() -> DataSupport.where("bookId = ?", "5").find(BookMarks.class).get(0).getChapter() == 1));
        // The catalogue was also kept locally, under the book's id.
        assertEquals("星河书", DataSupport.where("book_id = ?", "5").find(ReaddirBean.class).get(0).getTitle());
        // Cleared so the checks below see only the second visit's requests.
        requests.clear();

        // The second visit opens at the bookmarked chapter 102.
        open("第102章|山高水长，102");
        // No chapter text is fetched this time; the text comes from the local store.
        assertFalse(requested("/Booklibrary/readchapter"));
        // There is still one bookmark row for book 5, so reopening did not add another.
        assertEquals(1, DataSupport.where("bookId = ?", "5").find(BookMarks.class).size());
    }

    @Test
    public void aBookOpensWhileASentCodeCountsDown() throws Exception {
        // Starts a send-code countdown on another screen and waits until its label shows the
        // seconds left.
        EditPhoneActivity phone = Robolectric.buildActivity(EditPhoneActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000009");
        TextView getCode = phone.findViewById(R.id.tv_get_code);
        click(getCode);
        assertTrue(Served.until(() -> getCode.getText().toString().endsWith("s重新发送")));

        // The reader still opens and lays out its first page while that countdown runs.
        open("第101章|山高水长，101");
    }

    @Test
    public void aBookThatCannotBeOpenedSaysSo() throws Exception {
        // A status 0 answer for the catalogue, for a book with no name set.
        readdir = "{\"status\":0,\"msg\":\"书籍不存在\",\"data\":[]}";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BookList bookList = new BookList();
        bookList.setBook_id(6);
        TestReadActivity.openBook(bookList, caller);
        Robolectric.buildActivity(TestReadActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        // The page factory ends in its FAIL status, and a toast reports the failure.
        assertTrue(Served.until(() -> TestPageFactory.getStatus() == TestPageFactory.Status.FAIL));
        assertEquals("打开书本失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenuSetsNightFontBackgroundPageModeAndBrightness() throws Exception {
        paragraphs = 40;
        TestReadActivity reader = open("第101章").get();
        TestPageWidget pageView = reader.findViewById(R.id.bookpage);
        TestPageFactory factory = TestPageFactory.getInstance();
        // A tap in the middle of the page shows the menu bars.
        tap(pageView, pageView.getWidth() / 2f, pageView.getHeight() / 2f);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.rl_bottom).getVisibility());

        TextView dayOrNight = reader.findViewById(R.id.tv_dayornight);
        click(dayOrNight);
        // In night mode the button offers the day mode.
        assertEquals("日间", dayOrNight.getText().toString());
        assertTrue(Config.getInstance().getDayOrNight());
        // Night text colour is mid grey.
        assertEquals(Color.rgb(128, 128, 128), factory.getTextColor());
        click(dayOrNight);
        assertFalse(Config.getInstance().getDayOrNight());

        click(reader.findViewById(R.id.tv_setting));
        View settings = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The size before A+, in pixels.
        float size = factory.getFontSize();
        click(Served.find(settings, "A+"));
        // A+ adds 2 sp, converted to pixels by the scaled density, within half a pixel.
        assertEquals(size + 2 * reader.getResources().getDisplayMetrics().scaledDensity, factory.getFontSize(), 0.5f);
        // The page stays at the chapter's first page after the size change.
        assertTrue(page().startsWith("第101章"));
        click(Served.find(settings, "等宽"));
        assertTrue(page().startsWith("第101章"));
        // A typeface change on a later page keeps that page.
        tap(pageView, pageView.getWidth() - 1, pageView.getHeight() / 2f);
        click(Served.find(settings, "宋体"));
        assertTrue(page().startsWith("山高水长，101"));
        // Background 2 sets the text colour that goes with it.
        click(settings.findViewById(R.id.iv_bg_2));
        assertEquals(reader.getResources().getColor(R.color.read_font_2), factory.getTextColor());
        click(Served.find(settings, "系统"));
        // The "系统" choice sets the window brightness to the value Config holds.
        assertEquals(Config.getInstance().getLight(), reader.getWindow().getAttributes().screenBrightness, 0.01f);

        click(reader.findViewById(R.id.tv_pagemode));
        Dialog modes = ShadowDialog.getLatestDialog();
        // Choosing "覆盖" sets cover mode on both the page widget and Config.
        click(Served.find(modes.getWindow().getDecorView(), "覆盖"));
        assertEquals(Config.PAGE_MODE_COVER, pageView.getPageMode());
        assertEquals(Config.PAGE_MODE_COVER, Config.getInstance().getPageMode());
    }

    @Test
    public void theMoreMenuSubscribesTheWholeBookSwitchesAutoSubscribeAndOpensTheDetail() throws Exception {
        TestReadActivity reader = open("第101章").get();
        click(moreMenu(reader).findViewById(R.id.tv_all_dingyue));
        // The whole-book dialog shows the chapter count from /Booklibrary/QueryAllSubscribeBook
        // once that answer arrives.
        assertTrue(Served.until(() -> Served.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "需购章节：3") != null));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_submit));
        // Submitting sends the whole-book subscription for book 5.
        assertTrue(Served.until(() -> requested("/Booklibrary/SetAllSubscribeBook?BookID=5")));

        // The auto-buy switch sends isAuto=1; the catalogue started with isAuto 0.
        click(moreMenu(reader).findViewById(R.id.sbtn_auto_buy));
        assertTrue(Served.until(() -> requested("/Booklibrary/SetAutoSubscribeBook?isAuto=1")));
        // The new setting is also written to the locally kept catalogue.
        assertTrue(Served.until(() -> DataSupport.where("book_id = ?", "5").find(ReaddirBean.class).get(0).getIsAuto() == 1));

        click(moreMenu(reader).findViewById(R.id.tv_book_detail));
        Intent detail = shadowOf(reader).getNextStartedActivity();
        assertEquals(ShuDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The book id travels as a string.
        assertEquals("5", detail.getStringExtra("bookId"));
    }

    @Test
    public void readingARedPacketsBookThreeMinutesClaimsThePacket() throws Exception {
        // Replacing RxJava's computation scheduler with a test clock lets the test move time by
        // hand instead of waiting three minutes.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            open("第101章", 73);
            // 179 s is one second short of three minutes, so no claim may have been sent yet.
            clock.advanceTimeBy(179, TimeUnit.SECONDS);
            // Idling runs anything the timer posted to the main thread before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(requested("/Redpacket/getRedpacketCurrency"));
            // The 180th second reaches three minutes and claims packet 73.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            assertTrue(Served.until(() -> requested("/Redpacket/getRedpacketCurrency?redpacketID=73")));
            assertTrue(Served.toasted("抢红包成功"));
        } finally {
            // Restores the real schedulers so later tests are not left on the test clock.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aLockedChapterShowsItsPriceAndBuyingItOpensIt() throws Exception {
        // Chapter 101 is served locked until it is bought.
        locked.add("101");
        TestReadActivity reader = open("第101章").get();
        TestPageWidget pageView = reader.findViewById(R.id.bookpage);
        // A locked page is laid out with lock 2 and with tap areas for its buttons.
        assertEquals(2, TestPageFactory.getInstance().getCurrentPage().lock);
        List<TsukkomiXY> buttons = pageView.getTsukkomiXYList();
        assertFalse(buttons.isEmpty());

        // Tapping the first area sends the purchase of chapter 101.
        tapIn(pageView, buttons.get(0));
        assertTrue(Served.until(() -> requested("/Booklibrary/SubscribeBookAction?chapter_id=101")));
        // Once bought, the current page shows lock 1 and the chapter text.
        assertTrue(Served.until(() -> TestPageFactory.getInstance().getCurrentPage().lock == 1));
        assertTrue(page().startsWith("第101章|山高水长，101"));
    }

    @Test
    public void aParagraphsCommentsShowAsABubbleWhenSwitchedOn() throws Exception {
        TestReadActivity reader = open("第101章").get();
        TestPageWidget pageView = reader.findViewById(R.id.bookpage);
        // With comment bubbles off, the page has no tap areas.
        assertTrue(pageView.getTsukkomiXYList().isEmpty());
        // Switching bubbles on from the more menu adds one bubble, for the chapter's one
        // paragraph.
        click(moreMenu(reader).findViewById(R.id.ll_tucao));
        assertEquals(1, pageView.getTsukkomiXYList().size());
        TsukkomiXY bubble = pageView.getTsukkomiXYList().get(0);
        assertEquals("第101章", bubble.getTitle());
        // Paragraph indexes are kept as the strings the server sent.
        assertEquals("1", bubble.getParagraph_index());
        // Its tap area is a text height tall; Robolectric's legacy graphics measures text 0 px
        // tall (its native graphics has no build for Linux on Arm), so the tap is not played here.
    }
}
