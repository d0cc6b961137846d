/*
 * Holds one ordered product line and carries it between screens as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same field order, and CREATOR rebuilds instances
 * from a parcel.
 */
package com.galtavia.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product line of an order (MyOrder.products). status is the line's refund state: 1 a refund
 * may be asked, 2 a refund is under way, 3 it was refunded.
 */
public class OrderListItem implements Parcelable {
    /**
     * Line id; it is written to and read from the parcel but has no getter.
     */
    private int id;
    private int product_id;
    private int sku_id;
    private String sku_spec;
    private String title;
    private String image;
    /**
     * Price is kept as text rather than as a number.
     */
    private String price;
    private int num;
    private int status;

    /**
     * Reads fields in exactly the order writeToParcel writes them: three ints, four strings, then
     * two ints. Swapping any two reads would shift every later value.
     */
    protected OrderListItem(Parcel in) {
        id = in.readInt();
        product_id = in.readInt();
        sku_id = in.readInt();
        sku_spec = in.readString();
        title = in.readString();
        image = in.readString();
        price = in.readString();
        num = in.readInt();
        status = in.readInt();
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getSku_spec() {
        return sku_spec;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes id first and status last; any field added here must be read at the same position
        // in the Parcel constructor.
        parcel.writeInt(id);
        parcel.writeInt(product_id);
        parcel.writeInt(sku_id);
        parcel.writeString(sku_spec);
        parcel.writeString(title);
        parcel.writeString(image);
        parcel.writeString(price);
        parcel.writeInt(num);
        parcel.writeInt(status);
    }

    /**
     * Lets Android rebuild single items, and arrays of them, when they are read back from a
     * parcel.
     */
    public static final Creator<OrderListItem> CREATOR = new Creator<OrderListItem>() {
        @Override
        public OrderListItem createFromParcel(Parcel in) {
            return new OrderListItem(in);
        }

        @Override
        public OrderListItem[] newArray(int size) {
            return new OrderListItem[size];
        }
    };
}
