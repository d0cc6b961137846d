/*
 * Turns a chapter's content into pages of measured rows and draws those pages onto bitmaps, with
 * comment bubbles, interaction marks and paragraph highlighting on top. layoutChapter builds an
 * ordered list of rows: title, body paragraphs, author words, comment entry and a few comments.
 * paginate then places the rows on pages and records a rectangle per row and per paragraph.
 * drawBookPage reads those rectangles back by index, and on every draw it rebuilds the page's tap
 * areas from the segment and mark maps. Setting changes update the paints and then call relayout
 * or redraw; selection state lives in three fields that must all match a page for it to be
 * highlighted.
 */
package com.galtavia.ireader.book.component.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.galtavia.ireader.book.component.book.BookPage;
import com.galtavia.ireader.book.component.book.Paragraph;
import com.galtavia.ireader.book.server.entity.BookContent;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.InterMark;
import com.galtavia.ireader.book.server.entity.Segment;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.page.PageMode;
import com.galtavia.ireader.book.server.entity.page.PageStyle;
import com.galtavia.ireader.book.server.entity.page.TxtPage;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.libservice.manager.ListenStateHolder;
import com.galtavia.libservice.server.room.ReadRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lays a chapter's text out into pages and draws them, with the reading settings of ThemeManager:
 * the text size, the line and paragraph spacing, the page's side padding, the page style and
 * mode.
 * <p>
 * A page holds, from its top: on the chapter's first page the chapter name as title; the
 * chapter's paragraphs, each opened by two full-width spaces and broken into lines that fit the
 * width between the paddings; after the last paragraph the author's words, then the chapter
 * comment entry and the first chapter comments. A line goes to the next page when it would pass
 * the page's bottom. Outside scroll mode the page has a header (the chapter name) and a footer
 * (time, page count, chapter comment count).
 */
public class ReadPageController extends PageController {
    /**
     * At most this many chapter comments are laid out after the comment entry.
     */
    private static final int SHOWN_COMMENTS = 3;
    /**
     * Two ideographic spaces put in front of each body paragraph before line breaking, so the
     * indent counts toward the line width.
     */
    private static final String INDENT = "\u3000\u3000";

    private final Context context;
    /**
     * Body text paint; its size is set in setSize.
     */
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bold paint for chapter titles, sized at 1.3 times the body text.
     */
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12sp paint for the header, the footer, the comments and the bubbles.
     */
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared fill paint for highlights, author backgrounds, marks and bubbles; its colour is set
     * just before each use.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Footer clock in 24-hour hours and minutes.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private PageStyle pageStyle;
    private PageMode pageMode;
    /**
     * Body text size in pixels, after the sp conversion.
     */
    private int textSize;
    /**
     * Side padding in pixels, from the padding level in readSettings.
     */
    private int padding;
    private float lineSpace;
    private float paraSpace;
    /**
     * Drawn only on loading pages.
     */
    private Bitmap coverBitmap;
    /**
     * The scroll mode background last painted; a new page animation brings a blank one.
     */
    private Bitmap paintedBackground;

    /**
     * Comment counts and interaction marks by chapter id, then by paragraph id.
     */
    private final Map<Integer, Map<Integer, Segment>> segments = new HashMap<>();
    private final Map<Integer, Map<Integer, InterMark>> marks = new HashMap<>();
    /**
     * Only when true does currentSegment highlight a paragraph.
     */
    private boolean segmentEnabled;
    private int currentSegment;
    /**
     * The paragraph chosen by a long press: its chapter, page and paragraph id.
     */
    private int selectedChapter = -1;
    /**
     * A value of -1 in selectedParagraph means no selection; clearSelection and refreshPage reset
     * only that field.
     */
    private int selectedPage = -1;
    private int selectedParagraph = -1;

    /**
     * context must be assigned before sp is used for tipPaint and before readSettings, because
     * both conversions read the display metrics through it.
     */
    public ReadPageController(PageView pageView, BookDetail bookDetail, List<Chapter> chapters, ReadRecord readRecord, int segmentId) {
        super(pageView, bookDetail, chapters, readRecord, segmentId);
        this.context = pageView.getContext();
        this.currentSegment = segmentId;
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        tipPaint.setTextSize(sp(12));
        readSettings();
    }

