/*
 * Five String fields with plain getters and setters; each stays null until set, and values are
 * stored as given without trimming or checks.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A book of a book detail's recommendations.
 */
public class BookRecommend implements Serializable {
    /**
     * The id is a String here, while Banner and BookSection keep book ids as ints, so matching
     * across them needs a conversion.
     */
    private String id;
    private String title;
    private String pic;
    private String author_name;
    private String describe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
