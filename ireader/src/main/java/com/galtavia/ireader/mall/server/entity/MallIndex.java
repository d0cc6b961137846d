/*
 * Models the mall home response that MallApi.mallHome delivers: three Product lists (editor,
 * hot-sale and new recommendations) and two MallBanner lists (home recommendations and slides).
 * Gson fills the fields by name, and the slide list also accepts an alternate key. The getters and
 * setters hand out and replace the stored lists directly, and any list missing from the response
 * stays null.
 */
package com.galtavia.ireader.mall.server.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallIndex {
    private List<Product> shop_editor_recommend;
    private List<MallBanner> shop_home_recommend;
    /**
     * The slides come under shop_home_slide, as the accessors name them; shop_app_home_slide is
     * read too.
     */
    @SerializedName(value = "shop_home_slide", alternate = {"shop_app_home_slide"})
    private List<MallBanner> shop_app_home_slide;
    private List<Product> shop_hotsale_recommend;
    private List<Product> shop_new_recommend;

    public List<Product> getShop_editor_recommend() {
        return shop_editor_recommend;
    }

    public List<MallBanner> getShop_home_recommend() {
        return shop_home_recommend;
    }

    /**
     * This getter and setShop_home_slide are named after shop_home_slide but read and write the
     * field shop_app_home_slide; if a response carries both keys, Gson keeps whichever it parses
     * last.
     */
    public List<MallBanner> getShop_home_slide() {
        return shop_app_home_slide;
    }

    public List<Product> getShop_hotsale_recommend() {
        return shop_hotsale_recommend;
    }

    public List<Product> getShop_new_recommend() {
        return shop_new_recommend;
    }

    public void setShop_editor_recommend(List<Product> shop_editor_recommend) {
        this.shop_editor_recommend = shop_editor_recommend;
    }

    public void setShop_home_recommend(List<MallBanner> shop_home_recommend) {
        this.shop_home_recommend = shop_home_recommend;
    }

    public void setShop_home_slide(List<MallBanner> shop_home_slide) {
        this.shop_app_home_slide = shop_home_slide;
    }

    public void setShop_hotsale_recommend(List<Product> shop_hotsale_recommend) {
        this.shop_hotsale_recommend = shop_hotsale_recommend;
    }

    public void setShop_new_recommend(List<Product> shop_new_recommend) {
        this.shop_new_recommend = shop_new_recommend;
    }
}