    /**
     * Reads all reading settings from ThemeManager; called at construction and again from
     * refreshPage.
     */
    private void readSettings() {
        ThemeManager settings = ThemeManager.getInstance();
        pageStyle = settings.getPageStyle();
        pageMode = settings.getPageMode();
        int level = settings.getPagePadding();
        // Levels 0 to 4 map to 24, 27, 30, 33 and 36 dp, and any other level falls back to 27 dp;
        // for example, level 3 gives 24 + 9 = 33 dp.
        padding = dp(level >= 0 && level <= 4 ? 24 + 3 * level : 27);
        setSize(settings.getTextSize());
        textPaint.setTypeface(ListenStateHolder.getInstance().getFontTypeface(settings.getFontType()));
    }

    /** The text size, and the spaces between lines and paragraphs that go with it. */
    private void setSize(int size) {
        // The spacings scale with the text size. With a 40 px text size and getParaLine of 2,
        // lineSpace is 40 × 0.5 = 20 px. A getParaPage of 0 adds no extra space between
        // paragraphs.
        textSize = sp(size);
        textPaint.setTextSize(textSize);
        titlePaint.setTextSize(textSize * 1.3f);
        lineSpace = textSize * (0.2f + 0.15f * ThemeManager.getInstance().getParaLine());
        paraSpace = textSize * 0.15f * ThemeManager.getInstance().getParaPage();
    }

