package com.galtavia.ireader.common.event;

/**
 * Asks the tab of a book's comments at that index to load again from its first page.
 */
public class CommentChangedEvent {
    private final int index;

    public CommentChangedEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
