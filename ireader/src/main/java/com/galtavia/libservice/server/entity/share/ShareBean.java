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

    public ShareBean() {
    }

    /** A page to share that is no book's: its title, text, address and picture. */
    public ShareBean(String title, String content, String link, String imagUrl) {
        this.title = title;
        this.content = content;
        this.link = link;
        this.imagUrl = imagUrl;
    }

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
