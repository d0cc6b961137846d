package com.dalrevex.libfeatures.reader.page.provider

import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.entities.TextPage

/**
 * The pages around the reading position (ReadBookData's chapter and page): the current one, the
 * one before and the two after, across chapter ends. A chapter not loaded yet shows a page that
 * says so; past the book's ends the pages are empty.
 */
class PageFactory {
    private val data = ReadBookData

    private val pageIndex get() = data.durPageIndex

    fun hasPrevPage(): Boolean = data.hasPrevChapter() || pageIndex > 0

    fun hasNextPage(): Boolean =
        data.hasNextChapter() || data.currentChapter?.let { pageIndex < it.pageSize - 1 } == true

    fun hasNextNextPage(): Boolean =
        data.hasNextChapter() || data.currentChapter?.let { pageIndex < it.pageSize - 2 } == true

    fun currentPage(): TextPage = data.currentChapter?.page(pageIndex) ?: data.messagePage()

    fun prevPage(): TextPage {
        data.currentChapter?.page(pageIndex - 1)?.let { return it }
        if (!data.hasPrevChapter()) return TextPage()
        return data.prevChapter?.pages?.lastOrNull() ?: data.loadingPage(data.durChapterIndex - 1)
    }

    fun nextPage(): TextPage = pageAfter(1)

    fun nextNextPage(): TextPage = pageAfter(2)

    private fun pageAfter(offset: Int): TextPage {
        val chapter = data.currentChapter
        chapter?.page(pageIndex + offset)?.let { return it }
        if (!data.hasNextChapter()) return TextPage()
        val inNext = if (chapter == null) offset - 1 else pageIndex + offset - chapter.pageSize
        return data.nextChapter?.page(inNext) ?: data.loadingPage(data.durChapterIndex + 1)
    }

    /** Turns to the next page, into the next chapter at a chapter's end; false at the book's end. */
    fun moveToNext(upContent: Boolean): Boolean {
        if (!hasNextPage()) return false
        val chapter = data.currentChapter
        if (chapter != null && pageIndex < chapter.pageSize - 1) {
            data.setPageIndex(pageIndex + 1, upContent)
        } else {
            data.moveToNextChapter(upContent)
        }
        return true
    }

    /** Turns to the page before, to the previous chapter's last page at a chapter's start. */
    fun moveToPrev(upContent: Boolean): Boolean {
        if (!hasPrevPage()) return false
        if (pageIndex > 0 && data.currentChapter != null) {
            data.setPageIndex(pageIndex - 1, upContent)
        } else {
            data.moveToPrevChapter(upContent)
        }
        return true
    }
}
