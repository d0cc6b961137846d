/*
 * Serializable message record holding title, jianjie, addTime and url, with getters and setters
 * and no logic.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A message of the author mailbox and of the system messages.
 */
public class EmailBean implements Serializable {
    private String title;
    private String jianjie;
    /**
     * A raw long that this class never formats; it is 0 when never set.
     */
    private long addTime;
    /**
     * Kept as plain text; nothing here checks that it is a valid URL.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
