/*
 * Opens a chip-in by route with id 5, builds the started page and checks the served title and HTML
 * body. It also checks that exactly one API call was made.
 */
package com.dalrevex.modulenovel

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulenovel.ui.activity.ChipInDetailsActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import android.widget.TextView
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A paragraph's chip-in, opened by its route as the reader opens it: the served title and body. */
@RunWith(RobolectricTestRunner::class)
class ChipInTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun theChipInShowsItsServedTitleAndBody() {
        TestServer.respond("api/chipInDetail", """{"id":5,"title":"藏在段里的话","content":"<p>作者的彩蛋</p>"}""")
        // The id passed as mChipInId reaches chipInDetail. Only this route call starts the page
        // that the next line reads back.
        ARouter.getInstance().build("/novel/activity/chip_in").withInt("mChipInId", 5).navigation()
        val intent = startedPage(ChipInDetailsActivity::class.java)
        val page = Robolectric.buildActivity(ChipInDetailsActivity::class.java, intent).setup().get()
        val title = page.findViewById<TextView>(R.id.title_tv)!!
        // The title arrives after the request completes, so the test polls instead of reading it
        // at once.
        waitUntil("the chip-in's title") { title.text.toString() == "藏在段里的话" }
        val body = page.findViewById<WebView>(com.dalrevex.modulenovel.R.id.content_cwv)!!
        // The body's HTML is loaded into the WebView with loadDataWithBaseURL, passed as the
        // served string.
        assertEquals("<p>作者的彩蛋</p>", shadowOf(body).lastLoadDataWithBaseURL.data)
        // Every other recorded path is filtered out, so this fails if the page makes any second
        // API call.
        assertEquals(listOf("api/chipInDetail"), TestServer.paths.filter { it.startsWith("api/") })
    }
}