    /**
     * The int cast truncates, so fractional pixel sizes round down.
     */
    private int sp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Style getters return colour resource ids, and this method resolves them to colour values.
     */
    private int color(int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    /*************************************** laying out ******************************************/

    private int contentTop() {
        // In scroll or horizontal mode there is only a 12 dp margin. Otherwise 36 dp keeps the
        // text clear of the header baseline at 24 dp and the footer baseline at 14 dp above the
        // bottom.
        return isScrollMode() || horizontalMode ? dp(12) : dp(36);
    }

    private int contentBottom() {
        return viewHeight - (isScrollMode() || horizontalMode ? dp(12) : dp(36));
    }

    /**
     * One line to place: its paint, its height and the space after it, and the paragraph it
     * belongs to (0 for none).
     */
    private static class Row {
        final TxtPage.Line line;
        final TextPaint paint;
        /**
         * Used both to test whether the row fits and as the height of its rectangle.
         */
        final float height;
        /**
         * Added after the row; the fit test in paginate does not include it.
         */
        final float gap;
        final int paragraphId;
        /**
         * The trimmed paragraph text without the indent; it is stored in the page's Paragraph.
         */
        final String paragraph;
        /**
         * Title rows are counted into the page's titleLines, which picks titlePaint when drawing.
         */
        final boolean title;

        Row(TxtPage.Line line, TextPaint paint, float height, float gap, int paragraphId, String paragraph, boolean title) {
            this.line = line;
            this.paint = paint;
            this.height = height;
            this.gap = gap;
            this.paragraphId = paragraphId;
            this.paragraph = paragraph;
            this.title = title;
        }
    }

    /**
     * Rows are built in reading order, and that order is the order they fill pages: title lines,
     * body paragraphs, author words, the comment entry, then up to SHOWN_COMMENTS comments.
     */
    @Override
    protected List<BookPage> layoutChapter(Chapter chapter, BookContent content) {
        List<Row> rows = new ArrayList<>();
        // The width between the two side paddings, which every line must fit.
        int width = viewWidth - padding * 2;
        // The content's own chapter name is preferred; the chapter list entry is used when it is
        // empty.
        String name = !TextUtils.isEmpty(content.getChapter_name()) ? content.getChapter_name() : chapter.getChapter_name();
        if (!TextUtils.isEmpty(name)) {
            List<String> lines = breakLines(name.trim(), titlePaint, width);
            for (int i = 0; i < lines.size(); i++) {
                // Title lines are lineSpace apart, and the last one is followed by a full text
                // size of space. A paragraph id of 0 keeps them out of the paragraph list.
                rows.add(new Row(new TxtPage.Line(lines.get(i)), titlePaint, titlePaint.getTextSize(),
                        i == lines.size() - 1 ? textSize : lineSpace, 0, null, true));
            }
        }
        // Paragraph ids count from 1 over the non-empty paragraphs, in order. Marks and the
        // selected or current paragraph are matched against these ids.
        int paragraphId = 0;
        for (String paragraph : paragraphs(content.getContent())) {
            paragraphId++;
            List<String> lines = breakLines(INDENT + paragraph, textPaint, width);
            for (int i = 0; i < lines.size(); i++) {
                boolean last = i == lines.size() - 1;
                // Only the paragraph's last line is built with its id; the other lines get -1.
                TxtPage.Line line = new TxtPage.Line(lines.get(i), last ? paragraphId : -1, false, 0, false);
                // paraSpace goes only after a paragraph's last line, on top of the usual
                // lineSpace.
                rows.add(new Row(line, textPaint, textSize, lineSpace + (last ? paraSpace : 0), paragraphId, paragraph, false));
            }
        }
        List<String> authorWords = paragraphs(content.getChapter_say());
        if (!authorWords.isEmpty()) {
            // The heading row gets the text size as its height, not the title size.
            rows.add(new Row(new TxtPage.Line("作者说", -1, true, 0, false), titlePaint, textSize, lineSpace, 0, null, false));
            for (String paragraph : authorWords) {
                // Author paragraphs are broken without the indent.
                for (String text : breakLines(paragraph, textPaint, width)) {
                    rows.add(new Row(new TxtPage.Line(text, -1, true, 0, false), textPaint, textSize, lineSpace, 0, null, false));
                }
            }
        }
        // The entry text carries the chapter's comment count, for example "本章说 12" for 12
        // comments.
        TxtPage.Line entry = new TxtPage.Line("本章说 " + content.getChapter_comment_number(), -1, false,
                content.getChapter_comment_number(), false, true, false, false, false, true);
        rows.add(new Row(entry, textPaint, textSize, lineSpace, 0, null, false));
        List<ChapterComment> comments = content.getChapter_comment();
        // A null comment list lays out no comment rows; otherwise the first three comments at most
        // are used.
        if (comments != null) {
            for (int c = 0; c < Math.min(SHOWN_COMMENTS, comments.size()); c++) {
                ChapterComment comment = comments.get(c);
                TxtPage.Line user = new TxtPage.Line(String.valueOf(comment.getUser_nickname()), -1, false,
                        comment.getLike_num(), false, true, true, false, true, false);
                // Comment rows use the smaller paint and only half the line space between them.
                rows.add(new Row(user, tipPaint, tipPaint.getTextSize(), lineSpace / 2, 0, null, false));
                for (String text : breakLines(String.valueOf(comment.getComment_content()), tipPaint, width)) {
                    TxtPage.Line line = new TxtPage.Line(text, -1, false, 0, false, true, false, true, false, false);
                    rows.add(new Row(line, tipPaint, tipPaint.getTextSize(), lineSpace / 2, 0, null, false));
                }
            }
        }
        return paginate(chapter.getChapter_id(), rows);
    }

    /**
     * Fills pages from the top: a row that would pass the bottom starts the next page.
     */
    private List<BookPage> paginate(int chapterId, List<Row> rows) {
        // y is the top of the next row; it restarts at contentTop on each new page.
        List<BookPage> pages = new ArrayList<>();
        float top = contentTop();
        float bottom = contentBottom();
        BookPage page = null;
        float y = top;
        for (Row row : rows) {
            // A new page starts when there is none yet, or when the current page already holds a
            // line and the row would pass the bottom. For example, with y = 1880, a row height of
            // 40 and a bottom of 1900, 1920 > 1900, so a new page starts and y resets to the top.
            // A row taller than the whole area still lands on an empty page, so the loop always
            // moves on.
            if (page == null || (!page.getPage().getLines().isEmpty() && y + row.height > bottom)) {
                page = newPage(chapterId, pages.size());
                pages.add(page);
                y = top;
            }
            TxtPage txtPage = page.getPage();
            txtPage.getLines().add(row.line);
            // The first title row becomes the page's title, and each title row adds one to
            // titleLines.
            if (row.title) {
                txtPage.setTitleLines(txtPage.getTitleLines() + 1);
                if (txtPage.getTitle() == null) {
                    txtPage.setTitle(row.line);
                }
            }
            // The right edge is measured with the row's own paint, so the rectangle matches the
            // drawn text width.
            float right = padding + row.paint.measureText(row.line.getText());
            // rowRects stays parallel to the page's line list; drawBookPage reads rectangle i for
            // line i.
            page.getRowRects().add(new RectF(padding, y, right, y + row.height));
            if (row.paragraphId > 0) {
                List<Paragraph> paragraphs = page.getParagraphs();
                Paragraph paragraph = paragraphs.isEmpty() ? null : paragraphs.get(paragraphs.size() - 1);
                // Consecutive rows of one paragraph share one Paragraph. A paragraph that crosses
                // a page break gets its own Paragraph on each page.
                if (paragraph == null || paragraph.getId() != row.paragraphId) {
                    paragraph = new Paragraph(row.paragraphId, row.paragraph);
                    paragraphs.add(paragraph);
                }
                // Paragraph rectangles are the row rectangles truncated to ints; paragraphAt
                // matches on that truncated top.
                paragraph.getRects().add(new Rect(padding, (int) y, (int) right, (int) (y + row.height)));
            }
            y += row.height + row.gap;
        }
        if (pages.isEmpty()) {
            pages.add(newPage(chapterId, 0));
        }
        return pages;
    }

    /**
     * Builds an empty text page for the chapter at the given position within the chapter.
     */
    private static BookPage newPage(int chapterId, int position) {
        TxtPage txtPage = new TxtPage();
        txtPage.setChapter_id(chapterId);
        txtPage.setPosition(position);
        txtPage.setType(TYPE_TEXT);
        txtPage.setLines(new ArrayList<>());
        return new BookPage(txtPage);
    }

    /**
     * The text's paragraphs: its lines with the spaces around them (full-width ones too) taken
     * off, empty ones left out.
     */
    private static List<String> paragraphs(String text) {
        List<String> paragraphs = new ArrayList<>();
        if (text == null) {
            return paragraphs;
        }
        for (String line : text.split("\n")) {
            int start = 0;
            int end = line.length();
            while (start < end && isSpace(line.charAt(start))) {
                start++;
            }
            while (end > start && isSpace(line.charAt(end - 1))) {
                end--;
            }
            if (start < end) {
                paragraphs.add(line.substring(start, end));
            }
        }
        return paragraphs;
    }

    /**
     * True for every character code up to the ASCII space, which includes control characters, and
     * for the ideographic space.
     */
    private static boolean isSpace(char c) {
        return c <= ' ' || c == '\u3000';
    }

    /**
     * Breaks the text into lines, each the longest run from where the last ended that is no wider
     * than the width (at least one character).
     */
    private static List<String> breakLines(String text, TextPaint paint, int width) {
        List<String> lines = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            // Binary search for the largest count, from 1 to the characters left, whose width
            // fits. Starting at 1 makes progress even when one character alone is wider than the
            // width. This assumes width grows with the count.
            int fits = 1;
            int most = text.length() - start;
            while (fits < most) {
                // The midpoint rounds up, so the search ends. For example, with fits 1 and most 10
                // it tries 6; if 6 fits it tries 8; if 8 is too wide, most becomes 7 and it tries
                // 7.
                int count = (fits + most + 1) >>> 1;
                if (paint.measureText(text, start, start + count) <= width) {
                    fits = count;
                } else {
                    most = count - 1;
                }
            }
            lines.add(text.substring(start, start + fits));
            start += fits;
        }
        return lines;
    }

