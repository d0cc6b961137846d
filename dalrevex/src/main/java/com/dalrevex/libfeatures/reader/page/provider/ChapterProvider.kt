/*
 * layout walks a chapter once, feeding a private Pages builder in reading order, and only at the
 * end writes pages, segmentMap and audioUrl back onto the chapter together. Pages keeps a vertical
 * cursor y and the list of lines for the page being filled. addText breaks text with breakLines
 * and places each line through addLine, which starts a new page when the line would cross the
 * bottom margin. Cover pages skip the cursor and go straight into the list, so they come before
 * every text page and count in the page numbering. Nothing is laid out until PageConfig has a
 * size.
 */
package com.dalrevex.libfeatures.reader.page.provider

import android.text.TextPaint
import app.maybe.DpUtils
import com.github.houbb.opencc4j.util.ZhConverterUtil
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.entities.TextChapter
import com.dalrevex.libfeatures.reader.page.entities.TextChar
import com.dalrevex.libfeatures.reader.page.entities.TextLine
import com.dalrevex.libfeatures.reader.page.entities.TextPage

/**
 * Lays a chapter out into pages for the page size and the reading settings: the book's title page
 * before the first chapter, a volume's title page before its first chapter, then the title, the
 * paragraphs (each indented, numbered from 0), the notes that follow a flag line (chapter say,
 * author's words, notice; the audio part only gives the chapter's audio), the button to the
 * chapter comments and the comments themselves. Lines go on a page while they fit above its
 * bottom margin.
 */
object ChapterProvider {
    fun authorWordsFlag() = "【作者的话】"

    fun noticeFlag() = "【公告】"

    private const val COMMENT_BUTTON = "写章评"

