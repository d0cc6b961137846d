/*
 * Holds a banner's int id and image string and carries them through an Android Parcel.
 * writeToParcel writes the int and then the string, the Parcel constructor reads them back in that
 * same order, and CREATOR uses that constructor to rebuild instances.
 */
package com.galtavia.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable{

    private int rec_nid;
    private String rec_img;

    public String getRec_img() {
        return rec_img;
    }

    public int getRec_nid() {
        return rec_nid;
    }

    public void setRec_img(String rec_img) {
        this.rec_img = rec_img;
    }

    public void setRec_nid(int rec_nid) {
        this.rec_nid = rec_nid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rec_nid);
        dest.writeString(this.rec_img);
    }

    public BannerBean(int rec_nid, String rec_img ) {
        this.rec_nid = rec_nid;
        this.rec_img = rec_img;
    }

    /**
     * The reads must keep the order used in writeToParcel; reading the string first would misalign
     * both fields.
     */
    protected BannerBean(Parcel in) {
        this.rec_nid = in.readInt();
        this.rec_img = in.readString();
    }

    /**
     * Android looks up this static CREATOR to unparcel BannerBean objects and arrays.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
