/*
 * Tests `LoginInterceptor` directly by handing it postcards and recording whether it lets them
 * continue, then checks that a 401 answer on the splash screen's ad request leads to login.
 * Signed-in state is the `user_token_key` entry in `KvStore`. `freshInstall` starts each test
 * without that entry, and putting a token signs the user in. Robolectric's shadow application
 * shows which activity, if any, each step started.
 */
package com.dalrevex.modulehome

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.dalrevex.modulehome.base.LoginInterceptor
import com.dalrevex.modulehome.ui.SplashActivity
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login gate: protected pages and refused requests lead a signed-out user to the login page. */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest {
    @Before
    fun setUp() = freshInstall()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** What the gate did with [path]: the postcard it let through, or null when it stopped it. */
    private fun gate(path: String, type: RouteType = RouteType.ACTIVITY): Postcard? {
        var passed: Postcard? = null
        // The group is the first path segment: "/my/activity/my_setting".split("/") gives ["",
        // "my", "activity", "my_setting"], so the group is "my". The route type defaults to
        // ACTIVITY unless the caller passes another.
        LoginInterceptor().process(Postcard(path, path.split("/")[1]).also { it.type = type }, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard) { passed = postcard }
            // An interrupt leaves `passed` null, so a null result means either an interrupt or no
            // callback at all.
            override fun onInterrupt(exception: Throwable?) {}
        })
        // Read right after `process` returns, so this assumes the interceptor calls back
        // synchronously.
        return passed
    }

    @Test
    fun aProtectedPageOpensLoginUntilTheUserHasSignedIn() {
        assertNull(gate("/my/activity/my_setting"))
        startedPage(LoginActivity::class.java)

        KvStore.put("user_token_key", "t0k")
        // With a token present, the same page passes unchanged and no login page is started.
        assertEquals("/my/activity/my_setting", gate("/my/activity/my_setting")?.path)
        assertNull(app.peekNextStartedActivity())
    }

    @Test
    fun openPagesAndFragmentsPassSignedOut() {
        assertEquals("/novel/activity/novel_details", gate("/novel/activity/novel_details")?.path)
        // A FRAGMENT route under the "my" group passes while signed out, even though it is not an
        // open page.
        assertEquals("/my/activity/author_index", gate("/my/activity/author_index", RouteType.FRAGMENT)?.path)
        assertNull(app.peekNextStartedActivity())
    }

    @Test
    fun aRequestRefusedWith401OpensLogin() {
        KvStore.put("mmkv_first_key", false)
        // The test server answers the open-screen ad request with 401. Building the splash screen
        // is expected to start the login page from that refusal.
        TestServer.fail("api/getOpenScreenAd", 401, "refused")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        startedPage(LoginActivity::class.java)
    }
}
