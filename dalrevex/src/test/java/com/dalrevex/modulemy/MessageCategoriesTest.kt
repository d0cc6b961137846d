package com.dalrevex.modulemy

import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulemy.Accounts.launch
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.CommonMessageViewpagerActivity
import com.dalrevex.modulemy.ui.activity.MessageIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A kind of message opened from the message centre's index: its lists, as the server sends them. */
@RunWith(RobolectricTestRunner::class)
class MessageCategoriesTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
        TestServer.respond("api/myMessageNotice", """{"message_list":[],"new_message_total":1}""")
    }

    /** Opens the message centre and taps the row of the kind [type]; the page it opened. */
    private fun openKind(type: String, name: String): CommonMessageViewpagerActivity {
        TestServer.respond("api/userMsgPage", """{"message_list":[{"type":"$type","type_name":"$name","content":"最新","date":"12-01","new_msg_num":1}],"new_message_total":1}""")
        val index: MessageIndexActivity = open("/my/activity/message_index")
        val list = index.findViewById<RecyclerView>(R.id.rv)!!
        waitUntil("the $name row") { list.childCount > 0 && textsUnder(list).contains(name) }
        list.getChildAt(0).performClick()
        return launch(startedPage(CommonMessageViewpagerActivity::class.java))
    }

    @Test
    fun theSystemRowOpensTheOfficialMessages() {
        TestServer.respond("api/myGetSystemMsg", """{"data":[{"content":"今晚维护","created_at":"2026-12-01 20:00"}],"total":1,"current_page":1}""")
        val page = openKind("system", "系统消息")
        waitUntil("the official message") { textsUnder(page.window.decorView).containsAll(listOf("今晚维护", "1条新消息", "官方")) }
        assertEquals("type=1&page=1&pageSize=20", TestServer.query("api/myGetSystemMsg"))
    }

    @Test
    fun theLikesRowOpensTheLikesOfTheUsersNoticeComments() {
        TestServer.respond("api/myGetNoticeLike", """{"data":[{"comment":{"commentContent":"写得好"},"notice":{"article_id":3,"article_name":"新春活动"},"touser":{"user_id":7,"user_nickname":"青衫"},"formuser":{"user_id":9,"user_nickname":"墨白"},"create_time":1700000000}],"total":1,"current_page":1}""")
        val page = openKind("like", "赞")
        waitUntil("the like") { textsUnder(page.window.decorView).containsAll(listOf("墨白", "点赞了我的评论", "《新春活动》")) }
        assertEquals("page=1&pageSize=20", TestServer.query("api/myGetNoticeLike"))
    }
}
