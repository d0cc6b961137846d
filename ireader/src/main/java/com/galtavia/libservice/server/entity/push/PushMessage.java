/*
 * Mutable holder for a push message's title, text and transContent strings; the setters store
 * values unchecked, so any field may be null.
 */
package com.galtavia.libservice.server.entity.push;

public class PushMessage {
    private String title;
    private String content;
    private String transContent;

    /**
     * Text lives in the content field, so getText and setText share the value that toString labels
     * content.
     */
    public String getText() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getTransContent() {
        return transContent;
    }

    public void setText(String text) {
        this.content = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransContent(String transContent) {
        this.transContent = transContent;
    }

    @Override
    public String toString() {
        // A null field prints as null inside its quotes.
        return "PushMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", transContent='" + transContent + '\'' +
                '}';
    }
}
