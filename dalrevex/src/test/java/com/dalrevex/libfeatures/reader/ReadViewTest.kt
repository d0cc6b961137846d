/*
 * Drives the reader's page view under Robolectric on a 360×640dp screen. open resets the reader
 * with a page animation, builds ReaderHostActivity, sets a two-chapter test book and answers its
 * content. touch feeds MotionEvents straight to readView. The tests then read
 * ReadBookData.durPageIndex for the page reached, and host.events for the strings the view's
 * callbacks leave in the host. The cases are: side taps and the middle tap, drags under the cover
 * animation with a cancel, scroll mode, and a long press that selects a paragraph whose comment
 * count is then tapped.
 */
package com.dalrevex.libfeatures.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import app.maybe.DpUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.data.SegmentBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The page area: taps, drags, scrolling and paragraph selection, in a reader screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ReadViewTest {
    /**
     * Set by open, which every test calls first.
     */
    private lateinit var host: ReaderHostActivity
    /**
     * A getter, so it always reads the current host's view.
     */
    private val readView get() = host.readView

    /** Opens a two-chapter book in a reader screen with the settings' page animation pageAnim. */
    private fun open(pageAnim: Int) {
        freshReader(null, ReadBookConfig.Config(pageAnim = pageAnim))
        host = Robolectric.buildActivity(ReaderHostActivity::class.java).setup().get()
        ReadBookData.currentBook = testBook(2)
        ReadBookData.notifyChanged(false)
        answer(host) { paragraphs(40, 60) }
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, with no meta state; each call makes a new event.
        readView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        // No move between down and up, so this is a plain tap. Idling the main looper runs what
        // the tap posted before the asserts.
        touch(MotionEvent.ACTION_UP, x, y)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tapsOnTheSidesTurnPagesAndTheMiddleOpensTheMenu() {
        open(pageAnim = 3)
        val w = readView.width.toFloat()
        val y = readView.height / 2f
        // At 5/6 of the width (300 of 360) the tap turns forward to page 1; at 1/6 (60) it turns
        // back.
        tap(w * 5 / 6, y)
        assertEquals(1, ReadBookData.durPageIndex)
        assertEquals(ReadBookData.currentChapter!!.page(1), readView.curTextPage)
        tap(w / 6, y)
        assertEquals(0, ReadBookData.durPageIndex)

        // The middle of the width (180 of 360) asks for the menu instead of turning.
        tap(w / 2, y)
        assertEquals(listOf("menu"), host.events)
        // While the menu shows, a tap only hides it.
        readView.setIsShoeMenu(true)
        tap(w * 5 / 6, y)
        // The second "menu" and the unchanged page show the tap did no more than answer the shown
        // menu.
        assertEquals(listOf("menu", "menu"), host.events)
        assertEquals(0, ReadBookData.durPageIndex)
    }

    @Test
    fun aDragTurnsThePageUnderTheCoverAnimationAndDraggingBackCancelsIt() {
        open(pageAnim = 6)
        val w = readView.width.toFloat()
        val y = readView.height / 2f

        // Down at the first x, moves through the rest, up at the last. computeScroll is then
        // called by hand after each of three 400 ms idles so the turn's animation advances and
        // ends.
        fun drag(vararg xs: Float) {
            touch(MotionEvent.ACTION_DOWN, xs.first(), y)
            xs.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it, y) }
            touch(MotionEvent.ACTION_UP, xs.last(), y)
            repeat(3) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
                readView.computeScroll()
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Right to left, from 0.8 to 0.3 of the width, turns forward to page 1.
        drag(w * 0.8f, w * 0.6f, w * 0.3f)
        assertEquals(1, ReadBookData.durPageIndex)
        // Moving back against the turn before letting go cancels it.
        drag(w * 0.8f, w * 0.4f, w * 0.5f, w * 0.6f)
        // The drag went left to 0.4 and then back right to 0.6 before letting go, so the page
        // stays at 1.
        assertEquals(1, ReadBookData.durPageIndex)
        // Left to right turns back to page 0.
        drag(w * 0.2f, w * 0.5f, w * 0.8f)
        assertEquals(0, ReadBookData.durPageIndex)
    }

    @Test
    fun inScrollModeTheTextScrollsIntoTheNextPage() {
        open(pageAnim = 2)
        // In this mode the view holds more than one page at once.
        assertTrue(readView.isMultiPage)
        val height = readView.curTextPage.height.toInt()
        // Scrolling up by page 0's height plus 5 px passes its end, so page 1 becomes current;
        // scrolling 20 px back down returns to page 0.
        readView.curPage.scroll(-(height + 5))
        assertEquals(1, ReadBookData.durPageIndex)
        assertEquals(ReadBookData.currentChapter!!.page(1), readView.curTextPage)
        readView.curPage.scroll(20)
        assertEquals(0, ReadBookData.durPageIndex)
    }

    @Test
    fun aLongPressSelectsTheParagraphAndATapOnItsCountOpensItsComments() {
        open(pageAnim = 3)
        // Page 0 of the first chapter is the book's title page.
        ReadBookData.setPageIndex(1)
        shadowOf(Looper.getMainLooper()).idle()
        val page = readView.curTextPage
        // Line coordinates are relative to the text area, so the header height is added to reach
        // the view's y. The x lands 1 px inside the fourth character.
        val header = readView.curPage.headerHeight
        val line = page.lines.first { it.paragraphNum == 2 }
        val x = line.chars[3].left + 1
        val y = (line.lineTop + line.lineBottom) / 2 + header

        touch(MotionEvent.ACTION_DOWN, x, y)
        // Holds 100 ms past the long-press timeout, so the long press fires before the finger
        // lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        touch(MotionEvent.ACTION_UP, x, y)
        assertEquals(listOf("tip 2"), host.events)
        val selected = page.lines.filter { l -> l.chars.any { it.isSelected } }
        // Exactly the body lines (type 0) of paragraph 2 are selected, and every character on
        // them.
        assertEquals(page.lines.filter { it.lineType == 0 && it.paragraphNum == 2 }, selected)
        assertTrue(selected.all { l -> l.chars.all { it.isSelected } })

        // A tap ends the selection; the paragraph's comment count, once known, opens its comments.
        tap(readView.width / 2f, y)
        assertFalse(page.lines.any { l -> l.chars.any { it.isSelected } })
        val end = page.lines.first { it.paragraphNum == 2 && it.isParagraphEnd }
        // Gives paragraph 2's end line a comment count of 3.
        end.segmentInfo = SegmentBean(chapter_id = 100, comment_num = 3, novel_id = 7, segmentId = 2, showType = 1)
        // Draws the view once onto a bitmap, so the count is drawn before the test taps it.
        readView.draw(Canvas(Bitmap.createBitmap(readView.width, readView.height, Bitmap.Config.ARGB_8888)))
        // Taps 12dp right of the paragraph's last character, halfway down its line, and expects
        // "segment 2".
        tap(end.chars.last().right + DpUtils.dp(12f), (end.lineTop + end.lineBottom) / 2 + header)
        assertEquals(listOf("tip 2", "segment 2"), host.events)
    }
}