    @Override
    protected BookPage loadingPage(Chapter chapter) {
        // A single page of loading type whose title, the chapter name, drawLoading shows.
        BookPage page = newPage(chapter.getChapter_id(), 0);
        page.getPage().setType(TYPE_LOADING);
        page.getPage().setTitle(new TxtPage.Line(String.valueOf(chapter.getChapter_name())));
        return page;
    }

    /*************************************** drawing *********************************************/

    @Override
    protected void drawBookPage(Bitmap bitmap, BookPage page, boolean isUpdate) {
        // Does nothing for a missing or recycled bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        // In scroll mode the shared background bitmap is repainted only when a different bitmap
        // has come in, and the page bitmap itself is cleared to transparent. In other modes the
        // page is filled with the style's background colour.
        if (isScrollMode()) {
            if (paintedBackground != pageView.getBgBitmap()) {
                paintBackground(pageView.getBgBitmap());
            }
            bitmap.eraseColor(Color.TRANSPARENT);
        } else {
            canvas.drawColor(color(pageStyle.getBgColor()));
        }
        int fontColor = color(pageStyle.getFontColor());
        textPaint.setColor(fontColor);
        titlePaint.setColor(fontColor);
        tipPaint.setColor(color(pageStyle.getTimeColor()));
        TxtPage txtPage = page.getPage();
        // The header and footer are drawn before the loading check, so loading pages show them
        // too.
        if (!isScrollMode()) {
            drawHeaderAndFooter(canvas, page);
        }
        if (txtPage.getType() == TYPE_LOADING) {
            drawLoading(canvas, txtPage);
            return;
        }
        // Tap areas and comment lines are rebuilt on every draw, so they follow the latest
        // segments, marks and settings.
        page.getLineRects().clear();
        page.getCommentLines().getLineIds().clear();
        page.getCommentLines().getLineContents().clear();
        page.getMarkRects().clear();
        page.getMarkIds().clear();
        page.getEndCommentRects().clear();
        page.setSayRect(null);
        // Either map is null when no data has been set for this chapter.
        Map<Integer, Segment> counts = segments.get(page.getChapterId());
        Map<Integer, InterMark> chapterMarks = marks.get(page.getChapterId());
        boolean bubbles = ThemeManager.getInstance().isShowSegmentBubble();
        // Remembers the last paragraph given a mark, so a paragraph spanning several rows gets one
        // circle per page. A value of 0 never matches, since ids start at 1.
        int markedParagraph = 0;
        for (int i = 0; i < txtPage.getLines().size(); i++) {
            TxtPage.Line line = txtPage.getLines().get(i);
            RectF rect = page.getRowRects().get(i);
            // Finds the row's body paragraph by its top edge; for titles, author words and
            // comments it finds none.
            Paragraph paragraph = paragraphAt(page, rect);
            if (paragraph != null && isHighlighted(page, paragraph.getId())) {
                fillPaint.setColor(color(pageStyle.getSelectedColor()));
                // The highlight runs from the text's left edge to the right padding and reaches
                // half a line space below the row.
                canvas.drawRect(rect.left, rect.top, viewWidth - padding, rect.bottom + lineSpace / 2, fillPaint);
            }
            if (line.isAuthor()) {
                fillPaint.setColor(color(pageStyle.getAuthor_bg()));
                // The author background is wider than the text, reaching half the padding on each
                // side and half a line space above and below.
                canvas.drawRect(padding / 2f, rect.top - lineSpace / 2, viewWidth - padding / 2f, rect.bottom + lineSpace / 2, fillPaint);
            }
            // Title rows are picked by index below titleLines, comment rows other than the entry
            // use the small paint, and everything else uses the body paint.
            TextPaint paint = i < txtPage.getTitleLines() ? titlePaint : line.isCommentChapter() && !line.isFirst() ? tipPaint : textPaint;
            // The baseline sits one descent above the row bottom, so descenders stay inside the
            // row.
            canvas.drawText(line.getText(), rect.left, rect.bottom - paint.descent(), paint);
            // The like count is right-aligned at the right padding on the same baseline.
            if (line.isLikeNum()) {
                String likes = "赞 " + line.getNum();
                canvas.drawText(likes, viewWidth - padding - tipPaint.measureText(likes), rect.bottom - tipPaint.descent(), tipPaint);
            }
            if (line.isCommentChapter()) {
                // The tap area spans the full width between the paddings. The entry becomes the
                // page's say area, and each comment row is added to the end-comment areas.
                RectF row = new RectF(padding, rect.top, viewWidth - padding, rect.bottom);
                if (line.isFirst()) {
                    page.setSayRect(row);
                } else {
                    page.getEndCommentRects().add(row);
                }
            }
            // Only body paragraph rows get marks and bubbles.
            if (paragraph == null) {
                continue;
            }
            InterMark mark = chapterMarks == null ? null : chapterMarks.get(paragraph.getId());
            if (mark != null && markedParagraph != paragraph.getId()) {
                markedParagraph = paragraph.getId();
                // The circle's diameter is 60% of the row height and it sits in the left padding,
                // 2 dp from the text; a 40 px row gives a 24 px circle.
                int size = (int) (rect.height() * 0.6f);
                Rect markRect = new Rect(padding - size - dp(2), (int) rect.centerY() - size / 2, padding - dp(2), (int) rect.centerY() + size / 2);
                fillPaint.setColor(color(pageStyle.getTimeColor()));
                canvas.drawCircle(markRect.centerX(), markRect.centerY(), size / 2f, fillPaint);
                page.getMarkRects().add(markRect);
                page.getMarkIds().add(paragraph.getId());
            }
            // The comment count is looked up by the line's comment index, not by the paragraph id.
            Segment segment = counts == null ? null : counts.get(line.getCommentIndex());
            if (bubbles && segment != null && segment.getComment_num() > 0) {
                line.setNum(segment.getComment_num());
                String count = String.valueOf(segment.getComment_num());
                float width = tipPaint.measureText(count) + dp(8);
                // The bubble starts 4 dp right of the text and is its count's width plus 8 dp
                // wide. Adding a third of the text size to the centre places the count's baseline
                // near the middle.
                Rect bubble = new Rect((int) rect.right + dp(4), (int) rect.top, (int) (rect.right + dp(4) + width), (int) rect.bottom);
                fillPaint.setColor(color(pageStyle.getSelectedColor()));
                canvas.drawRoundRect(new RectF(bubble), dp(4), dp(4), fillPaint);
                canvas.drawText(count, bubble.left + dp(4), bubble.exactCenterY() + tipPaint.getTextSize() / 3, tipPaint);
                // lineRects, line ids and line contents grow together, so index i in each
                // describes the same bubble.
                page.getLineRects().add(bubble);
                page.getCommentLines().getLineIds().add(paragraph.getId());
                page.getCommentLines().getLineContents().add(paragraph.getContent());
            }
        }
    }

