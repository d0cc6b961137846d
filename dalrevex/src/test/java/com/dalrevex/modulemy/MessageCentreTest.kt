/*
 * Checks the message centre's index: the unread total and a kind's row from the served lists, then
 * a tap on the title bar's right text, which marks all as read. Afterwards the count reads 0, the
 * kind list has been asked for a second time, and setAllRead has been requested.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.widget.TextView
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.MessageIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre: the kinds of message with the unread total, and everything marked read. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    @Test
    fun theKindsAndTheUnreadTotalShowAndAllAreMarkedRead() {
        TestServer.respond("api/userMsgPage", """{"message_list":[{"type":"system","type_name":"系统消息","content":"欢迎","date":"12-01","new_msg_num":2}],"new_message_total":2}""")
        TestServer.respond("api/myMessageNotice", """{"message_list":[],"new_message_total":2}""")
        TestServer.respond("api/setAllRead", "null")
        val page: MessageIndexActivity = open("/my/activity/message_index")
        val count = page.findViewById<TextView>(R.id.message_count_tv)!!
        // The total 2 is shown as 2条未读消息.
        waitUntil("the unread total") { count.text.toString() == "2条未读消息" }
        waitUntil("the system messages' row") { textsUnder(page.window.decorView).containsAll(listOf("系统消息", "欢迎")) }

        // Only this reply drops to 0 while userMsgPage still says 2, so the count reading 0
        // afterwards shows it follows myMessageNotice.
        TestServer.respond("api/myMessageNotice", """{"message_list":[],"new_message_total":0}""")
        page.findViewById<com.dalrevex.modulecommon.ui.widget.CommonTitleBarView>(R.id.barView)!!.mRightTextView.tap()
        // The list and the unread count are asked for again side by side: wait for both.
        waitUntil("no unread message and the list asked for again") {
            // A count of 2 means the first load plus the reload after marking as read.
            count.text.toString() == "0条未读消息" && TestServer.paths.count { it == "api/userMsgPage" } == 2
        }
        assertTrue(TestServer.paths.contains("api/setAllRead"))
    }
}
