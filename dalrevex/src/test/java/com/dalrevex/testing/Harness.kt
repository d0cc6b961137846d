package com.dalrevex.testing

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each test starts as a fresh install: an empty store and a server with no answers yet. */
fun freshInstall() {
    ShadowMMKV.reset()
    TestServer.start()
    // ARouter keeps the Application of the first test that started it: start it on this test's.
    ARouter.openDebug()
    ARouter.getInstance().destroy()
    ARouter.init(RuntimeEnvironment.getApplication())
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