    /**
     * A linear scan that matches on the truncated top coordinate. Row and paragraph rectangles
     * both come from the same y in paginate, so they compare equal.
     */
    private static Paragraph paragraphAt(BookPage page, RectF row) {
        for (Paragraph paragraph : page.getParagraphs()) {
            for (Rect rect : paragraph.getRects()) {
                if (rect.top == (int) row.top) {
                    return paragraph;
                }
            }
        }
        return null;
    }

    /**
     * A paragraph is highlighted when it is the selected one on the same chapter and page
     * position. It is also highlighted when segments are on and it is the current segment in the
     * current chapter, on any page of that chapter.
     */
    private boolean isHighlighted(BookPage page, int paragraphId) {
        if (selectedParagraph == paragraphId && selectedChapter == page.getChapterId() && selectedPage == page.getPage().getPosition()) {
            return true;
        }
        return segmentEnabled && currentSegment == paragraphId && page.getChapterId() == getChapterId();
    }

    private void drawHeaderAndFooter(Canvas canvas, BookPage page) {
        // The header baseline is 24 dp from the top and the footer baseline 14 dp from the bottom,
        // inside the 36 dp margins kept by contentTop and contentBottom.
        float headerBaseline = dp(24);
        float footerBaseline = viewHeight - dp(14);
        String name = chapterName(page.getChapterId());
        if (!horizontalMode && name != null) {
            // The name is cut with an ellipsis to fit between the paddings.
            canvas.drawText(TextUtils.ellipsize(name, tipPaint, viewWidth - padding * 2, TextUtils.TruncateAt.END).toString(),
                    padding, headerBaseline, tipPaint);
        }
        // In horizontal mode no footer is drawn, and bottomRect is cleared so no footer tap area
        // remains.
        if (horizontalMode) {
            bottomRect = null;
            return;
        }
        canvas.drawText(timeFormat.format(new Date()), padding, footerBaseline, tipPaint);
        // The page's own chapter gives the total, also for a page of the next or previous chapter.
        List<BookPage> pages = pagesOf(chapters.indexOf(findChapter(page.getChapterId())));
        // Progress is shown only for text pages; position 2 of a 12-page chapter reads "3/12".
        if (pages != null && page.getPage().getType() == TYPE_TEXT) {
            String progress = (page.getPage().getPosition() + 1) + "/" + pages.size();
            canvas.drawText(progress, (viewWidth - tipPaint.measureText(progress)) / 2, footerBaseline, tipPaint);
        }
        Chapter chapter = findChapter(page.getChapterId());
        String say = "本章说 " + (chapter == null ? 0 : chapter.getChapter_comment_number());
        float sayWidth = tipPaint.measureText(say);
        canvas.drawText(say, viewWidth - padding - sayWidth, footerBaseline, tipPaint);
        // The tap area spans the comment label's width and the bottom 36 dp of the view.
        bottomRect = new RectF(viewWidth - padding - sayWidth, viewHeight - dp(36), viewWidth - padding, viewHeight);
    }

