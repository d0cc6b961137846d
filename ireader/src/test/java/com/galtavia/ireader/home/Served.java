package com.galtavia.ireader.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.fragment.RecommendFragment;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The local server the shelf and discovery tests answer from (each path its JSON, every request
 * kept), requests and their answers run in line, and the screen helpers those tests share.
 */
public class Served {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public void start() throws Exception {
        // A fresh event bus, as a new process has: screens of earlier tests hear nothing.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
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
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    public void stop() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.shutdown();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** The server answers path with {"code":200,"data":data}. */
    public Served ok(String path, String data) {
        answers.put(path, "{\"code\":200,\"data\":" + data + "}");
        return this;
    }

    /** The server answers path with that code and message. */
    public Served fail(String path, int code, String message) {
        answers.put(path, "{\"code\":" + code + ",\"message\":\"" + message + "\"}");
        return this;
    }

    /** The last request sent to path, or null when none was. */
    public RecordedRequest last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getRequestUrl().encodedPath().equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Every request sent to path, in order. */
    public List<HttpUrl> all(String path) {
        List<HttpUrl> urls = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals(path)) {
                urls.add(request.getRequestUrl());
            }
        }
        return urls;
    }

    /** How many requests went to path. */
    public int count(String path) {
        int count = 0;
        for (RecordedRequest request : requests) {
            count += request.getRequestUrl().encodedPath().equals(path) ? 1 : 0;
        }
        return count;
    }

    public static void signIn() {
        Hawk.put("token", new Gson().fromJson("{\"token\":\"t\",\"user_id\":7}", TokenInfo.class));
    }

    /** Goes where the postcard leads, as a caller's navigation does, and starts that activity. */
    public static Activity open(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    /** Starts the activity the app asked for last. */
    @SuppressWarnings("unchecked")
    public static Activity started() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view; ButterKnife takes the next tap only once the looper has run. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The header of a list whose adapter is a BaseQuickAdapter. */
    public static View header(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getHeaderLayout();
    }

    /** The recommend tab's first page's header: its banner, notices and shortcuts (UpHeader). */
    public static View recommendHeader(MainActivity activity) {
        tap(activity.findViewById(R.id.tv_recommend));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment) {
                return header(fragment.getView().findViewById(R.id.rv_list));
            }
        }
        throw new AssertionError("no recommend tab");
    }

    /** Whether a shown TextView under view reads text. */
    public static boolean shows(View view, String text) {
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

    /** The first shown TextView under view that reads text, or null. */
    public static View text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
