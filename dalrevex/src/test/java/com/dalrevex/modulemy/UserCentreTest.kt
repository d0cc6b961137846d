/*
 * Tests for the user-centre pages. setUp resets the install and signs in before each test. Each
 * test answers the endpoints a page calls, opens the page by route, by AccountManager or from
 * another page, then waits on the texts under its window. Intents are picked up with nextStarted
 * or startedPage and turned into live activities with launch. Where a skin matters, the style is
 * written to KvStore and Initializer.init runs before the page is built. Most tests also check the
 * query or body TestServer recorded, so both the request and the display are covered.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import com.dalrevex.testing.scrolledTo
import android.widget.TextView
import app.config.AccountManager
import com.dalrevex.modulemy.Accounts.open
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulemy.ui.activity.AccountActivity
import com.dalrevex.modulemy.ui.activity.EditAvatarAndFrameActivity
import com.dalrevex.modulemy.ui.activity.ExpActivity
import com.dalrevex.modulemy.ui.activity.GuideActivity
import com.dalrevex.modulemy.ui.activity.LHUserIndexActivity
import com.dalrevex.modulemy.ui.activity.MemberActivity
import com.dalrevex.modulemy.ui.activity.MyAttentionIndexActivity
import com.dalrevex.modulemy.ui.activity.MyCollectionIndexActivity
import com.dalrevex.modulemy.ui.activity.MyReportActivity
import com.dalrevex.modulemy.ui.activity.TextContentActivity
import com.dalrevex.modulemy.ui.activity.RecordListActivity
import com.dalrevex.modulemy.ui.activity.UserIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.dalrevex.modulecommon.base.AppConfig
import com.dalrevex.modulecommon.ui.widget.WebViewActivity
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.modulemy.ui.dialog.UserOtherDialog
import com.dalrevex.modulenovel.Shelves
import com.dalrevex.union_basic.utils.KvStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import startup.Initializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The user centre's pages: the mine page's skins, a user's and an author's home page (both skins, with
 * their menu), the follow lists, collections, tickets and coupons, the balance and its records, the
 * level, the help guide and avatar frames.
 */
