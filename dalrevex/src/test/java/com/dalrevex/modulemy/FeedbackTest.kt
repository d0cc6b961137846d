/*
 * Tests the feedback form, the report form and the feedback record with Robolectric for a
 * signed-in user. pick waits for a kind label in the QMUIFloatLayout and taps it. The feedback
 * form checks for a kind, then for text, before it sends anything. The report form takes its
 * reasons from listReportReason and the reported object from router extras. The record is opened
 * from the form's right title button. Each send is checked by its exact body and its toast, and
 * the record by the side each entry sits on.
 */
package com.dalrevex.modulemy

import com.dalrevex.testing.tap
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.ui.widget.CustomEditView
import com.dalrevex.modulemy.Accounts.open
import com.dalrevex.modulemy.ui.activity.MyReportActivity
import com.dalrevex.modulemy.ui.activity.MySuggestionActivity
import com.dalrevex.modulemy.ui.activity.ReplyFeedbackListActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.textsUnder
import com.dalrevex.testing.waitUntil
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback and reports: the form's checks, and what is sent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Before
    fun setUp() {
        freshInstall()
        Accounts.signIn()
    }

    /**
     * The labels may arrive after the page opens, so the test waits for them and then taps the
     * first TextView with a matching text. Every child is cast to TextView.
     */
    private fun pick(page: android.app.Activity, kind: String) {
        val kinds = page.findViewById<QMUIFloatLayout>(R.id.type_qmuifl)!!
        waitUntil("the kind $kind") { (0 until kinds.childCount).any { (kinds.getChildAt(it) as TextView).text == kind } }
        (0 until kinds.childCount).map { kinds.getChildAt(it) as TextView }.first { it.text == kind }.tap()
    }

    @Test
    fun feedbackNeedsAKindAndTextAndIsSentWithTheKindsStatus() {
        TestServer.respond("api/addUserFeedback", """{"id":1}""")
        val page: MySuggestionActivity = open("/my/activity/my_suggestion")
        // The tap is refused for a missing kind and then for missing text; neither makes a
        // request.
        page.findViewById<TextView>(R.id.push_btn)!!.tap()
        assertEquals("请选择反馈类型", Accounts.toast())
        pick(page, "程序错误")
        page.findViewById<TextView>(R.id.push_btn)!!.tap()
        assertEquals("请输入反馈内容", Accounts.toast())
        assertTrue(TestServer.paths.isEmpty())

        page.findViewById<CustomEditView>(R.id.content_et)!!.getEditView().setText("书架打不开")
        page.findViewById<TextView>(R.id.push_btn)!!.tap()
        waitUntil("the feedback sent") { page.isFinishing }
        val sent = TestServer.sent("api/addUserFeedback")!!
        // 程序错误 is sent as status=3. The body starts with that status, the text, an empty img and
        // source=1; device follows with a value the test does not fix.
        assertTrue(sent, sent.startsWith("status=3&remark=书架打不开&img=&source=1&device="))
        assertEquals("提交成功，感谢您的反馈", Accounts.toast())
    }

    @Test
    fun aReportGivesOneOfTheServersReasonsAndNamesWhatItReports() {
        TestServer.respond("api/listReportReason", """{"data":["广告","辱骂"],"total":2,"current_page":1}""")
        TestServer.respond("api/v2/report", """{"id":2}""")
        val page: MyReportActivity = open("/my/activity/my_report") {
            // The router extras name the reported object: type user, id 9, owner 9, and the text
            // 墨白 that the title shows.
            withString("mObjType", "user").withInt("mObjId", 9).withInt("mObjUserId", 9).withString("mObjContent", "墨白")
        }
        assertEquals("举报对象：墨白", page.findViewById<TextView>(R.id.report_title_tv)!!.text.toString())
        pick(page, "辱骂")
        page.findViewById<CustomEditView>(R.id.content_et)!!.getEditView().setText("骂人")
        page.findViewById<TextView>(R.id.push_btn)!!.tap()
        waitUntil("the report sent") { page.isFinishing }
        // The reason is sent as the picked label itself, after the object fields and the typed
        // content.
        assertEquals("obj_type=user&obj_id=9&obj_content=墨白&content=骂人&reason=辱骂&obj_user_id=9", TestServer.sent("api/v2/report"))
        assertEquals("举报成功", Accounts.toast())
    }
    @Test
    fun theFeedbackRecordShowsTheEarlierFeedbackAndItsRepliesOnTheirSides() {
        // is_self tells the user's own entries apart from the replies.
        TestServer.respond("api/userFeedbackList", """{"total":2,"current_page":1,"data":[
            {"id":5,"is_self":1,"remark":"书架打不开","img":"","updated_at":"2026-12-01 10:00"},
            {"id":6,"is_self":0,"remark":"已修复，请更新","img":"","updated_at":"2026-12-02 09:00"}]}""")
        val form: MySuggestionActivity = open("/my/activity/my_suggestion")
        form.findViewById<TextView>(R.id.right_tv)!!.tap()
        // The record page is built from the intent that startedPage returns for its class, after
        // the right title button was tapped.
        val record = Accounts.launch<ReplyFeedbackListActivity>(startedPage(ReplyFeedbackListActivity::class.java))
        val list = record.findViewById<RecyclerView>(R.id.rv)!!
        waitUntil("the feedback shown") { textsUnder(list).contains("已修复，请更新") }
        assertEquals("page=1&pageSize=20", TestServer.query("api/userFeedbackList"))
        // Maps each row's second text, the remark, to its horizontal gravity.
        val side = (0 until list.childCount).map { list.getChildAt(it) as LinearLayout }
            .associate { textsUnder(it)[1] to (it.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) }
        // Own entries (is_self 1) sit at END, and replies (is_self 0) sit at START.
        assertEquals(mapOf("书架打不开" to Gravity.END, "已修复，请更新" to Gravity.START), side)
    }
}
