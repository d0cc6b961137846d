package com.galtavia.ireader.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.ui.activity.ReadActivity;
import com.galtavia.ireader.R;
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
import org.robolectric.shadows.ShadowLooper;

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
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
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
}
