/*
 * Drives the site-wide search screens. `openSearch` opens `MainActivity`, switches the bottom
 * navigation to the forum tab, taps its search button, and builds the search activity from the
 * intent that tap started. `setUp` serves canned answers for the search index and for `searchAll`.
 * The single `searchAll` record carries fields for novels, audiobooks and authors, so every pager
 * tab can fill from it. History is checked in the default MMKV under `search_history_key` as a
 * comma-and-space separated string, newest first. The LH-skin test switches skins, and `tearDown`
 * restores the default pair for later tests.
 */
package com.dalrevex.modulehome

import com.dalrevex.testing.tap
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.ui.LHSearchIndexActivity
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulehome.ui.SearchIndexActivity
import com.dalrevex.modulehome.ui.widget.UnionQMUIFloatLayout
import com.dalrevex.modulenovel.Shelves
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The site-wide search, opened from the shelf tab's search button: the served hot keys and
 * specials, a search asking the server and listing what it found, and the kept history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchTest {
    @Before
    fun setUp() {
        freshInstall()
        TestServer.respond("api/searchIndex", """{"hot_key":[{"search_key":"龙族"},{"search_key":"斗破"}],
            "search_key_recommend":[],"search_special":[{"ad_title":"冬日书单","ad_img":"s/1.png","ad_url":""}]}""")
        // One record holds the novel, audiobook and author fields together, so the same response
        // serves every tab of the results pager.
        TestServer.respond("api/searchAll", """{"data":[{"novel_id":5,"novel_name":"星河远行","novel_author":"青禾","novel_info":"简介","type_name":"科幻",
            "title":"星河远行","user_nickname":"青禾","id":5,
            "listen_id":5,"author_nickname":"青禾","first_type_name":"科幻","episode_num":3,"description":"简介","cover":"c.png"}],"total":1,"current_page":1,"last_page":1}""")
    }

    @After
    fun tearDown() = SkinUtils.setSkins(SkinUtils.SKIN_ZHISHU, SkinUtils.SKIN_NIGHT)

    /** Taps the community tab's search button and opens the search screen it started. */
    private fun <A : android.app.Activity> openSearch(page: Class<A>): A {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.navigation_forum_home
        Shelves.shown<View>(main.window.decorView, R.id.search_ibtn, "the community tab's search button").tap()
        // `startedPage` supplies the intent the tap actually started, so the search screen is
        // built with the extras it was given.
        return Robolectric.buildActivity(page, startedPage(page)).setup().get()
    }

    private fun search(activity: android.app.Activity, keyword: String) {
        val edit = activity.findViewById<EditText>(R.id.search_edit)!!
        edit.setText(keyword)
        // Fires the editor action a keyboard search key would send, which is what starts the
        // search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * `decodeString` returns null when the key has never been written.
     */
    private fun history() = MMKV.defaultMMKV().decodeString("search_history_key")

    @Test
    fun hotKeysShownAndASearchListsWhatTheServerFound() {
        val page = openSearch(SearchIndexActivity::class.java)
        val root = page.window.decorView
        waitUntil("the hot keys and the special") { textsUnder(root).containsAll(listOf("龙族", "斗破", "冬日书单")) }
        // "Change a batch" drops the hot keys shown after the hot-novel entry, and the next ones move up.
        val hot = page.findViewById<UnionQMUIFloatLayout>(R.id.hot_qfl)!!
        // The range requires at least two children laid out and at least one left hidden, so the
        // reload has keys to move up.
        waitUntil("the hot keys laid out") { hot.measuredChildCount in 2 until hot.childCount }
        val (before, shown) = hot.childCount to hot.measuredChildCount
        page.findViewById<View>(R.id.reload_ibtn)!!.tap()
        // Suppose there are 3 children (the hot-novel entry plus two keys) and 2 are shown. The
        // reload drops shown−1 = 1 key, since the entry at index 0 stays, which leaves 2 children.
        assertEquals(before - (shown - 1), hot.childCount)
        assertEquals("热门小说榜", (hot.getChildAt(0) as android.widget.TextView).text.toString())


        search(page, "星河")
        waitUntil("the novels found") { textsUnder(page.findViewById(R.id.search_viewpager2)!!).any { it.startsWith("星河远行") } }
        // `TestServer` records the query each endpoint received, and the keyword must be sent as
        // `search_value`.
        assertTrue(TestServer.query("api/searchAll")!!.contains("search_value=星河"))
        // The index scroll view is hidden while results are showing.
        assertEquals(View.GONE, page.findViewById<View>(R.id.search_index_sv)!!.visibility)
        // After a single search, the history holds just that keyword.
        assertEquals("星河", history())

        // The audiobook tab searched the same keyword once shown.
        page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.search_viewpager2)!!.currentItem = 2
        // The expected text joins the record's `author_nickname`, `first_type_name` and
        // `episode_num`.
        waitUntil("the audiobooks found") { "青禾·科幻·3集" in textsUnder(page.findViewById(R.id.search_viewpager2)!!) }
        // So did the authors tab, each author with their works and fans.
        page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.search_viewpager2)!!.currentItem = 3
        // The record has no author counts, and the expected text shows zero for both.
        waitUntil("the authors found") { "0部作品·0粉丝" in textsUnder(page.findViewById(R.id.search_viewpager2)!!) }
    }

    @Test
    fun historyKeepsTheNewestFirstOnceAndIsCleared() {
        // The history is seeded in the same comma-and-space format the screen writes.
        MMKV.defaultMMKV().encode("search_history_key", "龙族, 斗破")
        val page = openSearch(SearchIndexActivity::class.java)
        val historyView = page.findViewById<ViewGroup>(R.id.history_qfl)!!
        assertEquals(listOf("龙族", "斗破"), textsUnder(historyView))

        // An empty box is refused and keeps nothing.
        search(page, "")
        // The empty search shows a toast instead of searching.
        Shelves.toastShown("请输入要搜索的关键词")
        assertEquals("龙族, 斗破", history())

        // A tapped entry is searched again and moves to the front, once.
        historyView.getChildAt(1).tap()
        // Tapping the second entry moves it to the front without adding a duplicate: "龙族, 斗破"
        // becomes "斗破, 龙族".
        assertEquals("斗破, 龙族", history())
        assertEquals(listOf("斗破", "龙族"), textsUnder(historyView))

        // Clearing the box brings back the history, whose delete button forgets it.
        page.findViewById<EditText>(R.id.search_edit)!!.setText("")
        // Emptying the text is expected to bring back the index, including the history.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.search_index_sv)!!.visibility)
        page.findViewById<View>(R.id.delete_ibtn)!!.tap()
        // Deleting writes an empty string rather than removing the key, so `history()` returns ""
        // and not null.
        assertEquals("", history())
        assertEquals(0, historyView.childCount)
    }

    @Test
    fun theLhSkinsSearchShowsTheHotNovelsAndSearches() {
        // The hot-novel ranking is requested only by the LH search screen, so it is served only in
        // this test.
        TestServer.respond("api/hotSearchRanklist", """{"data":[{"novel_id":8,"novel_name":"山海长歌","second_type_name":"玄幻",
            "novel_process":2,"novel_wordnumber":1200}],"total":1,"current_page":1,"last_page":1}""")
        // The LH skin pair makes the search button open `LHSearchIndexActivity`; `tearDown` undoes
        // this change.
        SkinUtils.setSkins(SkinUtils.SKIN_LH, SkinUtils.SKIN_LH_NIGHT)
        val page = openSearch(LHSearchIndexActivity::class.java)
        val root = page.window.decorView
        waitUntil("the hot keys and the hot novels") { textsUnder(root).containsAll(listOf("龙族", "01")) }
        assertTrue(textsUnder(root).any { it.startsWith("山海长歌\n玄幻·完结") })

        search(page, "星河")
        waitUntil("the novels found") { textsUnder(page.findViewById(R.id.search_viewpager2)!!).any { it.startsWith("星河远行") } }
        // The LH screen keeps history under the same key and in the same format as the default
        // screen.
        assertEquals("星河", history())
    }
}
