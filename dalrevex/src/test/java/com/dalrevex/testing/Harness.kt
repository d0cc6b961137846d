package com.dalrevex.testing

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.union_basic.utils.AppUtils2
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import splitties.init.injectAsAppCtx

/**
 * Each test starts as a fresh install: an empty store, a server with no answers yet, and the
 * Application started on them. What a device keeps once a process (ARouter, the app's holder of its
 * Application, utilcode, splitties' appCtx, Glide, the event bus, the cached user) is let go of, so
 * that it starts again on this test's Application; image loads of earlier tests have ended.
 */
fun freshInstall() {
    Glide.tearDown()
    ShadowMMKV.reset()
    TestServer.start()
    ARouter.openDebug()
    if (ReflectionHelpers.getStaticField<Boolean>(ARouter::class.java, "hasInit")) ARouter.getInstance().destroy()
    AppUtils2.setApp(null)
    ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
    MyService.userInfoCache = null
    // The Application starts here (robolectric.properties: lazyApplication); utilcode and
    // splitties are set up by content providers on a device, which Robolectric doesn't install.
    val app = RuntimeEnvironment.getApplication()
    Utils.init(app)
    app.injectAsAppCtx()
}

/** Waits for the app to start [page] and hands back its intent, passing over pages started before it. */
fun startedPage(page: Class<*>): android.content.Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var found: android.content.Intent? = null
    waitUntil("${page.simpleName} to be opened") {
        while (found == null && app.peekNextStartedActivity() != null) {
            found = app.nextStartedActivity.takeIf { it.component?.className == page.name }
        }
        found != null
    }
    return found!!
}

/** Runs the main looper until [done] holds: the app's requests answer on other threads. */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what; asked: ${TestServer.paths}" }
        Thread.sleep(20)
    }
}

/** Every text the views under [view] show, visible or not, depth first. */
fun textsUnder(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsUnder(view.getChildAt(it)) }
    else -> emptyList()
}
