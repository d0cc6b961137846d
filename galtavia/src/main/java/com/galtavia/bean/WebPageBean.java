/*
 * Serializable holder of a single HTML string, stored and returned unchanged; it reads as null
 * until set.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * An info page's HTML (Index/page).
 */
public class WebPageBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
