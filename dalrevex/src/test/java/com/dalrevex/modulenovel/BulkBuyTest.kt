/*
 * These tests open the bulk chapter dialog the way a reader does, from the shelf tab and a book's
 * options, against one served volume: chapter 101 is free, 102 costs 10 and 103 costs 15.5, so the
 * paid chapters total 25.50. openBulkDialog returns the dialog's root only once the "all chapters"
 * button shows that total, so every test starts with the catalogue loaded and priced. The tests
 * then buy all paid chapters in one request, download and keep the free chapter, and check that
 * the download button comes back after a download fails.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.utils.ContentFileStore
import com.dalrevex.modulehome.ui.MainActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalrevex.union_basic.utils.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import splitties.init.injectAsAppCtx
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Buying or downloading a book's chapters in bulk (AllSubscribeDialog), opened as a reader opens it
 * from a book's options: the served catalogue priced, the chosen chapters bought, the free ones kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BulkBuyTest {
    @Before
    fun setUp() {
        freshInstall()
        // The flag is written before any page is built, so pages that read it when they start see
        // false.
        KvStore.put("mmkv_first_key", false)
        // Registers the test application as splitties' appCtx, for code that reaches the context
        // through splitties.
        org.robolectric.RuntimeEnvironment.getApplication().injectAsAppCtx()
        // The shelf holds a single book, 21, whose options open the dialog.
        TestServer.respond("api/getBookshelfListNew", """{"data":[{"novel_id":21,"novel_name":"旧城书影","novel_author":"白露","coll_type":"novel"}],"total":1,"current_page":1}""")
        // Prices 0, 10 and 15.5 give the 25.50 that openBulkDialog waits for; only 102 and 103 are
        // marked paid.
        TestServer.respond(
            "api/novelDirectory",
            """[{"volume_id":1,"volume_name":"第一卷","volume_desc":"","volume_nid":21,"count":3,"chapter_list":[
              {"chapter_id":101,"chapter_nid":21,"chapter_name":"第一章","chapter_ispay":0,"is_subscribe":0,"price":0},
              {"chapter_id":102,"chapter_nid":21,"chapter_name":"第二章","chapter_ispay":1,"is_subscribe":0,"price":10},
              {"chapter_id":103,"chapter_nid":21,"chapter_name":"第三章","chapter_ispay":1,"is_subscribe":0,"price":15.5}]}]"""
        )
    }

    /** Opens the shelf tab and the options of its book, and from them the bulk dialog. */
    private fun openBulkDialog(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.dalrevex.modulehome.R.id.bottomNav)!!.selectedItemId =
            com.dalrevex.modulehome.R.id.navigation_shelf_home
        // The shelf may hold several views with the more_ibtn id, so the wait takes the first one
        // that is shown; the var lets the polling lambda hand its find back out.
        var more: View? = null
        waitUntil("the shelf's book") {
            more = main.window.decorView.findViewsById(R.id.more_ibtn).firstOrNull { it.isShown }
            more != null
        }
        more!!.tap()
        // The book's options dialog is the latest dialog, and its all_sub_tv entry opens the bulk
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.all_sub_tv)!!.tap()
        val dialog = Shelves.dialogWith(R.id.chapter_all_btn)
        val all = dialog.findViewById<TextView>(R.id.chapter_all_btn)!!
        waitUntil("the catalogue priced") { all.text.toString() == "全部章节\n25.50书币" }
        return dialog.window!!.decorView
    }

    /**
     * Collects every view with the id, children before the view itself, unlike findViewById, which
     * stops at the first match; a plain view yields itself or nothing.
     */
    private fun View.findViewsById(id: Int): List<View> =
        if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).findViewsById(id) } +
            listOfNotNull(takeIf { it.id == id }) else listOfNotNull(takeIf { it.id == id })

    @Test
    fun allPaidChaptersAreBoughtInOneRequest() {
        // The purchase reply is a quoted JSON string rather than an object.
        TestServer.respond("api/batchBuyss", "\"74.5\"")
        val dialog = openBulkDialog()
        dialog.findViewById<TextView>(R.id.chapter_all_btn)!!.tap()
        // With all chapters chosen, the price to pay is 10 + 15.5 = 25.50.
        assertEquals("实付25.50书币", dialog.findViewById<TextView>(R.id.pay_gold_tv)!!.text.toString())
        // The dialog is taken before the tap so its isShowing can still be checked after the
        // purchase closes it.
        val popup = Shelves.dialogWith(R.id.all_sub_btn)
        dialog.findViewById<View>(R.id.all_sub_btn)!!.tap()
        waitUntil("the purchase to close the dialog") { !popup.isShowing }
        assertEquals(
            "novel_id=21&novel_chapters=102, 103",
            TestServer.sent("api/batchBuyss")
        )
    }

    @Test
    fun theFreeChaptersNotKeptAreDownloadedAndKept() {
        // The served chapter content is kept as it arrives; the test compares the stored copy with
        // this same string.
        TestServer.respond(
            "api/downloadNovelChapterWithEncrypt",
            """{"chapter_id":101,"content":"ZW5jcnlwdGVk","chapter_say":"","volume":{"volume_name":"第一卷"}}"""
        )
        val dialog = openBulkDialog()
        val button = dialog.findViewById<TextView>(R.id.all_sub_btn)!!
        // With a free chapter not yet kept, the button offers the download first.
        assertEquals("批量下载", button.text.toString())
        button.tap()
        // Once every chapter is kept the dialog offers the next 20 paid chapters.
        waitUntil("the download") { button.text.toString() == "批量订阅" }
        val kept = BookChapter(chapterId = 101, title = "第一章", price = 0.0)
        assertTrue(ContentFileStore.hasContent(Book(bookId = 21), kept))
        assertEquals("ZW5jcnlwdGVk", ContentFileStore.getChapter(Book(bookId = 21), kept)!!.first)
        // Exactly one chapter request is made: only the free chapter is fetched, and the paid ones
        // are not downloaded.
        assertEquals(listOf("api/downloadNovelChapterWithEncrypt"), TestServer.paths.filter { it.contains("Chapter") })
    }

    @Test
    fun aFailedDownloadCanBeStartedAgain() {
        val dialog = openBulkDialog()
        val button = dialog.findViewById<TextView>(R.id.all_sub_btn)!!
        // The tap turns the button off at once, before the download's answer reaches the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.isShown)
        button.performClick()
        assertTrue(!button.isEnabled)
        // The server has no chapter to give: the button comes back to start the download again.
        waitUntil("the button back") { button.isEnabled && button.text.toString() == "批量下载" }
    }
}
