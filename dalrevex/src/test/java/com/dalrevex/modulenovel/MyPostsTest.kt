package com.dalrevex.modulenovel

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.booklist.activity.MyPostBookListIndexActivity
import com.dalrevex.modulenovel.ui.activity.MyNovelPostListActivity
import com.dalrevex.modulenovel.ui.activity.MyPostInfomationIndexActivity
import com.dalrevex.modulenovel.ui.activity.MyPostListenIndexActivity
import com.dalrevex.modulenovel.ui.activity.MyPostNovelIndexActivity
import com.dalrevex.modulenovel.ui.activity.MySpecialPostListActivity
import com.dalrevex.modulenovel.ui.activity.SpecialActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A signed-in user's own posts on one novel (reviews, chapter, paragraph and role posts) or audiobook. */
@RunWith(RobolectricTestRunner::class)
class MyPostsTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun myPostsOnANovelShowByKind() {
        TestServer.respond("api/userReleaseNovelPost", """{"data":[{"post_id":3,"content":"结局意外又合理","like_num":4,"count":2,"create_time":1700000000,"img":[]}],"total":1,"current_page":1}""")
        TestServer.respond("api/userReleaseNovelChapterPost", """{"data":[{"content":"这一章节奏很好","chapter":{"chapter_name":"第三章 雨夜"},"like_num":1,"create_time":1700000000,"img":[]}],"total":1,"current_page":1}""")
        ARouter.getInstance().build("/novel/activity/my_post_novel_index").withInt("mNovelId", 21).navigation()
        val page = Robolectric.buildActivity(MyPostNovelIndexActivity::class.java, startedPage(MyPostNovelIndexActivity::class.java)).setup().get()
        assertEquals("我的评论", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        waitUntil("my review") { "结局意外又合理" in textsUnder(page.window.decorView) }
        assertEquals("novel_id=21&page=1&pageSize=20", TestServer.query("api/userReleaseNovelPost"))

        page.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        waitUntil("my chapter comment") { "这一章节奏很好" in textsUnder(page.window.decorView) }
        assertEquals("novel_id=21&page=1&pageSize=20", TestServer.query("api/userReleaseNovelChapterPost"))
        assert("第三章 雨夜" in textsUnder(page.window.decorView))
    }

    @Test
    fun myPostsOnAnAudiobookShowItsReviewsAndEpisodeComments() {
        TestServer.respond("api/userReleaseListenPost", """{"data":[{"content":"播讲声音很好听","like_num":2,"count":0,"create_time":1700000000,"img":[]}],"total":1,"current_page":1}""")
        TestServer.respond("api/userReleaseListenEpisodePost", """{"data":[{"content":"这一集背景音乐太吵","episode":{"title":"第二集 夜航"},"like_num":0,"create_time":1700000000,"img":[]}],"total":1,"current_page":1}""")
        ARouter.getInstance().build("/novel/activity/my_post_listen_index").withInt("mListenId", 9).navigation()
        val page = Robolectric.buildActivity(MyPostListenIndexActivity::class.java, startedPage(MyPostListenIndexActivity::class.java)).setup().get()
        waitUntil("my audiobook review") { "播讲声音很好听" in textsUnder(page.window.decorView) }
        assertEquals("listen_id=9&page=1&pageSize=20", TestServer.query("api/userReleaseListenPost"))

        page.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        waitUntil("my episode comment") { "这一集背景音乐太吵" in textsUnder(page.window.decorView) }
        assertEquals("listen_id=9&page=1&pageSize=20", TestServer.query("api/userReleaseListenEpisodePost"))
        assert("第二集 夜航" in textsUnder(page.window.decorView))
    }

    @Test
    fun myNoticePostsShowFromTheReleaseList() {
        TestServer.respond("api/userReleaseList", """{"data":[{"title":"停服维护公告","content":"维护后能补签吗","reply_content":"","like_count":1,"reply_count":0,"create_time":1700000000,"img":[]}],"total":1,"current_page":1}""")
        val page: MyPostInfomationIndexActivity = Accounts.open("/novel/activity/my_post_infomation_index")
        assertEquals("信息", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        waitUntil("my notice post") { "维护后能补签吗" in textsUnder(page.window.decorView) }
        assertEquals("module=information&type=notice_post&page=1&pageSize=20", TestServer.query("api/userReleaseList"))
    }

    @Test
    fun myBookListsAndMyBookListCommentsShowByTab() {
        TestServer.respond("api/userReleaseBooklist", """{"data":[{"id":4,"title":"雨天读的书","info":"","novelss":[],"user_nickname":"青衫"}],"total":1,"current_page":1}""")
        TestServer.respond("api/userReleaseList", """{"data":[{"title":"雨天读的书","content":"第二本最好","like_count":0,"reply_count":2,"create_time":1700000000,"img":[]}],"total":1,"current_page":1}""")
        val page: MyPostBookListIndexActivity = Accounts.open("/novel/activity/my_post_booklist_index")
        assertEquals("书单", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        waitUntil("my book list") { "雨天读的书" in textsUnder(page.window.decorView) }
        assertEquals("page=1&pageSize=20", TestServer.query("api/userReleaseBooklist"))

        page.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        waitUntil("my book-list comment") { "第二本最好" in textsUnder(page.window.decorView) }
        assertEquals("module=booklist&type=booklist_post&page=1&pageSize=20", TestServer.query("api/userReleaseList"))
    }

    @Test
    fun theNovelsPostedOnShowTheirCountsAndOpenTheirPosts() {
        TestServer.respond("api/userNovelPostDirectory", """{"data":[{"novel_id":21,"novel_name":"长夜行","novel_author":"南枝","novel_cover":"","novel_post_number":5,"chapter_post_number":8,"segment_post_number":2,"novel_role_post_number":1}],"total":1,"current_page":1}""")
        val page: MyNovelPostListActivity = Accounts.open("/novel/activity/my_novel_post_list")
        waitUntil("the novel posted on") { "5书评 · 8章评 · 2段评 · 1角色" in textsUnder(page.window.decorView) }

        val row = Accounts.viewsUnder(page.window.decorView).first { it is TextView && it.text.toString() == "长夜行" }.parent as View
        row.performClick()
        val next = Accounts.nextStarted()
        assertEquals(MyPostNovelIndexActivity::class.java.name, next.component!!.className)
        assertEquals(21, next.getIntExtra("mNovelId", 0))
    }

    @Test
    fun myPostsOnSpecialsShowAndOpenTheirSpecial() {
        TestServer.respond("api/userReleaseSpecialPost", """{"data":[{"content":"这期专题选得好","special":{"special_id":6,"title":"春日书单"},"like_num":3,"count":1,"create_time":1700000000,"img":[]}],"total":1,"current_page":1}""")
        val page: MySpecialPostListActivity = Accounts.open("/novel/activity/special_post_list")
        waitUntil("my special post") { "这期专题选得好" in textsUnder(page.window.decorView) }
        assertEquals("page=1&pageSize=20", TestServer.query("api/userReleaseSpecialPost"))

        val row = Accounts.viewsUnder(page.window.decorView).first { it is TextView && it.text.toString() == "春日书单" }.parent as View
        row.performClick()
        val next = Accounts.nextStarted()
        assertEquals(SpecialActivity::class.java.name, next.component!!.className)
        assertEquals(6, next.getIntExtra("mId", 0))
    }
}
