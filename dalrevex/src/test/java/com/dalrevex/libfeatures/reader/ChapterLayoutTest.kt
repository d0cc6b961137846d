package com.dalrevex.libfeatures.reader

import app.maybe.DpUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.page.entities.TextChapter
import com.dalrevex.libfeatures.reader.page.provider.ArticleData
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.page.provider.PageConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pagination of a chapter for a page size and the reading settings. */
@RunWith(RobolectricTestRunner::class)
class ChapterLayoutTest {
    @Before
    fun setUp() {
        freshReader(null)
        PageConfig.setViewSize(0, 0)
        PageConfig.setViewSize(400, 500)
    }

    private fun layout(content: String, position: Int = 3, volume: String = "") =
        TextChapter(position, 1, "第三章 标题", content, volume, "卷的简介").also { ChapterProvider.layout(it) }

    @Test
    fun paragraphsBreakIntoFullLinesAndPagesEndAboveTheBottomMargin() {
        val content = paragraphs(10, 2000)
        val chapter = layout(content)
        val paint = PageConfig.layoutPaint(false)
        val lines = chapter.pages.flatMap { it.lines }
        val body = lines.filter { it.lineType == 0 && it.paragraphNum >= 0 }

        // Each paragraph's lines hold its indented text in order, numbered from 0, its last line
        // ending it and its first line the one a chip-in mark goes on.
        content.split("\n").forEachIndexed { i, text ->
            val own = body.filter { it.paragraphNum == i }
            assertEquals(ReadBookConfig.paragraphIndent + text, own.joinToString("") { it.text })
            assertEquals(listOf(own.last()), own.filter { it.isParagraphEnd })
            assertEquals(listOf(own.first()), own.filter { it.isChipIn })
            assertEquals(text, chapter.segmentMap[i])
        }
        // A line takes characters while they fit the content width: the next one would not.
        body.zipWithNext().filter { (a, b) -> a.paragraphNum == b.paragraphNum }.forEach { (a, b) ->
            assertTrue(a.chars.last().right <= PageConfig.right())
            assertTrue(a.chars.last().right + paint.measureText(b.chars.first().text) > PageConfig.right())
        }
        // Lines stay above the bottom margin; a page ends inside a paragraph only when the
        // paragraph's next line would not fit.
        val spacing = DpUtils.dp(ReadBookConfig.lineSpacingExtra.toFloat())
        chapter.pages.zipWithNext().forEach { (page, next) ->
            val last = page.lines.last()
            val first = next.lines.first()
            assertTrue(last.lineBottom <= PageConfig.bottom())
            assertEquals(PageConfig.top(), first.lineTop)
            if (first.paragraphNum == last.paragraphNum) {
                assertTrue(last.lineBottom + spacing + (first.lineBottom - first.lineTop) > PageConfig.bottom())
            }
        }
        assertTrue(chapter.pageSize > 2)
        assertEquals((0 until chapter.pageSize).toList(), chapter.pages.map { it.globalIndex })
        assertTrue(chapter.pages.all { it.totalPages == chapter.pageSize })

        // Wider line spacing: the same text needs more pages, and a paragraph's page follows.
        ReadBookConfig.lineSpacingExtra = 40
        val spaced = layout(content)
        assertTrue(spaced.pageSize > chapter.pageSize)
        assertTrue(spaced.getSegmentPosition(5) > chapter.getSegmentPosition(5))
    }

    @Test
    fun titlePagesNotesAudioAndCommentsFollowTheText() {
        val content = "正文一段。\n${ArticleData.chapterSayTitle()}\n作者说的话。\n" +
            "${ArticleData.audioTitle()}\nhttp://audio.test/a.mp3\n${ChapterProvider.noticeFlag()}\n公告的话。"
        val chapter = layout(content, position = 0, volume = "第一卷")

        // The first chapter opens with the book's title page, a volume's first with the volume's.
        assertEquals(listOf(1, 2, 0), chapter.pages.take(3).map { it.pageType })
        assertEquals("第一卷", chapter.pages[1].title)
        assertEquals("卷的简介", chapter.pages[1].content)

        val lines = chapter.pages.drop(2).flatMap { it.lines }
        assertEquals("http://audio.test/a.mp3", chapter.audioUrl)
        assertFalse(lines.any { it.text.contains("audio.test") || it.text == ArticleData.audioTitle() })
        // Notes go on shaded lines (type 1) after the text, with their flag as their title.
        assertEquals(
            listOf(ArticleData.chapterSayTitle(), "作者说的话。", ChapterProvider.noticeFlag(), "公告的话。"),
            lines.filter { it.lineType == 1 }.map { it.text }
        )
        assertEquals(mapOf(0 to "正文一段。"), chapter.segmentMap)
        // Then the button to the chapter comments, shown while the settings show chapter comments.
        assertEquals(2, lines.last().lineType)
        ReadBookConfig.showChapter = false
        assertFalse(layout(content).pages.flatMap { it.lines }.any { it.lineType == 2 })
    }

    @Test
    fun inTraditionalCharactersTheNotesAudioAndPageTitlesStayWhatTheyAre() {
        ReadBookConfig.simpTra = 1
        val content = "正文一段。\n${ArticleData.chapterSayTitle()}\n作者说的话。\n" +
            "${ArticleData.audioTitle()}\nhttp://audio.test/a.mp3"
        val chapter = layout(content)

        assertEquals("http://audio.test/a.mp3", chapter.audioUrl)
        assertEquals(listOf(0), chapter.segmentMap.keys.toList())
        assertEquals(listOf("【話外音】", "作者說的話。"), chapter.pages.flatMap { it.lines }.filter { it.lineType == 1 }.map { it.text })
        assertEquals("第三章 標題", chapter.pages.first().title)
    }
}
