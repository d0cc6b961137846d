package com.dalrevex.libfeatures.reader.page.entities

import com.dalrevex.libfeatures.reader.data.LastChapterCommentBean

/**
 * A chapter laid out into pages, with what it was laid out from, so it can be laid out again when
 * the page size or the reading settings change. position is the chapter's index in the book.
 */
class TextChapter(
    val position: Int,
    val chapterId: Int,
    val title: String,
    val content: String,
    val volumeName: String = "",
    val volumeDesc: String = "",
) {
    var pages: List<TextPage> = emptyList()
    /** Paragraph number to its text (without indent). */
    var segmentMap: Map<Int, String> = emptyMap()
    /** The chapter's audio, read from the audio part of its content. */
    var audioUrl = ""
    /** Chapter comments; below 0 while unknown. */
    var commentCount = -1
    /** The comments shown at the chapter's end. */
    var comments: List<LastChapterCommentBean> = emptyList()

    val pageSize get() = pages.size

    fun page(index: Int): TextPage? = pages.getOrNull(index)

    /** The page on which paragraph segmentId starts, 0 when no page holds it. */
    fun getSegmentPosition(segmentId: Int): Int =
        pages.indexOfFirst { page -> page.lines.any { it.lineType == 0 && it.paragraphNum == segmentId } }
            .coerceAtLeast(0)
}
