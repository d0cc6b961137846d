package com.dalrevex.modulenovel

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.Shelves.dialogWindow
import com.dalrevex.modulenovel.Shelves.page
import com.dalrevex.modulenovel.Shelves.shown
import com.dalrevex.modulenovel.Shelves.textView
import com.dalrevex.modulenovel.ui.activity.HistoryIndexActivity
import com.dalrevex.modulenovel.ui.activity.MyCollectMarkActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user's reading data: browsing history, bookmarks, subscriptions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadingDataTest {
    @Before
    fun setUp() {
        freshInstall()
        KvStore.put("mmkv_first_key", false)
        Accounts.signIn()
    }

    private fun shown(root: View, text: String) = Shelves.viewsUnder(root).any { it is TextView && it.text.toString() == text && it.isShown }

    @Test
    fun theShelfMenuOpensTheHistoryWhereRecordsAreAddedDeletedAndCleared() {
        TestServer.respond("api/getBookshelfListNew", page())
        TestServer.respond("api/userBrowseRecordList", page(
            """{"id":301,"novel_id":21,"novel_name":"旧城书影","novel_cover":"c/21.png","updated_at":"2024-05-01 20:00","is_shelf":0}""",
            """{"id":302,"novel_id":22,"novel_name":"雾港来信","novel_cover":"c/22.png","updated_at":"2024-05-02 21:00","is_shelf":1}"""))
        TestServer.respond("api/listenReadLogList", page(
            """{"id":401,"listen_id":71,"listen_title":"夜航船","novel_cover":"","updated_at":"2024-05-03 08:00","is_shelf":true,"listen":{"cover":"l/71.png"}}"""))
        TestServer.respond("api/addBookshelfNew", "null")
        TestServer.respond("api/delBrowseRecord", "null")
        val shelf = Shelves.openShelfTab().window.decorView
        shown<View>(shelf, R.id.shelf_option_ibtn).performClick()
        Shelves.clickInPopupWindow("浏览记录")
        val history = Robolectric.buildActivity(HistoryIndexActivity::class.java, startedPage(HistoryIndexActivity::class.java)).setup().get()
        assertEquals("浏览记录", history.findViewById<android.widget.TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        val root = history.window.decorView

        fun first() = textView(root, "旧城书影").parent as View
        val add = first().findViewById<TextView>(R.id.tv_shell)!!
        assertEquals("加入书架", add.text.toString())
        add.performClick()
        waitUntil("the book on the shelf") { first().findViewById<TextView>(R.id.tv_shell)!!.text.toString() == "已在书架" }
        assertEquals("novel_id=21", TestServer.sent("api/addBookshelfNew"))

        first().findViewById<View>(R.id.rl_delete)!!.performClick()
        waitUntil("the record gone") { !shown(root, "旧城书影") }
        assertEquals("id=301", TestServer.sent("api/delBrowseRecord"))

        textView(root, "清空").performClick()
        textView(dialogWindow(), "确定").performClick()
        waitUntil("the records cleared") { !shown(root, "雾港来信") }
        // Clearing sends no id.
        assertEquals("", TestServer.sent("api/delBrowseRecord"))

        history.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        textView(root, "夜航船")
    }

    @Test
    fun aBookFromMyBookmarksListsItsMarksWhichAreDeletedWhenPicked() {
        TestServer.respond("api/userNovelMarkDirectory", page("""{"novel_id":21,"novel_name":"旧城书影","novel_cover":"c/21.png","number":2}"""))
        TestServer.respond("api/novelMarkList", page(
            """{"id":901,"novel_id":21,"chapter_id":101,"segment_id":3,"created_at":"2024-05-01","chapter":{"chapter_id":101,"chapter_name":"第一章"}}""",
            """{"id":902,"novel_id":21,"chapter_id":102,"segment_id":0,"created_at":"2024-05-02","chapter":{"chapter_id":102,"chapter_name":"第二章"}}"""))
        TestServer.respond("api/delNovelMark", "\"ok\"")
        val marks = Shelves.host("/novel/fragment/my_collection_mark").window.decorView
        assertEquals("2个书签", textView(marks, "2个书签").text.toString())
        (textView(marks, "旧城书影").parent as View).performClick()
        val intent = startedPage(MyCollectMarkActivity::class.java)
        val page = Robolectric.buildActivity(MyCollectMarkActivity::class.java, intent).setup().get()
        val root = page.window.decorView
        textView(root, "旧城书影")
        textView(root, "第二章")
        assertEquals("novel_id=21", TestServer.query("api/novelMarkList")!!.substringBefore('&'))

        val edit = page.findViewById<TextView>(com.dalrevex.modulecommon.R.id.right_tv)!!
        edit.performClick()
        edit.performClick()
        assertEquals("全不选", edit.text.toString())
        assertEquals("已选择2个书签", textView(root, "已选择2个书签").text.toString())
        textView(root, "删除").performClick()
        waitUntil("the marks deleted") { edit.text.toString() == "编辑" }
        assertEquals("ids=901,902", TestServer.sent("api/delNovelMark"))
    }

    private fun subscribed(id: Int, name: String) =
        """{"id":${id + 500},"novel_id":$id,"is_popup":0,"novel":{"novel_id":$id,"novel_name":"$name","novel_author":"白露","cover":"c/$id.png","novel_newcname":"第九章","novel_startcname":""}}"""

    @Test
    fun theAutoSubscriptionsPickedInEditModeAreCancelled() {
        TestServer.respond("api/myAutomaticNovel", page(subscribed(21, "旧城书影"), subscribed(22, "雾港来信")))
        TestServer.respond("api/changeNovelAutoSubcribe", "\"ok\"")
        val root = Shelves.host("/novel/fragment/novel_sub_list") { withInt("mType", 2) }.window.decorView
        textView(root, "旧城书影 · 白露")
        assertEquals("type=2&page=1&pageSize=20", TestServer.query("api/myAutomaticNovel"))
        // The host page's "编辑" posts this.
        LiveEventBus.get("novel_sub_edit", Boolean::class.java).post(true)
        val cancel = textView(root, "取消自动订阅")
        cancel.performClick()
        Shelves.toastShown("请选择作品")
        (textView(root, "雾港来信 · 白露").parent as View).performClick()
        TestServer.paths.clear()
        cancel.performClick()
        waitUntil("the list reloaded") { "api/myAutomaticNovel" in TestServer.paths }
        assertEquals("novel_id=22&auto_subscribe=0", TestServer.sent("api/changeNovelAutoSubcribe"))
        assertEquals(View.GONE, cancel.visibility)
    }

    @Test
    fun theNoTraceSubscriptionsAreCancelledByTurningThePopupBackOn() {
        TestServer.respond("api/myAutomaticNovel", page(subscribed(21, "旧城书影")))
        TestServer.respond("api/changePopup", "\"ok\"")
        val root = Shelves.host("/novel/fragment/novel_sub_list").window.decorView
        textView(root, "旧城书影 · 白露")
        LiveEventBus.get("novel_sub_edit", Boolean::class.java).post(true)
        (textView(root, "旧城书影 · 白露").parent as View).performClick()
        textView(root, "取消无痕订阅").performClick()
        waitUntil("the cancellation") { TestServer.sent("api/changePopup") != null }
        assertEquals("novel_id=21&is_popup=1", TestServer.sent("api/changePopup"))
    }
}
