/*
 * Drives the novel module's category pages end to end against TestServer canned replies: the
 * channel's category list, a category's details page, its full novel list and the filter sheet
 * that reloads that list. Each test queues JSON replies before it navigates by route or taps, then
 * builds the page the app just started. It waits for rendered text and checks the exact query
 * string the page sent. Each novel-page reply carries a different title, so waiting for that title
 * proves which reply, and so which request, reached the screen.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.ui.activity.LHSortDetailsActivity
import com.dalrevex.modulenovel.ui.activity.NovelSortActivity
import com.dalrevex.modulenovel.ui.activity.NovelTypeListActivity
import com.dalrevex.modulenovel.ui.activity.SortDetailsActivity
import com.dalrevex.modulenovel.ui.activity.NovelTagListActivity
import com.dalrevex.modulenovel.ui.activity.TagWallActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The feed's category entry: a channel's categories, a category's novels, and their filter sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CategoriesTest {
    /**
     * One-novel getTypeNovel page with total 1. Only the name varies, so a wait on it tells one
     * reload from the next.
     */
    private fun page(name: String) = """{"data":[{"novel_id":8,"novel_name":"$name","novel_author":"乙","novel_info":"简介","type_name":"言情","novel_wordnumber":9000}],"total":1,"current_page":1}"""

    /**
     * appTypeIndex reply whose sections are all empty except jxtj, which holds one novel, "精选之书".
     * The details-page tests wait for that title as their sign that loading finished.
     */
    private val sections = """{"zxsj":[],"flqt":[],"jxtj":[{"novel_id":3,"novel_name":"精选之书"}],"bjlj":[],"rqlz":[],"zjgx":[],"xstj":[]}"""

    /**
     * Every test starts from a fresh install, so replies, recorded requests and stored state from
     * an earlier test do not carry over.
     */
    @Before
    fun setUp() = freshInstall()

    /** The filter sheet, XPopup's own dialog. */
    private fun sheet(): View? = ShadowDialog.getLatestDialog()?.window?.decorView

    @Test
    fun aCategoryOpensItsPageThenItsNovelsAndTheFilterReloadsThem() {
        // Two types are served, but only the first, id 12, is tapped, so every later query carries
        // 12.
        TestServer.respond("api/getTypeList", """[{"type_id":12,"type_name":"古代言情","type_ico":"a.png"},{"type_id":13,"type_name":"现代言情","type_ico":"b.png"}]""")
        TestServer.respond("api/v1/getTypeNovel", page("古言第一"))
        TestServer.respond("api/v1/appTypeIndex", sections)
        TestServer.respond("api/novelType", """{"type":[{"type_id":12,"type_name":"古代言情","son":[{"type_id":121,"type_name":"宫斗"}]}]}""")
        // The route's typeId 10 is sent unchanged as type_id=10, as the next assertion checks.
        ARouter.getInstance().build("/novel/activity/novel_sort").withInt("typeId", 10).navigation()
        val sort = opened(NovelSortActivity::class.java)
        sort.window.decorView.waitForText("古代言情")
        assertEquals("type_id=10", TestServer.query("api/getTypeList"))
        // With typeId 10 the sort page opens with the sex_woman_rbtn radio button checked.
        assertTrue(sort.findViewById<RadioButton>(R.id.sex_woman_rbtn)!!.isChecked)

        (sort.window.decorView.withText("古代言情")!!.parent as View).tap()
        // Tapping the row (the text view's parent) opens the details page for the tapped type, so
        // appTypeIndex is asked with type_id=12 rather than 10.
        val details = opened(SortDetailsActivity::class.java).window.decorView
        details.waitForText("精选之书")
        assertEquals("type_id=12", TestServer.query("api/v1/appTypeIndex"))
        // "全部" on the details page opens the full list. Its first query joins the channel
        // (novel_sex=2) with the category (second_type=12) and starts at page 1 with pageSize 20.
        details.withText("全部")!!.tap()
        val list = opened(NovelTypeListActivity::class.java)
        list.window.decorView.waitForText("古言第一")
        assertEquals("novel_sex=2&second_type=12&page=1&pageSize=20", TestServer.query("api/v1/getTypeNovel"))

        // The new reply is queued before the sheet opens. The wait for "完本古言" then proves that
        // confirming the sheet reloaded the list.
        TestServer.respond("api/v1/getTypeNovel", page("完本古言"))
        list.window.decorView.withText("筛选")!!.tap()
        // The sheet fetches its types after it opens, so the test waits for the subtype "宫斗"
        // before tapping anything in it.
        waitUntil("the filter's types") { sheet()?.withText("宫斗") != null }
        // The sheet's type request carries only the channel, not the category.
        assertEquals("novel_sex=2", TestServer.query("api/novelType"))
        sheet()!!.withText("完本")!!.tap()
        sheet()!!.withText("宫斗")!!.tap()
        sheet()!!.withText("确定")!!.tap()
        list.window.decorView.waitForText("完本古言")
        // Picking "完本" and "宫斗" inserts type_id=121 (宫斗's id) and novel_process=2 between
        // second_type and page, while paging restarts at 1.
        assertEquals("novel_sex=2&second_type=12&type_id=121&novel_process=2&page=1&pageSize=20", TestServer.query("api/v1/getTypeNovel"))
    }

    @Test
    fun theLhSkinOpensItsOwnCategoryPage() {
        // The skin is switched before any page opens. The finally block puts the ZHISHU pair back
        // even if an assertion fails.
        SkinUtils.setSkins(SkinUtils.SKIN_LH, SkinUtils.SKIN_LH_NIGHT)
        try {
            TestServer.respond("api/getTypeList", """[{"type_id":12,"type_name":"古代言情","type_ico":"a.png"}]""")
            // Injects one novel into the otherwise empty zjgx section. The details page opened
            // under this skin renders it as "《新更之书》丁", title in book quotes followed by the
            // author.
            TestServer.respond("api/v1/appTypeIndex", sections.replace(""""zjgx":[]""", """"zjgx":[{"novel_id":4,"novel_name":"新更之书","novel_author":"丁"}]"""))
            TestServer.respond("api/v1/getTypeNovel", page("古言第一"))
            ARouter.getInstance().build("/novel/activity/novel_sort").withInt("typeId", 10).navigation()
            val sort = opened(NovelSortActivity::class.java).window.decorView
            sort.waitForText("古代言情")
            (sort.withText("古代言情")!!.parent as View).tap()
            val details = opened(LHSortDetailsActivity::class.java)
            details.window.decorView.waitForText("精选之书")
            details.window.decorView.waitForText("《新更之书》丁")
            assertEquals("type_id=12", TestServer.query("api/v1/appTypeIndex"))
            // This page's all-novels entry is found by its id, sort_all_tv, rather than by text.
            // It leads to the same list and the same query as the default skin.
            details.findViewById<View>(R.id.sort_all_tv)!!.tap()
            opened(NovelTypeListActivity::class.java).window.decorView.waitForText("古言第一")
            assertEquals("novel_sex=2&second_type=12&page=1&pageSize=20", TestServer.query("api/v1/getTypeNovel"))
        } finally {
            SkinUtils.setSkins(SkinUtils.SKIN_ZHISHU, SkinUtils.SKIN_NIGHT)
        }
    }

    @Test
    fun aCategorysTagWallOpensTheNovelsOfATag() {
        TestServer.respond("api/v1/appTypeIndex", sections)
        TestServer.respond("api/tagsList", """[{"tag_tag":"宫廷","isHeader":false},{"tag_tag":"穿越","isHeader":false}]""")
        TestServer.respond("api/searchAll", page("穿越之书"))
        // Opens the details page directly by route with type, title and sex, so no getTypeList
        // reply is needed.
        ARouter.getInstance().build("/novel/activity/novel_sort_details").withInt("typeId", 12).withString("mTitle", "古代言情").withInt("mSex", 2).navigation()
        opened(SortDetailsActivity::class.java).window.decorView.withText("标签")!!.tap()
        val wall = opened(TagWallActivity::class.java).window.decorView
        wall.waitForText("穿越")
        // The tag wall asks for the category's tags with a fixed pageSize of 100.
        assertEquals("type_id=12&pageSize=100", TestServer.query("api/tagsList"))
        (wall.withText("穿越")!!.parent as View).tap()
        opened(NovelTagListActivity::class.java).window.decorView.waitForText("穿越之书")
        // Only checks that the search query includes the tapped tag. The rest of the searchAll
        // query is left unasserted.
        assertTrue(TestServer.query("api/searchAll")!!.contains("穿越"))
    }

    @Test
    fun theFilterSheetMapsTheSigningStateAndResetsToAll() {
        TestServer.respond("api/v1/getTypeNovel", page("完本古言"))
        TestServer.respond("api/novelType", """{"type":[{"type_id":12,"type_name":"古代言情","son":[{"type_id":121,"type_name":"宫斗"}]}]}""")
        // Starts the list with a preset novel_process of 2. The first query passes that value
        // through before any filtering.
        ARouter.getInstance().build("/novel/activity/novel_type_list").withInt("typeId", 12).withString("mTitle", "古代言情")
            .withInt("mSex", 1).withInt("novel_process", 2).navigation()
        val list = opened(NovelTypeListActivity::class.java)
        list.window.decorView.waitForText("完本古言")
        assertEquals("novel_sex=1&second_type=12&novel_process=2&page=1&pageSize=20", TestServer.query("api/v1/getTypeNovel"))

        // Opens the sheet, taps the given picks and confirms. The reply is named after the first
        // pick so each reload is distinguishable. Each opening first asserts that "完本" is
        // selected, so the preset process shows as picked in the sheet.
        fun filter(vararg picks: String) {
            TestServer.respond("api/v1/getTypeNovel", page("筛后之书${picks[0]}"))
            list.window.decorView.withText("筛选")!!.tap()
            waitUntil("the filter's types") { sheet()?.withText("宫斗") != null }
            assertTrue(sheet()!!.withText("完本")!!.isSelected)
            picks.forEach { sheet()!!.withText(it)!!.tap() }
            sheet()!!.withText("确定")!!.tap()
            list.window.decorView.waitForText("筛后之书${picks[0]}")
        }
        filter("已签约")
        // "已签约" adds type_id=0, novel_sell=0 and novel_sign_id=4, keeping the preset
        // novel_process=2.
        assertEquals("novel_sex=1&second_type=12&type_id=0&novel_process=2&novel_sell=0&novel_sign_id=4&page=1&pageSize=20", TestServer.query("api/v1/getTypeNovel"))
        filter("已上架")
        // "已上架" switches novel_sell to 1 and drops novel_sign_id.
        assertEquals("novel_sex=1&second_type=12&type_id=0&novel_process=2&novel_sell=1&page=1&pageSize=20", TestServer.query("api/v1/getTypeNovel"))
        filter("重置")
        // "重置" drops novel_process and novel_sell. Only type_id=0 is left beyond the category and
        // paging.
        assertEquals("novel_sex=1&second_type=12&type_id=0&page=1&pageSize=20", TestServer.query("api/v1/getTypeNovel"))
    }

    @Test
    fun aTypeWithoutSubtypesIsFilteredAndTheSheetReopensOnThePickedSigningState() {
        TestServer.respond("api/v1/getTypeNovel", page("现言第一"))
        // The served type has an empty son list, so the sheet shows the type itself ("现代言情"), and
        // the test waits on that instead of a subtype.
        TestServer.respond("api/novelType", """{"type":[{"type_id":13,"type_name":"现代言情","son":[]}]}""")
        ARouter.getInstance().build("/novel/activity/novel_type_list").withInt("typeId", 13).withString("mTitle", "现言")
            .withInt("mSex", 1).navigation()
        val list = opened(NovelTypeListActivity::class.java)
        list.window.decorView.waitForText("现言第一")
        // Round 0 picks "已签约" and round 1 confirms without picking. Both expect the same query, so
        // the reopened sheet keeps the earlier signing pick. The query has no type_id here, unlike
        // the run with a subtype.
        listOf("已签约", null).forEachIndexed { i, pick ->
            TestServer.respond("api/v1/getTypeNovel", page("筛后之书$i"))
            list.window.decorView.withText("筛选")!!.tap()
            waitUntil("the filter's types") { sheet()?.withText("现代言情") != null }
            pick?.let { sheet()!!.withText(it)!!.tap() }
            sheet()!!.withText("确定")!!.tap()
            list.window.decorView.waitForText("筛后之书$i")
            assertEquals("novel_sex=1&second_type=13&novel_sell=0&novel_sign_id=4&page=1&pageSize=20", TestServer.query("api/v1/getTypeNovel"))
        }
    }
}
