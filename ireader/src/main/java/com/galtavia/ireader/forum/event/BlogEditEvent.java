package com.galtavia.ireader.forum.event;


/**
 * A thread was saved from the editor: its board, content and title.
 */
public class BlogEditEvent {
    private final int categoryId;
    private final String content;
    private final String title;

    public BlogEditEvent(int categoryId, String content, String title) {
        this.categoryId = categoryId;
        this.content = content;
        this.title = title;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
