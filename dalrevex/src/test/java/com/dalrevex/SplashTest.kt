package com.dalrevex

import android.view.View
import android.widget.TextView
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.ui.SplashActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The rules the launcher rests on: the first-run consent and the open-screen ad. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun setUp() = freshInstall()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun clickInWelcome(id: Int) {
        waitUntil("the welcome dialog") { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.performClick()
    }

    @Test
    fun consentDeclinedClosesTheAppAndAsksForNothing() {
        val splash = launch()
        clickInWelcome(R.id.tv_disagree)
        assertTrue(splash.isFinishing)
        assertTrue(KvStore.getBoolean("mmkv_first_key", true))
        assertEquals(emptyList<String>(), TestServer.paths)
    }

    @Test
    fun adIsShownWithItsCountdownAndSkipped() {
        KvStore.put("mmkv_first_key", false)
        TestServer.respond("api/getOpenScreenAd", """{"ad_img":"ad/open.png","ad_time":5,"ad_url":"https://ad.example/"}""")
        val splash = launch()
        val skip = splash.findViewById<TextView>(R.id.skip_tv)!!
        waitUntil("the ad") { skip.visibility == View.VISIBLE }
        assertEquals("跳过 5", skip.text.toString())
        assertFalse(splash.isFinishing)
        skip.performClick()
        assertTrue(splash.isFinishing)
    }
}
