package com.dalrevex.moduleforum

import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulemy.ui.activity.CommonMessageViewpagerActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre's community kind lists the comments on the user's forum posts in its first tab. */
@RunWith(RobolectricTestRunner::class)
class ForumMessagesTest {
    @Test
    fun theCommunityKindListsTheCommentsOnTheUsersPosts() {
        freshInstall()
        Accounts.signIn()
        TestServer.respond(
            "api/forum/comment/me/list",
            """{"total":1,"data":[{"id":1,"thread_id":5,"target_type":"post","filter_content":"说得对","reply_count":3,"updated_at":"12-01 08:00",
            "fromuser":{"user_id":9,"user_nickname":"墨白","user_finance_level":1,"user_finance_level_name":"书童"},
            "replyuser":{"user_id":7,"user_nickname":"青衫"},"reply":{"summary":"原帖"}}]}"""
        )
        val page: CommonMessageViewpagerActivity = Accounts.open("/my/activity/common_message_viewpager") {
            withString("type", "community")
            withString("mTitle", "社区消息")
            withInt("mNewCount", 1)
        }
        waitUntil("the comment on me") {
            textsUnder(page.window.decorView).containsAll(listOf("墨白", "评论了我", "说得对", "1条新消息", "评论", "赞", "@我"))
        }
        assertEquals("page=1&pageSize=20", TestServer.query("api/forum/comment/me/list"))
    }
}
