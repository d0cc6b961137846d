/*
 * Checks the honour medal page opened for user 7: the page title, the medal served for that user,
 * then, after its pager moves to the second page, the fan title with its works. Each of the two
 * list requests is checked to carry user_id=7, the value passed as the mUserId extra.
 */
package com.dalrevex.modulemy

import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.HonorMedalIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Honours, as the mine page opens them for the signed-in user: medals, then fan titles. */
@RunWith(RobolectricTestRunner::class)
class HonoursTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun theUsersMedalsAndFanTitlesShow() {
        TestServer.respond("api/userAllMedalList", """[{"id":1,"name":"书虫","image":"m/1.png","active_image":"m/1a.png","is_get":1}]""")
        TestServer.respond("api/myFansTitle", """[{"fanslevel":3,"fanslevelname":"学徒","list":[{"id":5,"title":"剑来"},{"id":6,"title":"雪中"}]}]""")
        val page: HonorMedalIndexActivity = open("/my/activity/honor_medal_index") { withInt("mUserId", 7) }
        assertEquals("勋章头衔", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        waitUntil("the medal") { textsUnder(page.window.decorView).contains("书虫") }
        // The query is read only after the medal has shown, so the request has been made by then.
        assertEquals("user_id=7", TestServer.query("api/userAllMedalList"))

        // Setting currentItem moves to the second page without a swipe; the fan-title request is
        // checked only after this.
        page.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 1
        // The two served titles 剑来 and 雪中 are expected as one text, joined as 剑来、雪中.
        waitUntil("the fan title") { textsUnder(page.window.decorView).containsAll(listOf("学徒", "剑来、雪中")) }
        assertEquals("user_id=7", TestServer.query("api/myFansTitle"))
    }
}
