/*
 * Opens a book's details page in each app skin and checks what it shows and what it sends to the
 * server. Each skin pair set through SkinUtils leads openNovel or setNovelSelected to a different
 * activity: the XR pair to NovelDetailsActivity, the LH pair to LHNovelDetailsActivity, and the
 * Zhishu pair, which tearDown restores and which the tests that set no skin rely on, to
 * ZSNovelDetailsActivity. setUp installs afresh and registers the detail of book 7 along with its
 * recommendation and book-list responses; single tests add or override other paths before opening
 * the page. From the details page, tests follow taps into the roles, reports, honours, urges, tags
 * and specials pages, or arrive by push routing, and compare the query or request body each page
 * sent.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import app.config2.NovelServiceRouter
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.ui.SearchIndexActivity
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulemy.ui.activity.MyReportActivity
import com.dalrevex.modulenovel.ui.activity.DayRecommendActivity
import com.dalrevex.modulenovel.ui.activity.HonorIndexActivity
import com.dalrevex.modulenovel.ui.activity.LHNovelDetailsActivity
import com.dalrevex.modulenovel.ui.activity.NovelDetailsActivity
import com.dalrevex.modulenovel.ui.activity.NovelRolesListActivity
import com.dalrevex.modulenovel.ui.activity.NovelTagListActivity
import com.dalrevex.modulenovel.ui.activity.RoleCommentListActivity
import com.dalrevex.modulenovel.ui.activity.RoleDetailActivity
import com.dalrevex.modulenovel.ui.activity.UrgeListActivity
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.lxj.xpopup.impl.AttachListPopupView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A book's details as a list opens them, in the skin the app is dressed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NovelDetailsTest {
    /**
     * Builds the JSON of one recommended book; setUp uses it for both the same-kind list (id 21)
     * and the also-reading list (id 22), whose names the tests wait for.
     */
    private fun book(id: Int, name: String) = """{"novel_id":$id,"novel_name":"$name","novel_author":"丙","novel_cover":"c.png"}"""

    /**
     * Detail of book 7, shared by every test. Its fields are traced later: second_type 12 becomes
     * rec_type=12, auto_subscribe 0 and is_popup 1 are the switch states before a tap, urgenum "5"
     * and vipwordnum "3000" feed the urge line, and medal number 3 feeds the honour line.
     */
    private val detail = """{"novel_id":7,"novel_name":"山海长歌","novel_author":"青衫","user_id":70,"type_name":"玄幻","second_type":12,
        "second_type_name":"东方玄幻","novel_info":"少年出山。","novel_tags":"热血,成长","novel_wordnumber":120000,"novel_process":1,
        "novel_newcname":"第三十章","novel_newcid":30,"is_shelf":false,"auto_subscribe":0,"is_popup":1,"urgenum":"5","vipwordnum":"3000",
        "rec_ticket":9,"month_ticket":4,"novel_comment_number":2,
        "commentlist":[{"id":81,"comment_content":"一口气读到天亮","user_id":9,"user_nickname":"书友9","like_num":3,"reply_count":1,"create_time":1700000000,"img":[]}],
        "medal":{"medal_name":"新书之星","medal_img":"m.png","number":3},"firstfans":{"fans_exp":880,"user_head":"h.png","user_nickname":"甲"}}"""

    /**
     * Registers the responses every details page reads while it opens, so a test only adds the
     * paths its own taps need.
     */
    @Before
    fun setUp() {
        freshInstall()
        TestServer.respond("api/detail", detail)
        // This path answers with a bare JSON array, while readThisNovel and relationBooklist
        // answer with a paged object holding data, total and current_page.
        TestServer.respond("api/moreSameRec", "[${book(21, "同类之书")}]")
        TestServer.respond("api/readThisNovel", """{"data":[${book(22, "也在读的书")}],"total":1,"current_page":1}""")
        // The book list's novel_num 3 and coll_num 12 become the "3本书 · 12收藏" line, and its
        // user_nickname 乙 becomes the "乙的书单：" heading.
        TestServer.respond("api/relationBooklist", """{"data":[{"id":51,"booklist_id":51,"title":"山水之间","info":"看山看水的书",
            "novel_num":3,"coll_num":12,"user_id":66,"user_nickname":"乙","user_head":"h.png"}],"total":1,"current_page":1}""")
    }

    /**
     * Role JSON with its info set to the name followed by 的故事, so the role page can be checked by
     * a text derived from the name; post_count 1 feeds the "1条讨论" count.
     */
    private fun role(id: Int, name: String) =
        """{"role_id":$id,"novel_id":7,"title":"$name","attribute":"主角","avatar":"a.png","image":"i.png","info":"${name}的故事","is_like":false,"like_count":2,"post_count":1}"""

    /**
     * Puts the Zhishu day and night skins back after each test, so a skin set by one test does not
     * carry into the next, and the tests that set none open the Zhishu activity.
     */
    @After
    fun tearDown() = SkinUtils.setSkins(SkinUtils.SKIN_ZHISHU, SkinUtils.SKIN_NIGHT)

    @Test
    fun theDefaultSkinShowsTheBookAndItsRoles() {
        SkinUtils.setSkins(SkinUtils.SKIN_XR, SkinUtils.SKIN_XR_NIGHT)
        TestServer.respond("api/getNovelRoleList", """{"data":[${role(1, "阿青")},${role(2, "白羽")},${role(3, "墨离")}],"total":3,"current_page":1}""")
        NovelServiceRouter.openNovel(7)
        val page = opened(NovelDetailsActivity::class.java).window.decorView
        page.waitForText("山海长歌")
        page.waitForText("同类之书")
        page.waitForText("也在读的书")
        page.waitForText("阿青")
        page.waitForText("白羽")
        page.waitForText("3本书 · 12收藏")
        // The role list is asked for in a single page of 400 items, not the 20 the other lists
        // use.
        assertEquals("novel_id=7&page=1&pageSize=400", TestServer.query("api/getNovelRoleList"))
        // Three roles come back but only the first two appear by name; the third's name is absent
        // and a "1个" label shows instead.
        assertEquals(null, page.withText("墨离"))
        page.waitForText("1个")
    }

    @Test
    fun theMoreMenuSharesSearchesAndReportsTheBook() {
        Accounts.signIn() // reporting asks for a signed-in user
        SkinUtils.setSkins(SkinUtils.SKIN_XR, SkinUtils.SKIN_XR_NIGHT)
        TestServer.respond("api/share", """{"title":"山海长歌","content":"一路山海","link":"https://share.example/7","image":"c.png"}""")
        NovelServiceRouter.openNovel(7)
        val page = opened(NovelDetailsActivity::class.java)
        page.window.decorView.waitForText("山海长歌")
        // Opens the title bar's right menu each time, because a tapped row closes the popup. It
        // keeps only views with click listeners as rows and taps the one at the given index.
        fun pick(position: Int) {
            page.findViewById<CommonTitleBarView>(R.id.barView)!!.mRightIbtn.tap()
            val rows = Accounts.viewsUnder(Accounts.popup(AttachListPopupView::class.java)).filter { it.hasOnClickListeners() }
            rows[position].tap()
        }
        // Row 2 is share, row 3 is search and row 4 is report; the checks after each call show
        // which page or dialog that row leads to.
        pick(2)
        Accounts.popup(ShareDialog::class.java)
        assertEquals("novel_id=7", TestServer.query("api/share"))
        pick(3)
        startedPage(SearchIndexActivity::class.java)
        pick(4)
        val report = startedPage(MyReportActivity::class.java)
        // The report page gets the object's kind as a string and its id as an int, here "novel"
        // and 7.
        assertEquals("novel", report.getStringExtra("mObjType"))
        assertEquals(7, report.getIntExtra("mObjId", 0))
    }

    @Test
    fun theReadersEndPageSwitchesAutoSubscribeAndNoTrace() {
        SkinUtils.setSkins(SkinUtils.SKIN_XR, SkinUtils.SKIN_XR_NIGHT)
        TestServer.respond("api/changeNovelAutoSubcribe", "null")
        TestServer.respond("api/changePopup", "\"ok\"")
        // Opens the details of book 7 through the selected-novel route instead of openNovel; the
        // auto-subscribe and no-trace switches are looked up on the page it leads to.
        NovelServiceRouter.setNovelSelected(7, true)
        val page = opened(NovelDetailsActivity::class.java).window.decorView
        page.waitForText("山海长歌")
        val auto = page.findViewById<View>(R.id.auto_cst)!!
        val noTrace = page.findViewById<View>(R.id.wuhen_cst)!!
        auto.tap()
        waitUntil("auto-subscribe on") { auto.isSelected }
        // auto_subscribe starts at 0 in the detail, so one tap selects the switch and sends 1;
        // TestServer.sent reads the request body, not the query.
        assertEquals("novel_id=7&auto_subscribe=1", TestServer.sent("api/changeNovelAutoSubcribe"))
        noTrace.tap()
        waitUntil("no-trace on") { noTrace.isSelected }
        // The no-trace switch runs the other way: is_popup starts at 1, and turning the switch on
        // sends is_popup=0.
        assertEquals("novel_id=7&is_popup=0", TestServer.sent("api/changePopup"))
    }

    @Test
    fun theReadersEndPageTakesAShelvedBookOffTheShelf() {
        SkinUtils.setSkins(SkinUtils.SKIN_XR, SkinUtils.SKIN_XR_NIGHT)
        endPageTakesAShelvedBookOffTheShelf(NovelDetailsActivity::class.java)
    }

    @Test
    fun theLhSkinsEndPageTakesAShelvedBookOffTheShelf() {
        SkinUtils.setSkins(SkinUtils.SKIN_LH, SkinUtils.SKIN_LH_NIGHT)
        endPageTakesAShelvedBookOffTheShelf(LHNovelDetailsActivity::class.java)
    }

    @Test
    fun theZhishuSkinsEndPageTakesAShelvedBookOffTheShelf() = endPageTakesAShelvedBookOffTheShelf(ZSNovelDetailsActivity::class.java)

    /** The end-page shelf button of the details [page] of a book on the shelf takes it off. */
    private fun <T : android.app.Activity> endPageTakesAShelvedBookOffTheShelf(page: Class<T>) {
        // Overrides only the is_shelf flag of the shared detail, so the button starts on the shelf
        // and a tap must take the book off.
        TestServer.respond("api/detail", detail.replace("\"is_shelf\":false", "\"is_shelf\":true"))
        TestServer.respond("api/delBookshelfNew", "null")
        NovelServiceRouter.setNovelSelected(7, true)
        val shelf = opened(page).findViewById<android.widget.TextView>(R.id.addshelf_btn)!!
        // The label flips from "已在书架" to "加入书架" only after the tap, and the delete request must
        // then carry novel_id=7 as its body.
        waitUntil("the book on the shelf") { shelf.text.toString() == "已在书架" }
        shelf.tap()
        waitUntil("the book off the shelf") { shelf.text.toString() == "加入书架" }
        assertEquals("novel_id=7", TestServer.sent("api/delBookshelfNew"))
    }

    @Test
    fun theRolesListOpensARoleWithItsPosts() {
        SkinUtils.setSkins(SkinUtils.SKIN_XR, SkinUtils.SKIN_XR_NIGHT)
        TestServer.respond("api/getNovelRoleList", """{"data":[${role(1, "阿青")},${role(2, "白羽")},${role(3, "墨离")}],"total":3,"current_page":1}""")
        TestServer.respond("api/getNovelRoleDetail", role(3, "墨离"))
        TestServer.respond("api/getNovelRolePostList", """{"data":[],"total":0,"current_page":1}""")
        NovelServiceRouter.openNovel(7)
        val details = opened(NovelDetailsActivity::class.java).window.decorView
        (details.let { it.waitForText("1个"); it.withText("1个")!!.parent as View }).tap()
        val roles = opened(NovelRolesListActivity::class.java).window.decorView
        roles.waitForText("墨离")
        roles.waitForText("3个角色")
        (roles.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(2)!!.itemView).tap()
        val role = opened(RoleDetailActivity::class.java).window.decorView
        role.waitForText("墨离的故事")
        assertEquals("role_id=3", TestServer.query("api/getNovelRoleDetail"))
    }

    @Test
    fun aRolesDiscussionOpensFromItsPageAndTakesAPost() {
        val post = """{"id":41,"role_id":3,"content":"墨离最好看","like_count":1,"reply_count":0,"create_time":1700000000,"user_id":9,"user":{"user_nickname":"书友9"}}"""
        TestServer.respond("api/getNovelRoleDetail", role(3, "墨离"))
        TestServer.respond("api/getNovelRolePostList", """{"data":[$post],"total":1,"current_page":1}""")
        // Builds the role page directly with mRoleId = 3 instead of reaching it through the
        // details page.
        val role = org.robolectric.Robolectric.buildActivity(RoleDetailActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RoleDetailActivity::class.java).putExtra("mRoleId", 3)).setup().get()
        // "1条讨论" comes from the role's post_count of 1.
        role.window.decorView.waitForText("1条讨论")
        role.findViewById<View>(R.id.tv_comment_count)!!.tap()
        val list = opened(RoleCommentListActivity::class.java)
        assertEquals("角色讨论", list.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        list.window.decorView.waitForText("墨离最好看")
        // The post list asks for comment_post_id=0 along with the role id and the usual first page
        // of 20.
        assertEquals("role_id=3&page=1&comment_post_id=0&pageSize=20", TestServer.query("api/getNovelRolePostList"))

        // Sign-in happens only now, after the list has loaded, just before the post box is opened.
        com.dalrevex.modulemy.Accounts.signIn()
        // The reply to the new post is the same post with id 42 and the new content, so the list
        // can show it.
        TestServer.respond("api/addNovelRolePost", post.replace("墨离最好看", "我也喜欢墨离").replace("\"id\":41", "\"id\":42"))
        list.findViewById<View>(R.id.bottom_cl)!!.tap()
        val box = com.dalrevex.modulemy.Accounts.popup(com.dalrevex.modulecommon.ui.dialog.CommentInputDialog::class.java)
        box.findViewById<android.widget.EditText>(com.dalrevex.modulecommon.R.id.input_et)!!.setText("我也喜欢墨离")
        box.findViewById<View>(com.dalrevex.modulecommon.R.id.send_btn)!!.tap()
        // Sending goes through the server on its own schedule, so the test waits until a body is
        // recorded before comparing it.
        waitUntil("the post to be sent") { TestServer.sent("api/addNovelRolePost") != null }
        assertEquals("role_id=3&content=我也喜欢墨离", TestServer.sent("api/addNovelRolePost"))
    }

    @Test
    fun theLhSkinShowsTheBookWithItsCommentsAndHonour() {
        SkinUtils.setSkins(SkinUtils.SKIN_LH, SkinUtils.SKIN_LH_NIGHT)
        NovelServiceRouter.openNovel(7)
        val page = opened(LHNovelDetailsActivity::class.java).window.decorView
        page.waitForText("山海长歌")
        page.waitForText("书籍评论 (2条)")
        page.waitForText("一口气读到天亮")
        page.waitForText("乙的书单：")
        page.waitForText("同类之书")
        page.waitForText("也在读的书")
        // The honour line joins the medal name and its number: 新书之星 with number 3 gives
        // "新书之星\n3个荣誉".
        assertEquals("新书之星\n3个荣誉", page.findViewById<android.widget.TextView>(R.id.novel_honor_current_tv)!!.text.toString())
        // The urge response is registered after the details page has loaded and before the tap
        // that opens the urge list.
        TestServer.respond("api/novelurge", """{"data":[],"total":0,"month_vip_episode_num":0,"total_month_urge_num":"5"}""")
        page.findViewById<View>(R.id.novel_urgelist_tv)!!.tap()
        // The urge line takes 5 from total_month_urge_num in the urge response; 3000 matches the
        // vipwordnum of the detail, since the urge response has no such field.
        opened(com.dalrevex.modulenovel.ui.activity.LHUrgeListActivity::class.java).window.decorView.waitForText("本月催更 5 · VIP字数 3000")
    }

    @Test
    fun theZhishuSkinShowsTheBookAndItsRecommendations() {
        NovelServiceRouter.openNovel(7)
        val page = opened(ZSNovelDetailsActivity::class.java).window.decorView
        page.waitForText("山海长歌")
        assertEquals("novel_id=7", TestServer.query("api/detail"))
        page.waitForText("同类之书")
        // rec_type=12 is the detail's second_type, so the same-kind list is asked for by
        // sub-category, not by the book's id.
        assertEquals("rec_type=12", TestServer.query("api/moreSameRec"))
        page.waitForText("也在读的书")
        // The also-reading list asks for four books, not the 20 of the other lists.
        assertEquals("novel_id=7&page=1&pageSize=4", TestServer.query("api/readThisNovel"))
        assertEquals("少年出山。", page.findViewById<android.widget.TextView>(R.id.info_tv)!!.text.toString())
        page.waitForText("乙的书单：")
    }

    @Test
    fun addingTheBookToTheShelfAsksTheServerOnce() {
        TestServer.respond("api/addBookshelfNew", "null")
        NovelServiceRouter.openNovel(7)
        val page = opened(ZSNovelDetailsActivity::class.java).window.decorView
        page.waitForText("山海长歌")
        page.findViewById<View>(R.id.addshelf_tv)!!.tap()
        page.waitForText("已在书架")
        assertEquals("novel_id=7", TestServer.sent("api/addBookshelfNew"))
        // The recorded paths are cleared so that only requests made by the second tap can match
        // below.
        TestServer.paths.clear()
        page.findViewById<View>(R.id.addshelf_tv)!!.tap()
        // The condition is already true, so this only passes once through waitUntil before the
        // record is checked.
        waitUntil("a second tap to settle") { true }
        // Once the book is on the shelf, a second tap must not send another add request.
        assertEquals(emptyList<String>(), TestServer.paths.filter { it == "api/addBookshelfNew" })
    }

    @Test
    fun aRefusedShelfAddShowsTheServersMessage() {
        // The add request fails with status 500 and the body 书架已满; the page must show that text as
        // a toast and keep its "加入书架" label.
        TestServer.fail("api/addBookshelfNew", 500, "书架已满")
        NovelServiceRouter.openNovel(7)
        val page = opened(ZSNovelDetailsActivity::class.java).window.decorView
        page.waitForText("山海长歌")
        val add = page.findViewById<android.widget.TextView>(R.id.addshelf_tv)!!
        add.tap()
        assertEquals("书架已满", Accounts.toast())
        assertEquals("加入书架", add.text.toString())
    }

    /** Each button of the urge bar of the details [page] opens the reward panel on the page its label names. */
    private fun <T : android.app.Activity> urgeButtonsOpenTheirPages(page: Class<T>) {
        Accounts.signIn() // the panel asks for a signed-in user
        NovelServiceRouter.openNovel(7)
        val details = opened(page).window.decorView
        details.waitForText("山海长歌")
        // Maps each urge-bar button label to the reward panel tab it should open on; 礼物 opens 送礼
        // and 推荐票 opens 推荐, while the other labels match their tabs.
        val pages = mapOf("推荐票" to "推荐", "月票" to "月票", "打赏" to "打赏", "礼物" to "送礼", "催更" to "催更")
        pages.forEach { (label, title) ->
            details.withText(label)!!.tap()
            val panel = Accounts.popup(com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog::class.java)
            // The tab labels appear after the panel shows, so the test waits until all five are
            // present before indexing them by the pager's current item.
            waitUntil("the panel's pages") { textsUnder(panel.binding.tabIndicator).size == 5 }
            // The button label is the failure message, so a failing case names the button that
            // opened the wrong tab.
            assertEquals(label, title, textsUnder(panel.binding.tabIndicator)[panel.binding.viewPager.currentItem])
            panel.dismiss()
            // Each panel must be closed before the next button is tapped, so that popup looks up
            // the new panel.
            waitUntil("the panel to close") { !panel.isShow }
        }
    }

    @Test
    fun theZhishuSkinsUrgeBarOpensTheRewardPagesItsButtonsName() = urgeButtonsOpenTheirPages(ZSNovelDetailsActivity::class.java)

    @Test
    fun theDefaultSkinsUrgeBarOpensTheRewardPagesItsButtonsName() {
        SkinUtils.setSkins(SkinUtils.SKIN_XR, SkinUtils.SKIN_XR_NIGHT)
        urgeButtonsOpenTheirPages(NovelDetailsActivity::class.java)
    }

    @Test
    fun theHonoursShowTheBooksMedalsAndItsGrowthRoad() {
        TestServer.respond("api/novelAllMedalList", """[{"id":1,"name":"人气新秀","image":"m.png","active_image":"ma.png","is_get":1}]""")
        // Each growth-road entry has a date and a list of items; an item's tag and remark show
        // joined by a space as "上架 进入书库".
        TestServer.respond("api/appNovelGrowRoad", """[{"date":"2026-12-01","list":[{"tag":"上架","remark":"进入书库"}]}]""")
        NovelServiceRouter.openNovel(7)
        val page = opened(ZSNovelDetailsActivity::class.java).window.decorView
        page.waitForText("山海长歌")
        page.findViewById<View>(R.id.novel_honorlist_tv)!!.tap()
        val honours = opened(HonorIndexActivity::class.java).window.decorView
        honours.waitForText("人气新秀")
        assertEquals("novel_id=7", TestServer.query("api/novelAllMedalList"))
        // The growth road is a second tab of the honours page and is only requested once this tab
        // is tapped.
        honours.withText("成长之路")!!.tap()
        honours.waitForText("上架 进入书库")
        assertEquals("novel_id=7", TestServer.query("api/appNovelGrowRoad"))
    }

    @Test
    fun theUrgeBoardListsTheReadersByTheirUrges() {
        TestServer.respond("api/novelurge", """{"data":[{"user_id":5,"user_nickname":"催更达人","number":12,"user_head":"h.png","avatar_frame_image":"","level_name":"","fans_exp":0}],
            "total":1,"month_vip_episode_num":0,"total_month_urge_num":"12"}""")
        NovelServiceRouter.openNovel(7)
        val page = opened(ZSNovelDetailsActivity::class.java).window.decorView
        page.waitForText("山海长歌")
        page.findViewById<View>(R.id.novel_urgelist_tv)!!.tap()
        val urges = opened(UrgeListActivity::class.java).window.decorView
        urges.waitForText("催更达人")
        assertEquals("novel_id=7&page=1&pageSize=20", TestServer.query("api/novelurge"))
        urges.waitForText("本月催更 12 · VIP字数 3000")
    }

    @Test
    fun aTagListsTheNovelsCarryingIt() {
        TestServer.respond("api/searchAll", """{"data":[{"novel_id":31,"novel_name":"热血少年行","novel_author":"丁","novel_info":"一路向前","type_name":"玄幻","cover":"c.png"}],"total":1,"current_page":1}""")
        NovelServiceRouter.openNovel(7)
        val page = opened(ZSNovelDetailsActivity::class.java).window.decorView
        // 热血 is the first of the detail's comma-separated novel_tags, "热血,成长", shown as its own
        // tag view.
        page.waitForText("热血")
        page.withText("热血")!!.tap()
        val tagged = opened(NovelTagListActivity::class.java).window.decorView
        tagged.waitForText("热血少年行")
        // The query is URL-encoded, so it is decoded as UTF-8 before the Chinese tag value can be
        // compared.
        assertEquals("search_value=热血&search_type=novel_tag&page=1&pageSize=20", java.net.URLDecoder.decode(TestServer.query("api/searchAll"), "UTF-8"))
    }

    @Test
    fun aRecommendPushOpensTheDaysBook() {
        TestServer.respond("api/everydayRecommend", """{"novel_id":7,"novel_name":"山海长歌","novel_author":"青衫","novel_cover":"c.png","novel_wordnumber":120000,
            "novel_info":"少年出山。","novel_tags":"热血","editor_review":"编辑力荐"}""")
        // A push of kind "recommend" with id "7" is routed to the daily recommendation page of
        // book 7.
        com.dalrevex.modulehome.jgpush.PushRouter.routeByPushBean(app.search.bean.PushBean("recommend", "7", "", "", 0))
        val page = opened(DayRecommendActivity::class.java).window.decorView
        page.waitForText("编辑力荐")
        page.waitForText("山海长歌")
        assertEquals("novel_id=7", TestServer.query("api/everydayRecommend"))
    }

    @Test
    fun aSpecialTopicListsItsNovelsAndTakesALike() {
        TestServer.respond("api/specialDetail", """{"data":[{"novel_id":31,"novel_name":"热血少年行","novel_author":"丁","novel_info":"一路向前","type_name":"玄幻","cover":"c.png"}],
            "total":1,"detail":{"id":4,"title":"秋日书单","comment_num":2,"like_num":5}}""")
        TestServer.respond("api/specialLike", "null")
        com.dalrevex.modulehome.jgpush.PushRouter.routeByPushBean(app.search.bean.PushBean("special", "4", "", "", 0))
        val page = opened(com.dalrevex.modulenovel.ui.activity.SpecialActivity::class.java).window.decorView
        page.waitForText("热血少年行")
        assertEquals("special_id=4&page=1&pageSize=20", TestServer.query("api/specialDetail"))
        // The like count 5 comes from the special's detail; one tap must show 6 and send
        // type=3&like_type=1 with the special's id 4.
        page.withText("点赞 5")!!.tap()
        page.waitForText("点赞 6")
        assertEquals("type=3&like_type=1&special_id=4", TestServer.sent("api/specialLike"))
    }

    @Test
    fun aSpecialsCommentCountOpensItsComments() {
        Accounts.signIn() // the comments ask for a signed-in user
        TestServer.respond("api/specialDetail", """{"data":[{"novel_id":31,"novel_name":"热血少年行","novel_author":"丁","cover":"c.png"}],
            "total":1,"detail":{"id":4,"title":"秋日书单","comment_num":1,"like_num":5}}""")
        TestServer.respond("api/specialCommentList", """{"data":[{"id":91,"comment_content":"这份书单很对胃口","user_id":8,"user_nickname":"书友8","create_time":1700000000}],"total":1}""")
        com.dalrevex.modulehome.jgpush.PushRouter.routeByPushBean(app.search.bean.PushBean("special", "4", "", "", 0))
        val page = opened(com.dalrevex.modulenovel.ui.activity.SpecialActivity::class.java).window.decorView
        // "评论 1" comes from comment_num 1, and tapping it opens the comments page, which requests
        // the special's first page of 20 comments.
        page.waitForText("评论 1")
        page.withText("评论 1")!!.tap()
        opened(com.dalrevex.modulenovel.ui.activity.CommentReplyActivity::class.java).window.decorView.waitForText("这份书单很对胃口")
        assertEquals("special_id=4&page=1&pageSize=20", TestServer.query("api/specialCommentList"))
    }
}
