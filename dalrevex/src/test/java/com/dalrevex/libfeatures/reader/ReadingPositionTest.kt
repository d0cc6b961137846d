package com.dalrevex.libfeatures.reader

import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.provider.PageConfig
import com.dalrevex.libfeatures.reader.page.provider.PageFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chapter boundaries, page direction and the reading position kept in the book. */
@RunWith(RobolectricTestRunner::class)
class ReadingPositionTest {
    private val host = DataHost()
    private val pages = PageFactory()

    @Before
    fun setUp() {
        freshReader(host)
        PageConfig.setViewSize(400, 500)
    }

    /** Opens a book of three chapters at chapter start, each chapter several pages long. */
    private fun open(book: Book, text: String = paragraphs(12, 2000)): Book {
        ReadBookData.currentBook = book
        ReadBookData.notifyChanged(false)
        answer(host) { text }
        return book
    }

    @Test
    fun pagesTurnAcrossChapterEndsBothWaysAndStopAtTheBookEnds() {
        val book = open(testBook(3).apply { durChapterIndex = 1 })
        assertEquals(1, ReadBookData.currentChapter?.position)
        assertEquals(0, ReadBookData.prevChapter?.position)
        assertEquals(2, ReadBookData.nextChapter?.position)

        // Back from a chapter's first page: the previous chapter's last page.
        assertTrue(pages.moveToPrev(false))
        assertEquals(0, ReadBookData.durChapterIndex)
        assertEquals(ReadBookData.currentChapter!!.pageSize - 1, ReadBookData.durPageIndex)
        assertEquals(ReadBookData.currentChapter!!.pages.last(), pages.currentPage())
        // The next page is then the next chapter's first; forward again lands there.
        assertEquals(ReadBookData.nextChapter!!.pages.first(), pages.nextPage())
        assertTrue(pages.moveToNext(false))
        assertEquals(1 to 0, ReadBookData.durChapterIndex to ReadBookData.durPageIndex)
        assertEquals(101, book.durChapterId)

        // At the first page of the book nothing is before it.
        assertTrue(pages.moveToPrev(false))
        ReadBookData.setPageIndex(0, false)
        assertFalse(pages.hasPrevPage())
        assertFalse(pages.moveToPrev(false))

        // The last chapter's last page is the end: no next page, no move.
        ReadBookData.skipToChapter(2)
        answer(host) { paragraphs(12, 2000) }
        ReadBookData.setPageIndex(ReadBookData.currentChapter!!.pageSize - 1, false)
        assertFalse(pages.hasNextPage())
        assertFalse(pages.moveToNext(false))
        assertFalse(ReadBookData.moveToNextChapter(false))
        assertEquals(2, ReadBookData.durChapterIndex)
    }

    @Test
    fun aChapterNotLoadedYetShowsItsLoadingPageUntilItsTextArrives() {
        open(testBook(2))
        ReadBookData.setPageIndex(ReadBookData.currentChapter!!.pageSize - 1, false)
        ReadBookData.refresh(false)
        // The host is asked again for chapter 1 (not kept); until it answers its page says so.
        settle()
        assertEquals(listOf(0, 1), host.requested.sorted())
        assertEquals("第1章", pages.nextPage().title)
        assertEquals("正在拼命加载中...", pages.nextPage().lines.single().text)
        assertTrue(pages.moveToNext(false))
        assertEquals(null, ReadBookData.currentChapter)
        answer(host) { paragraphs(1, 10) }
        assertEquals(1, ReadBookData.currentChapter?.position)
        assertEquals(0, ReadBookData.durPageIndex)
    }

    @Test
    fun theReadingPositionIsStoredWithTheBookAndReopensAtTheSameParagraph() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        host.saved = true
        val text = paragraphs(60, 100)
        val book = open(testBook(3).apply { durChapterIndex = 1 }, text)
        ReadBookData.setPageIndex(2, false)
        val paragraph = ReadBookData.currentChapter!!.pages[2].lines.first { it.isChipIn }.paragraphNum
        settle()

        val stored = LitePal.where("bookId = ?", "7").findFirst(Book::class.java)
        assertEquals(listOf(1, 101, paragraph), listOf(stored.durChapterIndex, stored.durChapterId, stored.durChapterPos))

        // Reopened with wider line spacing, the chapter opens on the page of that paragraph.
        ReadBookConfig.lineSpacingExtra = 40
        stored.chapterList = book.chapterList
        open(stored, text)
        val chapter = ReadBookData.currentChapter!!
        assertEquals(1, chapter.position)
        assertEquals(chapter.getSegmentPosition(paragraph), ReadBookData.durPageIndex)
        assertTrue(ReadBookData.durPageIndex > 2)
    }
}
