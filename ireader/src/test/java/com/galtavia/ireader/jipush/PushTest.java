/*
 * Drives the push handling under Robolectric. It checks that the "/push/service" route resolves to
 * PushServiceImpl, then hands the receiver a NotificationMessage and a CustomMessage directly,
 * launches OpenClickActivity with a JSON payload as its intent data, and calls onRegister signed
 * out and then signed in. A @Before step empties the ActivityCollector before each test. Started
 * screens are then read from the shadow application's queue of started intents, after the main
 * looper has idled. The Served rule supplies the canned server answers and the sign-in, and the
 * tests check registration only through the requests it records.
 */
package com.galtavia.ireader.jipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.Served;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.libservice.component.WebActivity;
import com.galtavia.libservice.server.entity.PushBean;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Push: the provider the app starts, a tapped notification (through the receiver and through a
 * vendor channel's screen), a custom message, and the device's registration.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public final Served served = new Served();

    /**
     * Notification extras shared by the tests: a web-type push with a page address and a title.
     * assertOpensMainThenTheEvent expects that address as the started page's "url" extra, and the
     * custom-message test expects the "web" type on the posted bean.
     */
    private static final String EXTRAS = "{\"type\":\"web\",\"param\":\"https://h5.reader.example/event\",\"title\":\"T\"}";

    /**
     * Set only by onPush while this test is registered on the default EventBus, so it stays null
     * unless a PushBean was actually posted.
     */
    private PushBean heard;

    @Subscribe
    public void onPush(PushBean bean) {
        heard = bean;
    }

    private static ShadowApplication app() {
        // The shadow of the Robolectric application, whose record of started intents the
        // assertions take one at a time with getNextStartedActivity.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The push's page on top of the main screen, which opened first as the app was not open. */
    private static void assertOpensMainThenTheEvent() {
        // Idling first runs any work posted to the main thread, so both starts have happened
        // before the queue is read. Exactly two intents are taken, the web page and then the main
        // screen. A missing start gives a null intent, and a swapped pair fails the class-name
        // checks.
        ShadowLooper.idleMainLooper();
        Intent page = app().getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.reader.example/event", page.getStringExtra("url"));
        Intent main = app().getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void theAppsPushRouteFindsItsProvider() {
        // A provider route built and navigated without a context returns the provider object
        // itself. The instanceof check proves the route is registered to PushServiceImpl.
        assertTrue(ARouter.getInstance().build("/push/service").navigation() instanceof PushServiceImpl);
    }

    /** The app is not open: no screen of an earlier test is kept. */
    @org.junit.Before
    public void closed() {
        // Every screen a previous test left in the collector is removed, so each test starts as if
        // the app were not open.
        com.galtavia.libbase.utils.manager.ActivityCollector screens = com.galtavia.libbase.utils.manager.ActivityCollector.get();
        // The loop runs over a copy, so removeActivity can change the collector's own list while
        // it is being walked.
        for (com.galtavia.libbase.base.activity.BaseActivity screen : new java.util.ArrayList<>(screens.getActivities())) {
            screens.removeActivity(screen);
        }
    }

    @Test
    public void aTappedNotificationOpensMainAndItsTarget() {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = EXTRAS;
        // The receiver is called directly with the application as its context, as a tapped
        // notification would reach it.
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        assertOpensMainThenTheEvent();
    }

    @Test
    public void aVendorChannelTapGoesThroughItsScreen() {
        // The data is a JSON payload rather than a real URI: a message id, a rom_type number and
        // the same extras under n_extras. The screen has to read the target out of n_extras.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                .setData(Uri.parse("{\"msg_id\":\"9\",\"rom_type\":2,\"n_extras\":" + EXTRAS + "}"));
        // setup() runs the screen through create, start and resume, so it has already handled its
        // intent when the assertions run. It is expected both to start the two screens and to
        // finish itself.
        OpenClickActivity screen = Robolectric.buildActivity(OpenClickActivity.class, tap).setup().get();
        assertOpensMainThenTheEvent();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aVendorChannelTapWithoutAPayloadOpensMainAndCloses() {
        // No data is set on this intent, so the screen has no payload. It must still open the main
        // screen and close.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class);
        OpenClickActivity screen = Robolectric.buildActivity(OpenClickActivity.class, tap).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCustomMessageIsPostedForTheApp() {
        // Registered before the message is handled so that onPush receives the post. The check
        // right after onMessage, with no looper idling in between, expects the bean to arrive
        // during that call.
        EventBus.getDefault().register(this);
        CustomMessage message = new CustomMessage();
        message.extra = EXTRAS;
        new PushMessageReceiver().onMessage(RuntimeEnvironment.getApplication(), message);
        assertNotNull(heard);
        assertEquals("web", heard.getType());
        // A custom message only posts its bean: no screen is started, so the started-intent queue
        // is empty.
        assertNull(app().getNextStartedActivity());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void theRegistrationIdReachesTheServerForASignedInUser() {
        // The answer is queued before either call, so any registration request the code sends
        // succeeds.
        served.answer("bindPushPlatform", "\"ok\"");
        new PushMessageReceiver().onRegister(RuntimeEnvironment.getApplication(), "reg-1");
        // While nobody is signed in, the registration id is not sent to the server: no request has
        // been recorded yet.
        assertEquals(0, served.count("bindPushPlatform"));
        served.signIn(7);
        new PushMessageReceiver().onRegister(RuntimeEnvironment.getApplication(), "reg-1");
        // Idled so that the signed-in send has completed and its request is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();
        // The push_id parameter carries exactly the id that was handed to onRegister.
        assertEquals("reg-1", served.request("bindPushPlatform").queryParameter("push_id"));
    }
}
