/*
 * Holds one cart line from the list that MallApi.getCarts returns: title, subtitle, image, sku id
 * and spec, price and market price as decimal strings, stock, gold and the quantity num. It is
 * Serializable, so a line can be written with Java serialization. The line total is worked out
 * from price and num rather than stored.
 */
package com.galtavia.ireader.mall.server.entity;

import java.io.Serializable;

public class Cart implements Serializable {
    private int id;
    private int sku_id;
    private int stock;
    private Double sum;
    private int gold;
    private String image;
    private String market_price;
    private String price;
    private String sku_spec;
    private String title;
    private String subtitle;
    private int num;

    public int getId() {
        return id;
    }

    public int getGold() {
        return gold;
    }

    public String getImage() {
        return image;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public int getSku_id() {
        return sku_id;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Recomputes the total on every call from the price string and num, and ignores the sum field
     * that setSum writes. For example, price "12.50" with num 3 gives 37.5. A null price throws
     * NullPointerException and a non-numeric one NumberFormatException.
     */
    public Double getSum() {
        return Double.parseDouble(this.price)*num;
    }

    public String getSku_spec() {
        return sku_spec;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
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

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public void setSku_spec(String sku_spec) {
        this.sku_spec = sku_spec;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