    /**
     * The cover is a third of the view width and keeps its aspect ratio, with its bottom one third
     * down the view. On a 1080 px view with a 300×400 cover it is 360 × 480 px. A zero-width cover
     * falls back to a square.
     */
    private void drawLoading(Canvas canvas, TxtPage page) {
        float y = viewHeight / 3f;
        if (coverBitmap != null && !coverBitmap.isRecycled()) {
            int width = viewWidth / 3;
            int height = coverBitmap.getWidth() == 0 ? width : width * coverBitmap.getHeight() / coverBitmap.getWidth();
            RectF cover = new RectF((viewWidth - width) / 2f, y - height, (viewWidth + width) / 2f, y);
            canvas.drawBitmap(coverBitmap, null, cover, null);
            y += dp(24);
        }
        // The book name is centred below the cover, and then y moves two title sizes down.
        if (bookDetail != null && bookDetail.getNovel_name() != null) {
            String title = bookDetail.getNovel_name();
            canvas.drawText(title, (viewWidth - titlePaint.measureText(title)) / 2, y + titlePaint.getTextSize(), titlePaint);
            y += titlePaint.getTextSize() * 2;
        }
        // The loading text is prefixed with the chapter name when the page has a title.
        String loading = page.getTitle() == null ? "正在加载…" : page.getTitle().getText() + "  正在加载…";
        canvas.drawText(loading, (viewWidth - tipPaint.measureText(loading)) / 2, y + tipPaint.getTextSize(), tipPaint);
    }

