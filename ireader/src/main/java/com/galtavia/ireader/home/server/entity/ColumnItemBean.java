package com.galtavia.ireader.home.server.entity;

/**
 * A column article as the banners show it: its picture.
 */
public class ColumnItemBean {
    private String image;

    public String getImage() {
        return image;
    }
}
