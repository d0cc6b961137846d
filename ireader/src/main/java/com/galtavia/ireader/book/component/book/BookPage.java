package com.galtavia.ireader.book.component.book;

import android.graphics.Rect;
import android.graphics.RectF;

import com.galtavia.ireader.book.server.entity.page.TxtPage;

import java.util.ArrayList;
import java.util.List;

/**
 * One laid-out page of a chapter: its lines (a TxtPage), where each line stands, and the
 * paragraphs on it. Drawing the page fills in what can be tapped on it: the comment bubbles with
 * their paragraphs, the interaction marks with their segment ids, the chapter comment entry and
 * the chapter comments at the chapter's end.
 */
public class BookPage {
    private final TxtPage page;
    private final List<RectF> rowRects = new ArrayList<>();
    private final List<Paragraph> paragraphs = new ArrayList<>();
    private final List<Rect> lineRects = new ArrayList<>();
    private final PageLines commentLines = new PageLines();
    private final List<Rect> markRects = new ArrayList<>();
    private final List<Integer> markIds = new ArrayList<>();
    private final List<RectF> endCommentRects = new ArrayList<>();
    private RectF sayRect;

    public BookPage(TxtPage page) {
        this.page = page;
    }

    public TxtPage getPage() {
        return page;
    }

    public int getChapterId() {
        return page.getChapter_id();
    }

    /**
     * Where each of the page's lines stands, in the order of {@link TxtPage#getLines()}.
     */
    public List<RectF> getRowRects() {
        return rowRects;
    }

    public List<Paragraph> getParagraphs() {
        return paragraphs;
    }

    public List<Integer> getParagraphIds() {
        List<Integer> ids = new ArrayList<>();
        for (Paragraph paragraph : paragraphs) {
            ids.add(paragraph.getId());
        }
        return ids;
    }

    public List<String> getParagraphContents() {
        List<String> contents = new ArrayList<>();
        for (Paragraph paragraph : paragraphs) {
            contents.add(paragraph.getContent());
        }
        return contents;
    }

    public List<Rect> getLineRects() {
        return lineRects;
    }

    public PageLines getCommentLines() {
        return commentLines;
    }

    public List<Rect> getMarkRects() {
        return markRects;
    }

    public List<Integer> getMarkIds() {
        return markIds;
    }

    public List<RectF> getEndCommentRects() {
        return endCommentRects;
    }

    public RectF getSayRect() {
        return sayRect;
    }

    public void setSayRect(RectF sayRect) {
        this.sayRect = sayRect;
    }
}
