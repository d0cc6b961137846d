/*
 * Opens three feed entry pages by route and checks the rendered items against the query each sent.
 * The pages are new-and-best, hot list and finished novels. The finished-novels page loads both a
 * recommendation list and a paged list, and its pager tabs change the sort field.
 */
package com.dalrevex.modulenovel

import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulenovel.ui.activity.FinishNovelIndexActivity
import com.dalrevex.modulenovel.ui.activity.HotListActivity
import com.dalrevex.modulenovel.ui.activity.NewBestActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feed's other entries: the new-and-best picks, the hot list and the finished novels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedEntriesTest {
    /**
     * Paged reply whose total equals the number of items passed in.
     */
    private fun page(vararg items: String) = """{"data":[${items.joinToString(",")}],"total":${items.size},"current_page":1}"""

    /**
     * One list novel. Only the name varies between uses.
     */
    private fun novel(name: String) = """{"novel_id":8,"novel_name":"$name","novel_author":"乙","novel_info":"简介","type_name":"都市","novel_cover":"c.png","novel_wordnumber":9000}"""

    @Before
    fun setUp() = freshInstall()

    @Test
    fun theNewAndBestPicksShowTheirNotes() {
        TestServer.respond("api/newbest", page("""{"best_nid":1,"best_notes":"编辑说好","best_order":1,"best_remark":"本月新星","best_stage":1,"best_type":2,"id":1,"novel_cover":"c.png","novel_id":8,"novel_name":"新书甲","novel_author":"乙","type_name":"都市","novel_process":1,"novel_wordnumber":9000}"""))
        // The route's mType 2 reaches the request as best_type=2.
        ARouter.getInstance().build("/novel/activity/activity_new_best").withInt("mType", 2).navigation()
        val root = opened(NewBestActivity::class.java).window.decorView
        root.waitForText("新书甲")
        // The pick's best_notes is rendered beside the novel.
        root.waitForText("编辑说好")
        assertEquals("best_type=2&page=1&pageSize=20", TestServer.query("api/newbest"))
    }

    @Test
    fun theHotListShowsTheChannelsHotNovels() {
        TestServer.respond("api/hotNovelList", page("""{"novel_id":9,"novel_name":"热书丙","novel_author":"丁","novel_process_name":"连载","novel_wordnumber":12000,"novel_info":"简介","novel_tags":"热血,爽文","novel_cover":"c.png"}"""))
        // mNovelSex is sent as novel_sex.
        ARouter.getInstance().build("/novel/activity/activity_hot_list").withInt("mNovelSex", 2).navigation()
        opened(HotListActivity::class.java).window.decorView.waitForText("热书丙")
        assertEquals("novel_sex=2&page=1&pageSize=20", TestServer.query("api/hotNovelList"))
    }

    @Test
    fun theFinishedNovelsAreListedByTheChosenOrder() {
        // The recommendation endpoint replies with a bare array, not a paged object.
        TestServer.respond("api/finishNovelRecommend", "[${novel("完本推荐")}]")
        TestServer.respond("api/finishNovel", page(novel("完本甲")))
        ARouter.getInstance().build("/novel/activity/finish_novel").withInt("mSex", 2).navigation()
        val activity = opened(FinishNovelIndexActivity::class.java)
        activity.window.decorView.waitForText("完本甲")
        assertEquals("novel_sex=2", TestServer.query("api/finishNovelRecommend"))
        // The first tab lists type=0 sorted by novel_uptime.
        assertEquals("novel_sex=2&type=0&sort_field=novel_uptime&page=1&pageSize=20", TestServer.query("api/finishNovel"))

        // The reply is queued before the tab changes, so the new title proves the second tab
        // loaded its own list.
        TestServer.respond("api/finishNovel", page(novel("字数最多之书")))
        // false skips the smooth scroll, so the switch to tab 1 happens at once.
        activity.findViewById<ViewPager2>(R.id.viewpager2)!!.setCurrentItem(1, false)
        activity.window.decorView.waitForText("字数最多之书")
        // Tab 1 changes only sort_field, to novel_wordnumber.
        assertEquals("novel_sex=2&type=0&sort_field=novel_wordnumber&page=1&pageSize=20", TestServer.query("api/finishNovel"))
    }
}
