/*
 * Opens each kind of message from the message centre's index and checks what its page lists and
 * which request fed it. openKind serves a one-row index for the given type, taps that row and
 * launches the CommonMessageViewpagerActivity it started; tab drags the page's tab strip until a
 * tab is on screen so it can be tapped. setUp serves an empty notice list with one unread message
 * before every test. Each test serves its own lists before opening a kind, so they are ready when
 * the page asks. The novel tests check every tab of the reply, like and at kinds, and that a
 * message opens its comment's replies.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import com.dalrevex.testing.onScreen
import com.dalrevex.testing.drag
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulemy.Accounts.launch
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.CommonMessageViewpagerActivity
import com.dalrevex.modulemy.ui.activity.MessageIndexActivity
import com.dalrevex.modulemy.ui.activity.NoticeNewsActivity
import com.dalrevex.modulemy.ui.fragment.InfomationListFragment
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.dalrevex.modulenovel.ui.fragment.NovelMessageListFragment
import com.dalrevex.modulenovel.ui.activity.CommentReplyActivity
import com.dalrevex.modulenovel.Shelves.textView
import android.view.View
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
        // The row's type and type_name come from the arguments, so the same index leads to any
        // kind.
        TestServer.respond("api/userMsgPage", """{"message_list":[{"type":"$type","type_name":"$name","content":"最新","date":"12-01","new_msg_num":1}],"new_message_total":1}""")
        val index: MessageIndexActivity = open("/my/activity/message_index")
        val list = index.findViewById<RecyclerView>(R.id.rv)!!
        // Waits for the row showing the name before tapping child 0, which would be missing while
        // the list is still empty.
        waitUntil("the $name row") { list.childCount > 0 && textsUnder(list).contains(name) }
        list.getChildAt(0).tap()
        // startedPage gives the intent the tap started; launch builds the activity from it so its
        // views can be read.
        return launch(startedPage(CommonMessageViewpagerActivity::class.java))
    }

    /**
     * The tab [title] of the page's tab [strip], the strip scrolled sideways as a user does until it is
     * on screen (the strip follows the shown page back whenever the page is laid out again).
     */
    private fun tab(strip: View, title: String): View = textView(strip, title).also { tab ->
        repeat(10) { if (!tab.onScreen()) strip.drag(strip.width * 0.6f, strip.height / 2f, strip.width * 0.2f, strip.height / 2f) }
    }

    @Test
    fun theSystemRowOpensTheOfficialMessages() {
        // The system kind's single served message.
        TestServer.respond("api/myGetSystemMsg", """{"data":[{"content":"今晚维护","created_at":"2026-12-01 20:00"}],"total":1,"current_page":1}""")
        val page = openKind("system", "系统消息")
        // 官方 and 1条新消息 are shown by the page beside the served content; all three texts must
        // appear together.
        waitUntil("the official message") { textsUnder(page.window.decorView).containsAll(listOf("今晚维护", "1条新消息", "官方")) }
        // The system kind asks for type=1 with the first page of 20.
        assertEquals("type=1&page=1&pageSize=20", TestServer.query("api/myGetSystemMsg"))
    }

    @Test
    fun theLikesRowOpensTheLikesOfTheUsersNoticeComments() {
        TestServer.respond("api/myGetNoticeLike", """{"data":[{"comment":{"commentContent":"写得好"},"notice":{"article_id":3,"article_name":"新春活动"},"touser":{"user_id":7,"user_nickname":"青衫"},"formuser":{"user_id":9,"user_nickname":"墨白"},"create_time":1700000000}],"total":1,"current_page":1}""")
        val page = openKind("like", "赞")
        // The sender 墨白 comes from formuser, not touser, and the article name shows wrapped as
        // 《新春活动》.
        waitUntil("the like") { textsUnder(page.window.decorView).containsAll(listOf("墨白", "点赞了我的评论", "《新春活动》")) }
        // The likes kind sends no type, only the first page of 20.
        assertEquals("page=1&pageSize=20", TestServer.query("api/myGetNoticeLike"))
    }

    @Test
    fun theRepliesLikesAndMentionsKindsListTheUsersNovelMessagesInTheirTabs() {
        // A reply to, or a like of a reply to, the user's comment on "雪中悍刀行".
        val message = """{"data":[{"id":1,"create_time":1700000000,"fromuser":{"user_id":9,"user_nickname":"墨白"},"content":"写得真好",
            "novel":{"novel_name":"雪中悍刀行"},"comment":{"comment_content":"原评","user_id":7,"user_nickname":"青衫"},
            "reply":{"content":"我的回复","reply_pid":1,"user":{"user_id":7,"user_nickname":"青衫"}},"filter_option":{"title":"雪中悍刀行","reply_number":2}}],
            "total":1,"current_page":1}"""
        // Each kind's novel tabs by title: the endpoint and what the message shows.
        val kinds = listOf(
            "reply" to mapOf("书评" to ("api/myGetNovelReply" to "评论了我的书评"), "章评" to ("api/myGetChapterReply" to "评论了我的章评"),
                "段评" to ("api/myGetSegmentReply" to "评论了我的段评"), "有声书评" to ("api/myGetListenPost" to "评论了我的有声书评"),
                "有声集评" to ("api/myGetListenEpisodePost" to "评论了我的有声集评"), "专题" to ("api/myGetSpecialReply" to "评论了我的专题评论"),
                "书单" to ("api/myGetBooklistReply" to "评论了我的书单评论")),
            "like" to mapOf("书评" to ("api/myGetNovelLike" to "点赞了我的书评回复"), "章评" to ("api/myGetChapterLike" to "点赞了我的章评回复"),
                "段评" to ("api/myGetSegmentLike" to "点赞了我的段评回复"), "有声书评" to ("api/myGetListenLikes" to "点赞了我的有声书评回复"),
                "有声集评" to ("api/myGetListenEpisodeLikes" to "点赞了我的有声集评回复"), "书单" to ("api/myGetBooklistLike" to "点赞了我的书单回复"),
                "专题" to ("api/myGetSpecialLike" to "点赞了我的专题回复"), "角色" to ("api/myGetNovelRolePostLikes" to "点赞了我的角色评论回复")),
            "at" to mapOf("小说" to ("api/atMeList" to "《雪中悍刀行》"), "有声" to ("api/atMeList" to "《雪中悍刀行》")),
        )
        // Every tab's endpoint is served the same message through respondRaw, wrapped in a code
        // 200 envelope by hand. The two at tabs share api/atMeList, so its reply is set twice to
        // the same body.
        kinds.forEach { (_, tabs) -> tabs.values.forEach { (path, _) -> TestServer.respondRaw(path, """{"code":200,"message":"","data":$message}""") } }
        // Each kind is opened anew through the index, with its type also used as the row's name;
        // then its tabs are tapped in map order.
        kinds.forEach { (type, tabs) ->
            val page = openKind(type, type)
            val strip = page.findViewById<View>(com.dalrevex.modulecommon.R.id.tab_cmi)!!
            tabs.forEach { (title, list) ->
                val (path, shown) = list
                // tab drags from 60% to 20% of the strip's width, 40% per drag, up to ten times,
                // checking before each drag whether the tab is on screen. On a 1000px strip each
                // drag goes from x=600 to x=200.
                tab(strip, title).tap()
                // A tab counts as shown only when a resumed NovelMessageListFragment shows both
                // the sender and that tab's text and the tab's endpoint has been asked for.
                // isResumed leaves out pages kept alive beside the shown one. The two at tabs
                // share text and path, so the checks after the loop tell their requests apart.
                waitUntil("\"$shown\" on the $type kind's $title tab, from $path") {
                    page.supportFragmentManager.fragments.filterIsInstance<NovelMessageListFragment>()
                        .any { it.isResumed && textsUnder(it.requireView()).containsAll(listOf("墨白", shown)) } && path in TestServer.paths
                }
            }
        }
        // TestServer.asked holds the requested paths with their queries; type=novel and
        // type=listen show that each at tab asked for its own list.
        assertTrue("api/atMeList?page=1&pageSize=20&type=novel" in TestServer.asked)
        assertTrue("api/atMeList?page=1&pageSize=20&type=listen" in TestServer.asked)
    }

    @Test
    fun aBookOrBookListMessageOpensTheCommentItIsAboutWithItsReplies() {
        // message wraps one message, whose about part names a comment_id together with a novel or
        // a booklist, in the same envelope as above.
        fun message(about: String) = """{"code":200,"message":"","data":{"data":[{"id":1,"create_time":1700000000,
            "fromuser":{"user_id":9,"user_nickname":"墨白"},"content":"写得真好",$about}],"total":1,"current_page":1}}"""
        TestServer.respondRaw("api/myGetNovelReply", message(""""comment_id":31,"novel_id":5,"novel":{"novel_id":5,"novel_name":"雪中悍刀行"}"""))
        TestServer.respondRaw("api/myGetBooklistReply", message(""""comment_id":41,"booklist":{"id":6,"title":"武侠书单"}"""))
        val page = openKind("reply", "reply")
        val strip = page.findViewById<View>(com.dalrevex.modulecommon.R.id.tab_cmi)!!
        // Each triple is a tab's title, the replies endpoint its message leads to, and the comment
        // id it should ask for.
        listOf(Triple("书评", "api/novelReplyList", 31), Triple("书单", "api/booklistReplyList", 41)).forEach { (tab, replies, comment) ->
            tab(strip, tab).tap()
            var list: RecyclerView? = null
            // The list is looked up again on every check, because the resumed fragment changes
            // after the tab tap; it is the first RecyclerView under that fragment.
            waitUntil("the message on the $tab tab") {
                list = page.supportFragmentManager.fragments.filterIsInstance<NovelMessageListFragment>().firstOrNull { it.isResumed }
                    ?.let { Accounts.viewsUnder(it.requireView()).filterIsInstance<RecyclerView>().firstOrNull() }
                list?.let { it.childCount > 0 && "墨白" in textsUnder(it) } == true
            }
            list!!.getChildAt(0).tap()
            // Tapping the message starts the comment page, which is launched here so it asks for
            // its replies.
            launch<CommentReplyActivity>(startedPage(CommentReplyActivity::class.java))
            // The replies request starts with comment_id=31 or 41, the id the message carried,
            // followed by more fields.
            waitUntil("the replies of comment $comment") { TestServer.query(replies)?.startsWith("comment_id=$comment&") == true }
        }
    }

    @Test
    fun theNewsRowListsTheNewsWhichOpenTheirArticle() {
        TestServer.respond("api/getArticleList", """{"data":[{"article_id":12,"article_name":"书城新版上线","article_info":"新功能一览","article_addtime":1700000000,
            "type_id":2,"type_name":"新闻"}],"total":1,"current_page":1}""")
        val page = openKind("news", "新闻")
        // The news kind shows an InfomationListFragment instead of the novel lists; exactly one is
        // expected.
        val news = page.supportFragmentManager.fragments.filterIsInstance<InfomationListFragment>().single()
        waitUntil("the news") { textsUnder(news.requireView()).containsAll(listOf("书城新版上线", "新功能一览", "查看详情", "1条新消息")) }
        // The news kind asks with type_id=2 and the first page of 20.
        assertEquals("type_id=2&page=1&pageSize=20", TestServer.query("api/getArticleList"))
        val row = news.requireView().findViewById<RecyclerView>(R.id.rv)!!.getChildAt(0)
        row.tap()
        // The row's article_id 12 is handed over as the mId extra; 0 is the default here, so a
        // missing extra fails the check.
        assertEquals(12, startedPage(NoticeNewsActivity::class.java).getIntExtra("mId", 0))
    }
}
