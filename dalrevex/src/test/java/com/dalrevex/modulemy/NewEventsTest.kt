/*
 * Serves one event, opens the latest events page and checks that it asked for the first page of
 * 20. It then taps the event and checks that its ad_url reaches the web page as the mUrl extra.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.NewEventsActivity
import com.dalrevex.modulenovel.Shelves.textView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The latest events the mine page's menu opens: the served events, one opened in the web page. */
@RunWith(RobolectricTestRunner::class)
class NewEventsTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun theEventsAreListedAndOneOpensItsPage() {
        TestServer.respond("api/activityList", """[{"ad_id":1,"ad_title":"春节书单","ad_img":"a/1.png","ad_url":"https://example.org/spring"}]""")
        val events: NewEventsActivity = open("/my/activity/new_events")
        // The title is found before the query is read.
        val title = textView(events.window.decorView, "春节书单")
        assertEquals("page=1&pageSize=20", TestServer.query("api/activityList"))
        // Climbs from the title through its parents to the view whose parent is the RecyclerView,
        // which is the event's row; first throws if the title is not inside a list.
        generateSequence(title as View) { it.parent as? View }.first { it.parent is RecyclerView }.tap()
        assertEquals("https://example.org/spring", startedPage(WebViewActivity::class.java).getStringExtra("mUrl"))
    }
}
