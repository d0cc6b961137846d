/*
 * Drives the default skin's shelf tab, and the LH skin's shelf fragment, against answers served by
 * TestServer. Each test opens the tab through Shelves, finds views by text or id once they are
 * shown, and taps them as a user would. It then checks what the screen shows and what TestServer
 * recorded as the request's query or body. setUp serves one shelf book (novel 21) and one
 * recommended book (novel 61). The LH tests change the skin in the store and run Initializer.init
 * again; tearDown resets both, so that the next test starts on the default skin.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import com.dalrevex.testing.onScreen
import com.dalrevex.testing.listRow
import com.dalrevex.testing.touch
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulemy.Accounts
import com.dalrevex.modulenovel.Shelves.book
import com.dalrevex.modulenovel.Shelves.clickInPopupWindow
import com.dalrevex.modulenovel.Shelves.dialogWindow
import com.dalrevex.modulenovel.Shelves.openShelfTab
import com.dalrevex.modulenovel.Shelves.page
import com.dalrevex.modulenovel.Shelves.shown
import com.dalrevex.modulenovel.Shelves.textView
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.activity.CustomizeSubActivity
import com.dalrevex.modulenovel.ui.activity.GroupActivity
import com.dalrevex.modulenovel.ui.activity.ShelfGuideActivity
import org.robolectric.Robolectric
import com.dalrevex.testing.ShadowMMKV
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import startup.Initializer
import android.os.Looper
import java.time.Duration

/** The shelf tab of the default skin: its menu, its books and groups, the recommended book, a book's options. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShelfTest {
    @Before
    fun setUp() {
        freshInstall()
        KvStore.put("mmkv_first_key", false)
        // Built with book's default collId, this book has coll_id 21 + 30 = 51, which is what the
        // pin request sends.
        TestServer.respond("api/getBookshelfListNew", page(book(21, "旧城书影")))
        // is_shelf 0 serves the recommended book as not yet on the shelf, so its add button is
        // offered.
        TestServer.respond("api/aiRecommend", book(61, "雾港来信", more = ""","is_shelf":0"""))
    }

    /** The skin is kept in the store the next test's Application reads: leave none chosen. */
    @After
    fun tearDown() {
        ShadowMMKV.reset()
        Initializer.init()
    }

    @Test
    fun theMenuSwitchesToTheGridSortsByUpdatesAndOpensBatchManagement() {
        val main = openShelfTab()
        val root = main.window.decorView
        textView(root, "旧城书影")
        // The menu is a popup window, and clickInPopupWindow taps inside the one shown last.
        shown<View>(root, R.id.shelf_option_ibtn).tap()
        clickInPopupWindow("网格模式")
        val list = shown<RecyclerView>(root, com.dalrevex.modulecommon.R.id.rv)
        waitUntil("the grid") { list.layoutManager is GridLayoutManager }
        // The layout choice is kept in the store, not only applied to the list.
        assertTrue(KvStore.getBoolean("shelf_is_gride_key"))

        shown<View>(root, R.id.shelf_option_ibtn).tap()
        clickInPopupWindow("阅读时间")
        // The list is asked for again asynchronously, so the query is polled; the sort arrives as
        // the first parameter, order_type=2.
        waitUntil("the shelf asked by update time") { TestServer.query("api/getBookshelfListNew")?.startsWith("order_type=2&") == true }

        shown<View>(root, R.id.shelf_option_ibtn).tap()
        clickInPopupWindow("批量管理")
        // Batch management opens the group page with mIsAll set, rather than for one group.
        assertTrue(startedPage(GroupActivity::class.java).getBooleanExtra("mIsAll", false))
    }

    @Test
    fun aLayoutSwitchAfterTwoOfThreePagesGoesOnWithTheThird() {
        // Each answer claims 45 books in total. With 20 per page that makes three pages: 20, 20
        // and 5.
        fun books(ids: IntRange) = page(*ids.map { book(it, "书$it") }.toTypedArray()).replace("\"total\":${ids.count()}", "\"total\":45")
        fun scrollUntilAsked(page: Int, list: RecyclerView) = waitUntil("page $page") {
            // Each pass scrolls 300 px and then checks whether the latest shelf query asked for
            // this page.
            list.scrollBy(0, 300); TestServer.query("api/getBookshelfListNew")!!.contains("&page=$page&") }
        TestServer.respond("api/getBookshelfListNew", books(100..119))
        val root = openShelfTab().window.decorView
        textView(root, "书100")
        val list = shown<RecyclerView>(root, com.dalrevex.modulecommon.R.id.rv)
        // The answer is replaced before scrolling, so the load-more request gets books 120 to 139.
        TestServer.respond("api/getBookshelfListNew", books(120..139))
        scrollUntilAsked(2, list)
        textView(root, "书120")
        // The third page's answer is set before the switch, so whichever request follows it gets
        // books 140 to 144.
        TestServer.respond("api/getBookshelfListNew", books(140..144))
        shown<View>(root, R.id.shelf_option_ibtn).tap()
        clickInPopupWindow("网格模式")
        waitUntil("the grid") { list.layoutManager is GridLayoutManager }
        // After the switch to the grid, loading goes on with page 3 rather than starting again at
        // page 1.
        scrollUntilAsked(3, list)
        // The grid binds only rows near the screen, so it is scrolled until the last book, 144, is
        // bound.
        waitUntil("the third page's books") { list.scrollBy(0, 300); Shelves.viewsUnder(list).any { it is TextView && it.text.toString() == "书144" } }
    }

    @Test
    fun theAudiobookTitleShowsTheAudiobookShelf() {
        TestServer.respond("api/listenShelf", """{"total":1,"current_page":1,"data":[{"id":1,"type":"listen","listen_id":5,
            "read_episode_id":9,"read_episode_title":"第9集","last_episode_title":"第20集","is_top":false,"is_update":false,"title":"",
            "number":0,"group_listen":[],"listen":{"listen_id":5,"title":"夜航船","author_nickname":"青衫","cover":"c.png"}}]}""")
        val root = openShelfTab().window.decorView
        textView(root, "有声").tap()
        val audiobook = textView(root, "夜航船")
        // idleFor moves the looper's clock on 50 ms each pass, so that delayed steps run; idle
        // alone runs only what is already due.
        waitUntil("the audiobook shelf on screen") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); audiobook.onScreen() }
    }

    @Test
    fun theRecommendedBookIsAddedAndAGroupOpensItsPage() {
        TestServer.respond("api/getBookshelfListNew", page(book(21, "旧城书影"),
            """{"coll_type":"group","coll_id":88,"group_name":"收藏夹","number":2,"novel":[{"group_id":5,"novel_cover":"c/1.png"}]}"""))
        TestServer.respond("api/addBookshelfNew", "null")
        val root = openShelfTab().window.decorView
        textView(root, "雾港来信")
        val add = textView(root, "加入书架")
        add.tap()
        // Once the add request succeeds, the button's text changes in place.
        waitUntil("the book added") { add.text.toString() == "已在书架" }
        assertEquals("novel_id=61", TestServer.sent("api/addBookshelfNew"))

        // The whole row is tapped, not just the title, as a user would.
        textView(root, "收藏夹").listRow().tap()
        val group = startedPage(GroupActivity::class.java)
        assertEquals(listOf("收藏夹", 88, 5), listOf(group.getStringExtra("mTitle"), group.getIntExtra("mCollId", 0), group.getIntExtra("mGroupId", 0)))
    }

    @Test
    fun theKeptShelfShowsWhenTheServerCannotBeReached() {
        // Signing in is what lets the served shelf be kept on the device.
        Accounts.signIn()
        openShelfTab().window.decorView.let { textView(it, "旧城书影") }
        // The kept shelf is written asynchronously, so the test waits for the repository to hold
        // book 21 before moving on.
        waitUntil("the shelf kept") { NovelRepository.findAllShelfItems().any { it.novel_id == 21 } }
        // No shelf answer is set after the server starts again, so the title found at 305 has to
        // come from the kept shelf.
        TestServer.start()
        KvStore.put("mmkv_first_key", false)
        Accounts.signIn()
        textView(openShelfTab().window.decorView, "旧城书影")
    }

    @Test
    fun aBookIsPinnedRemindedAndDeletedFromItsOptions() {
        TestServer.respond("api/bookshelfUpNew", "null")
        TestServer.respond("api/bookshelfPushNew", "null")
        TestServer.respond("api/delBookshelfNew", "null")
        val root = openShelfTab().window.decorView
        textView(root, "旧城书影")
        shown<View>(root, R.id.more_ibtn).tap()
        val options = dialogWindow()
        val top = options.findViewById<TextView>(R.id.top_tv)!!
        // Pinning marks the button selected once the request is answered, and the request names
        // the book by its coll_id.
        top.tap()
        waitUntil("the book pinned") { top.isSelected }
        assertEquals("coll_id=51&coll_up=1", TestServer.sent("api/bookshelfUpNew"))
        val remind = options.findViewById<TextView>(R.id.update_tv)!!
        remind.tap()
        waitUntil("the update reminder on") { remind.isSelected }
        assertEquals("novel_id=21&coll_push=1", TestServer.sent("api/bookshelfPushNew"))

        // Deletion asks for confirmation in a second dialog, which dialogWindow returns as the
        // newest one.
        options.findViewById<View>(R.id.delete_tv)!!.tap()
        textView(dialogWindow(), "确定").tap()
        // Removal is checked by the absence of any shown text with the title, because the row's
        // view may stay attached while hidden.
        waitUntil("the book gone from the shelf") { Shelves.viewsUnder(root).none { it is TextView && it.text.toString() == "旧城书影" && it.isShown } }
        assertEquals("novel_id=21", TestServer.sent("api/delBookshelfNew"))
    }

    @Test
    fun theLHShelfGreetsCountsTheReadingDaysAndSwitchesToTheGrid() {
        // Skin 3 is stored and Initializer.init is run again, so that the LH shelf is used.
        KvStore.put(Initializer.SKIN_STYLE_KEY, 3)
        Initializer.init()
        // Reading was last done now, with a count of 3 days, so the greeting shows the count
        // zero-padded as 03.
        KvStore.put("last_time_read_key", System.currentTimeMillis())
        KvStore.put("read_day_key", 3)
        val root = Shelves.host("/novel/fragment/shelf_index_lh").window.decorView
        textView(root, "雾港来信")
        textView(root, "旧城书影")
        // The main looper is advanced 600 ms, so that delayed steps have run before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("您已连续阅读 03 天!", shown<TextView>(root, R.id.shelf_read_day_tv).text.toString())

        // shown takes the first shown more_ibtn in depth-first order. Here that is the one opening
        // the menu popup, not a book's options.
        shown<View>(root, R.id.more_ibtn).tap()
        clickInPopupWindow("网格模式")
        val list = shown<RecyclerView>(root, com.dalrevex.modulecommon.R.id.rv)
        waitUntil("the grid") { list.layoutManager is GridLayoutManager }
    }

    @Test
    fun aBookDeletedFromTheLHShelfStaysGoneInTheGrid() {
        KvStore.put(Initializer.SKIN_STYLE_KEY, 3)
        Initializer.init()
        TestServer.respond("api/delBookshelfNew", "null")
        val root = Shelves.host("/novel/fragment/shelf_index_lh").window.decorView
        // Every row has its own more_ibtn, so the button is looked up within the row that holds
        // this book.
        textView(root, "旧城书影").listRow().findViewById<View>(R.id.more_ibtn)!!.tap()
        dialogWindow().findViewById<View>(R.id.delete_tv)!!.tap()
        textView(dialogWindow(), "确定").tap()
        // A lambda is used so that the same check can run again after the switch to the grid.
        val gone = { Shelves.viewsUnder(root).none { it is TextView && it.text.toString() == "旧城书影" && it.isShown } }
        waitUntil("the book gone from the shelf") { gone() }
        shown<View>(root, R.id.more_ibtn).tap()
        clickInPopupWindow("网格模式")
        val list = shown<RecyclerView>(root, com.dalrevex.modulecommon.R.id.rv)
        waitUntil("the grid") { list.layoutManager is GridLayoutManager }
        // The grid's rebinding is run to the end before the final check, so a book re-added from
        // stale data would be caught.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gone())
    }

    @Test
    fun theRecommendedBookOpensTheShelfGuideWhoseBooksAreAdded() {
        // The guide serves 61 as not yet on the shelf and 62 as already on it; only 61 should
        // offer the add button.
        TestServer.respond("api/shelfGuideList", "[${book(61, "雾港来信", more = ""","is_shelf":0""")}, ${book(62, "南山书简", more = ""","is_shelf":1""")}]")
        TestServer.respond("api/addBookshelfNew", "null")
        val root = openShelfTab().window.decorView
        (textView(root, "雾港来信").parent as View).tap()
        val intent = startedPage(ShelfGuideActivity::class.java)
        assertEquals(61, intent.getIntExtra("mNovelId", 0))
        // The guide is built from the intent the app started, so it receives mNovelId 61 as the
        // app passed it.
        val guide = Robolectric.buildActivity(ShelfGuideActivity::class.java, intent).setup().get().window.decorView
        textView(guide, "南山书简")
        assertEquals("novel_id=61", TestServer.query("api/shelfGuideList"))
        val add = (textView(guide, "雾港来信").parent as View).findViewById<TextView>(R.id.item_addshelf_btn)!!
        assertEquals("加入书架", add.text.toString())
        add.tap()
        // The row is looked up again on each pass in case the list rebinds it after the add.
        waitUntil("the book added") { (textView(guide, "雾港来信").parent as View).findViewById<TextView>(R.id.item_addshelf_btn)!!.text.toString() == "已在书架" }
        assertEquals("novel_id=61", TestServer.sent("api/addBookshelfNew"))
    }

    @Test
    fun aBookIsSubscribedChapterByChapterFromItsOptions() {
        // Chapter 101 is free, 102 is paid and already bought, and 103 (15.5) and 104 (8) are paid
        // and not bought.
        TestServer.respond(
            "api/novelDirectory",
            """[{"volume_id":1,"volume_name":"第一卷","volume_desc":"","volume_nid":21,"count":3,"chapter_list":[
              {"chapter_id":101,"chapter_nid":21,"chapter_name":"第一章","chapter_ispay":0,"is_subscribe":0,"price":0},
              {"chapter_id":102,"chapter_nid":21,"chapter_name":"第二章","chapter_ispay":1,"is_subscribe":1,"price":10},
              {"chapter_id":103,"chapter_nid":21,"chapter_name":"第三章","chapter_ispay":1,"is_subscribe":0,"price":15.5},
              {"chapter_id":104,"chapter_nid":21,"chapter_name":"第四章","chapter_ispay":1,"is_subscribe":0,"price":8}]}]"""
        )
        TestServer.respond("api/batchBuyss", "\"59\"")
        val root = openShelfTab().window.decorView
        textView(root, "旧城书影")
        shown<View>(root, R.id.more_ibtn).tap()
        dialogWindow().findViewById<View>(R.id.all_sub_tv)!!.tap()
        // dialogWith finds the dialog holding the customize button even when a loading popup was
        // shown after it.
        Shelves.dialogWith(R.id.open_customize_btn).findViewById<View>(R.id.open_customize_btn)!!.tap()
        val intent = startedPage(CustomizeSubActivity::class.java)
        val page = Robolectric.buildActivity(CustomizeSubActivity::class.java, intent).setup().get()
        val list = page.window.decorView
        textView(list, "第四章")
        // Only the paid chapters not yet bought are offered.
        assertEquals(listOf("第三章", "第四章"), Shelves.viewsUnder(list).filter { it.id == R.id.chapter_title_tv }.map { (it as TextView).text.toString() })
        // The box is tapped, not the row: it picks the chapter all the same.
        textView(list, "第三章").listRow().findViewById<CheckBox>(R.id.checkbox)!!.touch()
        // One chapter at 15.5 is shown with two decimals, as 15.50.
        assertEquals("订阅1章 共15.50书币", page.findViewById<TextView>(R.id.to_sub_tv)!!.text.toString())
        assertTrue(textView(list, "第三章").listRow().findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        page.findViewById<View>(R.id.to_sub_tv)!!.tap()
        // The page finishing is the sign that the purchase was answered.
        waitUntil("the purchase") { page.isFinishing }
        // Only the ticked chapter, 103, is sent; chapter 104 stayed unticked.
        assertEquals("novel_id=21&novel_chapters=103", TestServer.sent("api/batchBuyss"))
    }

    @Test
    fun anotherUsersShelfListsTheirBooks() {
        TestServer.respond("api/userBookshelf", page(book(21, "旧城书影")))
        // The user's id goes to the fragment as the mUserId extra, as its host page would pass it.
        textView(Shelves.host("/novel/fragment/user_shelf") { withInt("mUserId", 7) }.window.decorView, "旧城书影")
        // The first page is asked for with a page size of 20.
        assertEquals("user_id=7&page=1&pageSize=20", TestServer.query("api/userBookshelf"))
    }

    @Test
    fun noTraceSubscriptionIsTurnedOnFromTheOptionsWhoseBulkDialogThenOffersToTurnItOff() {
        // The book is served with is_popup 1, which is why the no-trace option starts unselected
        // at 435.
        TestServer.respond("api/getBookshelfListNew", page(book(21, "旧城书影", more = ""","is_popup":1""")))
        TestServer.respond("api/changePopup", "\"ok\"")
        // An empty directory still gives the bulk dialog an answer to load.
        TestServer.respond("api/novelDirectory", "[]")
        val root = openShelfTab().window.decorView
        textView(root, "旧城书影")
        shown<View>(root, R.id.more_ibtn).tap()
        val options = dialogWindow()
        val noTrace = options.findViewById<TextView>(R.id.subscribe_tv)!!
        assertEquals(false, noTrace.isSelected)
        noTrace.tap()
        textView(dialogWindow(), "确定").tap()
        waitUntil("no-trace subscription on") { noTrace.isSelected }
        // Turning no-trace subscription on sends is_popup=0 for the book.
        assertEquals("novel_id=21&is_popup=0", TestServer.sent("api/changePopup"))
        options.findViewById<View>(R.id.all_sub_tv)!!.tap()
        val offer = Shelves.dialogWith(R.id.open_sub_btn).findViewById<TextView>(R.id.open_sub_btn)!!
        // The bulk dialog's button text reflects the option turned on just before.
        waitUntil("the bulk dialog offering to turn it off") { offer.text.toString() == "关闭无痕订阅" }
    }
}
