package com.galtavia.db;

import org.litepal.crud.DataSupport;

/**
 * A reader bookmark kept in LitePal: the chapter and the page position in it where a book was left.
 */
public class BookMarks extends DataSupport {
    private int id;
    private int bookId;
    private int chapter;
    private int pagePos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }
}
