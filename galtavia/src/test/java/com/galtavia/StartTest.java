package com.galtavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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
    private final MockWebServer server = new MockWebServer();

    @Before
    public void serve() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/Index/BookCaseIndex":
                        return ok("[{\"book_id\":3,\"title\":\"本周推荐\",\"fuTitle\":\"山海\",\"jianjie\":\"简介\",\"picture\":\"\"}]");
                    case "/User/favolist":
                        return ok("[{\"id\":11,\"BookID\":5,\"BookName\":\"星河书\",\"ChapterName\":\"第一章\",\"penName\":\"作者甲\",\"shareUrl\":\"http://share\"}]");
                    default:
                        return ok("[]");
                }
            }
        });
        server.start();
        HttpCode.URL = server.url("/").toString();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"status\":1,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    private static Intent afterCountdown(StartUpActivity startUp) {
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        return shadowOf(startUp).getNextStartedActivity();
    }

    @Test
    public void loggedInOpensTheShelfWithServedBooks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CommonFunction.saveLoginInfo(app, "islogin", "yes");
        CommonFunction.saveLoginInfo(app, "uid", "7");
        StartUpActivity startUp = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        Intent next = afterCountdown(startUp);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView shelf = main.findViewById(R.id.recyclerView_shujia);
        for (int i = 0; i < 100 && !shows(shelf, "星河书"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shelf.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            shelf.layout(0, 0, 1080, 1920);
        }
        assertTrue(shows(shelf, "星河书"));
        assertEquals("7", server.takeRequest().getBody().readUtf8().replaceAll(".*UserID=(\\d+).*", "$1"));
    }

    @Test
    public void loggedOutGoesToTheLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        StartUpActivity startUp = Robolectric.buildActivity(StartUpActivity.class).setup().get();
        Intent next = afterCountdown(startUp);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static boolean shows(View view, String text) {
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
