/*
 * Starts MainActivity against a test server that answers api/androidVersion and checks the update
 * dialog. With a newer version, the dialog shows the served title and text. Tapping update
 * downloads the APK into the app's external cache, named after update_title, and starts an
 * activity whose data points at that file. With the same version, or once today is stored under
 * day_first_key, no dialog appears.
 */
package com.dalrevex.modulecommon

import com.dalrevex.testing.tap
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.blankj.utilcode.util.PathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The update check at the main screen's start: the newer version's dialog, its APK downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Before
    fun setUp() = freshInstall()

    /**
     * A version-2 record with a %s slot for oss_prefix. Formatting the test server's URL into it
     * makes the apk/reader-2.apk download hit the server's raw reply.
     */
    private val version = """{"android_version":2,"app_url":"apk/reader-2.apk","force_update":0,"oss_prefix":"%s","update_info":"修复了书架","update_title":"v2.0"}"""

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        TestServer.respond("api/androidVersion", version.format(TestServer.url("/")))
        TestServer.respondRaw("apk/reader-2.apk", "APK-BYTES")
        startMain()
        // The dialog appears after the check returns, so the wait matches on its title text.
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_tv)?.text == "v2.0" }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("修复了书架", dialog.findViewById<TextView>(R.id.content_tv)!!.text.toString())

        dialog.findViewById<Button>(R.id.update_btn)!!.tap()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var install: Intent? = null
        // Drains the started activities until one whose data URI ends in v2.0.apk appears. Any
        // other starts are skipped, and the wait polls again if the install has not been started
        // yet.
        waitUntil("the installer") {
            while (install == null && app.peekNextStartedActivity() != null) {
                install = app.nextStartedActivity.takeIf { it.data?.toString()?.endsWith("v2.0.apk") == true }
            }
            install != null
        }
        // The saved file takes its name from update_title (v2.0), not from the file name in
        // app_url.
        assertEquals("APK-BYTES", File(PathUtils.getExternalAppCachePath(), "v2.0.apk").readText())
    }

    @Test
    fun theSameVersionOrAnUpdateAlreadyOfferedTodayAsksNothing() {
        // Version 1 with an empty prefix, which per this test's name matches the running app, so
        // the check asks nothing.
        TestServer.respond("api/androidVersion", version.format("").replace("\"android_version\":2", "\"android_version\":1"))
        startMain()
        waitUntil("the version check") { "api/androidVersion" in TestServer.paths }
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_tv))

        TestServer.respond("api/androidVersion", version.format(""))
        // Stores today in yyyy-MM-dd form, so even the newer version 2 served above raises no
        // dialog.
        KvStore.put("day_first_key", java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()))
        // Cleared so the wait below can only see the second start's request.
        TestServer.paths.clear()
        startMain()
        waitUntil("the second check") { "api/androidVersion" in TestServer.paths }
        assertNull(ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_tv))
    }
}
