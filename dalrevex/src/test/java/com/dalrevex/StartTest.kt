/*
 * Drives a first launch end to end under Robolectric. The test server is primed for every endpoint
 * the start touches. The splash's welcome dialog is accepted, and the intent the splash starts is
 * checked to target MainActivity and then replayed to build it. Each bottom-navigation tab is then
 * selected, and the test waits for that tab's served text or view to appear.
 */
package com.dalrevex

import com.dalrevex.testing.tap
import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulehome.ui.SplashActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A user's first launch: the Application starts, the splash asks for consent and, once it is
 * given and no open-screen ad is served, opens the main screen; each of its four tabs shows what
 * the server sent for its first screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun firstLaunchShowsTheFourTabsWithServedData() {
        // A "null" body is how this test serves no open-screen ad.
        TestServer.respond("api/getOpenScreenAd", "null")
        TestServer.respond("api/v1/appBoyIndex", """{"zbtj":{"name":"主编推荐","type":1,"data":[{"novel_id":11,"novel_name":"星河远行","novel_author":"青禾"}]}}""")
        TestServer.respond("api/getBookshelfListNew", """{"data":[{"novel_id":21,"novel_name":"旧城书影","novel_author":"白露","coll_type":"novel"}],"total":1,"current_page":1}""")
        TestServer.respond("api/forum/thread/search", """{"data":[{"id":31,"title":"新人报到","post":{"content":"大家好"},"images":[],"user":{"user_nickname":"远山"}}],"total":1,"current_page":1}""")
        TestServer.respond("api/personalCenterAd", """[{"ad_img":"ad/mine.png","ad_title":"读书节"}]""")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("the welcome dialog") { ShadowDialog.getLatestDialog() != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree)!!.tap()
        // The splash opens the main screen some time after the tap. peekNextStartedActivity only
        // looks, and the next line takes the intent.
        waitUntil("the main screen to be opened") { shadowOf(splash).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        // Building MainActivity from the splash's own intent gives it whatever extras the splash
        // set.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)!!
        // tabShows waits until the text appears anywhere in the window's view tree. On timeout,
        // its message names the pager's current item and every text found.
        fun tabShows(text: String) = waitUntil("\"$text\" on tab ${pager.currentItem} among ${textsUnder(main.window.decorView)}") {
            text in textsUnder(main.window.decorView)
        }

        // The home tab is shown first without any selection, and it shows the book from
        // appBoyIndex.
        tabShows("星河远行")
        nav.selectedItemId = R.id.navigation_shelf_home
        tabShows("旧城书影")
        nav.selectedItemId = R.id.navigation_forum_home
        tabShows("新人报到")
        nav.selectedItemId = R.id.navigation_mine_home
        // The banner's id comes from the modulemy module's R, where the mine page's layout lives.
        // It becomes visible once personalCenterAd's list reaches it.
        val adBanner = main.findViewById<android.view.View>(com.dalrevex.modulemy.R.id.ad_banner)!!
        waitUntil("the mine page's served ad") { adBanner.visibility == android.view.View.VISIBLE }
    }
}
