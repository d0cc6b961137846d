package com.galtavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galtavia.internet.HttpCode;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's server for a test, on this machine: answers each path with what the test gave
 * ({@code {"status":1,"data":…}}, or another status with a message), "[]" for the rest, and keeps
 * each request's form. Also waits for an answer to reach the screen.
 */
public class Served extends ExternalResource {
    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String[]> requests = new CopyOnWriteArrayList<>();

    @Override
    protected void before() throws Throwable {
        // ButterKnife takes clicks again once the main looper runs its re-enabling; Robolectric drops
        // the looper's queue between tests, so a click at an earlier test's end would block them all.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().substring(1).replaceAll("\\?.*", "");
                requests.add(new String[]{path, request.getBody().readUtf8()});
                String body = answers.get(path);
                return new MockResponse().setBody(body != null ? body : "{\"status\":1,\"msg\":\"ok\",\"data\":[]}");
            }
        });
        server.start();
        HttpCode.URL = server.url("/").toString();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Answers the path with status 1 and this data (JSON). */
    public Served on(String path, String data) {
        answers.put(path, "{\"status\":1,\"msg\":\"ok\",\"data\":" + data + "}");
        return this;
    }

    /** Answers the path with a refusal: status 0 and this message. */
    public Served refuse(String path, String msg) {
        answers.put(path, "{\"status\":0,\"msg\":\"" + msg + "\"}");
        return this;
    }

    /** How many requests reached the path. */
    public int count(String path) {
        return (int) requests.stream().filter(r -> r[0].equals(path)).count();
    }

    /** The form field of the latest request to the path, once it has come (null if none). */
    public String field(String path, String name) {
        until(() -> count(path) > 0);
        String body = null;
        for (String[] r : requests) {
            if (r[0].equals(path)) {
                body = r[1];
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

    /** Waits for the text to show in the screen's window. */
    public static boolean shows(Activity screen, String text) {
        return until(() -> find(laidOut(screen.getWindow().getDecorView()), text) != null);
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

    /** The shown view with exactly this text, in a laid-out screen; null if none. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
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

    /** Lays the view out on a phone-sized screen, so that lists bind their rows. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }
}
