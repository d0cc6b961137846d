/*
 * Checks the column home shown inside the main screen, built by Robolectric after setUp stores
 * mmkv_first_key false and recommend_index_set 2. The index answer reuses one pick for three
 * blocks, one article section is served, and that section's list has one article. Each test waits
 * for the pick's title to show, taps an entry, and checks the started page's extras and the query
 * its list sent. Answers for a started page are registered after the tap, because Robolectric only
 * records startActivity; the page does not exist until openStarted builds it.
 */
package com.dalrevex.module_column

import com.dalrevex.testing.tap
import com.dalrevex.module_column.ui.activity.ColumnArticleActivity
import com.dalrevex.module_column.ui.activity.ColumnArticleDetailActivity
import com.dalrevex.module_column.ui.activity.ColumnSectionIndexActivity
import com.dalrevex.modulehome.ui.MainActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The column home as the recommend tab shows it first (the user's channel order puts columns
 * first): notices, banner, recommended columns, editors' picks and a tab of articles for each
 * served section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ColumnHomeTest {
    @Before
    fun setUp() {
        freshInstall()
        KvStore.put("mmkv_first_key", false)
        KvStore.put("recommend_index_set", 2)
        // One pick, article 31 in column 8, is served as ft, zbtj and zblj, while zhuanti is
        // empty. So "主编之选" can show from any of those blocks.
        val pick = """{"type":"article","article_id":31,"column_id":8,"start_time":1700000000,
            "article":${Served.article(31, "主编之选")},"column":${Served.column(8, "江湖夜谈")}}"""
        TestServer.respond(
            "api/columnIndex",
            """{"gonggao":[{"article_id":5,"article_name":"专栏公告"}],"ft":[$pick],"zbtj":[$pick],"zblj":[$pick],"zhuanti":[]}"""
        )
        // The single section gives one tab, whose list must ask homeColumnArticleList with
        // section_id 6.
        TestServer.respond("api/homeColumnArticleSection", """[{"name":"推理","section_id":6}]""")
        TestServer.respond("api/homeColumnArticleList", Served.page(Served.article(41, "推理新篇")))
    }

    @Test
    fun homeShowsTheServedBlocksAndEachSectionsArticles() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shows(main, "主编之选")
        shows(main, "江湖夜谈")
        val section = listShowing(main.window.decorView, "推理新篇")
        assertEquals("section_id=6&page=1&pageSize=20", TestServer.query("api/homeColumnArticleList"))

        // The started detail must carry the tapped row's id 41.
        tapRow(section, "推理新篇")
        assertEquals(41, startedPage(ColumnArticleDetailActivity::class.java).getIntExtra("mArticleId", 0))
    }

    @Test
    fun theFollowedAndHotEntriesOpenTheirLists() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shows(main, "主编之选")
        // The followed entry starts the article list with mType 1, and the hot entry with mType 2.
        main.findViewById<android.view.View>(R.id.column_attention_tv)!!.tap()
        assertEquals(1, startedPage(ColumnArticleActivity::class.java).getIntExtra("mType", 0))
        main.findViewById<android.view.View>(R.id.column_hot_tv)!!.tap()
        TestServer.respond("api/columnArticleList", Served.page(Served.article(2, "热门长文")))
        val hot = openStarted(ColumnArticleActivity::class.java)
        assertEquals(2, hot.intent.getIntExtra("mType", 0))
        shows(hot, "热门长文")
        // The hot list asks by comment_count within a 120-hour window.
        assertEquals("order=comment_count&hours_limit=120&page=1&pageSize=20", TestServer.query("api/columnArticleList"))
    }

    @Test
    fun theSortEntryOpensTheServedSectionsEachListingItsArticlesByHeatOrDate() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shows(main, "主编之选")
        main.findViewById<android.view.View>(R.id.column_sort_tv)!!.tap()
        TestServer.respond("api/columnArticleSection", """[{"id":6,"name":"推理"},{"id":7,"name":"悬疑"}]""")
        TestServer.respond("api/columnArticleList", Served.page(Served.article(51, "密室之谜")))
        val sections = openStarted(ColumnSectionIndexActivity::class.java)
        shows(sections, "密室之谜")
        shows(sections, "悬疑")
        // The first section, id 6, is asked by heat (order=hot_value) before any sort is picked.
        waitUntil("the first section asked by heat") { "api/columnArticleList?order=hot_value&section_id=6&page=1&pageSize=20" in TestServer.asked }

        // The right-hand text opens the sort menu as a dialog; its new_tv item switches the same
        // section to order=create_time.
        sections.findViewById<android.view.View>(com.dalrevex.modulecommon.R.id.right_tv)!!.tap()
        waitUntil("the sort menu") { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.new_tv) != null }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.new_tv)!!.tap()
        waitUntil("the first section asked by date") { "api/columnArticleList?order=create_time&section_id=6&page=1&pageSize=20" in TestServer.asked }
    }
}
