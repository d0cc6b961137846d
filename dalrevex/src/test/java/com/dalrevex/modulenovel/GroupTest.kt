/*
 * Exercises a shelf group's page and the whole-shelf batch mode. Pages open through Accounts.open
 * by route with canned group lists. Picks are made by tapping book rows, and actions come from
 * menu and confirm dialogs. Each test checks the exact request body or query.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.Shelves.book
import com.dalrevex.modulenovel.Shelves.dialogWindow
import com.dalrevex.modulenovel.Shelves.page
import com.dalrevex.modulenovel.Shelves.textView
import com.dalrevex.modulenovel.ui.activity.GroupActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A shelf group's page and the whole shelf's batch management (GroupActivity), opened by route as the shelf opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GroupTest {
    /**
     * Both served books are by 白露. Rows are found by the text "name · author".
     */
    @Before
    fun setUp() {
        freshInstall()
        TestServer.respond("api/groupNovelListNew", page(book(21, "旧城书影"), book(22, "雾港来信")))
    }

    /**
     * The group is opened with coll id 88, which the rename and dissolve requests later carry.
     */
    private fun openGroup(): GroupActivity = Accounts.open("/novel/activity/activity_group") {
        withString("mTitle", "收藏夹").withInt("mCollId", 88)
    }

    /** Picks every book on the page, in batch mode. */
    private fun pickAll(page: GroupActivity) {
        val root = page.window.decorView
        // Tapping a row's text view parent toggles that book's pick.
        listOf("旧城书影 · 白露", "雾港来信 · 白露").forEach { (textView(root, it).parent as View).tap() }
    }

    @Test
    fun aGroupShowsItsBooksAndMovesThePickedOnesOut() {
        TestServer.respond("api/updateShelfGroupNew", "\"ok\"")
        val page = openGroup()
        val root = page.window.decorView
        textView(root, "旧城书影 · 白露")
        // The small title counts the group's books, "2本" for the two served.
        assertEquals("2本", page.findViewById<TextView>(com.dalrevex.modulecommon.R.id.small_title_tv)!!.text.toString())
        // The right button opens the group's menu dialog.
        page.findViewById<View>(com.dalrevex.modulecommon.R.id.right_ibtn)!!.tap()
        (textView(dialogWindow(), "批量管理").parent as View).tap()
        pickAll(page)
        textView(root, "移出/删除").tap()
        // Recorded paths are cleared before the confirm, so the wait below can only be met by the
        // reload after the move.
        TestServer.paths.clear()
        textView(dialogWindow(), "移出分组").tap()
        waitUntil("the group reloaded") { "api/groupNovelListNew" in TestServer.paths }
        // The picked entries' ids are joined with ", " and sent with new_group_id=0.
        assertEquals("coll_id=51, 52&new_group_id=0", TestServer.sent("api/updateShelfGroupNew"))
        // Moved out, the books stay on the shelf.
        assertEquals(false, "api/delBookshelfNew" in TestServer.paths)
    }

    @Test
    fun theTitleCountsTheBooksPickedOneByOne() {
        val page = openGroup()
        val root = page.window.decorView
        textView(root, "旧城书影 · 白露")
        page.findViewById<View>(com.dalrevex.modulecommon.R.id.right_ibtn)!!.tap()
        (textView(dialogWindow(), "批量管理").parent as View).tap()
        (textView(root, "雾港来信 · 白露").parent as View).tap()
        // After one pick the title shows "已选择1本".
        assertEquals("已选择1本", page.findViewById<TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
    }

    @Test
    fun theWholeShelfDeletesThePickedBooksOnceAsked() {
        TestServer.respond("api/delBookshelfNew", "null")
        // With mIsAll the page opens the whole shelf with its batch bar, so "删除" and "全部" can be
        // tapped without the menu.
        val page: GroupActivity = Accounts.open("/novel/activity/activity_group") { withBoolean("mIsAll", true) }
        val root = page.window.decorView
        textView(root, "旧城书影 · 白露")
        textView(root, "删除").tap()
        // Deleting with nothing picked only shows a toast.
        Shelves.toastShown("请选择要操作的书籍")
        // "全部" picks both books, giving "已选择2本".
        textView(root, "全部").tap()
        assertEquals("已选择2本", page.findViewById<TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString())
        textView(root, "删除").tap()
        textView(dialogWindow(), "确定").tap()
        waitUntil("the deletion") { TestServer.sent("api/delBookshelfNew") != null }
        // The deletion sends the novel ids, joined with ", ".
        assertEquals("novel_id=21, 22", TestServer.sent("api/delBookshelfNew"))
        Shelves.toastShown("删除成功")
    }

    @Test
    fun aGroupIsRenamedThenDissolved() {
        TestServer.respond("api/updateGroupNameNew", "\"ok\"")
        TestServer.respond("api/delShelfGroupNew", "\"ok\"")
        val page = openGroup()
        val root = page.window.decorView
        textView(root, "旧城书影 · 白露")
        page.findViewById<View>(com.dalrevex.modulecommon.R.id.right_ibtn)!!.tap()
        (textView(dialogWindow(), "重命名分组").parent as View).tap()
        val rename = dialogWindow()
        rename.findViewById<EditText>(R.id.etGroup)!!.setText("睡前读")
        rename.findViewById<View>(R.id.tv_confirm)!!.tap()
        // After the rename request succeeds, the title shows the new name.
        waitUntil("the new name") { page.findViewById<TextView>(com.dalrevex.modulecommon.R.id.title_tv)!!.text.toString() == "睡前读" }
        assertEquals("coll_id=88&group_name=睡前读", TestServer.sent("api/updateGroupNameNew"))

        page.findViewById<View>(com.dalrevex.modulecommon.R.id.right_ibtn)!!.tap()
        (textView(dialogWindow(), "解散分组").parent as View).tap()
        // The confirm dialog's button carries the same label as the menu item, so the second tap
        // targets the newer dialog.
        textView(dialogWindow(), "解散分组").tap()
        waitUntil("the page to close") { page.isFinishing }
        // Dissolving closes the page and sends the group id as a query, not a body.
        assertEquals("coll_id=88", TestServer.query("api/delShelfGroupNew"))
    }
}
