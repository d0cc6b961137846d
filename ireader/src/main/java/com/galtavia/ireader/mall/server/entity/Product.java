/*
 * Holds one product row plus three display fields and moves it between Android components as a
 * Parcelable. writeToParcel flattens the object into a sequence of ints and strings, and CREATOR
 * rebuilds it by calling the protected Parcel constructor, which reads that same sequence back.
 * Instances come from one of two constructors, the three-argument one or the Parcel one, and
 * setters fill in everything else. No method checks, parses or derives a value, so each getter
 * returns the field exactly as it was stored.
 */
package com.galtavia.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Product row that also carries showType, showString and showId for page layout. Prices stay
 * strings and are never parsed here.
 */
public class Product implements Parcelable {

    private int id;
    private int cate_id;
    private int sale_num;
    private String title;
    private String subtitle;
    private String image;
    private String video;
    private String spec_name;
    private String spec_value;
    /**
     * price and market_price may be null here, since writeString and readString carry null across
     * the parcel unchanged.
     */
    private String price;
    private String market_price;
    private int gold;
    private String content;
    private int onsale_time;
    private int status;
    private int is_virtual;
    private int showType;//页面显示类型样式
    private String showString;//页面描述样式
    private String showId;//预留
    /**
     * sku_spec is the last value written and read. A new field appended after it has to go at the
     * end of both writeToParcel and the Parcel constructor.
     */
    private String sku_spec;

    /**
     * Builds an entry from the three show fields only. id, gold, status and the other ints stay 0,
     * and every other string stays null.
     */
    public Product(int showType, String showString, String showId) {
        this.showType = showType;
        this.showString = showString;
        this.showId = showId;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getContent() {
        return content;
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

    public int getSale_num() {
        return sale_num;
    }

    public String getShowId() {
        return showId;
    }

    public String getShowString() {
        return showString;
    }

    public int getShowType() {
        return showType;
    }

    public String getSku_spec() {
        return sku_spec;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getSpec_value() {
        return spec_value;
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

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowString(String showString) {
        this.showString = showString;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSku_spec(String sku_spec) {
        this.sku_spec = sku_spec;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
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

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes 20 values. showType, showString and showId go between is_virtual and sku_spec, and
     * the Parcel constructor must keep that same position and the same int/string types.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // id is the first value written, so the first readInt in the Parcel constructor must
        // assign id.
        parcel.writeInt(id);
        parcel.writeInt(cate_id);
        parcel.writeInt(sale_num);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(image);
        parcel.writeString(video);
        parcel.writeString(spec_name);
        parcel.writeString(spec_value);
        parcel.writeString(price);
        parcel.writeString(market_price);
        // gold is an int written between two strings, market_price and content. Writing it as a
        // string on one side only would misalign every read after it.
        parcel.writeInt(gold);
        parcel.writeString(content);
        parcel.writeInt(onsale_time);
        parcel.writeInt(status);
        parcel.writeInt(is_virtual);
        // A Product made with the three-argument constructor arrives on the other side with these
        // three values set, every other int at 0 and every other string null.
        parcel.writeInt(showType);
        parcel.writeString(showString);
        parcel.writeString(showId);
        parcel.writeString(sku_spec);
    }

    /**
     * Android looks this up by the name CREATOR, so it has to stay public, static and named as it
     * is.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            // The anonymous Creator is nested inside Product, so it can call the protected Parcel
            // constructor.
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            // The slots of this array start as null, and the framework fills them in.
            return new Product[size];
        }
    };

    /**
     * Must mirror writeToParcel field for field. A mismatch here silently shifts the values of
     * every later field.
     */
    protected Product(Parcel in) {
        // Reading starts at the parcel's current position, so the Parcel passed in must sit where
        // writeToParcel began writing.
        id = in.readInt();
        cate_id = in.readInt();
        sale_num = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        image = in.readString();
        video = in.readString();
        spec_name = in.readString();
        spec_value = in.readString();
        price = in.readString();
        market_price = in.readString();
        gold = in.readInt();
        content = in.readString();
        onsale_time = in.readInt();
        status = in.readInt();
        is_virtual = in.readInt();
        // The show fields are the 17th to 19th values read, the same slots they hold in
        // writeToParcel. showType stays an int and the other two stay strings.
        showType=in.readInt();
        showString=in.readString();
        showId=in.readString();
        // sku_spec is the 20th and last value this constructor consumes. Anything after it in the
        // parcel is left for whatever code reads next.
        sku_spec = in.readString();
    }
}
