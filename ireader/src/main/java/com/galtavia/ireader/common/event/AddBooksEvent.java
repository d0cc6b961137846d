package com.galtavia.ireader.common.event;

/**
 * Posted when a book has been put on the shelf, so the pages that show it can say so.
 */
public class AddBooksEvent {
    private final int novelId;

    public AddBooksEvent(int novelId) {
        this.novelId = novelId;
    }

    public int getNovelId() {
        return novelId;
    }
}
