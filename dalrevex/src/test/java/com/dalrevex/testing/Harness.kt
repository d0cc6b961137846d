package com.dalrevex.testing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.union_basic.utils.AppUtils2
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import splitties.init.injectAsAppCtx

/**
 * Each test starts as a fresh install: the previous test's screens closed, an empty store, a server
 * with no answers yet, and the Application started on them. What a device keeps once a process
 * (ARouter, the app's holder of its Application, utilcode, splitties' appCtx, Glide, the event bus,
 * the cached user) is let go of, so that it starts again on this test's Application; image loads of
 * earlier tests have ended.
 */
fun freshInstall() {
    OpenActivities.close()
    Glide.tearDown()
    ShadowMMKV.reset()
    TestServer.start()
    ARouter.openDebug()
    if (ReflectionHelpers.getStaticField<Boolean>(ARouter::class.java, "hasInit")) ARouter.getInstance().destroy()
    // Else the next start's first navigations find its interceptors "ready" while they are still being
    // made, and pass them by.
    ReflectionHelpers.setStaticField(InterceptorServiceImpl::class.java, "interceptorHasInit", false)
    // The previous start's background tasks (LitePal's reads the app holder) end before it is cleared.
    ReflectionHelpers.getStaticField<Lazy<java.util.concurrent.ExecutorService>>(startup.Initializer::class.java, "worker\$delegate")
        .let { if (it.isInitialized()) it.value.submit {}.get() }
    AppUtils2.setApp(null)
    // A start that had the user's consent set Bugly's crash handler, which ends the process (the whole
    // test JVM) on any uncaught exception; an earlier test's background thread failing must not.
    Thread.setDefaultUncaughtExceptionHandler(null)
    ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
    MyService.userInfoCache = null
    // The Application starts here (robolectric.properties: lazyApplication); utilcode and
    // splitties are set up by content providers on a device, which Robolectric doesn't install.
    val app = RuntimeEnvironment.getApplication()
    app.registerActivityLifecycleCallbacks(OpenActivities)
    Utils.init(app)
    app.injectAsAppCtx()
}

/**
 * The activities a test opened and left open, with how far each came. Left open, they would go on
 * in the next test: answers to their requests still under way, and their layout and image loads.
 */
private object OpenActivities : Application.ActivityLifecycleCallbacks {
    private val states = LinkedHashMap<Activity, Lifecycle.State>()

    /** Finishes, pauses, stops and destroys each, as the system closes a screen, and takes its window away. */
    fun close() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        states.entries.reversed().forEach { (activity, state) ->
            // A layout it had asked for went with the previous test's looper.
            activity.window.decorView.parent?.let { ReflectionHelpers.setField(it, "mTraversalScheduled", false) }
            activity.finish()
            // Its own closing code may miss what Robolectric already took away between the tests (a
            // receiver it registered, say); the screen goes on closing all the same.
            if (state == Lifecycle.State.RESUMED) runCatching { instrumentation.callActivityOnPause(activity) }
            if (state.isAtLeast(Lifecycle.State.STARTED)) runCatching {
                ReflectionHelpers.callInstanceMethod<Unit>(activity, "performStop", from(Boolean::class.javaPrimitiveType, true), from(String::class.java, "stop()"))
            }
            runCatching { instrumentation.callActivityOnDestroy(activity) }
            if (activity.window.decorView.parent != null) activity.windowManager.removeViewImmediate(activity.window.decorView)
        }
        states.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { states[activity] = Lifecycle.State.CREATED }
    override fun onActivityStarted(activity: Activity) { states[activity] = Lifecycle.State.STARTED }
    override fun onActivityResumed(activity: Activity) { states[activity] = Lifecycle.State.RESUMED }
    override fun onActivityPaused(activity: Activity) { states[activity] = Lifecycle.State.STARTED }
    override fun onActivityStopped(activity: Activity) { states[activity] = Lifecycle.State.CREATED }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { states.remove(activity) }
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

/**
 * Taps this view as a user does: the window is laid out first, and only a view a user could see
 * can be tapped — shown, with some of it on screen inside its window (not pushed off the screen,
 * scrolled out of its list or squeezed to nothing). What the tap posts runs before it returns.
 */
fun View.tap(): Boolean {
    shadowOf(Looper.getMainLooper()).idle()
    check(isShown) { "${describe(this)} is not shown" }
    val seen = Rect()
    check(getGlobalVisibleRect(seen) && !seen.isEmpty) { "${describe(this)} has nothing on screen (${width}x$height at ${where(this)})" }
    val window = IntArray(2).also { rootView.getLocationOnScreen(it) }
    seen.offset(window[0], window[1])
    val screen = Rect(0, 0, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
    check(seen.intersect(screen)) { "${describe(this)} lies off the screen: $seen, the screen $screen" }
    // What the tap posts (a popup shows once the click has returned) runs before the user looks again.
    return performClick().also { shadowOf(Looper.getMainLooper()).idle() }
}

/**
 * Touches the middle of this view as a finger does, where [tap] clicks the view itself: the window
 * hands the touch to whichever view under the finger takes it (a box that takes no taps of its own
 * lets it fall to its row). What the touch posts runs before it returns.
 */
fun View.touch() {
    check(onScreen()) { "${describe(this)} has nothing on screen" }
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    val start = android.os.SystemClock.uptimeMillis()
    listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
        android.view.MotionEvent.obtain(start, start + 50, action, x, y, 0).also { rootView.dispatchTouchEvent(it); it.recycle() }
    }
    shadowOf(Looper.getMainLooper()).idle()
}

private fun describe(view: View): String {
    val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
    val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
    return "${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text"
}

private fun where(view: View): String = IntArray(2).also { view.getLocationInWindow(it) }.joinToString(",")

/** Whether some of [view] is shown on screen, as [tap] asks. */
fun View.onScreen(): Boolean {
    shadowOf(Looper.getMainLooper()).idle()
    val seen = Rect()
    return isShown && getGlobalVisibleRect(seen) && !seen.isEmpty
}

/** Swipes [list] upwards, as a finger does, until [target] is wholly on screen (at most 10 swipes). */
fun swipeUntilShown(list: View, target: () -> View) {
    repeat(10) {
        val seen = Rect()
        val view = target()
        if (view.onScreen() && view.getGlobalVisibleRect(seen) && seen.height() == view.height) return
        list.drag(list.width / 2f, list.height * 0.8f, list.width / 2f, list.height * 0.2f)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }
}

/** Drags a finger across this view from (fromX, fromY) to (toX, toY) in ten moves over a third of a second. */
fun View.drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
    val start = android.os.SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int, at: Long) =
        android.view.MotionEvent.obtain(start, at, action, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0)
            .also { dispatchTouchEvent(it); it.recycle() }
    touch(android.view.MotionEvent.ACTION_DOWN, 0, start)
    (1..10).forEach { step -> touch(android.view.MotionEvent.ACTION_MOVE, step, start + step * 30L) }
    touch(android.view.MotionEvent.ACTION_UP, 10, start + 330L)
}

/** Scrolls the page, as a user does, until this view is on screen; hands the view back. */
fun View.scrolledTo(): View {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    return this
}

/** The row of a list that holds this view (the whole row a user taps); its parent if it is in no list. */
fun View.listRow(): View =
    generateSequence(this) { it.parent as? View }.firstOrNull { it.parent is androidx.recyclerview.widget.RecyclerView } ?: parent as View
