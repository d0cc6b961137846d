package com.dalrevex.libfeatures.reader.page.entities

import com.dalrevex.libfeatures.reader.constant.TimeFormats
import java.util.Date

/**
 * One page of a chapter. pageType: 0 text, 1 the book's title page (before the first chapter),
 * 2 a volume's title page; on those two, title and content are the volume's name and description.
 * globalIndex is the page's place in its chapter, totalPages the chapter's page count, height the
 * bottom of the last line (pages stack by it in scroll mode).
 */
class TextPage(
    val title: String = "",
    val content: String = "",
    val lines: List<TextLine> = emptyList(),
    val pageType: Int = 0,
    val height: Float = 0f,
) {
    var globalIndex = 0
    var totalPages = 1

    /** The clock shown in the footer beside the page number. */
    val time: String get() = TimeFormats.timeFormat().format(Date())

    fun description() = lines.joinToString("") { it.text }.ifEmpty { content }

    /** Clears a selection left on the page. */
    fun reset() {
        lines.forEach { line -> line.chars.forEach { it.isSelected = false } }
    }
}