    fun layout(chapter: TextChapter) {
        // Before the view has a size the chapter gets no pages; PageConfig.setViewSize calls
        // ReadBookData.relayout once a non-zero size is set.
        if (!PageConfig.hasSize()) {
            chapter.pages = emptyList()
            return
        }
        // Text pages carry the chapter title, in the chosen characters, as their title; the cover
        // pages carry their own titles.
        val pages = Pages(shown(chapter.title))
        // Only the chapter at index 0 gets the book's title page, named from the open book or,
        // without one, from the chapter title.
        if (chapter.position == 0) {
            pages.addCover(TextPage(ReadBookData.book()?.name ?: chapter.title, pageType = 1, height = PageConfig.pageHeight().toFloat()))
        }
        if (chapter.volumeName.isNotEmpty()) {
            pages.addCover(TextPage(chapter.volumeName, chapter.volumeDesc, pageType = 2, height = PageConfig.pageHeight().toFloat()))
        }
        val left = PageConfig.left()
        val right = PageConfig.right()
        // Notes and comments sit 10dp inside each text margin, so they are narrower than the body
        // text.
        val noteLeft = left + DpUtils.dp(10f)
        val noteRight = right - DpUtils.dp(10f)
        val textPaint = PageConfig.layoutPaint(false)
        val notePaint = PageConfig.layoutPaint(false, 14f)
        val noteTitlePaint = PageConfig.layoutPaint(true, 14f)

        pages.gap(ReadBookConfig.titleTopSpacing.toFloat())
        pages.addText(shown(chapter.title), PageConfig.layoutPaint(true), left, right, isBold = true)
        pages.gap(ReadBookConfig.titleBottomSpacing.toFloat())

        // Each paragraph's number is the map's size before it is inserted, so numbers run 0, 1, 2
        // with no gaps and match paragraphNum on the lines.
        val segments = LinkedHashMap<Int, String>()
        var audioUrl = ""
        // Set by the audio flag line: the next non-empty line is taken as the audio URL whatever
        // it holds, and is not laid out.
        var audioNext = false
        // Once the first note flag is seen this stays true, so every later line is laid out as a
        // note line (type 1), not as a numbered paragraph.
        var inNote = false
        for (raw in shown(chapter.content).split("\n")) {
            // Full-width spaces are trimmed too, so indented source lines still equal the flags,
            // and lines of nothing but spaces are skipped.
            val text = raw.trim { it.isWhitespace() || it == '　' }
            if (text.isEmpty()) continue
            when {
                audioNext -> {
                    audioUrl = text
                    audioNext = false
                }
                text == shown(ArticleData.audioTitle()) -> audioNext = true
                // Flags are compared after shown(), as the content was, so they still match when
                // the text is converted to traditional characters.
                text == shown(ArticleData.chapterSayTitle()) || text == shown(authorWordsFlag()) || text == shown(noticeFlag()) -> {
                    // 20dp above the first note block, 10dp between the blocks that follow it.
                    pages.gap(if (inNote) 10f else 20f)
                    inNote = true
                    pages.addText(text, noteTitlePaint, noteLeft, noteRight, lineType = 1, isBold = true)
                }
                inNote -> pages.addText(text, notePaint, noteLeft, noteRight, lineType = 1, paragraphEnd = true)
                else -> {
                    val paragraph = segments.size
                    segments[paragraph] = text
                    // The trimmed text is non-empty, so addText returns at least one line, and
                    // first() marks the paragraph's opening line as the place for a chip-in.
                    pages.addText(
                        ReadBookConfig.paragraphIndent + text, textPaint, left, right,
                        paragraph = paragraph, paragraphEnd = true
                    ).first().isChipIn = true
                    pages.gap(ReadBookConfig.paragraphSpacing)
                }
            }
        }
        if (ReadBookConfig.showChapter) {
            pages.gap(20f)
            // The comment button is a single bold line of type 2 with no characters.
            pages.addButton(COMMENT_BUTTON, PageConfig.layoutPaint(true, 15f))
            pages.gap(10f)
        }
        if (chapter.comments.isNotEmpty()) {
            pages.gap(20f)
            chapter.comments.forEach { comment ->
                val likeRoom = if (comment.lineStyle == 4) DpUtils.dp(30f) else 0f
                // Comment text (style 5) uses the plain note paint and every other style is bold;
                // commenter lines (style 4) end 30dp short of the right edge.
                pages.addText(
                    comment.content, if (comment.lineStyle == 5) notePaint else noteTitlePaint,
                    noteLeft, noteRight - likeRoom, lineType = comment.lineStyle,
                    paragraph = comment.chapterCommentId, isBold = comment.lineStyle != 5
                ).forEach {
                    // Every line of a wrapped comment gets the same like count and like state.
                    it.likeCount = comment.count
                    it.isLike = comment.isLike
                }
            }
        }
        chapter.pages = pages.finish()
        chapter.segmentMap = segments
        chapter.audioUrl = audioUrl
    }

    /** The text in the characters the settings chose: simplified as sent, or traditional (simpTra 1). */
    private fun shown(text: String) = if (ReadBookConfig.simpTra == 1) ZhConverterUtil.toTraditional(text) else text

    /** A page that shows only message, under title (while a chapter loads, or when it can't). */
    fun messagePage(title: String, message: String): TextPage {
        // Without a size the page is returned unlaid, holding only the title and the message as
        // its content.
        if (!PageConfig.hasSize()) return TextPage(title, message)
        val pages = Pages(title)
        pages.gap(ReadBookConfig.titleTopSpacing.toFloat())
        pages.addText(message, PageConfig.layoutPaint(false), PageConfig.left(), PageConfig.right())
        // Only the first page is returned, so a message longer than one page is cut off.
        return pages.finish().first()
    }

