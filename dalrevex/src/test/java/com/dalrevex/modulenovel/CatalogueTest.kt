/*
 * These tests open book 7's catalogue from its details page against a served directory of two
 * volumes, chapters 1–3 and 29–30, and check which volume starts expanded, that tapping a chapter
 * opens the reader, which chapters offer a download, and the bookmarks tab's picking and deleting.
 * openCatalogue goes through the details page the way a reader would, and rowOf scrolls the
 * sticky-section list until the wanted row is bound, because rows out of view have no views to
 * find.
 */
package com.dalrevex.modulenovel

import com.dalrevex.testing.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config2.NovelServiceRouter
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.freshReader
import com.dalrevex.libfeatures.reader.utils.ContentFileStore
import com.dalrevex.modulenovel.ui.activity.ChapterMarkIndexActivity
import com.dalrevex.modulenovel.ui.activity.ReadActivity
import com.dalrevex.modulenovel.ui.activity.ZSNovelDetailsActivity
import com.dalrevex.testing.TestServer
import com.dalrevex.testing.freshInstall
import com.dalrevex.testing.startedPage
import com.dalrevex.testing.waitUntil
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A book's catalogue (chapters by volume, and its bookmarks), as the details page opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CatalogueTest {
    /**
     * The newest chapter is named "第三十章", which is the chapter the details page's "连载至 第三十章" text
     * names.
     */
    private val detail = """{"novel_id":7,"novel_name":"山海长歌","novel_author":"青衫","user_id":70,"type_name":"玄幻","second_type":12,
        "second_type_name":"东方玄幻","novel_info":"少年出山。","novel_tags":"热血","novel_wordnumber":120000,"novel_process":1,
        "novel_newcname":"第三十章","novel_newcid":30,"is_shelf":false,"auto_subscribe":0,"is_popup":1,"urgenum":"5","vipwordnum":"3000",
        "rec_ticket":9,"month_ticket":4,"novel_comment_number":1,
        "commentlist":[{"id":81,"comment_content":"一口气读到天亮","user_id":9,"user_nickname":"书友9","create_time":1700000000,"img":[]}]}"""

    /**
     * Builds one chapter of book 7, free unless paid is given, with its update time equal to its
     * id, so chapter 1's served update time is 1.
     */
    private fun chapter(id: Int, name: String, paid: Int = 0) =
        """{"chapter_id":$id,"chapter_nid":7,"chapter_name":"$name","chapter_ispay":$paid,"is_subscribe":0,"price":0,"chapter_uptime":$id}"""

    /**
     * Chapters 1 and 2 are free and 3 is paid; 29 and 30 in the second volume are paid. Five
     * chapters in all give the "共5章" the tests wait for.
     */
    private val directory = """[{"volume_id":1,"volume_name":"第一卷","volume_desc":"","volume_nid":7,"count":2,"chapter_list":[
        ${chapter(1, "第一章")},${chapter(2, "第二章")},${chapter(3, "第三章", paid = 1)}]},
        {"volume_id":2,"volume_name":"第二卷","volume_desc":"","volume_nid":7,"count":2,"chapter_list":[
        ${chapter(29, "第二十九章", paid = 1)},${chapter(30, "第三十章", paid = 1)}]}]"""

    @Before
    fun setUp() {
        freshInstall()
        freshReader(null)
        TestServer.respond("api/detail", detail)
        TestServer.respond("api/novelDirectory", directory)
        TestServer.respond("api/relationBooklist", """{"data":[{"id":51,"title":"山水之间","info":"看山看水的书","novel_num":3,"coll_num":12,"user_nickname":"乙"}],"total":1}""")
    }

    /** The details page's chapter row: [newest] the "连载至" text (opens on that chapter), else the row itself. */
    private fun openCatalogue(newest: Boolean): ChapterMarkIndexActivity {
        NovelServiceRouter.openNovel(7)
        val details = opened(ZSNovelDetailsActivity::class.java).window.decorView
        details.waitForText("山海长歌")
        val row = details.findViewById<View>(R.id.novel_new_chapter_itemview)!!
        if (newest) details.withText("连载至 第三十章")!!.tap() else row.tap()
        return opened(ChapterMarkIndexActivity::class.java)
    }

    private fun chapterList(page: ChapterMarkIndexActivity) = page.findViewById<QMUIStickySectionLayout>(R.id.section_layout)!!.recyclerView

    /** The row of the list showing [title], scrolled to (the page shows a few rows at a time), from the top again at the end. */
    private fun rowOf(list: RecyclerView, title: String): View {
        waitUntil("\"$title\" in the catalogue") {
            // When the title is not found the predicate scrolls down 50 px, or back to the top
            // once the end is reached, and returns false so waitUntil polls again.
            list.withText(title) != null || false.also { if (list.canScrollVertically(1)) list.scrollBy(0, 50) else list.scrollToPosition(0) }
        }
        var row: View = list.withText(title)!!
        // Climbs from the text view to the list's direct child, so taps and finds act on the whole
        // row.
        while (row.parent != list) row = row.parent as View
        return row
    }

    @Test
    fun theNewestChapterOpensItsVolumeAndATappedChapterIsRead() {
        val catalogue = openCatalogue(newest = true)
        val root = catalogue.window.decorView
        root.waitForText("共5章")
        assertEquals("nid=7&orderBy=asc", TestServer.query("api/novelDirectory"))
        // The volume of the newest chapter is open: both volume titles and its two chapters; the
        // first volume opens when its title is tapped.
        val list = chapterList(catalogue)
        rowOf(list, "第三十章")
        // Only the newest chapter's volume is expanded: two volume headers plus chapters 29 and 30
        // make 4 items.
        assertEquals(4, list.adapter!!.itemCount)
        rowOf(list, "第一卷").tap()
        rowOf(list, "第一章")
        // Expanding the first volume adds its three chapters: 4 + 3 = 7.
        assertEquals(7, list.adapter!!.itemCount)

        rowOf(list, "第二十九章").tap()
        val read = startedPage(ReadActivity::class.java)
        assertEquals(7, read.getIntExtra("mNid", 0))
        assertEquals(29, read.getIntExtra("mChapterId", 0))
        // Choosing a chapter also finishes the catalogue.
        assertTrue(catalogue.isFinishing)
    }

    @Test
    fun freeChaptersNotKeptOfferTheirDownloadAndTheBookmarksTabEdits() {
        // The first chapter is kept on the device as the reader keeps it.
        val kept = BookChapter(chapterId = 1, title = "第一章", upDateTime = 1, isSubscribe = false)
        ContentFileStore.saveChapter(Book(bookId = 7).getFolderName(), kept.getFileName(), "正文", "")
        TestServer.respond("api/novelMarkList", """{"data":[{"id":901,"novel_id":7,"chapter_id":2,"segment_id":0,
            "created_at":"2024-05-02","chapter":{"chapter_id":2,"chapter_name":"书签之章"}}],"total":1,"current_page":1}""")
        TestServer.respond("api/delNovelMark", "\"ok\"")
        val catalogue = openCatalogue(newest = false)
        val root = catalogue.window.decorView
        root.waitForText("共5章")
        val list = chapterList(catalogue)
        fun download(title: String) = rowOf(list, title).findViewById<View>(R.id.download_ibtn)!!.visibility
        // Chapter 1 is kept, chapter 2 is free and not kept, and chapter 3 is paid: only chapter 2
        // offers a download.
        assertEquals(View.GONE, download("第一章"))
        assertEquals(View.VISIBLE, download("第二章"))
        assertEquals(View.GONE, download("第三章"))
        // Its download keeps the second chapter.
        TestServer.respond("api/readWithEncrypt", """{"chapter_id":2,"chapter_nid":7,"chapter_ispay":0,"is_subscribe":0,"chapter_say":"",
            "content":"5q2j5paH","price":0,"volume":{"is_first":0}}""")
        rowOf(list, "第二章").findViewById<View>(R.id.download_ibtn)!!.tap()
        waitUntil("the second chapter kept") { download("第二章") == View.GONE }
        // The catalogue's download uses the reading endpoint with preload=1.
        assertEquals("chapter_id=2&nid=7&preload=1", TestServer.query("api/readWithEncrypt"))

        // The bookmarks tab: "编辑" picks, "全选" takes them all, deleting them leaves the picking.
        val right = catalogue.findViewById<TextView>(com.dalrevex.modulecommon.R.id.right_tv)!!
        // Page 1 of the pager is the bookmarks tab, and on it the right-hand title button becomes
        // "编辑".
        catalogue.findViewById<ViewPager2>(com.dalrevex.modulecommon.R.id.view_pager)!!.currentItem = 1
        waitUntil("the bookmarks tab") { right.text.toString() == "编辑" && root.withText("书签之章") != null }
        // Only the first parameter is checked: the marks of book 7.
        assertEquals("novel_id=7", TestServer.query("api/novelMarkList")!!.substringBefore('&'))
        // The first tap starts picking and the second selects every mark, so the button then
        // offers "全不选".
        right.tap()
        right.tap()
        assertEquals("全不选", right.text.toString())
        root.withText("删除")!!.tap()
        waitUntil("the marks deleted") { right.text.toString() == "编辑" }
        // The delete names the one mark by its id, 901.
        assertEquals("ids=901", TestServer.sent("api/delNovelMark"))
    }
}
