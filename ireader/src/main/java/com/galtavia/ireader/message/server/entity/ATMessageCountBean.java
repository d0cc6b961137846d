package com.galtavia.ireader.message.server.entity;

/**
 * Unread mentions of the user by where they were made: books, columns, the forum and audio books.
 * Handed to the message page as JSON (withObject).
 */
public class ATMessageCountBean {
    private int novel;
    private int column;
    private int forum;
    private int listen;

    public ATMessageCountBean(int novel, int column, int forum, int listen) {
        this.novel = novel;
        this.column = column;
        this.forum = forum;
        this.listen = listen;
    }
}
