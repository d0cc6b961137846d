package com.galtavia.db;

/**
 * A chapter of the book the reader has open: its id (online) or where it starts in the text
 * (local), and its title.
 */
public class BookCatalogue {
    private int id;
    private String bookCatalogue;
    private long bookCatalogueStartPos;

    public BookCatalogue() {
    }

    public BookCatalogue(int id, String bookCatalogue, long bookCatalogueStartPos) {
        this.id = id;
        this.bookCatalogue = bookCatalogue;
        this.bookCatalogueStartPos = bookCatalogueStartPos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBookCatalogue() {
        return bookCatalogue;
    }

    public void setBookCatalogue(String bookCatalogue) {
        this.bookCatalogue = bookCatalogue;
    }

    public long getBookCatalogueStartPos() {
        return bookCatalogueStartPos;
    }

    public void setBookCatalogueStartPos(long bookCatalogueStartPos) {
        this.bookCatalogueStartPos = bookCatalogueStartPos;
    }
}
