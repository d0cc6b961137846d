/*
 * Plain bean for one product's detail, with scalar fields for category, titles, media, prices,
 * gold and status. It also holds four lists: images, spec_list of ProductSpec groups that each
 * carry ProductValue options, details, and sku_list of ProductSku entries. It has no logic and no
 * Parcelable support. Prices stay strings while gold is an int, and every list getter hands back
 * the stored reference.
 */
package com.galtavia.ireader.mall.server.entity;

import java.util.List;

public class ProductDetail {
    private int id;
    private int cate_id;
    private String cate_name;
    private String title;
    private String subtitle;
    private String image;
    private String video;
    /**
     * price and market_price are strings. A caller doing arithmetic must parse them, as
     * ProductSku.getSum does for its own price.
     */
    private String price;
    private String market_price;
    private int gold;
    private String content;
    private int onsale_time;
    private int status;
    /**
     * is_virtual is an int flag, unlike the boolean is_coll below, so callers compare it as a
     * number rather than testing it directly.
     */
    private int is_virtual;
    /*商品是否收藏*/
    private boolean is_coll;

    /*使用大图*/
    private List<ProductImage> images;
    /*规格*/
    private List<ProductSpec> spec_list;
    /*详情*/
    private List<ProductFrame> details;
    /*SKU*/
    private List<ProductSku> sku_list;

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getContent() {
        return content;
    }

    public List<ProductFrame> getDetails() {
        return details;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<ProductImage> getImages() {
        return images;
    }

    public int getIs_virtual() {
        return is_virtual;
    }

    public String getMarket_price() {
        return market_price;
    }

    public int getOnsale_time() {
        return onsale_time;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the stored list reference, so it is null until setSku_list runs. Changes made
     * through it alter this object's list.
     */
    public List<ProductSku> getSku_list() {
        return sku_list;
    }

    public List<ProductSpec> getSpec_list() {
        return spec_list;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    /**
     * Uses the is prefix that JavaBean conventions give boolean getters, which produces the
     * doubled isIs_coll name.
     */
    public boolean isIs_coll() {
        return is_coll;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetails(List<ProductFrame> details) {
        this.details = details;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(List<ProductImage> images) {
        this.images = images;
    }

    public void setIs_coll(boolean is_coll) {
        this.is_coll = is_coll;
    }

    public void setIs_virtual(int is_virtual) {
        this.is_virtual = is_virtual;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setOnsale_time(int onsale_time) {
        this.onsale_time = onsale_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSku_list(List<ProductSku> sku_list) {
        this.sku_list = sku_list;
    }

    public void setSpec_list(List<ProductSpec> spec_list) {
        this.spec_list = spec_list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
