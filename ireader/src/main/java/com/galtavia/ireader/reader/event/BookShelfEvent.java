package com.galtavia.ireader.reader.event;

/**
 * A book went onto the shelf; the older book detail (BookDetailActivity) then shows it as added.
 */
public class BookShelfEvent {
    private final int novelId;

    public BookShelfEvent(int novelId) {
        this.novelId = novelId;
    }

    public int getNovelId() {
        return novelId;
    }
}
