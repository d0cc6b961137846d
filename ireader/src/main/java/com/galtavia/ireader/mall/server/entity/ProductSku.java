/*
 * Holds one SKU and can be parceled. Its fields are the spec text, price strings, title, subtitle,
 * image, stock, gold, an id and a num count. The public constructor sets six of them, and sku_id,
 * market_price, subtitle, stock and gold keep their defaults until set. getSum derives a total
 * from price and num on each call. writeToParcel and the Parcel constructor move eleven fields in
 * one shared order.
 */
package com.galtavia.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSku implements Parcelable {
    private Double sum;
    private int sku_id;
    private String sku_spec;
    private String price;
    private String market_price;
    private String title;
    private String subtitle;
    private String image;
    private int stock;
    private int gold;

    private int id;
    private int num;

    /**
     * Stores the strings as given without checking them. A price that is not decimal text only
     * fails later, when getSum parses it.
     */
    public ProductSku(String sku_spec, String price, String title, String image, int id, int num) {
        this.sku_spec = sku_spec;
        this.price = price;
        this.title = title;
        this.image = image;
        this.id = id;
        this.num = num;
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

    public String getMarket_price() {
        return market_price;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getSku_spec() {
        return sku_spec;
    }

    public int getStock() {
        return stock;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Parses price on every call and multiplies it by num; for example, price "12.50" with num 3
     * gives 37.5, and num 0 gives 0.0. A null price makes Double.parseDouble throw
     * NullPointerException, and non-numeric text throws NumberFormatException. The result is a
     * binary double, so "0.10" with num 3 yields 0.30000000000000004.
     */
    public Double getSum(){
        return Double.parseDouble(price)*getNum();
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

    public void setSku_spec(String sku_spec) {
        this.sku_spec = sku_spec;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the reads in the Parcel constructor exactly, since values are
     * recovered by position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(sku_id);
        parcel.writeString(sku_spec);
        parcel.writeString(price);
        parcel.writeString(market_price);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(image);
        parcel.writeInt(stock);
        parcel.writeInt(gold);
        parcel.writeInt(id);
        parcel.writeInt(num);
    }

    /**
     * Android finds this field by name to rebuild SKUs. newArray returns an array whose slots are
     * all null.
     */
    public static final Parcelable.Creator<ProductSku> CREATOR = new Parcelable.Creator<ProductSku>() {
        @Override
        public ProductSku createFromParcel(Parcel in) {
            return new ProductSku(in);
        }

        @Override
        public ProductSku[] newArray(int size) {
            return new ProductSku[size];
        }
    };

    /**
     * stock, gold, id and num are four consecutive ints. Reordering them here without doing the
     * same in writeToParcel raises no error, but each value would land in another field, and
     * getSum would then multiply by the wrong num.
     */
    protected ProductSku(Parcel in) {
        sku_id = in.readInt();
        sku_spec = in.readString();
        price = in.readString();
        market_price = in.readString();
        title = in.readString();
        subtitle = in.readString();
        image = in.readString();
        stock = in.readInt();
        gold = in.readInt();
        id = in.readInt();
        num = in.readInt();
    }

}
