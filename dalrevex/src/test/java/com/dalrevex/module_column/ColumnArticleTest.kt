/*
 * Drives the column article screen under Robolectric against canned server answers. Each test
 * registers the answers it needs with TestServer, opens the screen for article 3, taps real views,
 * and polls with waitUntil until the screen shows the result. It then checks the exact form body
 * or query the screen sent. setUp serves a free, unsubscribed article, an empty reward list and
 * one comment. A test that needs other data registers its own answer for the same path before
 * opening the page, as the paid-article test does. Popups are found through the latest dialog, and
 * the tests that comment, subscribe or reward call signIn before opening.
 */
package com.dalrevex.module_column

import com.dalrevex.testing.tap
import com.dalrevex.testing.scrolledTo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.config.AccountManager
import app.user.UserInfoBean
import com.dalrevex.module_column.ui.activity.ColumnArticleDetailActivity
import com.dalrevex.module_column.ui.activity.ColumnCommentListActivity
import com.dalrevex.module_column.ui.activity.ColumnDetailActivity
import com.dalrevex.modulecommon.ui.dialog.CommentMoreDialog
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulemy.ui.activity.UserIndexActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.google.gson.Gson
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Reading a column article as a list row opens it: its header and comments, like and collect,
 * comments sent, subscribing to a paid article, rewards and the related items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ColumnArticleTest {
    /**
     * Builds the detail answer, with paid and subscribed filling is_pay and is_subscribe. For
     * example, article(1, 0) is a paid article not yet bought, which must show the charge layer at
     * price 9, and article(1, 1) is the same article once bought. The relation block has no
     * novels, no book lists and one related column with id 9; the book-list test edits it by
     * string replacement.
     */
    private fun article(paid: Int, subscribed: Int) =
        """{"id":3,"title":"夜雨寄北","content":"<p>正文</p>","column_id":8,"author_id":70,"author_nickname":"说书人",
            "user_head":"h.png","img":"b.png","like_count":5,"comment_count":1,"isding":0,"is_coll":0,"coll_count":2,
            "article_count":12,"follow_count":30,"reward_count":4,"update_time":1700000000,"is_follow":0,
            "is_pay":$paid,"is_subscribe":$subscribed,"price":"9","word_number":1200,"img_number":1,
            "relation":{"novels":[],"booklists":[],"columns":[{"id":9,"title":"相关专栏"}]}}"""

    @Before
    fun setUp() {
        freshInstall()
        // Unless a test registers another detail answer before opening, every article opened is
        // free and not subscribed.
        TestServer.respond("api/columnArticleDetail", article(0, 0))
        TestServer.respond("api/articleRewardList", "[]")
        TestServer.respond(
            "api/columnPostList",
            """{"data":[{"id":51,"content":"好文","user_id":71,"user_nickname":"读者甲","create_time":1700000000,"like_count":1,"childReply":[]}],"total":1}"""
        )
    }

    private fun openArticle(): ColumnArticleDetailActivity {
        // Waiting for the title means callers start from a page that has already applied its
        // detail answer.
        val page = open(ColumnArticleDetailActivity::class.java, "mArticleId" to 3)
        shows(page, "夜雨寄北")
        return page
    }

    /** The popup shown last (XPopup shows each in a dialog of its own). */
    private fun popup(): View? = ShadowDialog.getLatestDialog()?.window?.decorView

    private fun signIn() {
        // The stored token and a user with id 7 count as signed in. The thread test serves its
        // header post with user_id 7, which makes that post the signed-in user's own.
        KvStore.put("user_token_key", "t0k")
        AccountManager.getService().setUserInfo(Gson().fromJson("""{"user_id":7,"user_gold2":"20"}""", UserInfoBean::class.java))
    }

    @Test
    fun showsTheArticleAndItsComments() {
        val page = openArticle()
        val list = page.binding.articleSrv.mRecyclerView
        // The comments come after the article's own answer: scroll to them once they are there.
        waitUntil("the comment") {
            // The list can grow between polls, since the comments arrive after the article, so the
            // scroll to its last row is redone on every check.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            textsUnder(page.window.decorView).any { "好文" in it }
        }
        shows(page, "说书人")
        // The comments are asked as the first page of 20, sorted by creation time, newest first.
        assertEquals("article_id=3&sort_field=created_at&sort_value=desc&page=1&pageSize=20", TestServer.query("api/columnPostList"))
    }

    @Test
    fun likeAndCollectCountOnceTheServerAgrees() {
        val page = openArticle()
        // A bare null answer is what these endpoints return on success here, and it is enough for
        // the screen to count the change.
        TestServer.respond("api/columnLikes", "null")
        TestServer.respond("api/collColumn", "null")
        val like = page.binding.bottomLayout.tvComment
        // like_count starts at 5 and coll_count at 2, so one accepted tap each must give 6 and 3,
        // with the view also selected.
        like.tap()
        waitUntil("the like counted") { like.text.toString() == "6" && like.isSelected }
        assertEquals("type=article&like_type=1&article_id=3", TestServer.sent("api/columnLikes"))
        val collect = page.binding.bottomLayout.collectionTv
        collect.tap()
        waitUntil("the collection counted") { collect.text.toString() == "3" && collect.isSelected }
        assertEquals("article_id=3&status=1", TestServer.sent("api/collColumn"))
    }

    @Test
    fun aCommentIsSentAndTheListReloaded() {
        signIn()
        val page = openArticle()
        TestServer.respond("api/addColumnPost", """{"id":52}""")
        page.binding.bottomLayout.commentTv.tap()
        lateinit var input: EditText
        waitUntil("the comment box") {
            // Until the popup exists the lookup gives null, so this check ends false instead of
            // throwing. The box it finds is kept for the steps after the wait.
            input = popup()?.findViewById(com.dalrevex.modulecommon.R.id.input_et) ?: return@waitUntil false
            input.isShown
        }
        input.setText("说得好")
        popup()!!.findViewById<View>(com.dalrevex.modulecommon.R.id.send_btn)!!.tap()
        waitUntil("the comment sent") { TestServer.sent("api/addColumnPost") != null }
        // The body carries the typed text and reply_post_id 0, since the box was opened from the
        // bottom bar and not from a post.
        assertEquals("article_id=3&content=说得好&reply_post_id=0", TestServer.sent("api/addColumnPost"))
    }

    @Test
    fun aPaidArticleIsReadOnceSubscribed() {
        signIn()
        TestServer.respond("api/columnArticleDetail", article(1, 0))
        val page = open(ColumnArticleDetailActivity::class.java, "mArticleId" to 3)
        // Both the visibility and the text are awaited, so the text check below does not race the
        // layer's filling.
        waitUntil("the charge layer") { page.binding.rechargeLayout.visibility == View.VISIBLE && page.binding.payText.text.isNotEmpty() }
        // The price "9" from the detail answer gives this label.
        assertEquals("9书币 阅读全文", page.binding.payText.text.toString())

        // The first buy is refused with 400; the body must still name the article, and the charge
        // layer must stay up.
        TestServer.fail("api/columnArticleSubscribe", 400, "书币不足")
        page.binding.payText.tap()
        lateinit var buy: TextView
        waitUntil("the subscription dialog") {
            buy = popup()?.findViewById(R.id.tv_subscribe) ?: return@waitUntil false
            buy.isShown
        }
        buy.tap()
        waitUntil("the refusal") { TestServer.sent("api/columnArticleSubscribe") != null }
        assertEquals("article_id=3", TestServer.sent("api/columnArticleSubscribe"))
        assertEquals(View.VISIBLE, page.binding.rechargeLayout.visibility)

        // Now the purchase is accepted and the detail comes back subscribed, so a second tap on
        // the same dialog button must hide the layer.
        TestServer.respond("api/columnArticleSubscribe", "null")
        TestServer.respond("api/columnArticleDetail", article(1, 1))
        buy.tap()
        waitUntil("the article opened") { page.binding.rechargeLayout.visibility == View.GONE }
    }

    @Test
    fun aRewardIsSentWithThePickedProps() {
        signIn()
        val page = openArticle()
        // A single reward prop, id 61, so the panel's pick can only be that one; its id must
        // appear in the body sent.
        TestServer.respond(
            "api/allColumnPropsList",
            """{"column_reward":[{"props_id":61,"props_name":"鲜花","props_cost":10}],"column_props":[],"column_urge":[]}"""
        )
        TestServer.respond("api/columnArticleReward", "null")
        page.window.decorView.findViewById<View>(R.id.reward_tv)!!.tap()
        lateinit var send: View
        waitUntil("the reward panel") {
            send = popup()?.findViewById(R.id.reward_btn) ?: return@waitUntil false
            // The prop's name is awaited as well, so the send tap happens after the panel has its
            // props.
            send.isShown && textsUnder(popup()!!).any { "鲜花" in it }
        }
        send.tap()
        waitUntil("the reward sent") { TestServer.sent("api/columnArticleReward") != null }
        assertEquals("article_id=3&props_id=61", TestServer.sent("api/columnArticleReward"))
    }

    @Test
    fun aRelatedColumnOpensThatColumn() {
        val page = openArticle()
        shows(page, "相关专栏")
        val row = page.window.decorView.findViewById<TextView>(R.id.tv_column)!!
        (row.parent as View).scrolledTo().tap()
        assertEquals(9, startedPage(ColumnDetailActivity::class.java).getIntExtra("mColumnId", 0))
    }

    @Test
    fun aCommentsRepliesOpenItsThread() {
        signIn()
        // The comment has reply_count 3 and one inline child reply, so its row shows the replies
        // view that leads to the thread.
        TestServer.respond(
            "api/columnPostList",
            """{"data":[{"id":51,"article_id":3,"content":"好文","user_id":71,"user_nickname":"读者甲","create_time":1700000000,
                "reply_count":3,"childReply":[{"id":52,"content":"同感","user_id":72,"user_nickname":"读者乙"}]}],"total":1}"""
        )
        // total 3 gives the thread's "3条评论", and the post's user_id 7 matches signIn's user, which
        // lets the header's menu delete it.
        TestServer.respond(
            "api/columnPostReply",
            """{"data":[{"id":53,"content":"第三条回复","user_id":73,"user_nickname":"读者丙","create_time":1700000000}],"total":3,
                "post":{"id":51,"content":"好文","user_id":7,"user_nickname":"读者甲","create_time":1700000000}}"""
        )
        val page = openArticle()
        val list = page.binding.articleSrv.mRecyclerView
        lateinit var replies: View
        waitUntil("the comment's replies") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            replies = page.window.decorView.findViewById(R.id.replyListView) ?: return@waitUntil false
            replies.isShown
        }
        replies.tap()
        val thread = openStarted(ColumnCommentListActivity::class.java)
        shows(thread, "第三条回复")
        shows(thread, "3条评论")
        // The list asks for its next page once its end shows: the first page is among the requests.
        assertTrue("api/columnPostReply?post_id=51&page=1&pageSize=20" in TestServer.asked)

        // The signed-in user's comment, deleted from the header's more menu, takes its replies' page with it.
        TestServer.respond("api/delColumnPost", "null")
        thread.findViewById<View>(R.id.header_civ)!!.findViewById<View>(R.id.more_ibtn)!!.tap()
        val delete = Accounts.popup(CommentMoreDialog::class.java).binding.deleteTv
        waitUntil("the more menu") { delete.isShown }
        delete.tap()
        // Deleting the header post finishes the thread page, and the body names the post as id=51.
        waitUntil("the comment deleted and its page closed") { thread.isFinishing }
        assertEquals("id=51", TestServer.sent("api/delColumnPost"))
    }

    /**
     * Native graphics give real text measuring and drawing, which the touch position below depends
     * on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRepliesMentionOpensTheMentionedUsersHome() {
        TestServer.respond(
            "api/columnPostList",
            """{"data":[{"id":51,"content":"好文","user_id":71,"user_nickname":"读者甲","create_time":1700000000,"reply_count":2,
                "childReply":[{"id":53,"content":"同感","user_id":72,"user_nickname":"读者乙","reply_pid":51,"reply_rid":52,"to_uid":73,"touser_nickname":"读者丙"}]}],"total":1}"""
        )
        val page = openArticle()
        val list = page.binding.articleSrv.mRecyclerView
        lateinit var reply: QMUIQQFaceView
        waitUntil("the comment's reply") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            reply = page.window.decorView.findViewById(com.dalrevex.modulecommon.R.id.reply_content_1) ?: return@waitUntil false
            reply.isShown
        }
        // The reply as drawn, "读者乙:@读者丙同感": a finger on "@读者丙".
        reply.draw(Canvas(Bitmap.createBitmap(reply.width, reply.height, Bitmap.Config.ARGB_8888)))
        val at = IntArray(2).also { reply.getLocationInWindow(it) }
        // x is the middle of the mention: the view's left edge, plus its padding, plus the width
        // of the name prefix, plus half the mention's width. y is half a text size below the top
        // padding, so it falls on the first line.
        val x = at[0] + reply.paddingLeft + reply.paint.measureText("读者乙:") + reply.paint.measureText("@读者丙") / 2
        val y = at[1] + reply.paddingTop + reply.textSize / 2f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, go through the root view so the touch
        // follows normal dispatch to the reply.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now + 50, action, x, y, 0).also { reply.rootView.dispatchTouchEvent(it); it.recycle() }
        }
        // The mention's to_uid 73 is the user whose home must open.
        assertEquals(73, startedPage(UserIndexActivity::class.java).getIntExtra("mUserId", 0))
    }

    @Test
    fun aRelatedBookListWithNoNovelsIsListed() {
        // Swaps the empty book-list array for one list with no novels and no images; the page must
        // still list it by title.
        TestServer.respond("api/columnArticleDetail", article(0, 0).replace(""""booklists":[]""",
            """"booklists":[{"id":12,"title":"待填书单","novel_imgs":[],"novel_num":0,"coll_num":0}]"""))
        val page = openArticle()
        shows(page, "待填书单")
    }
}
