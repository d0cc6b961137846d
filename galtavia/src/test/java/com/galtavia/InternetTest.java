/*
 * Drives Internet.post against a local MockWebServer and records, in order, which callback each
 * answer reaches. Every test goes through post(), which queues one canned answer and sends
 * "Login/login" with an empty parameter map. It then checks the request path and pumps
 * Robolectric's main looper until a new callback is recorded. Status 1 reaches the success
 * callback, with the request path as its type. Status 0, status -1 and an HTTP 500 reach netWork
 * with a message. Status 10000 reaches no callback; instead it sets the saved login flag to "no"
 * and a LoginActivity start is recorded.
 */
package com.galtavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtavia.activity.LoginActivity;
import com.galtavia.activity.StartUpActivity;
import com.galtavia.internet.HttpCode;
import com.galtavia.internet.Internet;
import com.galtavia.internet.NetWorkError;
import com.galtavia.util.commom.CommonFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How the network layer hands a server answer on: by its status, to the screen or to the login. */
@RunWith(RobolectricTestRunner.class)
public class InternetTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Each callback appends one string, such as "success Login/login x" or "fail Login/login
     * 密码错误", so a test can compare the whole sequence at once.
     */
    private final List<String> calls = new ArrayList<>();
    private StartUpActivity screen;

    @Before
    public void start() throws Exception {
        server.start();
        // The server's base URL ends in "/", so the relative path "Login/login" is requested as
        // "/Login/login", which post() checks.
        HttpCode.URL = server.url("/").toString();
        // The tests store and read login info through this activity and read the screens started
        // from its shadow.
        screen = Robolectric.buildActivity(StartUpActivity.class).create().get();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void post(String body, int code) throws InterruptedException {
        int before = calls.size();
        // The server hands out queued answers in order, so each post consumes exactly the one it
        // queued.
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        Internet.post("Login/login", new HashMap<>(), null,
                (json, type, ok) -> calls.add("success " + type + " " + json.optString("data")),
                new NetWorkError() {
                    @Override
                    public void netError() {
                        calls.add("netError");
                    }

                    @Override
                    public void netWork(String type, String msg, JSONObject json) {
                        calls.add("fail " + type + " " + msg);
                    }

                    @Override
                    public void netError(String type, String msg, JSONObject json) {
                        calls.add("netError " + type);
                    }
                });
        // takeRequest blocks until the request has arrived, so the wait below starts only after
        // the call was sent.
        assertEquals("/Login/login", server.takeRequest().getPath());
        // Work posted to the main looper runs only when Robolectric idles it. At most 100 rounds
        // of 20 ms, about 2 s, make a callback that never comes end the wait instead of hanging.
        // Under status 10000 nothing is recorded, so that test waits the full 2 s.
        for (int i = 0; i < 100 && calls.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void statusOneIsSuccessTypedByThePath() throws Exception {
        post("{\"status\":1,\"msg\":\"ok\",\"data\":\"x\"}", 200);
        assertEquals("[success Login/login x]", calls.toString());
    }

    @Test
    public void otherStatusesAndServerErrorsFailWithTheirMessage() throws Exception {
        post("{\"status\":0,\"msg\":\"密码错误\"}", 200);
        post("{\"status\":-1,\"msg\":\"请重新登录\"}", 200);
        // A non-JSON body with HTTP 500 yields the fixed message 服务器异常 rather than the body.
        post("oops", 500);
        assertEquals("[fail Login/login 密码错误, fail Login/login 请重新登录, fail Login/login 服务器异常]", calls.toString());
        // Across the three answers exactly one LoginActivity start is recorded; the next lookup
        // finds none.
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void status10000LogsOutAndOpensTheLogin() throws Exception {
        // The user is marked logged in first, so the "no" read below shows that the logout
        // happened.
        CommonFunction.saveLoginInfo(screen, "islogin", "yes");
        post("{\"status\":10000,\"msg\":\"请登录\"}", 200);
        assertTrue(calls.isEmpty());
        assertEquals("no", CommonFunction.getLoginInfo(screen, "islogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
