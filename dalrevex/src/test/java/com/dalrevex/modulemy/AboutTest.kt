/*
 * Covers the about page with Robolectric. In one test, a version answer makes the new-version mark
 * show, and the update row opens an UpdateDialog whose URL joins oss_prefix and app_url. In the
 * other, deleting the account goes through two confirm dialogs, then signs out and opens the main
 * screen. Each test starts from freshInstall, and the page is opened through Accounts.open, which
 * navigates by router path and builds the activity that was started.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import app.config.AccountManager
import com.dalrevex.modulecommon.ui.dialog.UpdateDialog
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulemy.Accounts.clickInDialog
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.Accounts.popup
import com.dalrevex.modulemy.ui.activity.AboutActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The about page: a newer version is offered, and the account can be deleted. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun aNewerVersionIsMarkedAndOffered() {
        TestServer.respond("api/androidVersion", """{"android_version":2,"update_title":"2.0","update_info":"新版本","force_update":0,"oss_prefix":"https://cdn.example/","app_url":"app.apk"}""")
        val about: AboutActivity = open("/my/activity/my_about")
        val mark = about.findViewById<View>(R.id.tv_new)!!
        waitUntil("the new version's mark") { mark.visibility == View.VISIBLE }
        about.findViewById<View>(R.id.rl_update)!!.tap()
        assertEquals("https://cdn.example/app.apk", popup(UpdateDialog::class.java).mUrl)
    }

    @Test
    fun deletingTheAccountAfterTwoConfirmationsSignsOut() {
        Accounts.signIn()
        TestServer.respond("api/logoff", "null")
        val about: AboutActivity = open("/my/activity/my_about")
        about.findViewById<View>(R.id.tv_off)!!.tap()
        // Two dialogs in a row must be confirmed, first with 确认 and then with 确认注销.
        clickInDialog("确认")
        clickInDialog("确认注销")
        // The page says "注销成功" for half a second before it opens the main screen.
        var main: android.content.Intent? = null
        waitUntil("the main screen to be opened") {
            // Each try moves the main looper's clock on by 100 ms, so the half-second delay can
            // pass and the started activity can be read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            main != null
        }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        // Sorting makes this check independent of the order in which the two requests were
        // recorded.
        assertEquals(listOf("api/androidVersion", "api/logoff"), TestServer.paths.sorted())
        // Signing out clears both the login flag and the stored user.
        assertFalse(AccountManager.isLogin())
        assertNull(AccountManager.getUserInfo())
    }
}
