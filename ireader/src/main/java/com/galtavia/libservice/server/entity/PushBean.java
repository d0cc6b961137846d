package com.galtavia.libservice.server.entity;

/**
 * What a push carries besides its text: a kind ("type") and its target ("param": a web address or
 * a book id), with the title, content and a count.
 */
public class PushBean {
    private String type;
    private String param;
    private String title;
    private String content;
    private int number;

    public String getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }
}
