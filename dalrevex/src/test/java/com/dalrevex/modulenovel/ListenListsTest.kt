/*
 * Checks the search result tab for audiobooks. The tab sends a keyword search, then shows each
 * hit's title and a subtitle built from its fields. Tapping a hit opens the hit's details page.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulenovel.ui.activity.ListenDetailsActivity
import com.dalrevex.modulenovel.ui.fragment.ListenCommonListFragment
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The audiobook lists: a keyword's audiobooks as the search's tab shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenListsTest {
    /**
     * The description holds a JSON newline escape; the subtitle checked below is "青衫·悬疑·30集", made
     * from `author_nickname`, `first_type_name` and `episode_num` joined by "·", with 30 followed
     * by "集".
     */
    private fun page(title: String) = """{"data":[{"listen_id":7,"title":"$title","author_nickname":"青衫","first_type_name":"悬疑",
        "second_type_name":"推理","episode_num":30,"process_name":"连载","description":"一夜\n一船","cover":"c.png"}],"total":1,"current_page":1}"""

    @Before
    fun setUp() = freshInstall()

    @Test
    fun theSearchTabListsAKeywordsAudiobooksAndOpensOne() {
        TestServer.respond("api/searchAll", page("夜航船"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ListenCommonListFragment()
        // The fragment is attached with `commitNow` before `searchListen` is called, so the search
        // runs on a tab that already has its view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.searchListen("夜", true)
        val root = host.window.decorView
        root.waitForText("夜航船")
        root.waitForText("青衫·悬疑·30集")
        // The keyword is sent as given, with `search_type=listen` and the first page of 20.
        assertEquals("search_value=夜&page=1&search_type=listen&pageSize=20", TestServer.query("api/searchAll"))
        // Climbs to the `RecyclerView`'s direct child so the tap hits the row's click handler.
        var item: View = root.withText("夜航船")!!
        while (item.parent !is RecyclerView) item = item.parent as View
        item.tap()
        // The hit's `listen_id` 7 is passed to the details page as `mListenId`.
        assertEquals(7, startedPage(ListenDetailsActivity::class.java).getIntExtra("mListenId", 0))
    }
}
