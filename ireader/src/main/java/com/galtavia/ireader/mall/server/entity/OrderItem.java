package com.galtavia.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sku about to be ordered, with its count, the product's title and cover: what the product's
 * shop dialog hands to the order confirmation, and what each line of that screen shows.
 */
public class OrderItem implements Parcelable {
    private final ProductSku item;
    private final int count;
    private final String title;
    private final String cover;

    public OrderItem(ProductSku item, int count, String title, String cover) {
        this.item = item;
        this.count = count;
        this.title = title;
        this.cover = cover;
    }

    protected OrderItem(Parcel in) {
        item = in.readParcelable(ProductSku.class.getClassLoader());
        count = in.readInt();
        title = in.readString();
        cover = in.readString();
    }

    public ProductSku getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(item, flags);
        parcel.writeInt(count);
        parcel.writeString(title);
        parcel.writeString(cover);
    }

    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };
}
