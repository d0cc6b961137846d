package com.galtavia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galtavia.internet.HttpCode;
import com.luck.picture.lib.rxbus2.RxBus;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test support for galtavia's screens: a MockWebServer on this machine that answers each path with
 * the test's own data (status 1, or the given failure), keeps the requests it got, and waits for a
 * screen to show a server's answer.
 */
public class Served extends ExternalResource {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new HashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> seen = new HashMap<>();
    private final Set<String> dropped = new HashSet<>();

    @Override
    protected void before() throws Throwable {
        clicksOn();
        // The bus is made once a process: screens an earlier test left open would still hear this
        // test's events, and reload from this test's server.
        ReflectionHelpers.setStaticField(RxBus.class, "defaultInstance", null);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                if (dropped.contains(request.getPath().substring(1))) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                String body = answers.get(request.getPath().substring(1));
                return new MockResponse().setBody(body != null ? body : "{\"status\":1,\"msg\":\"ok\",\"data\":[]}");
            }
        });
        server.start();
        HttpCode.URL = server.url("/").toString();
    }

    @Override
    protected void after() {
        // Answers on their way are delivered to this test's screens, not to the next test's looper.
        settle();
        try {
            server.shutdown();
        } catch (Exception ignored) {
            // the next test starts its own server
        }
    }

    /**
     * ButterKnife takes clicks again once the main looper runs its re-enabling; Robolectric drops
     * the looper's queue between tests, so a click at an earlier test's end would block them all.
     */
    public static void clicksOn() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Answers the path (as the code names it, e.g. "Index/original") with status 1 and this data. */
    public Served answer(String path, String data) {
        return answer(path, 1, "ok", data);
    }

    /** Answers the path with a failure status and the server's message. */
    public Served refuse(String path, String msg) {
        return answer(path, 0, msg, "[]");
    }

    /** Answers the path by closing the connection, as a lost network does. */
    public Served drop(String path) {
        dropped.add(path);
        return this;
    }

    /** Answers the path with this status, message and data. */
    public Served answer(String path, int status, String msg, String data) {
        answers.put(path, "{\"status\":" + status + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}");
        return this;
    }

    /** The form fields of the newest request to the path that came after the one this returned before, once it has come and its answer is on the screen. */
    public Map<String, String> request(String path) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            int seen = this.seen.getOrDefault(path, -1);
            for (int j = requests.size() - 1; j > seen; j--) {
                RecordedRequest request = requests.get(j);
                if (request.getPath().equals("/" + path)) {
                    this.seen.put(path, j);
                    settle();
                    Map<String, String> fields = new HashMap<>();
                    for (String pair : request.getBody().clone().readUtf8().split("&")) {
                        String[] kv = pair.split("=", 2);
                        if (kv.length == 2) {
                            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                        }
                    }
                    return fields;
                }
            }
            Thread.sleep(30);
        }
        throw new AssertionError("no new request to " + path + " among " + requests.size());
    }

    /** How many requests the path has had. */
    public int count(String path) {
        int n = 0;
        for (RecordedRequest request : requests) {
            n += request.getPath().replaceAll("\\?.*", "").equals("/" + path) ? 1 : 0;
        }
        return n;
    }

    /** The form field of the latest request to the path, once it has come and its answer is on the screen (null if none). */
    public String field(String path, String name) {
        until(() -> count(path) > 0);
        settle();
        String body = null;
        for (RecordedRequest request : requests) {
            if (request.getPath().replaceAll("\\?.*", "").equals("/" + path)) {
                body = request.getBody().clone().readUtf8();
            }
        }
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                return URLDecoder.decode(kv.length > 1 ? kv[1] : "");
            }
        }
        return null;
    }

    /**
     * Waits until no request of the program's client is on its way and the main looper has run
     * the answers they handed it: a request the server has got is then answered on the screen,
     * with the requests its answer sent.
     */
    public static void settle() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        until(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds (about five seconds at most); says whether it did. */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Waits for the text to show in the dialog. */
    public static boolean shows(Dialog dialog, String text) {
        return until(() -> find(laidOut(dialog.getWindow().getDecorView()), text) != null);
    }

    /** The text of the latest toast, plain or the program's own (a view with R.id.text). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog of this class on the screen (waits for one). */
    public static <T extends Dialog> T shown(Class<T> type) {
        Object[] found = new Object[1];
        until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Lays the view out on a phone-sized screen, so that lists bind their rows. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Waits for the screen to show the text (answers come on the main looper from another thread). */
    public static boolean shows(Activity screen, String text) {
        return until(() -> find(layout(screen), text) != null);
    }

    /** Waits for the text to show, and returns the view that shows it. */
    public static View find(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            View found = find(layout(screen), text);
            if (found != null) {
                return found;
            }
            Thread.sleep(30);
        }
        return null;
    }

    /** Waits for a toast (plain, or the app's own toast layout) to show the text. */
    public static boolean toasted(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && (text.equals(ShadowToast.getTextOfLatestToast())
                    || toast.getView() != null && find(toast.getView(), text) != null)) {
                return true;
            }
            Thread.sleep(30);
        }
        return false;
    }

    /** The last screen the activity started, after idling (earlier ones, such as a permission request, are passed over). */
    public static Intent started(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric hands the most recent first.
        Intent last = shadowOf(screen).getNextStartedActivity();
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // passed over
        }
        // A screen the manifest doesn't name can't be started on a device.
        assertNotNull("not in the manifest: " + last, last == null || last.getComponent() == null
                ? "" : screen.getPackageManager().resolveActivity(last, 0));
        return last;
    }

    /** Runs what the main looper holds and lays the screen out on a phone-sized window. */
    private static View layout(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return laidOut(screen.getWindow().getDecorView());
    }

    /** Taps the text once it shows: the click goes to the first clickable view that holds it, as a touch would. */
    public static void click(Activity screen, String text) throws InterruptedException {
        assertNotNull(text, find(screen, text));
        click(screen.getWindow().getDecorView(), text);
    }

    /** Taps row i of a list, once the screen shows it. */
    public static void clickRow(Activity screen, int listId, int i) throws InterruptedException {
        android.support.v7.widget.RecyclerView list = screen.findViewById(listId);
        for (int tries = 0; tries < 100 && list.findViewHolderForAdapterPosition(i) == null; tries++) {
            layout(screen);
            Thread.sleep(30);
        }
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        assertSeen(row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the popup window shown last. */
    public static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the text shown under root (a dialog's or a popup's view). */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Taps a view once its window has it: a dialog's views are attached on the next frame, and a
     * ButterKnife click on a view not yet attached switches its clicks off for good.
     */
    public static void tap(View view) {
        for (int i = 0; i < 10 && !view.isAttachedToWindow(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertSeen(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that a user could see the view on the phone-sized screen the tests run on: shown, with
     * a part of it drawn inside its window once the window is laid out.
     */
    private static void assertSeen(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        if (root.getWidth() == 0 || root.isLayoutRequested()) {
            laidOut(root);
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no part inside the window", view.getGlobalVisibleRect(seen) && !seen.isEmpty()
                && seen.intersect(0, 0, root.getWidth(), root.getHeight()));
    }

    /** The view under root that shows the text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