    /**
     * Null when the chapter id is not in the list.
     */
    private String chapterName(int chapterId) {
        Chapter chapter = findChapter(chapterId);
        return chapter == null ? null : chapter.getChapter_name();
    }

    /*************************************** settings ********************************************/

    @Override
    public void setTextSize(int size) {
        // The size must be set before relayout, because layout measures with the paints it
        // updates.
        setSize(size);
        relayout();
    }

    /**
     * Reapplies the text size stored in ThemeManager.
     */
    @Override
    public void refreshTextSize() {
        setTextSize(ThemeManager.getInstance().getTextSize());
    }

    /**
     * Rereads every setting and drops the selected paragraph. The page animation is rebuilt only
     * when the mode changed and the view has been measured, and then pages are laid out again.
     */
    @Override
    public void refreshPage() {
        PageMode before = pageMode;
        readSettings();
        selectedParagraph = -1;
        if (before != pageMode && viewWidth > 0 && viewHeight > 0) {
            pageView.initPageAnimation();
        }
        relayout();
    }

    /**
     * Clearing paintedBackground makes the next scroll-mode draw repaint the background in the new
     * style.
     */
    @Override
    public void setPageStyle(PageStyle pageStyle) {
        this.pageStyle = pageStyle;
        paintedBackground = null;
        redraw();
    }

    /**
     * In scroll mode the pages are drawn without a background over this bitmap: it takes the
     * style's colour, or stays clear where the view shows the style's own background.
     */
    @Override
    public void setBgBitmap(Bitmap bitmap) {
        paintBackground(bitmap);
        redraw();
    }