@RunWith(RobolectricTestRunner::class)
class UserCentreTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun aUsersHomePageShowsWhoTheyAreAndTheirCounts() {
        // follow_count 3 and fans_count 5 must be joined into the single line "关注 3 · 粉丝 5"
        // checked below.
        TestServer.respond("api/forum/userinfo", """{"user_id":9,"user_nickname":"远山","user_head":"head/9.png","follow_count":3,"fans_count":5,"is_follow":false}""")
        // openUserCenter only starts the page, so nextStarted takes its intent and launch builds
        // it.
        AccountManager.openUserCenter(9)
        val page: UserIndexActivity = Accounts.launch(Accounts.nextStarted())
        val name = page.findViewById<TextView>(R.id.user_name_tv)!!
        waitUntil("the user's name") { name.text.toString() == "远山" }
        // The page asks for the user whose id was passed to openUserCenter.
        assertEquals("user_id=9", TestServer.query("api/forum/userinfo"))
        assertTrue(textsUnder(page.window.decorView).contains("关注 3 · 粉丝 5"))
    }

    @Test
    fun anAuthorsHomePageShowsTheirPenNameAndWork() {
        // The author's numbers are reformatted. fans_number 12.0 shows as "12", and
        // novel_words_number 250000 shows as "25万", that is 250000 / 10000 = 25 with 万.
        TestServer.respond("api/forum/userinfo", """{"user_id":9,"user_nickname":"远山","author":{"author_id":3,"user_id":9,"author_nickname":"远山客","level":"LV3","author_info":"写雨的人","fans_number":12.0,"novel_words_number":250000,"days":100,"novel_number":4}}""")
        AccountManager.openAuthorHome(9)
        val page: com.dalrevex.modulemy.ui.activity.AuthorIndexActivity = Accounts.launch(Accounts.nextStarted())
        waitUntil("the pen name") { textsUnder(page.window.decorView).contains("写雨的人") }
        // Each count is shown above its label, joined by a newline.
        assertTrue(textsUnder(page.window.decorView).containsAll(listOf("远山客", "LV3", "12\n粉丝", "25万\n字数", "100\n创作天数", "4\n作品")))
    }

    @Test
    fun rechargeRecordsShowTheMonthsOrders() {
        // One paid order, used for the amounts below: charge_gold2 "100" is shown as "+100书币" and
        // charge_sn as "订单号:S-1".
        TestServer.respond("api/orderlist", """{"data":[{"charge_remark":"充值100书币","charge_gold2":"100","charge_sn":"S-1","charge_paytime":1,"status":1,"wordnumber":0,"props_name":""}],"total":1,"current_page":1}""")
        // The mRecordType extra picks the recharge list out of the kinds RecordListActivity shows.
        val page: RecordListActivity = open("/my/activity/record_list") { withString("mRecordType", "record_recharge_list") }
        waitUntil("the order") { textsUnder(page.window.decorView).contains("订单号:S-1") }
        assertTrue(textsUnder(page.window.decorView).containsAll(listOf("充值记录", "充值100书币", "+100书币")))
        val month = page.findViewById<TextView>(R.id.date_tv)!!.text
        // The month in the request is the one the page shows, followed by page 1, so what is shown
        // and what is asked for agree.
        assertTrue(TestServer.query("api/orderlist")!!.startsWith("date=$month&page=1"))
    }

    @Test
    fun aFollowedUserIsUnfollowedFromTheFollowList() {
        // The follow list holds one followed user. The fans and blacklist answers are used only
        // when their tabs are shown at the end.
        TestServer.respond("api/forum/my/follow/list", """{"data":[{"user_id":9,"user_nickname":"远山","user_head":"head/9.png","is_follow":true}],"total":1,"current_page":1}""")
        TestServer.respond("api/forum/follow/user", "null")
        TestServer.respond("api/forum/my/fans/list", """{"data":[{"user_id":5,"user_nickname":"白露"}],"total":1,"current_page":1}""")
        TestServer.respond("api/forum/my/blacklist/list", """{"data":[{"user_id":6,"user_nickname":"黑衣"}],"total":1,"current_page":1}""")
        val page: MyAttentionIndexActivity = open("/my/activity/my_attention_index")
        assertEquals("关注粉丝", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        val tabs = page.binding.viewPager
        // More than one list can sit under the window, so the shown list with a UserListAdapter is
        // taken as the follow list.
        val list = Accounts.viewsUnder(page.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.adapter is com.dalrevex.modulemy.ui.adapter.UserListAdapter }
        waitUntil("the followed user") { list.findViewHolderForAdapterPosition(0) != null }
        val button = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.attention_tv)!!
        assertEquals("已关注", button.text.toString())
        button.tap()
        assertEquals("取消关注成功", Accounts.toast())
        // Unfollowing posts status 2 for user 9. The LH test below posts status 1 when following.
        assertEquals("to_user_id=9&status=2", TestServer.sent("api/forum/follow/user"))
        // The row's button returns to its follow label after the unfollow succeeds.
        waitUntil("the button offering to follow again") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.attention_tv)?.text.toString() == "+关注" }
        // The fans and blacklist tabs list theirs once shown.
        tabs.setCurrentItem(1, false)
        // Each tab is shown in turn without animation, so both the fans page and the blacklist
        // page load their lists.
        tabs.setCurrentItem(2, false)
        waitUntil("the fan and the blocked user") { textsUnder(page.window.decorView).containsAll(listOf("白露", "黑衣")) }
    }

    @Test
    fun theRecommendTicketsTabShowsTheMonthsTicketsAndCount() {
        // The answer's other field, 5, is the month's count shown as "5\n本月推荐票".
        TestServer.respond("api/userRecTicketLogList", """{"data":[{"title":"听雨楼","author":"远山","create_time":"2026-12-01","number":2}],"total":1,"current_page":1,"other":5}""")
        // mIndex 1 opens the ticket page on its recommendation tab.
        val page: com.dalrevex.modulemy.ui.activity.TicketIndexActivity = open("/my/activity/my_ticket_index") { withInt("mIndex", 1) }
        // Book titles are shown wrapped in 《》.
        waitUntil("the ticket's book") { textsUnder(page.window.decorView).contains("《听雨楼》") }
        assertTrue(textsUnder(page.window.decorView).containsAll(listOf("推荐票记录", "5\n本月推荐票", "远山")))
        assertTrue(TestServer.query("api/userRecTicketLogList")!!.contains("page=1"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theYdAndLhMinePagesShowTheUserCoinsTicketsAdAndUnreadCount() {
        TestServer.respond("api/getUserInfo", """{"user_id":7,"user_nickname":"青衫","userlevel":"书童","userlevelorder":2,"user_gold2":"88","ticket_month":3,"ticket_rec":5}""")
        TestServer.respond("api/myMessageNotice", """{"new_message_total":4}""")
        TestServer.respond("api/personalCenterAd", """[{"ad_img":"ad/mine.png","ad_title":"读书节"}]""")
        // Runs the same checks for skin styles 1 and 3. The style is stored before
        // Initializer.init, and MainActivity is built after it, so each pass builds the mine page
        // in that skin.
        for (style in listOf(1, 3)) { // yd, lh
            KvStore.put(Initializer.SKIN_STYLE_KEY, style)
            Initializer.init()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Selecting the mine item in the bottom bar brings up the mine page.
            main.findViewById<BottomNavigationView>(com.dalrevex.modulehome.R.id.bottomNav)!!.selectedItemId = com.dalrevex.modulehome.R.id.navigation_mine_home
            val root = main.window.decorView
            // Coins and tickets are each shown as the number, a newline and the label, e.g.
            // user_gold2 "88" as "88\n书币".
            waitUntil("the user's coins and tickets in style $style") { textsUnder(root).containsAll(listOf("青衫", "88\n书币", "3\n月票", "5\n推荐票")) }
            // Counts a view only if it is shown. The cast to TextView happens only when a text is
            // given, so ids of other view types can be checked without one.
            fun shows(id: Int, text: String? = null) = Accounts.viewsUnder(root).any { it.id == id && it.isShown && (text == null || (it as TextView).text.toString() == text) }
            // The unread count, 4, is the new_message_total of the notice answer.
            waitUntil("the ad and the unread count in style $style") { shows(R.id.ad_banner) && shows(R.id.message_count_tv, "4") }
        }
    }

    @Test
    fun theMineLevelOpensTheExperiencePage() {
        // user_exp 250 against userlevel_end 1000 leaves 1000 − 250 = 750 to go, and
        // userlevelorder 2 is shown as "LV.2".
        TestServer.respond("api/getUserInfo", """{"user_id":7,"user_nickname":"青衫","userlevel":"书童","userlevelorder":2,"user_exp":250,"userlevel_end":1000,"next_level_name":"秀才","user_gold2":"88"}""")
        // The mine fragment is hosted by its route, without building MainActivity.
        val level = Shelves.host("/my/fragment/mine").findViewById<TextView>(R.id.user_level_tv)!!
        waitUntil("the level") { level.text.toString() == "LV.2" }
        level.tap()
        val page: ExpActivity = Accounts.launch(Accounts.nextStarted())
        assertEquals("等级", page.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        // The two lines of the experience text are joined by \r\n, not \n.
        assertEquals("现有250经验值\r\n还差750经验值升级秀才", page.binding.tvExp.text.toString())
        assertEquals("累计达到 1000 经验值", page.binding.tvCondition.text.toString())
    }

    @Test
    fun theLhUserHomeFollowsItsMenuBlocksAndReportsAndItOpensTheLhAuthorHome() {
        // Style 3 is stored and applied before the user page opens, so AccountManager starts the
        // LH page.
        KvStore.put(Initializer.SKIN_STYLE_KEY, 3)
        Initializer.init()
        TestServer.respond("api/forum/userinfo", """{"user_id":9,"user_nickname":"远山","is_follow":false,"author":{"author_id":3,"user_id":9,"author_nickname":"远山客","level":"LV3","author_info":"写雨的人","fans_number":12.0,"novel_words_number":250000,"days":100,"novel_number":4}}""")
        TestServer.respond("api/forum/follow/user", "null")
        // This relation answer is what the menu dialog fetches when it opens.
        TestServer.respond("api/toUserStatus", """{"is_black":false,"is_follow":true}""")
        TestServer.respond("api/forum/my/blacklist/add", "null")
        AccountManager.openUserCenter(9)
        val page: LHUserIndexActivity = Accounts.launch(Accounts.nextStarted())
        waitUntil("the user's name") { page.binding.userNameTv.text.toString() == "远山" }
        val follow = page.binding.attentionTv
        assertEquals("+关注", follow.text.toString())
        follow.tap()
        // The follow button changes only after the follow request returns, hence the wait.
        waitUntil("the user followed") { follow.text.toString() == "已关注" }
        assertEquals("to_user_id=9&status=1", TestServer.sent("api/forum/follow/user"))

        val more = page.findViewById<android.view.View>(com.dalrevex.modulecommon.R.id.right_ibtn)!!
        more.tap()
        Accounts.popup(UserOtherDialog::class.java)
        // Opening the menu asks for the relation with user 9.
        waitUntil("the relation") { TestServer.query("api/toUserStatus") == "user_id=9" }
        Accounts.clickInDialog("拉黑TA")
        waitUntil("the block") { TestServer.sent("api/forum/my/blacklist/add") == "to_user_id=9" }
        // Blocking closes the menu, so it is opened again before the report choice.
        more.tap()
        Accounts.popup(UserOtherDialog::class.java)
        Accounts.clickInDialog("举报")
        val report = com.dalrevex.testing.startedPage(MyReportActivity::class.java)
        // The report page is told the object type "user", the id 9 and the nickname as its
        // content.
        assertEquals(listOf("user", 9, "远山"), listOf(report.getStringExtra("mObjType"), report.getIntExtra("mObjId", 0), report.getStringExtra("mObjContent")))

        // In the LH skin, the author-home link leads to the LH author page.
        page.binding.authorHomeTv.tap()
        val author: com.dalrevex.modulemy.ui.activity.LHAuthorIndexActivity = Accounts.launch(com.dalrevex.testing.startedPage(com.dalrevex.modulemy.ui.activity.LHAuthorIndexActivity::class.java))
        waitUntil("the author's pen name") { textsUnder(author.window.decorView).containsAll(listOf("远山客", "写雨的人")) }
    }

    @Test
    fun myCollectionsShowTheCollectedThreads() {
        // One collected thread with its post, author and counts, as the collection list expects
        // each row.
        TestServer.respond("api/forum/my/collect/list", """{"data":[{"id":31,"title":"新人报到","created_at":"2026-12-01","post":{"id":310,"content":"<p>正文</p>"},"images":[],
            "like_count":3,"post_count":1,"coll_count":1,"user_id":9,"category_id":3,"user":{"user_id":9,"user_nickname":"远山","user_head":"h.png"}}],"total":1,"current_page":1}""")
        val page: MyCollectionIndexActivity = open("/my/activity/my_collection_index")
        waitUntil("the collected thread") { textsUnder(page.window.decorView).contains("新人报到") }
        // All the collection tabs are labelled, though only the thread tab's list is answered.
        assertTrue(textsUnder(page.window.decorView).containsAll(listOf("我的收藏", "帖子", "专栏", "书单", "书签")))
        assertTrue(TestServer.query("api/forum/my/collect/list")!!.startsWith("page=1"))
    }

    @Test
    fun theBalanceOpensItsRecordsWhereSubscriptionsAreAskedByWhatWasRead() {
        // The stored user carries user_gold2 88, which the account page shows as "88书币".
        KvStore.put(MyService.USER_INFO_KEY, """{"user_id":7,"user_nickname":"青衫","token":"t-7","user_gold2":"88"}""")
        TestServer.respond("api/sublogList", """{"data":[{"chapter_name":"第一章","novel_name":"听雨楼","log_gold2":"12","log_time":1}],"total":1,"current_page":1}""")
        TestServer.respond("api/listenSublog", """{"data":[{"chapter_name":"第一集","novel_name":"夜航","log_gold2":"5","log_time":1}],"total":1,"current_page":1}""")
        val account: AccountActivity = open("/my/activity/account")
        assertEquals("我的账户", account.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        assertEquals("88书币", account.binding.accountGoldText.text.toString())
        // The row is found by its text and tapped, to open the subscription records.
        Accounts.viewsUnder(account.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "订阅记录" }.tap()
        val records: RecordListActivity = Accounts.launch(Accounts.nextStarted())
        waitUntil("the novel's subscription") { textsUnder(records.window.decorView).contains("听雨楼") }
        // Spent coins show as a minus, so log_gold2 "12" becomes "-12书币".
        assertTrue(textsUnder(records.window.decorView).containsAll(listOf("订阅记录", "第一章", "-12书币")))

        records.binding.selecteTv.tap()
        // The kind picker is a dialog, so the wait reads the latest dialog's window until the
        // audiobook kind appears.
        waitUntil("the kinds") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { textsUnder(it).contains("听书") } == true }
        // The list's rows take the tap, not their texts.
        val kind = Accounts.viewsUnder(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "听书" }
        // The walk goes up the parents from the text to the first view with a click listener.
        // first throws if no ancestor has one.
        generateSequence(kind as android.view.View) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.tap()
        waitUntil("the audiobook's subscription") { textsUnder(records.window.decorView).contains("夜航") }
        // Switching kind asks listenSublog for the same shown month from page 1.
        assertTrue(TestServer.query("api/listenSublog")!!.startsWith("date=${records.binding.dateTv.text}&page=1"))
    }

    @Test
    fun theHelpGuideOpensItsWebPagesMembershipAndTexts() {
        // The stored user_finance_level of 3 is what the member page reports below as 初级VIP.
        KvStore.put(MyService.USER_INFO_KEY, """{"user_id":7,"user_nickname":"青衫","token":"t-7","user_finance_level":3}""")
        val guide: GuideActivity = open("/my/activity/my_guide")
        assertEquals("帮助指南", guide.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        // Each guide row is scrolled into view before it is tapped, so the tap reaches a shown
        // view.
        guide.binding.stvMonthVote.scrolledTo().tap()
        val web = Accounts.nextStarted()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The month-ticket row opens the shared web page with AppConfig.yuepiaoUrl as mUrl.
        assertEquals(AppConfig.yuepiaoUrl, web.getStringExtra("mUrl"))

        guide.binding.stvVip.scrolledTo().tap()
        val member: MemberActivity = Accounts.launch(Accounts.nextStarted())
        assertEquals("会员中心", member.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        assertEquals("当前会员等级：初级VIP", member.binding.infoText.text.toString())
        // The member page selects the VIP layout and not the normal one for this user.
        assertTrue(member.binding.vipLayout.isSelected && !member.binding.normalLayout.isSelected)

        guide.binding.stvAuto.scrolledTo().tap()
        val text: TextContentActivity = Accounts.launch(Accounts.nextStarted())
        // The no-trace row opens a text page whose title and body is the my_auto_wuhen string.
        assertTrue(textsUnder(text.window.decorView).containsAll(listOf("无痕订阅", text.getString(R.string.my_auto_wuhen))))

        guide.binding.stvConsumptionRecording.scrolledTo().tap()
        val records: RecordListActivity = Accounts.launch(Accounts.nextStarted())
        assertEquals("商城记录", records.findViewById<TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
    }

    @Test
    fun theGuideNoTraceAndHomePagesShowTheLabelsOfTheirRowsAndButtons() {
        val guide: GuideActivity = open("/my/activity/my_guide")
        // Every section heading and row label of the guide must be found under its window.
        listOf("账号相关", "忘记密码", "投票相关", "月票", "操作相关", "无痕订阅", "消费相关", "充值记录", "等级相关", "用户等级", "其他", "联系我们")
            .forEach { Shelves.textView(guide.window.decorView, it) }
        Shelves.textView(guide.window.decorView, "成为作家")

        // The no-trace subscriptions' column tab, in edit mode, cancels by its button.
        TestServer.respond("api/myAutomaticNovel", Shelves.page())
        TestServer.respond("api/listenNotraceList", Shelves.page())
        TestServer.respond("api/myAutomaticColumn", Shelves.page(
            """{"id":9,"column_id":31,"column":{"id":31,"title":"旧物志","description":"旧物的故事","cover":"c31.png","article_count":12,"word_number":30000}}"""))
        val settings: com.dalrevex.modulemy.ui.activity.MySettingActivity = open("/my/activity/my_setting")
        settings.findViewById<android.view.View>(R.id.tv_auto_retrospective)!!.scrolledTo().tap()
        val noTrace: com.dalrevex.modulemy.ui.activity.WuHenSubIndexActivity = Accounts.launch(Accounts.nextStarted())
        assertEquals("无痕订阅", noTrace.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        // Page 1 of the no-trace pager is the column tab.
        noTrace.findViewById<androidx.viewpager2.widget.ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        Shelves.textView(noTrace.window.decorView, "旧物志")
        // Entering edit mode is what brings up the cancel button found next.
        Shelves.textView(noTrace.window.decorView, "编辑").tap()
        Shelves.textView(noTrace.window.decorView, "取消无痕订阅")

        // An author's user page links to their author page, which links back.
        TestServer.respond("api/forum/userinfo", """{"user_id":9,"user_nickname":"远山","author":{"author_id":3,"user_id":9,"author_nickname":"远山客","level":"LV3",
            "author_info":"写雨的人","fans_number":12.0,"novel_words_number":250000,"days":100,"novel_number":4}}""")
        AccountManager.openUserCenter(9)
        val user: UserIndexActivity = Accounts.launch(Accounts.nextStarted())
        // An author's user page carries a link to the author page, and the author page links back.
        Shelves.textView(user.window.decorView, "作家主页").tap()
        val author: com.dalrevex.modulemy.ui.activity.AuthorIndexActivity = Accounts.launch(Accounts.nextStarted())
        Shelves.textView(author.window.decorView, "个人主页")
    }

    @Test
    fun theCouponsTabTellsUsedAndExpiredCoupons() {
        // Coupons differ only in id and status. Per the assertions below, status 1 is shown as
        // used and status 2 as expired.
        fun coupon(id: Int, status: Int) = """{"coupon_receive_id":$id,"title":"满30减3","info":"满30可用","money":"3","status":$status,"start_time":"2026-12-01","end_time":"2026-12-31","use_time":"2026-12-02"}"""
        TestServer.respond("api/userCouponReceiveList", """{"data":[${coupon(2, 1)},${coupon(3, 2)}],"total":2,"current_page":1}""")
        val page: com.dalrevex.modulemy.ui.activity.TicketIndexActivity = open("/my/activity/my_ticket_index")
        // Tab 4 of the ticket page is the coupons tab.
        page.binding.viewPager.setCurrentItem(4, false)
        // Status stamps are written one character per line, so "已\n过\n期" is the expired stamp.
        waitUntil("the coupons") { textsUnder(page.window.decorView).contains("已\n过\n期") }
        // The validity line joins start_time and end_time with a hyphen after 有效期：.
        assertTrue(textsUnder(page.window.decorView).containsAll(listOf("已\n使\n用", "使用日期：2026-12-02", "有效期：2026-12-01-2026-12-31")))
    }

    @Test
    fun aFrameTheUserHasIsWornAndHandedBackToTheCaller() {
        TestServer.respond("api/defaultAvatar", "[]")
        TestServer.respond("api/getAvatarFrameGroupList", """{"data":[],"total":0,"current_page":1}""")
        // One owned frame, not worn, to be worn from the owned-frames page.
        TestServer.respond("api/userAlreadyGetAvatarFrameList", """{"data":[{"avatar_frame_id":3,"image":"frame/3.png","title":"春风","end_time":0,"is_wear":false}],"total":1,"current_page":1,"last_page":1}""")
        TestServer.respond("api/wearAvatarFrame", "null")
        val page: EditAvatarAndFrameActivity = open("/my/activity/edit_avatar")
        // Page 1 of the pager lists the frames the user already has.
        page.binding.viewPager.currentItem = 1
        var wear: android.view.View? = null
        // The lookup assigns wear inside the wait, so once the shown wear button exists the loop
        // ends with it in hand.
        waitUntil("the user's frame") { wear = Accounts.viewsUnder(page.window.decorView).firstOrNull { it.id == R.id.btn_ware && it.isShown }; wear != null }
        wear!!.tap()
        assertEquals("佩戴成功", Accounts.toast())
        assertEquals("avatar_frame_id=3", TestServer.sent("api/wearAvatarFrame"))
        // Wearing the frame also updates the stored user's avatarFrameImage.
        assertEquals("frame/3.png", AccountManager.getUserInfo()!!.avatarFrameImage)
        page.finish()
        // Finishing the page hands the worn frame's image back in the result's frameUrl extra.
        assertEquals("frame/3.png", shadowOf(page).resultIntent.getStringExtra("frameUrl"))
    }
}
