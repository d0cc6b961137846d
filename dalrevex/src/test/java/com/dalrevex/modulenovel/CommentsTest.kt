/*
 * Exercises a book's review pages with canned TestServer replies: the review index and its elite
 * tab, a review's reply thread, posting, deleting and liking. The index is reached through
 * NovelServiceRouter.showNovelCard and built from the intent it started; the thread is built from
 * the intent its row tap started. Threads require signIn first, which stores a token and user 7.
 * That is why reply 51, written by user 7, counts as the reader's own and can be deleted. Each
 * test checks the exact query or body the page sent.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config2.NovelServiceRouter
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulemy.service.MyService
import com.dalrevex.modulenovel.ui.activity.BookCommentIndexActivity
import com.dalrevex.modulenovel.ui.activity.CommentReplyActivity
import com.dalrevex.modulenovel.ui.activity.LHBookCommentIndexActivity
import com.dalrevex.modulecommon.utils.SkinUtils
import android.widget.TextView
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A book's reviews as its details page opens them (the novel service): the index's tabs, a review's
 * thread with the review above its replies, a reply posted and one's own reply deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CommentsTest {
    /**
     * Every test gets the book's info and a one-review index list. The review has id 5 and
     * reply_count 2.
     */
    @Before
    fun setUp() {
        freshInstall()
        TestServer.respond("api/getNovelInfo", """{"novel_id":21,"novel_name":"旧城书影","novel_author":"白露","novel_cover":"c/21.png"}""")
        TestServer.respond("api/novelCommentList", """{"data":[${comment(5, "第五章的伏笔收得漂亮", 8, 2)}],"total":1}""")
    }

    /**
     * Review or reply JSON. like_num is always 3 and the nickname is "书友" plus the user id, which
     * the like test's starting count relies on.
     */
    private fun comment(id: Int, text: String, user: Int, replies: Int = 0) =
        """{"id":$id,"comment_content":"$text","user_id":$user,"user_nickname":"书友$user","like_num":3,"reply_count":$replies,"create_time":1700000000}"""

    /**
     * showNovelCard starts the index the way the details page does. The page is then built from
     * the intent that call started.
     */
    private fun openIndex(): BookCommentIndexActivity {
        NovelServiceRouter.showNovelCard(21, "c/21.png", "旧城书影", "都市", "第十章")
        return Robolectric.buildActivity(BookCommentIndexActivity::class.java, startedPage(BookCommentIndexActivity::class.java)).setup().get()
    }

    /**
     * Polls for a text anywhere under the page. The failure message lists the texts present at
     * that moment.
     */
    private fun shows(page: android.app.Activity, text: String) =
        waitUntil("\"$text\" among ${textsUnder(page.window.decorView)}") { text in textsUnder(page.window.decorView) }

    @Test
    fun theReviewIndexListsTheBooksReviewsAndItsEliteTab() {
        val index = openIndex()
        shows(index, "第五章的伏笔收得漂亮")
        assertEquals("旧城书影", index.findViewById<View>(R.id.header_cl)!!.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        // The index's first request sorts by last_reply_time, with no isbest parameter.
        assertEquals("novel_id=21&sort_field=last_reply_time&page=1&pageSize=20", TestServer.query("api/novelCommentList"))
        // Tab 1 is the elite tab. Its request adds isbest=1 before pageSize and is issued after
        // the switch, hence the wait.
        index.findViewById<ViewPager2>(R.id.viewpager2)!!.currentItem = 1
        waitUntil("the elite tab's request") { TestServer.query("api/novelCommentList")!!.contains("isbest=1") }
        assertEquals("novel_id=21&sort_field=last_reply_time&page=1&isbest=1&pageSize=20", TestServer.query("api/novelCommentList"))
    }

    /**
     * The token and user info are stored directly, as the app would after a login. user_id 7
     * matches the author of reply 51.
     */
    private fun signIn() {
        KvStore.put("user_token_key", "t-7")
        KvStore.put(MyService.USER_INFO_KEY, """{"user_id":7,"user_nickname":"青衫"}""")
    }

    /** Opens the index, taps its first review and opens the thread that was started (threads need a signed-in user). */
    private fun openThread(): CommentReplyActivity {
        signIn()
        // The thread reply holds reply 51 by user 7, reply 52 by user 9, and the review itself
        // under "comment".
        TestServer.respond(
            "api/novelReplyList",
            """{"data":[${comment(51, "同感", 7)},${comment(52, "不同意", 9)}],"total":2,"comment":${comment(5, "第五章的伏笔收得漂亮", 8, 2)}}"""
        )
        val index = openIndex()
        shows(index, "第五章的伏笔收得漂亮")
        // Only the shown list with id rv is taken. The pager can hold more than one tab list with
        // the same id.
        val list = Accounts.viewsUnder(index.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.id == R.id.rv }
        // Rows are bound after layout, so the test waits before tapping the first review.
        waitUntil("the review row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val thread = Robolectric.buildActivity(CommentReplyActivity::class.java, startedPage(CommentReplyActivity::class.java)).setup().get()
        shows(thread, "不同意")
        return thread
    }

    @Test
    fun aReviewsThreadShowsTheReviewAboveItsReplies() {
        val thread = openThread()
        // The thread asks for the review's replies with reply_id=0.
        assertEquals("comment_id=5&reply_id=0&page=1&pageSize=20", TestServer.query("api/novelReplyList"))
        val texts = textsUnder(thread.window.decorView)
        assert(texts.indexOf("第五章的伏笔收得漂亮") < texts.indexOf("同感")) { texts.toString() }
        // "2条评论" is rendered from the review's reply_count of 2.
        assert("2条评论" in texts) { texts.toString() }
    }

    @Test
    fun aSignedInReaderRepliesInTheThread() {
        // The post reply is the new reply in the same shape as the listed ones.
        TestServer.respond("api/addnovelreply", comment(53, "我也这么想", 7))
        val thread = openThread()
        thread.findViewById<View>(R.id.bottom_cl)!!.tap()
        val box = Accounts.popup(CommentInputDialog::class.java)
        box.findViewById<EditText>(com.dalrevex.modulecommon.R.id.input_et)!!.setText("我也这么想")
        // Requests are counted before sending. The wait below then sees the reload the send
        // triggers, not the initial load.
        val asked = TestServer.paths.count { it == "api/novelReplyList" }
        box.findViewById<Button>(com.dalrevex.modulecommon.R.id.send_btn)!!.tap()
        waitUntil("the reply to be posted") { TestServer.sent("api/addnovelreply") != null }
        // The posted body carries the thread's review id and the typed text.
        assertEquals("comment_id=5&reply_content=我也这么想", TestServer.sent("api/addnovelreply"))
        waitUntil("the thread to be asked again") { TestServer.paths.count { it == "api/novelReplyList" } > asked }
    }

    @Test
    fun aReadersOwnReplyIsDeletedFromTheThread() {
        TestServer.respond("api/delNovelReply", "null")
        val thread = openThread()
        val list = Accounts.viewsUnder(thread.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rv }
        // Position 0 holds the review, so position 1 is reply 51, the signed-in user's own. Its
        // more button opens the menu that offers delete.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.more_ibtn)!!.tap()
        val more = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil("the more menu") { more.findViewById<View>(com.dalrevex.modulecommon.R.id.delete_tv)?.isShown == true }
        more.findViewById<View>(com.dalrevex.modulecommon.R.id.delete_tv)!!.tap()
        waitUntil("the reply to be gone") { "同感" !in textsUnder(thread.window.decorView) }
        // The delete request sends the reply's own id, not the review's.
        assertEquals("id=51", TestServer.sent("api/delNovelReply"))
        // The other reader's reply stays listed after the deletion.
        assertFalse("不同意" !in textsUnder(thread.window.decorView))
    }

    @Test
    fun aReviewIsLikedAndTheLikeTakenBack() {
        TestServer.respond("api/novellike", "null")
        val index = openIndex()
        shows(index, "第五章的伏笔收得漂亮")
        // Only the shown like counter is taken. It starts at the served like_num of 3.
        val like = Accounts.viewsUnder(index.window.decorView).filterIsInstance<TextView>().first { it.id == R.id.like_number_tv && it.isShown }
        assertEquals("3", like.text.toString())
        like.tap()
        waitUntil("the like") { like.text.toString() == "4" }
        // The first tap raises the count from 3 to 4 and sends like_type=1 for review 5.
        assertEquals("type=1&id=5&like_type=1", TestServer.sent("api/novellike"))
        like.tap()
        waitUntil("the like taken back") { like.text.toString() == "3" }
        // The second tap lowers it back to 3 and sends like_type=2.
        assertEquals("type=1&id=5&like_type=2", TestServer.sent("api/novellike"))
    }

    @Test
    fun theLhSkinHasItsOwnReviewIndex() {
        SkinUtils.setSkins(SkinUtils.SKIN_LH, SkinUtils.SKIN_LH_NIGHT)
        // Under the LH skin pair the same showNovelCard call starts LHBookCommentIndexActivity,
        // which sends the same first query as the default index.
        NovelServiceRouter.showNovelCard(21, "c/21.png", "旧城书影", "都市", "第十章")
        val index = Robolectric.buildActivity(LHBookCommentIndexActivity::class.java, startedPage(LHBookCommentIndexActivity::class.java)).setup().get()
        shows(index, "第五章的伏笔收得漂亮")
        assertEquals("novel_id=21&sort_field=last_reply_time&page=1&pageSize=20", TestServer.query("api/novelCommentList"))
    }
}
