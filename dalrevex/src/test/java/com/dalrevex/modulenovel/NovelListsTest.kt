package com.dalrevex.modulenovel

import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.ui.activity.NovelHotListActivity
import com.dalrevex.modulenovel.ui.activity.NovelUpdateIndexActivity
import com.dalrevex.modulenovel.ui.activity.PreferenceIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feed's and the search's lists: new-book and VIP updates, the hot searches, the reading preference. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NovelListsTest {
    private fun page(name: String) = """{"data":[{"novel_id":8,"novel_name":"$name","novel_author":"乙","novel_info":"简介","type_name":"都市","novel_newcname":"第九章","novel_wordnumber":9000}],"total":1,"current_page":1}"""

    @Before
    fun setUp() = freshInstall()

    @Test
    fun theUpdatesShowNewBooksThenVipChapters() {
        TestServer.respond("api/newNovelUpdateList", page("新书甲"))
        TestServer.respond("api/newVipChapter", page("VIP乙"))
        ARouter.getInstance().build("/novel/activity/novel_update_index").withInt("mSex", 2).navigation()
        val activity = opened(NovelUpdateIndexActivity::class.java)
        assertEquals("更新", activity.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        val root = activity.window.decorView
        root.waitForText("新书甲")
        assertEquals("novel_sex=2&page=1&pageSize=20", TestServer.query("api/newNovelUpdateList"))
        activity.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.setCurrentItem(1, false)
        root.waitForText("VIP乙")
        assertEquals("type=2&page=1&pageSize=20", TestServer.query("api/newVipChapter"))
    }

    @Test
    fun theHotListShowsTheChannelsHotSearches() {
        TestServer.respond("api/hotSearchRanklist", page("热搜第一"))
        ARouter.getInstance().build("/novel/activity/hot_novel_list").navigation()
        opened(NovelHotListActivity::class.java).window.decorView.waitForText("热搜第一")
        assertEquals("novel_sex=1&page=1&pageSize=20", TestServer.query("api/hotSearchRanklist"))
    }

    @Test
    fun thePreferenceSavesThePickedTypesAndAsksForOne() {
        TestServer.respond("api/getTypeList", """[{"type_id":1,"type_name":"玄幻","type_ico":""},{"type_id":3,"type_name":"仙侠","type_ico":""},{"type_id":4,"type_name":"历史","type_ico":""}]""")
        TestServer.respond("api/userPrivacySet", "\"ok\"")
        ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
        val activity = opened(PreferenceIndexActivity::class.java)
        assertEquals("阅读偏好", activity.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        val root = activity.window.decorView
        root.waitForText("仙侠")
        assertEquals("type_id=85", TestServer.query("api/getTypeList"))
        val ensure = root.withText("确定")!!
        ensure.performClick()
        assertEquals("请选择喜欢的类型", Accounts.toast())
        assertNull(TestServer.sent("api/userPrivacySet"))

        root.withText("玄幻")!!.performClick()
        root.withText("历史")!!.performClick()
        ensure.performClick()
        waitUntil("the preference saved") { activity.isFinishing }
        assertEquals("set_field=second_type_set&set_value=1,4", TestServer.sent("api/userPrivacySet"))
    }
}
