package com.galtavia.ireader.book.component.book;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * One paragraph of a chapter's text as it stands on one page: its id (the paragraph's number in
 * the chapter, counted from 1, which is the segment id the paragraph comments and bookmarks use),
 * its whole text, and the rect of each of its lines on that page.
 */
public class Paragraph {
    private final int id;
    private final String content;
    private final List<Rect> rects = new ArrayList<>();

    public Paragraph(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public List<Rect> getRects() {
        return rects;
    }
}
