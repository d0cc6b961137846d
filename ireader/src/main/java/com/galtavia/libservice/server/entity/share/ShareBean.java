package com.galtavia.libservice.server.entity.share;

/**
 * What a book share shows: title, text, link and cover image path.
 */
public class ShareBean {
    private String title;
    private String content;
    private String link;
    private String imagUrl;
    private int novelId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public int getNovelId() {
        return novelId;
    }
}
