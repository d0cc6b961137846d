package com.galtavia.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.ireader.home.ui.fragment.RecommendFragment;
import com.galtavia.libbase.server.entity.TokenInfo;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test support for ireader's screens: a MockWebServer on this machine that answers each path with
 * the test's own data (or a 404), keeps the requests it got, runs requests in line and timers on
 * the test's clock, opens the screen a route or a click started, and finds what a screen shows;
 * and the album that saved pictures go to.
 */
public class Served extends ExternalResource {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** The clock of the timers (loading views' timeouts, delays). */
    public final TestScheduler clock = new TestScheduler();

    @Override
    protected void before() throws Throwable {
        // ButterKnife takes clicks again only once the main looper runs; Robolectric drops the
        // looper's queue between tests, so a click at an earlier test's end would block them all.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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
        // Requests run in line; their answers reach the screen through the main looper, after the
        // screen's setup, as on a device.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        try {
            server.shutdown();
        } catch (Exception ignored) {
            // the next test starts its own server
        }
        // ARouter is one per class loader: let the next test's Application init it on its own context.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Answers the path (as the API names it, e.g. "novelurge") with code 200 and this data. */
    public Served answer(String path, String data) {
        answers.put("/" + path, "{\"code\":200,\"data\":" + data + "}");
        return this;
    }

    /** Answers the path with this code and the server's message. */
    public Served refuse(String path, int code, String message) {
        answers.put("/" + path, "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null}");
        return this;
    }

    /** The requests to the path, oldest first. */
    public List<HttpUrl> requests(String path) {
        List<HttpUrl> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getRequestUrl().encodedPath().equals("/" + path)) {
                found.add(request.getRequestUrl());
            }
        }
        return found;
    }

    /** The body (a form or JSON) of the latest request to the path. */
    public String body(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).getRequestUrl().encodedPath().equals("/" + path)) {
                return requests.get(i).getBody().clone().readUtf8();
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /** The fields of the form the latest request to the path sent in its body. */
    public HttpUrl form(String path) {
        return HttpUrl.get("http://form/?" + body(path));
    }

    /** How many requests the path has had. */
    public int count(String path) {
        return requests(path).size();
    }

    /** The latest request to the path; fails when there was none. */
    public HttpUrl request(String path) {
        List<HttpUrl> found = requests(path);
        assertFalse("no request to " + path, found.isEmpty());
        return found.get(found.size() - 1);
    }

    /** Signs a user in, as the login screen leaves it: the token and the user's profile. */
    public void signIn(int userId) {
        Hawk.put("token", new Gson().fromJson("{\"token\":\"t\",\"user_id\":" + userId + "}", TokenInfo.class));
        UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\":" + userId + "}", UserBean.class));
    }

    /** Opens the screen that the last route or click started, as the system would, and runs its requests. */
    public static <T extends Activity> T open(Class<T> type) {
        Activity activity = started();
        assertEquals(type, activity.getClass());
        return type.cast(activity);
    }

    /** Opens whatever screen the last route or click started, as the system would, and runs its requests. */
    @SuppressWarnings("unchecked")
    public static Activity started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            assertNoPlaceholders(activity.getWindow().getDecorView());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Stand-in words layouts once showed instead of a label or the code's text. */
    private static final String PLACEHOLDERS = "标题|名称|content|author( desc)?|owner|young|remove|desc|sub|price|balance"
            + "|time|question|list|official|cafe|topic|investor|adjust|moment|custom|empty|dout( \\w+)?|divier|ai|status"
            + "|chapter|audio|off|other|push|prefer|skin|xr|sdk|id|level|coin( unit)?|book( list)?|finance level|signature"
            + "|zhuiding|second|third|guide \\w+|recommond vote|\\w+ grade|be author|contact us|consumption recording"
            + "|bottom|html content|rich text|normal|high|vip( high)?|member \\w+( high)?|emulate( updown)?|slide"
            + "|upside down|scroll|page \\w+|panning \\w+|style|element|series|to|added|begin dubbing"
            + "|dubbing synchronize|item\\d|gentle|lady|article|blog|exp level|honor|activity|index|category|my|reader"
            + "|\\w+ level|free item \\d|word \\d|process \\d|line\\d|left text sub|rare|medium( rare| well)?";

    /** Fails when a shown TextView under the view reads one of those stand-in words. */
    public static void assertNoPlaceholders(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof android.widget.EditText)) {
            String text = ((TextView) view).getText().toString();
            assertFalse("placeholder text \"" + text + "\" in " + view, text.matches(PLACEHOLDERS));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertNoPlaceholders(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Follows a route as its callers do and opens the screen it names. */
    public static <T extends Activity> T route(Class<T> type, String path, Object... extras) {
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                postcard.withInt((String) extras[i], (Integer) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean((String) extras[i], (Boolean) value);
            } else if (value instanceof android.os.Parcelable) {
                postcard.withParcelable((String) extras[i], (android.os.Parcelable) value);
            } else {
                postcard.withString((String) extras[i], (String) value);
            }
        }
        postcard.navigation();
        return open(type);
    }

    /**
     * Clicks the view, once what was posted before has run (ButterKnife's gate), and runs what the click posted;
     * fails when a user could not see the view on a phone (see {@link #seen}).
     */
    public static void click(View view) {
        seen(view).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The view as a user reaches it on a 360×640 dp phone, once what was posted before has run: its window
     * laid out at that size and the view scrolled to as a user scrolls (a list's row bound again where the
     * smaller window dropped it); fails when it is not shown, or when none of it is inside the window (pushed off screen or squeezed to nothing).
     */
    public static View seen(View view) {
        RecyclerView list = null;
        View row = view;
        for (View at = view; at.getParent() instanceof View; at = (View) at.getParent()) {
            if (at.getParent() instanceof RecyclerView) {
                list = (RecyclerView) at.getParent();
                row = at;
            }
        }
        int position = list == null ? RecyclerView.NO_POSITION : list.getChildAdapterPosition(row);
        View root = view.getRootView();
        ShadowLooper.idleMainLooper();
        phoneSized(root);
        if (position != RecyclerView.NO_POSITION
                && (!row.isAttachedToWindow() || list.getChildAdapterPosition(row) != position)) {
            list.scrollToPosition(position);
            phoneSized(root);
            RecyclerView.ViewHolder bound = list.findViewHolderForAdapterPosition(position);
            assertNotNull("row " + position + " not reached on a phone", bound);
            view = view == row ? bound.itemView : bound.itemView.findViewById(view.getId());
        }
        assertTrue("not shown: " + view, view != null && view.isShown());
        // A pager shows its current page once it settles (its scroll runs on a clock the test holds).
        for (View at = view; at.getParent() instanceof View; at = (View) at.getParent()) {
            if (at.getParent() instanceof ViewPager) {
                ViewPager pager = (ViewPager) at.getParent();
                pager.scrollTo(pager.getCurrentItem() * pager.getWidth(), 0);
            }
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // What is left of the view once each parent, the window last, cuts it to its own bounds.
        Rect visible = new Rect(0, 0, view.getWidth(), view.getHeight());
        View cut = view;
        for (View at = view; at != root && visible.width() > 0 && visible.height() > 0; at = (View) at.getParent()) {
            cut = (View) at.getParent();
            visible.offset(at.getLeft() - cut.getScrollX(), at.getTop() - cut.getScrollY());
            if (!visible.intersect(0, 0, cut.getWidth(), cut.getHeight())) {
                visible.setEmpty();
            }
        }
        assertTrue("off screen or squeezed to nothing: " + view + " (cut by " + cut + ")",
                visible.width() > 0 && visible.height() > 0);
        return view;
    }

    private static View phoneSized(View root) {
        float density = root.getResources().getDisplayMetrics().density;
        root.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.round(640 * density), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** Passes the captcha the latest dialog shows as a person does: once it has loaded, taps its check. */
    public static void passCaptcha() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "点击完成验证"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The text of the latest toast, plain or in the view the app's toasts bring. */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Lays the view out on a phone-sized screen, so that lists bind their rows. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Whether a shown TextView under the view reads the text. */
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

    /** Whether the screen shows the text, once laid out (and shows no stand-in word). */
    public static boolean shows(Activity activity, String text) {
        View screen = laidOut(activity.getWindow().getDecorView());
        assertNoPlaceholders(screen);
        return shows(screen, text);
    }

    /** The first shown TextView under the view that reads the text, or null. */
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

    /** The header of a list whose adapter is a BaseQuickAdapter. */
    public static View header(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getHeaderLayout();
    }

    /** The recommend tab's first page's header: its banner, notices and shortcuts (UpHeader). */
    public static View recommendHeader(MainActivity activity) {
        click(activity.findViewById(R.id.tv_recommend));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment) {
                return header(fragment.getView().findViewById(R.id.rv_list));
            }
        }
        throw new AssertionError("no recommend tab");
    }

    /**
     * The album as a device's MediaStore keeps it: it takes a picture's row under the wildcard image
     * type the served ImageUtils.save2Album names (Robolectric's own media provider refuses that
     * type), and keeps the picture written to it, to be read back.
     */
    public static class Album extends ContentProvider {
        private final ContentValues row = new ContentValues();
        private final ByteArrayOutputStream picture = new ByteArrayOutputStream();

        /** Sets the album up on external storage, mounted as a phone has it. */
        public static Album mount() {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            Album album = Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
            Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(saved, album.picture);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(saved,
                    () -> new ByteArrayInputStream(album.picture.toByteArray()));
            return album;
        }

        /** Whether a JPEG was saved under the app's folder of DCIM and published (no longer pending). */
        public boolean holdsJpeg() {
            byte[] jpeg = picture.toByteArray();
            return ("DCIM/" + getContext().getPackageName()).equals(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
                    && Integer.valueOf(0).equals(row.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
                    && jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            row.putAll(values);
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            row.putAll(values);
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
