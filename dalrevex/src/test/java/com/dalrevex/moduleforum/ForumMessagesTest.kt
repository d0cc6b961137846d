/*
 * Opens the message centre's page through its route with the community type and checks its three
 * tabs against served lists. The test server answers the comments on the user's posts, the likes
 * on them and the mentions of the user. Switching the ViewPager2 to items 1 and 2 loads the later
 * tabs. Each wait matches exact texts under the page, and the asserted queries show the paging
 * each list asks with.
 */
package com.dalrevex.moduleforum

import androidx.viewpager2.widget.ViewPager2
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

/**
 * The message centre's community kind lists the comments on the user's forum posts in its first tab,
 * the likes on them in the second and the mentions of the user in the third.
 */
@RunWith(RobolectricTestRunner::class)
class ForumMessagesTest {
    @Test
    fun theCommunityKindListsTheCommentsLikesAndMentionsOfTheUser() {
        freshInstall()
        Accounts.signIn()
        // A single comment by user 9 on a post of the signed-in user.
        TestServer.respond(
            "api/forum/comment/me/list",
            """{"total":1,"data":[{"id":1,"thread_id":5,"target_type":"post","filter_content":"说得对","reply_count":3,"updated_at":"12-01 08:00",
            "fromuser":{"user_id":9,"user_nickname":"墨白","user_finance_level":1,"user_finance_level_name":"书童"},
            "replyuser":{"user_id":7,"user_nickname":"青衫"},"reply":{"summary":"原帖"}}]}"""
        )
        TestServer.respond("api/forum/like/me/list", """{"total":1,"data":[{"id":2,"updated_at":"12-02 09:00","fromuser":{"user_id":8,"user_nickname":"松风"},
            "post":{"id":40,"content":"正文","thread":{"title":"赞过的帖子","post_count":6}}}]}""")
        TestServer.respond("api/atMeList", """{"total":1,"data":[{"id":3,"target_type":"post_at","updated_at":"12-03 10:00","filter_content":"@青衫 快来看",
            "fromuser":{"user_id":6,"user_nickname":"竹影"},"filter_option":{"title":"新人报到","reply_number":2}}]}""")
        // The route extras pick the community kind, the title and a new-message count of 1, which
        // shows among the header texts awaited below.
        val page: CommonMessageViewpagerActivity = Accounts.open("/my/activity/common_message_viewpager") {
            withString("type", "community")
            withString("mTitle", "社区消息")
            withInt("mNewCount", 1)
        }
        waitUntil("the comment on me") {
            textsUnder(page.window.decorView).containsAll(listOf("墨白", "评论了我", "说得对", "1条新消息", "评论", "赞", "@我"))
        }
        // The first tab asks for page 1 with 20 per page.
        assertEquals("page=1&pageSize=20", TestServer.query("api/forum/comment/me/list"))

        val tabs = page.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!
        // Moving the pager loads the likes tab. Its texts include the liked thread's title and its
        // post_count of 6.
        tabs.currentItem = 1
        waitUntil("the like on my thread") {
            textsUnder(tabs).containsAll(listOf("松风", "点赞了我的帖子", "赞过的帖子", "6"))
        }
        tabs.currentItem = 2
        waitUntil("the mention of me") {
            textsUnder(tabs).containsAll(listOf("竹影", "提到了我", "@青衫 快来看", "《新人报到》"))
        }
        // The mentions list asks with the same paging plus type=forum.
        assertEquals("page=1&pageSize=20&type=forum", TestServer.query("api/atMeList"))
    }
}
