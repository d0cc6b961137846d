package com.dalrevex.modulemy

import android.widget.TextView
import app.config.AccountManager
import com.dalrevex.modulemy.Accounts.open
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulemy.ui.activity.MyAttentionIndexActivity
import com.dalrevex.modulemy.ui.activity.RecordListActivity
import com.dalrevex.modulemy.ui.activity.UserIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user centre's pages: a user's and an author's home page, the follow list, the tickets and the account's records. */
@RunWith(RobolectricTestRunner::class)
class UserCentreTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun aUsersHomePageShowsWhoTheyAreAndTheirCounts() {
        TestServer.respond("api/forum/userinfo", """{"user_id":9,"user_nickname":"远山","user_head":"head/9.png","follow_count":3,"fans_count":5,"is_follow":false}""")
        AccountManager.openUserCenter(9)
        val page: UserIndexActivity = Accounts.launch(Accounts.nextStarted())
        val name = page.findViewById<TextView>(R.id.user_name_tv)!!
        waitUntil("the user's name") { name.text.toString() == "远山" }
        assertEquals("user_id=9", TestServer.query("api/forum/userinfo"))
        assertTrue(textsUnder(page.window.decorView).contains("关注 3 · 粉丝 5"))
    }

    @Test
    fun anAuthorsHomePageShowsTheirPenNameAndWork() {
        TestServer.respond("api/forum/userinfo", """{"user_id":9,"user_nickname":"远山","author":{"author_id":3,"user_id":9,"author_nickname":"远山客","level":"LV3","author_info":"写雨的人","fans_number":12.0,"novel_words_number":250000,"days":100,"novel_number":4}}""")
        AccountManager.openAuthorHome(9)
        val page: com.dalrevex.modulemy.ui.activity.AuthorIndexActivity = Accounts.launch(Accounts.nextStarted())
        waitUntil("the pen name") { textsUnder(page.window.decorView).contains("写雨的人") }
        assertTrue(textsUnder(page.window.decorView).containsAll(listOf("远山客", "LV3", "12\n粉丝", "25万\n字数", "100\n创作天数", "4\n作品")))
    }

    @Test
    fun rechargeRecordsShowTheMonthsOrders() {
        TestServer.respond("api/orderlist", """{"data":[{"charge_remark":"充值100书币","charge_gold2":"100","charge_sn":"S-1","charge_paytime":1,"status":1,"wordnumber":0,"props_name":""}],"total":1,"current_page":1}""")
        val page: RecordListActivity = open("/my/activity/record_list") { withString("mRecordType", "record_recharge_list") }
        waitUntil("the order") { textsUnder(page.window.decorView).contains("订单号:S-1") }
        assertTrue(textsUnder(page.window.decorView).containsAll(listOf("充值记录", "充值100书币", "+100书币")))
        val month = page.findViewById<TextView>(R.id.date_tv)!!.text
        assertTrue(TestServer.query("api/orderlist")!!.startsWith("date=$month&page=1"))
    }

    @Test
    fun aFollowedUserIsUnfollowedFromTheFollowList() {
        TestServer.respond("api/forum/my/follow/list", """{"data":[{"user_id":9,"user_nickname":"远山","user_head":"head/9.png","is_follow":true}],"total":1,"current_page":1}""")
        TestServer.respond("api/forum/follow/user", "null")
        val page: MyAttentionIndexActivity = open("/my/activity/my_attention_index")
        val list = Accounts.viewsUnder(page.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.adapter is com.dalrevex.modulemy.ui.adapter.UserListAdapter }
        waitUntil("the followed user") { list.findViewHolderForAdapterPosition(0) != null }
        val button = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.attention_tv)!!
        assertEquals("已关注", button.text.toString())
        button.performClick()
        assertEquals("取消关注成功", Accounts.toast())
        assertEquals("to_user_id=9&status=2", TestServer.sent("api/forum/follow/user"))
        waitUntil("the button offering to follow again") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.attention_tv)?.text.toString() == "+关注" }
    }

    @Test
    fun theRecommendTicketsTabShowsTheMonthsTicketsAndCount() {
        TestServer.respond("api/userRecTicketLogList", """{"data":[{"title":"听雨楼","author":"远山","create_time":"2026-12-01","number":2}],"total":1,"current_page":1,"other":5}""")
        val page: com.dalrevex.modulemy.ui.activity.TicketIndexActivity = open("/my/activity/my_ticket_index") { withInt("mIndex", 1) }
        waitUntil("the ticket's book") { textsUnder(page.window.decorView).contains("《听雨楼》") }
        assertTrue(textsUnder(page.window.decorView).containsAll(listOf("推荐票记录", "5\n本月推荐票", "远山")))
        assertTrue(TestServer.query("api/userRecTicketLogList")!!.contains("page=1"))
    }
}
