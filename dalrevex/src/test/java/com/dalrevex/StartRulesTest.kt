/*
 * Runs the start-up rules under Robolectric, each test from a fresh install. Declining the welcome
 * dialog finishes the splash with no request made. With consent already stored, a served ad shows
 * a skip label with its countdown, and skipping finishes the splash. Each stored style makes
 * Initializer.init pick its own day and night skins, and the main screen builds that style's shelf
 * and mine tabs. The system's dark mode changes the skin only once the follow-system setting is
 * on.
 */
package com.dalrevex

import com.dalrevex.testing.tap
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulehome.ui.SplashActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.union_basic.utils.KvStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import skin.support.SkinCompatManager
import org.robolectric.shadows.ShadowDialog
import startup.Initializer

/** The rules the start rests on: the first-run consent, the open-screen ad, the stored skin style, the system's dark mode. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    /**
     * Runs freshInstall before every test; tests that need consent already given store the welcome
     * key themselves afterwards.
     */
    @Before
    fun setUp() = freshInstall()

    /**
     * setup() takes the splash through create, start and resume, so its dialog or ad logic has run
     * when the activity is returned.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Fails by timeout if no dialog appears, and through !! if the latest dialog has no view with
     * that id.
     */
    private fun clickInWelcome(id: Int) {
        waitUntil("the welcome dialog") { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.tap()
    }

    @Test
    fun consentDeclinedClosesTheAppAndAsksForNothing() {
        val splash = launch()
        clickInWelcome(R.id.tv_disagree)
        assertTrue(splash.isFinishing)
        // The key keeps its default of true, so init will not call afterConsent and the next
        // launch asks again.
        assertTrue(KvStore.getBoolean("mmkv_first_key", true))
        // The test server saw no path at all, so nothing was fetched before consent.
        assertEquals(emptyList<String>(), TestServer.paths)
    }

    @Test
    fun adIsShownWithItsCountdownAndSkipped() {
        // Same string as Initializer.FIRST_RUN_KEY; false means consent was given on an earlier
        // run, so the splash goes straight to the ad.
        KvStore.put("mmkv_first_key", false)
        TestServer.respond("api/getOpenScreenAd", """{"ad_img":"ad/open.png","ad_time":5,"ad_url":"https://ad.example/"}""")
        val splash = launch()
        val skip = splash.findViewById<TextView>(R.id.skip_tv)!!
        waitUntil("the ad") { skip.visibility == View.VISIBLE }
        // The label joins the skip word and the served ad_time, here 5.
        assertEquals("跳过 5", skip.text.toString())
        assertFalse(splash.isFinishing)
        skip.tap()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theStoredStylePicksTheSkinsTheTabsAreBuiltFor() {
        // For each style, init reads SKIN_STYLE_KEY (default 2) and passes it to applySkinStyle;
        // the resulting day and night pair is recorded.
        val picked = listOf(0, 1, 2, 3).map { style ->
            KvStore.put(Initializer.SKIN_STYLE_KEY, style)
            Initializer.init()
            SkinUtils.getDaySkin() to SkinUtils.nightSkin
        }
        // Style 2 falls to the else branch, so its night skin is the shared "night" rather than a
        // style-specific one.
        assertEquals(listOf("xr" to "xrn", "yd" to "ydn", "zhishu" to "night", "lh" to "lhn"), picked)
        // The style settings write the key with its trailing space; without it nothing is chosen.
        freshInstall()
        // getInt misses the key and falls back to 2, so the stored 3 is ignored and zhishu is
        // picked.
        KvStore.put("skin_style_key", 3)
        Initializer.init()
        assertEquals("zhishu", SkinUtils.getDaySkin())
    }

    @Test
    fun theStylesSkinPicksTheShelfAndMineTabsTheMainScreenBuilds() {
        // Selects shelf and then mine so both tab fragments get created, then waits until their
        // class names are among the attached fragments.
        fun opensWith(style: Int, vararg tabs: String) {
            KvStore.put(Initializer.SKIN_STYLE_KEY, style)
            Initializer.init()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)!!
            nav.selectedItemId = R.id.navigation_shelf_home
            nav.selectedItemId = R.id.navigation_mine_home
            fun shown() = main.supportFragmentManager.fragments.map { it.javaClass.simpleName }
            waitUntil("style $style's tabs ${tabs.toList()}") { shown().containsAll(tabs.toList()) }
        }
        opensWith(3, "LHShelfIndexFragment", "LHMyFragment")
        // Style 1 keeps the shared ShelfIndexFragment but gets its own mine tab.
        opensWith(1, "ShelfIndexFragment", "YDMyFragment")
    }

    @Test
    fun theSystemsDarkModeIsFollowedOnlyWhenTheUserChoseIt() {
        val app = RuntimeEnvironment.getApplication()
        // Copies the app's configuration, clears the night bits of uiMode and sets YES or NO, then
        // hands it to the Application as a system change.
        fun systemTurns(night: Boolean) = app.onConfigurationChanged(Configuration(app.resources.configuration).apply {
            uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                if (night) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        })
        val skin = SkinCompatManager.getInstance()
        val kept = skin.curSkinName
        systemTurns(true)
        // Follow-system is not set yet, so a night system leaves the skin as it was.
        assertEquals(kept, skin.curSkinName)
        KvStore.put("follow_system_model", true)
        systemTurns(true)
        assertEquals(SkinUtils.nightSkin to true, skin.curSkinName to KvStore.getBoolean("skin_model_night", false))
        systemTurns(false)
        assertEquals(SkinUtils.getDaySkin(), skin.curSkinName)
    }
}
