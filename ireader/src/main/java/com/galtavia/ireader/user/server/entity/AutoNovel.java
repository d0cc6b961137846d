package com.galtavia.ireader.user.server.entity;

import com.galtavia.ireader.book.server.entity.BookDetail;

/**
 * A book on the auto-subscribe list, and whether it is selected for removal.
 */
public class AutoNovel {
    private int novel_id;
    private BookDetail novel;
    private boolean select;

    public int getNovel_id() {
        return novel_id;
    }

    public BookDetail getNovel() {
        return novel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
