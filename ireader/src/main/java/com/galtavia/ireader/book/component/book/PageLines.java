package com.galtavia.ireader.book.component.book;

import java.util.ArrayList;
import java.util.List;

/**
 * The paragraphs of one page that show a comment bubble, in the order of their bubble rects: the
 * paragraph ids and their texts.
 */
public class PageLines {
    private final List<Integer> lineIds = new ArrayList<>();
    private final List<String> lineContents = new ArrayList<>();

    public List<Integer> getLineIds() {
        return lineIds;
    }

    public List<String> getLineContents() {
        return lineContents;
    }
}
