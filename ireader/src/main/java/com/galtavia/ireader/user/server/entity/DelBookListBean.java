package com.galtavia.ireader.user.server.entity;

/**
 * The answer to deleting a book list's comment or reply: what now stands in its place (a comment
 * that keeps replies keeps its row with the text the server gives).
 */
public class DelBookListBean {
    private String comment_content;

    public String getComment_content() {
        return comment_content;
    }
}
