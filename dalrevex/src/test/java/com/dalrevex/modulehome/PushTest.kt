/*
 * Exercises push handling on three paths. First, the ARouter path "/push/service" must resolve to
 * `PushServiceImpl`. Second, `PushMessageService.onNotifyMessageOpened` reads JSON from the
 * notification extras and is expected to start both `MainActivity` and `WebViewActivity`, adding
 * the stored token only for a URL on the test server. Third, `onMessage` turns a custom message's
 * JSON extras into a `PushBean` posted on the default EventBus. This test instance subscribes to
 * that bus only for the duration of the call.
 */
package com.dalrevex.modulehome

import app.search.bean.PushBean
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulehome.jgpush.PushMessageService
import com.dalrevex.modulehome.jgpush.PushServiceImpl
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import com.dalrevex.union_basic.utils.KvStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Push: the service the start inits, a tapped notification's deep link, a custom message posted as an event. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Filled only by `onPush` while this instance is registered. JUnit creates a new instance for
     * each test, so the list starts empty every time.
     */
    private val heard = mutableListOf<PushBean>()

    @Before
    fun setUp() = freshInstall()

    @Subscribe
    fun onPush(bean: PushBean) {
        heard += bean
    }

    @Test
    fun thePushServiceIsTheRoutedProvider() {
        assertTrue(ARouter.getInstance().build("/push/service").navigation() is PushServiceImpl)
    }

    @Test
    fun aTappedWebNotificationOpensTheMainScreenThenThePageWithTheToken() {
        KvStore.put("user_token_key", "t0k")
        PushMessageService().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), NotificationMessage().apply {
            // The param URL is on the test server, which is the case where the token is expected
            // to be appended.
            notificationExtras = """{"type":"activity","param":"${TestServer.url("h5/event")}","title":"活动","content":"","number":0}"""
        })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<Intent>()
        waitUntil("the main screen and the page") {
            // `nextStartedActivity` removes each intent as it returns it, and the sequence stops
            // at null. Each poll therefore drains everything started so far into `started`, so no
            // intent is lost between polls.
            generateSequence { app.nextStartedActivity }.forEach { started += it }
            started.size >= 2
        }
        // Keyed by class name; if one class was started twice, the later intent wins.
        val pages = started.associateBy { it.component!!.className }
        assertTrue(pages.keys.toString(), MainActivity::class.java.name in pages)
        // The URL had no query, so the token arrives as "?token=t0k".
        assertEquals(TestServer.url("h5/event") + "?token=t0k", pages.getValue(WebViewActivity::class.java.name).getStringExtra("mUrl"))
    }

    @Test
    fun aTappedNotificationToAnOutsidePageOpensItWithoutTheToken() {
        KvStore.put("user_token_key", "t0k")
        PushMessageService().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), NotificationMessage().apply {
            // A host other than the test server's, which is the case where the token must not be
            // added.
            notificationExtras = """{"type":"activity","param":"https://h5.other.example/event","title":"活动","content":"","number":0}"""
        })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<Intent>()
        waitUntil("the page") {
            generateSequence { app.nextStartedActivity }.forEach { started += it }
            started.any { it.component!!.className == WebViewActivity::class.java.name }
        }
        // The last `WebViewActivity` intent must carry the URL exactly as sent, with no token
        // added.
        assertEquals("https://h5.other.example/event", started.last { it.component!!.className == WebViewActivity::class.java.name }.getStringExtra("mUrl"))
    }

    @Test
    fun aCustomMessageIsPostedAsAnEvent() {
        // The bus is the process-wide default. Unregistering in `finally` keeps a failed call from
        // leaving this instance subscribed.
        EventBus.getDefault().register(this)
        try {
            PushMessageService().onMessage(RuntimeEnvironment.getApplication(), CustomMessage().apply {
                extra = """{"type":"novel","param":"12","title":"更新","content":"新章节","number":3}"""
            })
        } finally {
            EventBus.getDefault().unregister(this)
        }
        // Exactly one event was posted, and it carries the five fields of the extras JSON.
        assertEquals(listOf(PushBean("novel", "12", "更新", "新章节", 3)), heard)
    }
}
