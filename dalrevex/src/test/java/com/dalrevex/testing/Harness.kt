package com.dalrevex.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Each test starts as a fresh install: an empty store and a server with no answers yet. */
fun freshInstall() {
    ShadowMMKV.reset()
    TestServer.start()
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
