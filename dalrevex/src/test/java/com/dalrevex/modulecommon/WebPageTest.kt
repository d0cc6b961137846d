/*
 * Checks which address the in-app WebViewActivity loads. In one case the page is navigated to
 * through its ARouter route with mUrl; in the others it is opened by tapping the splash screen's
 * open-screen ad. An ad whose url is a number opens that book's details page instead. Each test
 * lets the app start the page, rebuilds it from the recorded intent, and reads the last URL loaded
 * into the web view's shadow.
 */
package com.dalrevex.modulecommon

import com.dalrevex.testing.tap
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.ui.widget.UnionWebView
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulehome.ui.SplashActivity
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app web page, opened by its route as the protocol links and ads open it; an ad naming a book opens the book. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Before
    fun setUp() = freshInstall()

    /**
     * Builds the page from the intent the app last started for it, so the page gets the extras the
     * caller set.
     */
    private fun openWebPage(): WebViewActivity =
        Robolectric.buildActivity(WebViewActivity::class.java, startedPage(WebViewActivity::class.java)).setup().get()

    private fun loadedUrl(page: WebViewActivity) =
        shadowOf(page.findViewById<UnionWebView>(R.id.webview)!!).lastLoadedUrl

    @Test
    fun theRouteLoadsTheGivenAddress() {
        ARouter.getInstance().build("/common/activity/webview").withString("mUrl", "https://h5.app.example/help").navigation()
        assertEquals("https://h5.app.example/help", loadedUrl(openWebPage()))
    }

    private fun tapOpenScreenAd(url: String) {
        // Clears the first-launch flag before the splash starts, so the splash shows the served
        // ad.
        KvStore.put("mmkv_first_key", false)
        TestServer.respond("api/getOpenScreenAd", """{"ad_img":"ad/open.png","ad_time":5,"ad_url":"$url"}""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val screen = splash.findViewById<View>(com.dalrevex.modulehome.R.id.screen_iv)!!
        // Waits for the skip label to turn visible, taken as the sign that the ad is on screen and
        // the tap below will land on it.
        waitUntil("the ad") { splash.findViewById<View>(com.dalrevex.modulehome.R.id.skip_tv)!!.visibility == View.VISIBLE }
        screen.tap()
    }

    @Test
    fun aTappedOpenScreenAdOpensItsAddress() {
        tapOpenScreenAd("https://ad.example/spring")
        assertEquals("https://ad.example/spring", loadedUrl(openWebPage()))
    }

    @Test
    fun anAdNamingABookOpensItsDetails() {
        // A bare number as ad_url is taken as a novel id, so 21 arrives as mNovelId on the details
        // page.
        tapOpenScreenAd("21")
        assertEquals(21, startedPage(ZSNovelDetailsActivity::class.java).getIntExtra("mNovelId", 0))
    }
}
