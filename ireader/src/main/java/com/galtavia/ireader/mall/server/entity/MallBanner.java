/*
 * Describes one banner or recommendation entry on the mall home page; MallIndex uses it for both
 * the home recommend list and the slide list. An entry has an image, title, info text, link URL,
 * an int type with its id and type name, and a sort value. Only accessors are defined, so nothing
 * here orders entries by sort or acts on the type.
 */
package com.galtavia.ireader.mall.server.entity;

public class MallBanner {
    private String ad_img;
    private String ad_info;
    private String ad_title;
    /**
     * ad_type and ad_type_id are raw ints from the server, and this class defines no constants for
     * them.
     */
    private int ad_type;
    private int ad_type_id;
    private String ad_type_name;
    private String ad_url;
    private int sort;

    public String getAd_img() {
        return ad_img;
    }

    public String getAd_info() {
        return ad_info;
    }

    public String getAd_title() {
        return ad_title;
    }

    public int getAd_type() {
        return ad_type;
    }

    public int getAd_type_id() {
        return ad_type_id;
    }

    public String getAd_type_name() {
        return ad_type_name;
    }

    public String getAd_url() {
        return ad_url;
    }

    public int getSort() {
        return sort;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public void setAd_info(String ad_info) {
        this.ad_info = ad_info;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public void setAd_type_id(int ad_type_id) {
        this.ad_type_id = ad_type_id;
    }

    public void setAd_type_name(String ad_type_name) {
        this.ad_type_name = ad_type_name;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