    /** Breaks text into lines no wider than width, character by character. */
    fun breakLines(text: String, paint: TextPaint, width: Float): List<List<Pair<String, Float>>> {
        val lines = mutableListOf<List<Pair<String, Float>>>()
        var line = mutableListOf<Pair<String, Float>>()
        var lineWidth = 0f
        var i = 0
        while (i < text.length) {
            // Steps by code point, so a surrogate pair such as an emoji is measured and kept as
            // one character.
            val end = text.offsetByCodePoints(i, 1)
            val char = text.substring(i, end)
            val charWidth = paint.measureText(char)
            // A break comes only when the line already holds a character, so a character wider
            // than width still gets a line of its own; e.g. width 100 with 30-wide characters puts
            // three on a line (90), since a fourth would make 120.
            if (line.isNotEmpty() && lineWidth + charWidth > width) {
                lines += line
                line = mutableListOf()
                lineWidth = 0f
            }
            line += char to charWidth
            lineWidth += charWidth
            i = end
        }
        if (line.isNotEmpty()) lines += line
        return lines
    }

    private class Pages(private val title: String) {
        private val pages = mutableListOf<TextPage>()
        private var lines = mutableListOf<TextLine>()
        /**
         * The margins are read once, when the builder is made, so one layout uses one set of
         * margins throughout.
         */
        private val top = PageConfig.top()
        private val bottom = PageConfig.bottom()
        /**
         * The top of the next line to place.
         */
        private var y = top
        /** A page was just started: space asked for there is dropped. */
        private var pageStart = false

        fun addCover(page: TextPage) {
            pages += page
        }

        /** Adds space below the last line; none at the top of a page that a page break began. */
        fun gap(dp: Float) {
            if (!pageStart) y += DpUtils.dp(dp)
        }

        fun addText(
            text: String, paint: TextPaint, left: Float, right: Float, lineType: Int = 0,
            paragraph: Int = -1, paragraphEnd: Boolean = false, isBold: Boolean = false,
        ): List<TextLine> {
            val added = mutableListOf<TextLine>()
            val broken = breakLines(text, paint, right - left)
            broken.forEachIndexed { index, chars ->
                var x = left
                // x carries each character's right edge over as the next one's left, so the
                // characters sit side by side starting at left.
                val textChars = chars.map { (char, width) -> TextChar(char, x, x + width).also { x += width } }
                added += addLine(
                    chars.joinToString("") { it.first }, textChars, paint, lineType, paragraph,
                    paragraphEnd && index == broken.lastIndex, isBold
                )
            }
            return added
        }

        fun addButton(text: String, paint: TextPaint) {
            addLine(text, emptyList(), paint, 2, -1, false, true)
        }

        private fun addLine(
            text: String, chars: List<TextChar>, paint: TextPaint, lineType: Int, paragraph: Int,
            paragraphEnd: Boolean, isBold: Boolean,
        ): TextLine {
            val metrics = paint.fontMetrics
            // ascent is negative, so this is the full line height; e.g. ascent -30 and descent 8
            // at y 100 give height 38, baseline 130 and lineBottom 138.
            val height = metrics.descent - metrics.ascent
            // A line always goes on an empty page even if it doesn't fit, so a line taller than
            // the page still gets placed.
            if (lines.isNotEmpty() && y + height > bottom) newPage()
            pageStart = false
            val line = TextLine(text, chars, y, y - metrics.ascent, y + height, lineType, paragraph, paragraphEnd, isBold)
            lines += line
            // The cursor moves past the line plus the settings' extra line spacing, in dp.
            y += height + DpUtils.dp(ReadBookConfig.lineSpacingExtra.toFloat())
            return line
        }

        private fun newPage() {
            // The page's height is its last line's bottom, not the page's bottom margin.
            pages += TextPage(title, lines = lines, height = lines.last().lineBottom)
            lines = mutableListOf()
            y = top
            pageStart = true
        }

        fun finish(): List<TextPage> {
            if (lines.isNotEmpty()) newPage()
            // Numbering counts the cover pages too; e.g. chapter 0 with a volume puts the book
            // page at 0, the volume page at 1 and the first text page at 2.
            pages.forEachIndexed { index, page ->
                page.globalIndex = index
                page.totalPages = pages.size
            }
            return pages
        }
    }
}
