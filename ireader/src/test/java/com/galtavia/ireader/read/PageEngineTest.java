/*
 * Tests the reader's page engine on its own. `open` sizes a `PageView` to 300 by 400, creates its
 * `PageController` for book 7 with the given chapters, read record and segment id, and logs
 * listener calls as short strings in `events` so tests can compare exact sequences. Chapter texts
 * come from `content` and go in through `setChapterContent`. Pages turn through
 * `autoNextPage`/`autoPrevPage` or synthetic touches, and each turn aborts its animation so the
 * new state is in place at once. `ThemeManager` is a singleton whose settings outlive a test, so
 * `setUp` puts page mode and text size back before each one.
 */
package com.galtavia.ireader.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;

import com.galtavia.ireader.book.component.book.BookPage;
import com.galtavia.ireader.book.component.book.Paragraph;
import com.galtavia.ireader.book.component.page.PageController;
import com.galtavia.ireader.book.component.page.PageView;
import com.galtavia.ireader.book.server.entity.BookContent;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.Segment;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.TxtPage;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.read.page.anim.ScrollAnimation;
import com.galtavia.libservice.server.room.ReadRecord;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The reader's page engine as the reader joins it: a PageView sized like the screen, the
 * controller it creates, chapter texts handed in as the server sends them, pages turned through
 * the view.
 */
@RunWith(RobolectricTestRunner.class)
public class PageEngineTest {
    /**
     * Touches below are placed against this size: x 250 falls on the right side, 40 on the left
     * and 150 in the middle; y 350 or 380 is low and 40 is high.
     */
    private static final int WIDTH = 300;
    private static final int HEIGHT = 400;

    /**
     * `paid` is the chapter the turning test treats as paid and not bought; `first` and `last` are
     * the ones around it.
     */
    private final Chapter first = new Chapter(1, 1, 0, 0, "第一章", "0", 0);
    private final Chapter paid = new Chapter(2, 2, 1, 0, "第二章", "5", 0);
    private final Chapter last = new Chapter(3, 3, 0, 0, "第三章", "0", 0);
    /**
     * Kept across calls to `open` within a test; tests clear it before the calls they check.
     */
    private final List<String> events = new ArrayList<>();
    private PageView view;
    private PageController controller;

    @Before
    public void setUp() {
        // Resets the shared theme to slide mode and size 20 before each test.
        ThemeManager.getInstance().setPageMode(PageMode.SLIDE);
        ThemeManager.getInstance().setTextSize(20);
    }

