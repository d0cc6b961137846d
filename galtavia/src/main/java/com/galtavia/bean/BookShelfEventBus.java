/*
 * Carries a bookId, set by the one-argument constructor, plus a separate id field.
 */
package com.galtavia.bean;

public class BookShelfEventBus {
    public BookShelfEventBus(String bookId) {
        this.bookId = bookId;
    }

    public BookShelfEventBus() {

    }

    public String bookId;
    public String id;
}
