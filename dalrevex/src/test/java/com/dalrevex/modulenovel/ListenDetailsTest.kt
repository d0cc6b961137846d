/*
 * Opens an audiobook's details page with a canned listenDeatil reply and checks what it renders
 * and what its taps start. The taps reach the source novel, shelf adding, the urge ranking, the
 * fans ranking, the gift panel, reviews and the report page. NovelServiceRouter.removeNovel(5)
 * starts the page each test then builds, which is where listen_id=5 comes from. Pages started from
 * the details are read back through startedPage or Accounts.nextStarted.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config2.NovelServiceRouter
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.modulenovel.ui.activity.BookCommentIndexActivity
import com.dalrevex.modulenovel.ui.activity.FansListActivity
import com.dalrevex.modulenovel.ui.activity.LHUrgeListActivity
import com.dalrevex.modulenovel.ui.activity.LHListenDetailsActivity
import com.dalrevex.modulenovel.ui.activity.ListenDetailsActivity
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.Initializer

/** An audiobook's details, opened as a recommendation opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ListenDetailsTest {
    @Before
    fun setUp() = freshInstall()

    @Test
    fun anAudiobookOpensWithItsInfoEpisodesAndRecommendations() {
        // The reply fills the info block, the tltj recommendation list and the source novel under
        // "novel".
        TestServer.respond(
            "api/listenDeatil",
            """{"id":5,"title":"夜航船","author_nickname":"青衫","cover":"c.png","second_type_name":"悬疑","third_type_name":"推理",
            "process_name":"连载","duration":360,"episode_num":120,"props_count":3,"urge_count":4,"last_episode_id":120,
            "last_episode_title":"第120集 归来","is_shelf":false,"listen_post_num":0,"post":[],"tgcs":[],
            "tltj":[{"listenId":6,"title":"雨夜来客","cover":"d.png","first_type_name":"推理","episode_num":30}],
            "novel":{"novel_id":21,"novel_name":"旧城书影","novel_author":"白露","novel_cover":"c/21.png","novel_info":"一段简介"}}"""
        )
        NovelServiceRouter.removeNovel(5)
        val page = opened(ListenDetailsActivity::class.java).window.decorView
        page.waitForText("夜航船")
        page.waitForText("青衫")
        // The default page joins second type, third type and process name with " | ".
        page.waitForText("悬疑 | 推理 | 连载")
        page.waitForText("120")
        page.waitForText("第120集 归来")
        page.waitForText("雨夜来客")
        // A recommendation shows its first_type_name and episode_num as "推理·30集".
        page.waitForText("推理·30集")
        assertTrue(TestServer.query("api/listenDeatil")!!.contains("listen_id=5"))
        // The original novel's card opens that novel's details.
        page.waitForText("旧城书影")
        page.withText("原著")!!.tap()
        // "原著" starts the novel details page with the source novel's id, 21, as mNovelId.
        assertEquals(21, startedPage(ZSNovelDetailsActivity::class.java).getIntExtra("mNovelId", 0))
    }

    @Test
    fun theLhSkinsDetailsShowTheAudiobookAddItToTheShelfAndOpenItsUrgeRanking() {
        // Stores a skin style under the initializer's key and reruns init, so the page opens under
        // that style.
        KvStore.put(Initializer.SKIN_STYLE_KEY, 3)
        Initializer.init()
        TestServer.respond(
            "api/listenDeatil",
            """{"id":5,"title":"夜航船","author_nickname":"青衫","cover":"c.png","first_type_name":"有声","second_type_name":"悬疑","third_type_name":"推理",
            "process_name":"连载","duration":360,"episode_num":120,"props_count":3,"urge_count":4,"last_episode_id":120,"last_episode_time":0,
            "last_episode_title":"第120集 归来","is_shelf":false,"listen_post_num":0,"post":[],"tgcs":[],
            "tltj":[{"listenId":6,"title":"雨夜来客","author_nickname":"白露","cover":"d.png"}]}"""
        )
        TestServer.respond("api/addListenShelf", "null")
        NovelServiceRouter.removeNovel(5)
        val page = opened(LHListenDetailsActivity::class.java)
        val root = page.window.decorView
        // This page joins first, second and third type names and leaves out the process name.
        root.waitForText("有声 | 悬疑 | 推理")
        root.waitForText("第120集 归来")
        root.waitForText("雨夜来客")
        val add = page.findViewById<android.widget.TextView>(R.id.listen_addshell_ibtn)!!
        add.tap()
        // After the shelf request succeeds, the add button's text becomes "已在书架".
        waitUntil("the audiobook on the shelf") { add.text.toString() == "已在书架" }
        assertEquals("listen_id=5", TestServer.sent("api/addListenShelf"))
        // The urge badge opens the audiobook's urge ranking.
        page.binding.reminderBgView.tap()
        // The urge badge starts the urge ranking with mIsListen set to true.
        assertTrue(startedPage(LHUrgeListActivity::class.java).getBooleanExtra("mIsListen", false))
    }

    @Test
    fun theDetailsOpenTheAudiobooksFansRankingAndSendAGiftFromItsPanel() {
        KvStore.put("user_token_key", "t-7")
        // Signs in by hand, with a user record that also carries user_gold2.
        KvStore.put(MyService.USER_INFO_KEY, """{"user_id":7,"user_nickname":"青衫","user_gold2":"50"}""")
        TestServer.respond("api/listenDeatil", """{"id":5,"title":"夜航船","author_nickname":"青衫","post":[],"tgcs":[],"tltj":[]}""")
        TestServer.respond("api/listenFansRank", """{"data":[{"user_id":1,"user_nickname":"书友1","fans_exp":999,"fans_level":2,"fans_level_name":"学徒"}],"total":1,"current_page":1}""")
        TestServer.respond("api/listenPropsList", """[{"props_id":9,"props_name":"鲜花","props_gold2":"10","props_cost":10}]""")
        TestServer.respond("api/listenInteract", "null")
        NovelServiceRouter.removeNovel(5)
        val page = opened(ListenDetailsActivity::class.java)
        page.window.decorView.waitForText("夜航船")

        page.binding.fansBgView.tap()
        // Builds the page that the fans badge tap started.
        val fans: FansListActivity = Accounts.launch(Accounts.nextStarted())
        val first = fans.findViewById<TextView>(R.id.first_name_exp_tv)!!
        // The top fan's name and fans_exp share one text view, separated by a line break.
        waitUntil("the audiobook's fans") { first.text.toString() == "书友1\n999" }
        assertEquals("listen_id=5&page=1&pageSize=20", TestServer.query("api/listenFansRank"))

        page.binding.detailsGiftText.tap()
        var offers: RecyclerView? = null
        waitUntil("the gift page's offers") {
            // The gift panel's list is found in the latest dialog as the shown RecyclerView with
            // exactly one item reading "鲜花\n10书币". That text is built from props_name and
            // props_gold2.
            offers = ShadowDialog.getLatestDialog()?.window?.decorView?.let { Accounts.viewsUnder(it) }
                ?.filterIsInstance<RecyclerView>()?.firstOrNull { it.isShown && it.adapter?.itemCount == 1 && it.withText("鲜花\n10书币") != null }
            offers != null
        }
        offers!!.withText("鲜花\n10书币")!!.tap()
        (offers!!.parent as android.view.View).findViewById<android.view.View>(R.id.reward_btn)!!.tap()
        waitUntil("the gift to be sent") { TestServer.sent("api/listenInteract") != null }
        // The gift request carries the audiobook id and the picked prop's id.
        assertEquals("listen_id=5&props_id=9", TestServer.sent("api/listenInteract"))
    }

    @Test
    fun theDetailsOpenTheAudiobooksReviewsAndItsReport() {
        Accounts.signIn()
        TestServer.respond("api/listenDeatil", """{"id":5,"title":"夜航船","author_nickname":"青衫","listen_post_num":1,"post":[],"tgcs":[],"tltj":[]}""")
        TestServer.respond("api/listenPostsList", """{"data":[{"id":3,"comment_content":"声音很好听","user_id":8,"user_nickname":"书友8","create_time":1700000000}],"total":1}""")
        NovelServiceRouter.removeNovel(5)
        val page = opened(ListenDetailsActivity::class.java)
        // The reviews link's count comes from listen_post_num.
        page.window.decorView.waitForText("更多书评 (1)")
        page.window.decorView.withText("更多书评 (1)")!!.tap()
        val reviews: BookCommentIndexActivity = Accounts.launch(Accounts.nextStarted())
        reviews.window.decorView.waitForText("声音很好听")
        // The reviews page asks listenPostsList rather than the novel review endpoint. Only the
        // leading listen_id is checked.
        assertTrue(TestServer.query("api/listenPostsList")!!.startsWith("listen_id=5&"))

        // The title bar's right button opens the menu that holds the report item.
        page.binding.titleBarView.mRightIbtn.tap()
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        (menu.withText("举报本书")!!.parent as android.view.View).tap()
        val report = Accounts.nextStarted()
        // The report page lives in another module, so it is checked by class name. It receives the
        // object type "listen" and id 5.
        assertEquals("com.dalrevex.modulemy.ui.activity.MyReportActivity", report.component!!.className)
        assertEquals("listen", report.getStringExtra("mObjType"))
        assertEquals(5, report.getIntExtra("mObjId", 0))
    }
}
