package com.galtavia.ireader.user.server.entity;

/**
 * One entry of the user's ticket record (month, recommend, urge or selection tickets): what it
 * went to (title and its author), how many and when.
 */
public class TicketBean {
    private String title;
    private String author;
    private int number;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public int getNumber() {
        return number;
    }

    public String getCreate_time() {
        return create_time;
    }
}