    /**
     * Does nothing for a null bitmap or outside scroll mode. BG_GOAT and BG_ORIGIN leave the
     * bitmap transparent; other styles fill it with the style's colour.
     */
    private void paintBackground(Bitmap bitmap) {
        if (bitmap != null && isScrollMode()) {
            boolean viewBackground = pageStyle == PageStyle.BG_GOAT || pageStyle == PageStyle.BG_ORIGIN;
            bitmap.eraseColor(viewBackground ? Color.TRANSPARENT : color(pageStyle.getBgColor()));
            paintedBackground = bitmap;
        }
    }

    /**
     * Only loading pages draw the cover, so other pages are not redrawn.
     */
    @Override
    public void setCoverBitmap(Bitmap bitmap) {
        coverBitmap = bitmap;
        if (shownPage().getPage().getType() == TYPE_LOADING) {
            redraw();
        }
    }

    /**
     * Redraws the footer's clock, unless a page is turning or the pages scroll.
     */
    @Override
    public void updateTime(Boolean update) {
        // Only an explicit TRUE redraws; null or false does nothing.
        if (Boolean.TRUE.equals(update) && !isScrollMode() && pageView.getPageAnimation() != null && !pageView.isAnimationRunning()) {
            pageView.drawCurPage(true);
        }
    }

    /*************************************** segments, marks and selection ***********************/

    @Override
    public void setChapterSegments(int chapterId, List<Segment> chapterSegments) {
        // Replaces the chapter's counts as a whole: a null list gives an empty map that clears the
        // bubbles, and for duplicate segment ids the later one wins.
        Map<Integer, Segment> byParagraph = new HashMap<>();
        if (chapterSegments != null) {
            for (Segment segment : chapterSegments) {
                byParagraph.put(segment.getSegment_id(), segment);
            }
        }
        segments.put(chapterId, byParagraph);
        redraw();
    }

    /**
     * Built like the segment map, but without a redraw, so new marks show on the next draw.
     */
    @Override
    public void setMarks(int chapterId, List<InterMark> chapterMarks) {
        Map<Integer, InterMark> byParagraph = new HashMap<>();
        if (chapterMarks != null) {
            for (InterMark mark : chapterMarks) {
                byParagraph.put(mark.getSegment_id(), mark);
            }
        }
        marks.put(chapterId, byParagraph);
    }

    /**
     * Redraws only when the flag actually changes.
     */
    @Override
    public void setSegmentEnabled(boolean enabled) {
        if (segmentEnabled != enabled) {
            segmentEnabled = enabled;
            redraw();
        }
    }

    /**
     * The current segment highlights only while segments are enabled.
     */
    @Override
    public void setCurrentSegment(int segmentId) {
        currentSegment = segmentId;
        redraw();
    }

    /**
     * index is a position in the shown page's paragraph list, not a paragraph id.
     */
    @Override
    public void selectParagraph(int index) {
        select(shownPage(), index);
    }

    /**
     * pageIndex points into the scroll pages; an out-of-range value is ignored.
     */
    @Override
    public void selectScrollSegment(int index, int pageIndex) {
        List<BookPage> pages = getScrollPages();
        if (pageIndex >= 0 && pageIndex < pages.size()) {
            select(pages.get(pageIndex), index);
        }
    }

    /**
     * An out-of-range index is ignored. The chapter and page position are stored with the id, so
     * the highlight shows only on that page.
     */
    private void select(BookPage page, int index) {
        if (index < 0 || index >= page.getParagraphs().size()) {
            return;
        }
        selectedChapter = page.getChapterId();
        selectedPage = page.getPage().getPosition();
        selectedParagraph = page.getParagraphs().get(index).getId();
        redraw();
    }

    /**
     * Truncated to whole pixels.
     */
    @Override
    public int getLineSpacing() {
        return (int) lineSpace;
    }

    /**
     * Redraws only when a paragraph was selected.
     */
    @Override
    public void clearSelection() {
        if (selectedParagraph != -1) {
            selectedParagraph = -1;
            redraw();
        }
    }
}
