package com.dalrevex.libfeatures.reader.page.entities

/**
 * A position in the pages a content view shows: line is the page (0 the current one, 1 the next,
 * 2 the one after), paragraph the line on that page, char the character on that line.
 */
class TextSelection(private var pageIndex: Int, private var lineIndex: Int, private var charIndex: Int) :
    Comparable<TextSelection> {
    val line get() = pageIndex
    val paragraph get() = lineIndex
    val char get() = charIndex

    fun setLine(value: Int) {
        pageIndex = value
    }

    fun setParagraph(value: Int) {
        lineIndex = value
    }

    fun setChar(value: Int) {
        charIndex = value
    }

    override fun compareTo(other: TextSelection): Int = compareValuesBy(this, other, { it.line }, { it.paragraph }, { it.char })
}
