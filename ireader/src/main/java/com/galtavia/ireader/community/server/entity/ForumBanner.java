/*
 * Flat record for one banner ad, with a getter and a setter for each field and no validation. Int
 * fields read 0 and String and Object fields read null until assigned. Related values such as the
 * type id, type code and type name, or width and height, are stored independently, and no setter
 * keeps them consistent.
 */
package com.galtavia.ireader.community.server.entity;

public class ForumBanner {
    /**
     * ad_start_time, ad_end_time and ad_time are plain ints. No unit or ordering between them is
     * enforced here, so an end time before the start time is stored as given.
     */
    private int ad_end_time;
    private int ad_id;
    private String ad_img;
    /**
     * Width and height each default to 0. A caller that derives an aspect ratio must guard against
     * 0 before dividing, for example 0 width with 300 height.
     */
    private int ad_img_height;
    private int ad_img_width;
    /**
     * ad_js, ad_name and ad_time_type are typed Object, so callers must check the runtime type
     * before casting, and the value may be null.
     */
    private Object ad_js;
    private Object ad_name;
    /**
     * The price is kept as text, not a number, so any comparison or sum needs parsing first.
     */
    private String ad_price;
    private int ad_pt;
    private int ad_start_time;
    /**
     * ad_status and ad_pt are raw ints with no range check on their setters.
     */
    private int ad_status;
    private int ad_time;
    private Object ad_time_type;
    private String ad_title;
    /**
     * ad_type, ad_type_id and ad_type_name are three separate fields. Setting one leaves the
     * others unchanged.
     */
    private int ad_type;
    private int ad_type_id;
    private String ad_type_name;
    private String ad_url;

    public int getAd_end_time() {
        return ad_end_time;
    }

    public int getAd_id() {
        return ad_id;
    }

    public String getAd_img() {
        return ad_img;
    }

    public int getAd_img_height() {
        return ad_img_height;
    }

    public int getAd_img_width() {
        return ad_img_width;
    }

    public Object getAd_js() {
        return ad_js;
    }

    public Object getAd_name() {
        return ad_name;
    }

    public String getAd_price() {
        return ad_price;
    }

    public int getAd_pt() {
        return ad_pt;
    }

    public int getAd_start_time() {
        return ad_start_time;
    }

    public int getAd_status() {
        return ad_status;
    }

    public int getAd_time() {
        return ad_time;
    }

    public Object getAd_time_type() {
        return ad_time_type;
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

    public void setAd_end_time(int ad_end_time) {
        this.ad_end_time = ad_end_time;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public void setAd_img_height(int ad_img_height) {
        this.ad_img_height = ad_img_height;
    }

    public void setAd_img_width(int ad_img_width) {
        this.ad_img_width = ad_img_width;
    }

    public void setAd_js(Object ad_js) {
        this.ad_js = ad_js;
    }

    public void setAd_name(Object ad_name) {
        this.ad_name = ad_name;
    }

    public void setAd_price(String ad_price) {
        this.ad_price = ad_price;
    }

    public void setAd_pt(int ad_pt) {
        this.ad_pt = ad_pt;
    }

    public void setAd_start_time(int ad_start_time) {
        this.ad_start_time = ad_start_time;
    }

    public void setAd_status(int ad_status) {
        this.ad_status = ad_status;
    }

    public void setAd_time(int ad_time) {
        this.ad_time = ad_time;
    }

    public void setAd_time_type(Object ad_time_type) {
        this.ad_time_type = ad_time_type;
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
}
