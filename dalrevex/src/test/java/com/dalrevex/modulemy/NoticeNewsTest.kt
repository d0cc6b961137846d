/*
 * Covers a notice article from four sides: a like message that opens its article, a comment's like
 * on the article page, a comment's reply list with a reply sent, and the @ picker in the reply
 * box. setUp serves article 3 and a page holding comment 51, so every test sees the same article
 * and comment. openReplies also serves that comment's reply and opens the reply list from the
 * article. row climbs from a shown text to its list row so that taps land on the row.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.Accounts.launch
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.CommonMessageViewpagerActivity
import com.dalrevex.modulemy.ui.activity.MentionOtherActivity
import com.dalrevex.modulemy.ui.activity.NoticeNewsActivity
import com.dalrevex.modulemy.ui.activity.NoticeNewsReplyListActivity
import com.dalrevex.modulenovel.Shelves.page
import com.dalrevex.modulenovel.Shelves.textView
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

/** A notice article with its comments, a comment's replies, and picking users to @mention in a reply. */
@RunWith(RobolectricTestRunner::class)
class NoticeNewsTest {
    /**
     * Comment 51 by 墨白, with like_num 2 and isding 0; the like test counts up from this 2.
     */
    private val comment = """{"commentContent":"写得好","id":51,"user_nickname":"墨白","form_uid":9,"user_head":"h/9.png","create_time":1700000000,"like_num":2,"isding":0,"count":1}"""

    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
        TestServer.respond("api/articleinfo", """{"article_id":3,"article_name":"新春活动","article_content":"<p>活动细则</p>","article_addtime":1700000000}""")
        TestServer.respond("api/noticecomment", page(comment))
    }

    /** The row of the list under [root] that shows [text]. */
    private fun row(root: View, text: String): View =
        generateSequence(textView(root, text) as View) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun aNoticeMessageOpensItsArticleWithItsComments() {
        TestServer.respond("api/myGetNoticeLike", """{"data":[{"comment":{"commentContent":"写得好"},"notice":{"article_id":3,"article_name":"新春活动"},"touser":{"user_id":7,"user_nickname":"青衫"},"formuser":{"user_id":9,"user_nickname":"墨白"},"create_time":1700000000}],"total":1,"current_page":1}""")
        // The likes page is opened by its route with type like and title 赞, without going through
        // the index.
        val likes: CommonMessageViewpagerActivity = open("/my/activity/common_message_viewpager") {
            withString("type", "like").withString("mTitle", "赞")
        }
        // The row showing the article name 《新春活动》 is the one tapped.
        row(likes.window.decorView, "《新春活动》").tap()

        val article: NoticeNewsActivity = launch(startedPage(NoticeNewsActivity::class.java))
        waitUntil("the article and its comment") {
            textsUnder(article.window.decorView).containsAll(listOf("新春活动", "活动细则", "墨白", "写得好"))
        }
        assertEquals("article_id=3", TestServer.query("api/articleinfo"))
        // notice_id carries article_id 3 from the message's notice, with the first page of 20.
        assertEquals("notice_id=3&page=1&pageSize=20", TestServer.query("api/noticecomment"))
    }

    @Test
    fun aCommentsLikeIsSentAndCounted() {
        TestServer.respond("api/noticelike", "null")
        val article: NoticeNewsActivity = open("/my/activity/my_notice_news") { withInt("mId", 3) }
        // The like count sits in the row of the comment 写得好.
        val like = row(article.window.decorView, "写得好").findViewById<TextView>(R.id.like_number_tv)!!
        assertEquals("2", like.text.toString())
        like.tap()
        // The served like_num of 2 becomes 3 after the tap.
        waitUntil("the like to be counted") { like.text.toString() == "3" }
        // The like names comment 51, with type=1 and like_type=1.
        assertEquals("type=1&id=51&like_type=1", TestServer.sent("api/noticelike"))
    }

    /** Opens the article as the column home's notice banner does, then the replies of its comment. */
    private fun openReplies(): NoticeNewsReplyListActivity {
        // The reply 同感 is served along with the comment block for id 51, shown above the replies.
        TestServer.respond("api/noticereply", """{"data":[{"reply_content":"同感","id":61,"user_nickname":"远山","form_uid":11,"user_head":"h/11.png","create_time":1700000100,"like_num":0,"isding":0,"reply_type":0}],"total":1,
            "comment":{"commentContent":"写得好","id":51,"user_nickname":"墨白","form_uid":9,"user_head":"h/9.png","create_time":1700000000,"like_num":2}}""")
        val article: NoticeNewsActivity = open("/my/activity/my_notice_news") { withInt("mId", 3) }
        row(article.window.decorView, "写得好").tap()
        return launch(startedPage(NoticeNewsReplyListActivity::class.java))
    }

    @Test
    fun aCommentOpensItsRepliesAndAReplyIsSent() {
        val replies = openReplies()
        waitUntil("the comment and its reply") {
            // 1条评论 appears next to the comment and its reply.
            textsUnder(replies.window.decorView).containsAll(listOf("写得好", "同感", "1条评论"))
        }
        // comment_id=51 is the id of the comment tapped on the article page.
        assertEquals("comment_id=51&page=1&pageSize=20", TestServer.query("api/noticereply"))

        TestServer.respond("api/addnoticereply", "null")
        replies.findViewById<View>(R.id.comment_tv)!!.tap()
        val box = Accounts.popup(CommentInputDialog::class.java)
        box.findViewById<EditText>(com.dalrevex.modulecommon.R.id.input_et)!!.setText("我也觉得")
        box.findViewById<View>(com.dalrevex.modulecommon.R.id.send_btn)!!.tap()
        waitUntil("the reply to be sent") { TestServer.sent("api/addnoticereply") != null }
        // The reply is sent to comment 51 with reply_rid=0 and the content as typed.
        assertEquals("comment_id=51&reply_content=我也觉得&reply_rid=0", TestServer.sent("api/addnoticereply"))
        // Two replies requests: the first load and the reload after sending.
        waitUntil("the replies reloaded") { TestServer.paths.count { it == "api/noticereply" } == 2 }
    }

    @Test
    fun anAtInTheReplyBoxPicksTheUsersToMention() {
        TestServer.respond("api/atSearchUser", page("""{"user_id":9,"user_nickname":"墨白","user_head":"h/9.png"}"""))
        val replies = openReplies()
        // The result is unused; only finding 同感 matters here, before the reply box is opened.
        textView(replies.window.decorView, "同感")
        replies.findViewById<View>(R.id.comment_tv)!!.tap()
        val box = Accounts.popup(CommentInputDialog::class.java)
        val input = box.findViewById<EditText>(com.dalrevex.modulecommon.R.id.input_et)!!
        // Typing @ starts the mention picker; append keeps any text already in the box.
        input.append("@")

        val picker: MentionOtherActivity = launch(startedPage(MentionOtherActivity::class.java))
        row(picker.window.decorView, "墨白").tap()
        // Confirming the picked row hands 墨白 back to the reply box.
        picker.findViewById<View>(R.id.ensure_ibtn)!!.tap()
        waitUntil("the mention in the reply box") { input.text.toString().contains("@墨白") }
        // The picker asked with an empty search_value and the first page of 20.
        assertEquals("page=1&search_value=&pageSize=20", TestServer.query("api/atSearchUser"))
    }
}
