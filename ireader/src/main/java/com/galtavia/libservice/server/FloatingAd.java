/*
 * Holds one advertisement record and lets it travel between Android components inside a Parcel.
 * The open-screen ad endpoint of the service interface returns this type. The protected
 * constructor and writeToParcel work as a pair. writeToParcel appends the fields as ints and
 * strings in one fixed order, and the constructor reads them back in that same order, so the two
 * lists must always change together. CREATOR is the hook the platform uses to rebuild single
 * instances and arrays. The getters and setters only read and replace fields, with no checks.
 */
package com.galtavia.libservice.server;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 悬浮广告
 */
public class FloatingAd implements Parcelable {

    /**
     * The numbers are kept exactly as they are set or received: nothing in this class checks their
     * range or gives them units.
     */
    private int ad_id;
    private int ad_type_id;
    private int ad_pt;
    private int ad_status;
    private int ad_type;
    private String ad_name;
    private String ad_title;
    private String ad_url;
    private String ad_img;
    private int ad_img_width;
    private int ad_img_height;
    private String ad_price;
    private String ad_js;
    // not written to the parcel
    private Object ad_time_type;
    /**
     * These three ints travel after ad_js and before ad_type_name. Adding a field between them in
     * only one of the two parcel methods shifts every later read.
     */
    private int ad_start_time;
    private int ad_end_time;
    private int ad_time;
    private String ad_type_name;


    /**
     * A Parcel carries no field names, only values in sequence. A read order that differs from
     * writeToParcel does not fail; it puts the wrong values into the fields that follow.
     * ad_time_type is never read, so it keeps its default of null on every instance built here.
     */
    protected FloatingAd(Parcel in) {
        ad_id = in.readInt();
        ad_type_id = in.readInt();
        ad_pt = in.readInt();
        ad_status = in.readInt();
        ad_type = in.readInt();
        // Parcel.writeString records a null string as null, so readString can return null here and
        // in the other string reads.
        ad_name = in.readString();
        ad_title = in.readString();
        ad_url = in.readString();
        ad_img = in.readString();
        ad_img_width = in.readInt();
        ad_img_height = in.readInt();
        ad_price = in.readString();
        ad_js = in.readString();
        ad_start_time = in.readInt();
        ad_end_time = in.readInt();
        ad_time = in.readInt();
        ad_type_name = in.readString();
    }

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

    public String getAd_js() {
        return ad_js;
    }

    public String getAd_name() {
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

    /**
     * The field has no declared type, so callers get an Object and must cast it themselves. On an
     * instance rebuilt from a Parcel this is null.
     */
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

    public void setAd_js(String ad_js) {
        this.ad_js = ad_js;
    }

    public void setAd_name(String ad_name) {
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

    /**
     * Whatever is stored here stays only in this object; a copy made through CREATOR on the
     * receiving side starts with null in its place.
     */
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

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this bitmask
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The write sequence is five ints (ad_id to ad_type), four strings (ad_name
     * to ad_img), two ints (image width and height), two strings (ad_price and ad_js), three ints
     * (start, end and time), and one string (ad_type_name). The constructor mirrors exactly this
     * layout.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ad_id);
        parcel.writeInt(ad_type_id);
        parcel.writeInt(ad_pt);
        parcel.writeInt(ad_status);
        parcel.writeInt(ad_type);
        parcel.writeString(ad_name);
        parcel.writeString(ad_title);
        parcel.writeString(ad_url);
        parcel.writeString(ad_img);
        parcel.writeInt(ad_img_width);
        parcel.writeInt(ad_img_height);
        parcel.writeString(ad_price);
        parcel.writeString(ad_js);
        parcel.writeInt(ad_start_time);
        parcel.writeInt(ad_end_time);
        parcel.writeInt(ad_time);
        parcel.writeString(ad_type_name);
    }


    /**
     * The platform looks up a public static field named CREATOR to rebuild Parcelable objects.
     * createFromParcel hands the Parcel to the protected constructor. newArray only allocates an
     * array of the given size, with every slot null.
     */
    public static final Creator<FloatingAd> CREATOR = new Creator<FloatingAd>() {
        @Override
        public FloatingAd createFromParcel(Parcel in) {
            return new FloatingAd(in);
        }

        @Override
        public FloatingAd[] newArray(int size) {
            return new FloatingAd[size];
        }
    };
}