    /**
     * Each call replaces `view` and `controller`, so a test can call it again to start a fresh
     * engine.
     */
    private PageController open(ReadRecord record, int segmentId, Chapter... chapters) {
        view = new PageView(RuntimeEnvironment.getApplication());
        // Touch is always on, so touches reach the engine. A dismiss is logged as "menu", which is
        // what a middle tap gives.
        view.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean isTouchEnabled() {
                return true;
            }

            @Override
            public void onPrepareNext() {
            }

            @Override
            public void onPreparePrev() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public void onDismiss() {
                events.add("menu");
            }
        });
        // The view is given its size before the controller is created from it.
        view.layout(0, 0, WIDTH, HEIGHT);
        // Book 7 with a mutable copy of the chapters.
        controller = view.createPageController(new BookDetail(7, 1, 0), new ArrayList<>(Arrays.asList(chapters)), record, segmentId);
        controller.setOnChapterLoadListener(new PageController.ChapterLoadListener() {
            @Override
            public void onRequestChapter(Chapter chapter) {
                events.add("request " + chapter.getChapter_id());
            }

            @Override
            public void onChapterSwitched(int index) {
                events.add("switched " + index);
            }

            @Override
            public void onPageChanged(int page) {
            }

            @Override
            public void onSpeakContent(String content) {
            }

            @Override
            public void onChapterPageShown(Chapter chapter, int page, boolean isFinal) {
                // `LAST_PAGE` is logged as "last" and other pages by number, for example "shown 2
                // last true".
                events.add("shown " + chapter.getChapter_id() + " " + (page == PageController.LAST_PAGE ? "last" : page) + " " + isFinal);
            }

            @Override
            public void onChapterPreload(Chapter chapter, int page, boolean isFinal) {
                events.add("preload " + chapter.getChapter_id() + " " + isFinal);
            }

            @Override
            public void onChaptersLoaded(List<Chapter> chapters) {
            }

            @Override
            public void onCountChanged(int count) {
            }

            @Override
            public void onSegmentsChanged(List<Integer> segmentIds) {
            }
        });
        controller.setOnPageEventListener(new PageController.PageEventListener() {
            @Override
            public void onOpenDetail() {
                events.add("detail");
            }

            @Override
            public void onRequestTicket() {
            }
        });
        return controller;
    }

    /**
     * A chapter text as the server sends it: paragraphs of the given length, each opening with
     * its number.
     */
    private static BookContent content(String name, int paragraphs, int length) {
        // Each paragraph opens with two ideographic spaces and "第i段", is padded with a repeated
        // sentence and is cut to exactly `length` characters. With 300, every paragraph is 300
        // characters. Paragraphs end in "\r\n".
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= paragraphs; i++) {
            StringBuilder paragraph = new StringBuilder("\u3000\u3000第" + i + "段");
            while (paragraph.length() < length) {
                paragraph.append("天色渐晚，风从山口吹来。");
            }
            text.append(paragraph.substring(0, length)).append("\r\n");
        }
        JsonObject json = new JsonObject();
        json.addProperty("chapter_name", name);
        json.addProperty("content", text.toString());
        // A chapter comment count of 4, which the last page shows as "本章说 4".
        json.addProperty("chapter_comment_number", 4);
        return new Gson().fromJson(json, BookContent.class);
    }

    /**
     * In page modes other than scroll, the first scroll page is the page on screen.
     */
    private BookPage shown() {
        return controller.getScrollPages().get(0);
    }

    private int shownPage() {
        // The position of the top page on screen within its chapter.
        return controller.getPageInfo().getPages().get(0).getPosition();
    }

    /**
     * `showPage(Integer.MAX_VALUE)` lands on the chapter's last page, so its position plus one is
     * the count; if the last position is 5, there are 6 pages. The page shown before is restored.
     */
    private int pageCount() {
        int position = shownPage();
        controller.showPage(Integer.MAX_VALUE);
        int count = shownPage() + 1;
        controller.showPage(position);
        return count;
    }

    private void turn(boolean next) {
        if (next) {
            view.autoNextPage();
        } else {
            view.autoPrevPage();
        }
        // Finishes the turn at once so the shown page is settled.
        view.getPageAnimation().abortAnimation();
    }

    private void touch(int action, float x, float y) {
        // The same timestamp serves as both down time and event time, and meta state is 0.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * `path` holds x,y pairs and needs at least one; the finger lifts at the last pair. A tap is a
     * drag whose only pair equals the start.
     */
    private void drag(float fromX, float fromY, float... path) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 0; i < path.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, path[i], path[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, path[path.length - 2], path[path.length - 1]);
        view.getPageAnimation().abortAnimation();
    }

    @Test
    public void chapterTextIsLaidOutIntoPagesThatFitTheViewAndTheTextSize() {
        open(null, -1, first);
        controller.setChapterContent(first, content("第一章 启程", 30, 300), PageController.PLANNED_PAGE);

        // A paint at the same size 20 measures lines independently of the engine.
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        int pages = pageCount();
        assertTrue(pages > 2);
        // 31 slots so paragraph ids 1 to 30 index directly.
        StringBuilder[] paragraphs = new StringBuilder[31];
        // The length of the line last added for a paragraph. It carries across pages, so a
        // paragraph's first line on a page is checked against its last line on the page before.
        int[] lastLine = {0};
        for (int p = 0; p < pages; p++) {
            controller.showPage(p);
            BookPage page = shown();
            TxtPage txt = page.getPage();
            if (p == 0) {
                assertEquals("第一章 启程", txt.getLines().get(0).getText());
                assertEquals(1, txt.getTitleLines());
            }
            for (RectF row : page.getRowRects()) {
                // Rows keep inside the view, above a 36-pixel band at the bottom.
                assertTrue(row.top >= 0 && row.bottom <= HEIGHT - 36);
            }
            for (Paragraph paragraph : page.getParagraphs()) {
                // The usable width mirrors the paragraph's left inset on both sides.
                int width = WIDTH - 2 * paragraph.getRects().get(0).left;
                if (paragraphs[paragraph.getId()] == null) {
                    paragraphs[paragraph.getId()] = new StringBuilder();
                }
                for (Rect line : paragraph.getRects()) {
                    String text = null;
                    // A paragraph rect carries no text, so its text is found through the row whose
                    // top matches it.
                    for (int row = 0; row < txt.getLines().size(); row++) {
                        if ((int) page.getRowRects().get(row).top == line.top) {
                            text = txt.getLines().get(row).getText();
                        }
                    }
                    assertTrue(paint.measureText(text) <= width);
                    // each line before it is as long as the width lets it be
                    StringBuilder before = paragraphs[paragraph.getId()];
                    if (before.length() > 0) {
                        // Adding the next line's first character to the previous line would
                        // overflow the width, which shows each line holds as much as fits.
                        assertTrue(paint.measureText(before.substring(before.length() - lastLine[0]) + text.charAt(0)) > width);
                    }
                    lastLine[0] = text.length();
                    before.append(text);
                }
            }
        }
        // every paragraph stands whole, in order, opened by the indent; none is lost at a page end
        for (int id = 1; id <= 30; id++) {
            assertTrue(paragraphs[id].toString().startsWith("\u3000\u3000第" + id + "段"));
            // Each paragraph collected across all pages is exactly 300 characters, as `content`
            // built it.
            assertEquals(300, paragraphs[id].length());
        }
        // the chapter's end: the comment entry
        controller.showPage(Integer.MAX_VALUE);
        assertTrue(controller.getPageInfo().isLastPage());
        // Only when the page has a say rect is its last line compared; otherwise `null` is
        // compared with "本章说 4".
        assertEquals("本章说 4", shown().getSayRect() == null ? null
                : shown().getPage().getLines().get(shown().getPage().getLines().size() - 1).getText());

        // A larger text size must lay the same chapter out over more pages.
        controller.setTextSize(30);
        assertTrue(pageCount() > pages);
    }

    @Test
    public void aTapOnAParagraphsCommentBubbleNamesThatParagraph() {
        // Bubbles show only while this shared setting is on; it is turned off again at the end of
        // the test.
        ThemeManager.getInstance().setShowSegmentBubble(true);
        open(null, -1, first);
        controller.setChapterContent(first, content("第一章", 6, 300), PageController.PLANNED_PAGE);
        List<String> taps = new ArrayList<>();
        view.setOnSegmentClickListener(new PageView.SegmentClickListener() {
            @Override
            public void onLineClick(int index, boolean isDwn, int segmentId) {
                taps.add("line " + controller.getCommentLineIds().get(index) + " " + controller.getCommentLineContents().get(index).substring(0, 3));
            }

            @Override
            public void onSegmentClick(int index, boolean isDwn, int segmentId) {
            }

            @Override
            public void onSayClick() {
                taps.add("say");
            }

            @Override
            public void onLongPress(int offsetX, int offsetY, int lineSpacing, int y, int x) {
            }

            @Override
            public void onCommentClick() {
            }
        });
        // Segment 2 has 5 comments and segment 3 has none, and only one bubble rect results.
        controller.setChapterSegments(first.getChapter_id(), Arrays.asList(
                new Gson().fromJson("{\"segment_id\":2,\"comment_num\":5}", Segment.class),
                new Gson().fromJson("{\"segment_id\":3,\"comment_num\":0}", Segment.class)));
        assertEquals(1, controller.getLineRects().size());
        Rect bubble = controller.getLineRects().get(0);
        // A tap at the bubble's centre names paragraph 2.
        drag(bubble.exactCenterX(), bubble.exactCenterY(), bubble.exactCenterX(), bubble.exactCenterY());
        assertEquals(Arrays.asList("line 2 第2段"), taps);
        // The tap did not turn the page.
        assertEquals(0, shownPage());

        // the footer's chapter comment count opens the chapter comments
        taps.clear();
        // A tap on the footer's centre.
        drag(controller.bottomRect.centerX(), controller.bottomRect.centerY(), controller.bottomRect.centerX(), controller.bottomRect.centerY());
        assertEquals(Arrays.asList("say"), taps);

        ThemeManager.getInstance().setShowSegmentBubble(false);
        // With the setting off, a refresh removes every bubble.
        controller.refreshPage();
        assertTrue(controller.getLineRects().isEmpty());
    }

    @Test
    public void aChapterOpensAtTheReadingRecordOrTheSegmentItWasOpenedFor() {
        // The test expects the page holding paragraph 20 to open, since the record's second
        // argument, 1, matches `first`; with 9, below, page 0 opens.
        open(new ReadRecord(7, 1, 20), -1, first);
        controller.setChapterContent(first, content("第一章", 30, 300), PageController.PLANNED_PAGE);
        List<Integer> ids = controller.getParagraphIds();
        assertTrue(shownPage() > 0);
        assertTrue(ids.contains(20));
        // The current position is the id of the first paragraph on the page shown.
        assertEquals((int) ids.get(0), controller.getCurrentPosition());

        // An explicit segment id, 27, decides the page over the record's 20.
        open(new ReadRecord(7, 1, 20), 27, first);
        controller.setChapterContent(first, content("第一章", 30, 300), PageController.PLANNED_PAGE);
        assertTrue(controller.getParagraphIds().contains(27));

        open(new ReadRecord(7, 9, 20), -1, first);
        controller.setChapterContent(first, content("第一章", 30, 300), PageController.PLANNED_PAGE);
        assertEquals(0, shownPage());
    }

    @Test
    public void pagesTurnAcrossChapterBoundariesAndAskForTheTextsTheyNeed() {
        open(null, -1, first);
        controller.setChapterList(Arrays.asList(first, paid, last));
        controller.setCurrentChapter(first);
        controller.setChapterContent(first, content("第一章", 12, 300), PageController.PLANNED_PAGE);
        // the next chapter is paid and not bought, and the book is not on auto-subscribe
        assertEquals(Arrays.asList("preload 2 true"), events);

        // Turns page by page through the first chapter, checking each lands on the next position.
        int pages = pageCount();
        for (int p = 1; p < pages; p++) {
            turn(true);
            assertEquals(p, shownPage());
        }
        events.clear();
        // The turn past the last page enters `paid`.
        turn(true);
        assertEquals(paid.getChapter_id(), controller.getChapterId());
        // its text was asked for ahead and has not come yet: it is not asked for again
        assertEquals(Arrays.asList("switched 1"), events);

        // The text for `paid` arrives with page 0, so its first page shows.
        controller.setChapterContent(paid, content("第二章", 12, 300), 0);
        assertEquals(0, shownPage());
        assertEquals(paid.getChapter_id(), shown().getChapterId());

        events.clear();
        // Turning back from `paid`'s first page lands on the first chapter's last page, `pages -
        // 1`.
        turn(false);
        assertEquals(first.getChapter_id(), controller.getChapterId());
        assertEquals(pages - 1, shownPage());
        assertEquals(Arrays.asList("switched 0"), events);

        events.clear();
        // Index 2 is `last`, whose text is not loaded, so it is requested before the switch.
        controller.skipToChapter(2);
        assertEquals(Arrays.asList("request 3", "switched 2"), events);
        controller.setChapterContent(last, content("第三章", 3, 100), PageController.PLANNED_PAGE);
        controller.showPage(Integer.MAX_VALUE);
        int end = shownPage();
        events.clear();
        // At the book's end the turn does not move; the engine opens the book's detail instead.
        turn(true);
        assertEquals(end, shownPage());
        assertEquals(last.getChapter_id(), controller.getChapterId());
        assertTrue(events.contains("detail"));

        // back from a chapter's first page into one whose text is not here: its last page is asked for
        open(null, -1, first, paid, last);
        controller.skipToChapter(2);
        controller.setChapterContent(last, content("第三章", 3, 100), PageController.PLANNED_PAGE);
        events.clear();
        turn(false);
        // The last page of the chapter at index 1 is asked for, then the switch to index 1
        // follows.
        assertEquals(Arrays.asList("shown 2 last true", "switched 1"), events);
        // Text handed in with `LAST_PAGE` opens at that chapter's last page.
        controller.setChapterContent(paid, content("第二章", 12, 300), PageController.LAST_PAGE);
        assertTrue(controller.getPageInfo().isLastPage());
        assertTrue(shownPage() > 0);
    }

    @Test
    public void aTouchTurnsThePageTheWayEachAnimationReadsIt() {
        // In these modes a right tap turns forward, a left tap turns back and a middle tap opens
        // the menu.
        PageMode[] horizontal = {PageMode.NONE, PageMode.SIMULATION, PageMode.COVER, PageMode.SLIDE, PageMode.PANNING_LEFT_RIGHT};
        for (PageMode mode : horizontal) {
            ThemeManager.getInstance().setPageMode(mode);
            open(null, -1, first);
            controller.setChapterContent(first, content("第一章", 20, 300), PageController.PLANNED_PAGE);
            drag(250, 200, 250, 200);
            assertEquals(mode + " tap right", 1, shownPage());
            drag(40, 200, 40, 200);
            assertEquals(mode + " tap left", 0, shownPage());
            drag(40, 200, 40, 200);
            assertEquals(mode + " nothing before the first page", 0, shownPage());
            assertFalse(view.getPageAnimation().isRunning());
            // Dragging leftwards, from 250 down to 20, turns forward.
            drag(250, 300, 200, 300, 100, 300, 20, 300);
            assertEquals(mode + " drag left", 1, shownPage());
            drag(20, 300, 100, 300, 200, 300, 250, 300);
            assertEquals(mode + " drag right", 0, shownPage());
            // tapping the middle opens the menu instead
            events.clear();
            drag(150, 200, 150, 200);
            assertEquals(Arrays.asList("menu"), events);
            assertEquals(0, shownPage());
        }
        // In these modes a low tap turns forward, a high tap turns back and an upward drag turns
        // forward.
        PageMode[] vertical = {PageMode.PANNING_UP_DOWN, PageMode.SIMULATION_UP_DOWN};
        for (PageMode mode : vertical) {
            ThemeManager.getInstance().setPageMode(mode);
            open(null, -1, first);
            controller.setChapterContent(first, content("第一章", 20, 300), PageController.PLANNED_PAGE);
            drag(40, 350, 40, 350);
            assertEquals(mode + " tap low", 1, shownPage());
            drag(250, 40, 250, 40);
            assertEquals(mode + " tap high", 0, shownPage());
            drag(150, 380, 150, 300, 150, 150, 150, 20);
            assertEquals(mode + " drag up", 1, shownPage());
        }
    }

    @Test
    public void aTurnThatGoesBackLeavesThePageAndTheChapterAsTheyWere() {
        // a flip goes back when the finger last moved back, however far it went
        ThemeManager.getInstance().setPageMode(PageMode.SLIDE);
        open(null, -1, first, paid);
        controller.setChapterContent(first, content("第一章", 3, 100), PageController.PLANNED_PAGE);
        controller.setChapterContent(paid, content("第二章", 3, 100), PageController.PLANNED_PAGE);
        events.clear();
        // The finger moves left to 20, then back to 60 as its last move, so the turn is undone.
        drag(250, 300, 200, 300, 60, 300, 20, 300, 60, 300);
        assertEquals(first.getChapter_id(), controller.getChapterId());
        assertEquals(0, shownPage());
        // The switch to index 1 during the drag is undone by a switch back to 0.
        assertEquals(Arrays.asList("switched 1", "switched 0"), events);
        assertFalse(view.getPageAnimation().isRunning());

        // a pan goes back when let go short of a quarter page
        ThemeManager.getInstance().setPageMode(PageMode.PANNING_LEFT_RIGHT);
        open(null, -1, first);
        controller.setChapterContent(first, content("第一章", 20, 300), PageController.PLANNED_PAGE);
        // The finger moves 50 pixels, short of a quarter of the 300-pixel width (75), so the page
        // stays. The drag below moves 100 pixels and turns.
        drag(250, 300, 220, 300, 200, 300);
        assertEquals(0, shownPage());
        drag(250, 300, 200, 300, 150, 300);
        assertEquals(1, shownPage());
    }

    @Test
    public void scrollModeMovesThroughPagesAndChaptersWithTheFinger() {
        ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
        open(null, -1, first, paid);
        controller.setChapterContent(first, content("第一章", 8, 300), PageController.PLANNED_PAGE);
        controller.setChapterContent(paid, content("第二章", 8, 300), PageController.PLANNED_PAGE);
        // In scroll mode the page animation is a `ScrollAnimation`, whose offset the checks read.
        ScrollAnimation scroll = (ScrollAnimation) view.getPageAnimation();

        // pulling down at the book's start goes nowhere
        drag(150, 100, 150, 200, 150, 300);
        // The offset stays 0 and only one page is on screen.
        assertEquals(0, scroll.getOffset());
        assertEquals(1, controller.getPageInfo().getPages().size());

        // pushing up half a page shows the page below under the one shown
        drag(150, 300, 150, 250, 150, 100);
        // The finger moves from 300 to 100, a push of 200 pixels, half the 400-pixel height.
        assertEquals(200, scroll.getOffset());
        List<TxtPage> onScreen = controller.getPageInfo().getPages();
        assertEquals(2, onScreen.size());
        assertEquals(0, onScreen.get(0).getPosition());
        assertEquals(1, onScreen.get(1).getPosition());

        // on through the chapter's pages into the next chapter
        int pages = 0;
        // Each drag pushes up 380 pixels. The count stops the loop after 20 drags even if the
        // chapter never changes.
        while (controller.getChapterId() == first.getChapter_id() && pages++ < 20) {
            drag(150, 390, 150, 300, 150, 200, 150, 100, 150, 10);
        }
        assertEquals(paid.getChapter_id(), controller.getChapterId());
        assertTrue(events.contains("switched 1"));
        // The top page on screen now belongs to `paid`.
        assertEquals(paid.getChapter_id(), controller.getPageSegmentId(0));

        // and back up into the first chapter's last page
        drag(150, 10, 150, 100, 150, 200, 150, 300, 150, 390);
        assertEquals(first.getChapter_id(), controller.getChapterId());
        // The pull leaves the first chapter's last page on top, with `paid`'s page below it.
        assertEquals(first.getChapter_id(), controller.getPageSegmentId(0));
        assertEquals(paid.getChapter_id(), controller.getPageSegmentId(1));
    }

    @Test
    public void scrollModeStopsAtTheBooksLastPage() {
        ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
        open(null, -1, last);
        controller.setChapterContent(last, content("第三章", 8, 300), PageController.PLANNED_PAGE);
        ScrollAnimation scroll = (ScrollAnimation) view.getPageAnimation();

        // pushing on past the last page leaves it in view and the reader free to scroll back
        for (int i = 0; i < 20; i++) {
            drag(150, 390, 150, 300, 150, 200, 150, 100, 150, 10);
        }
        assertEquals(last.getChapter_id(), controller.getChapterId());
        int end = scroll.getOffset();
        // A 100-pixel pull down lowers the offset by exactly 100.
        drag(150, 100, 150, 200);
        assertEquals(end - 100, scroll.getOffset());
    }
}
