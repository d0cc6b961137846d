/*
 * Holds one notice article and can be flattened into an Android Parcel. The Parcel constructor and
 * writeToParcel handle the six fields in one fixed order: name, simg, info, content, addtime, id.
 * This differs from the declaration order. CREATOR uses that constructor to rebuild instances.
 */
package com.galtavia.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeBean implements Parcelable {

    private String article_simg;
    private String article_content;
    private String article_name;
    private int article_addtime;
    private int article_id;
    private String article_info;

    /**
     * This is the only constructor. A Parcel carries no field names, so its reads must stay in
     * step with writeToParcel; swapping two string reads would silently swap, for example,
     * article_name and article_simg.
     */
    protected NoticeBean(Parcel in) {
        article_name = in.readString();
        article_simg = in.readString();
        article_info = in.readString();
        article_content = in.readString();
        article_addtime = in.readInt();
        article_id = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };

    public String getArticle_simg() {
        return article_simg;
    }

    public String getArticle_content() {
        return article_content;
    }

    public String getArticle_name() {
        return article_name;
    }

    public int getArticle_addtime() {
        return article_addtime;
    }

    public int getArticle_id() {
        return article_id;
    }

    public String getArticle_info() {
        return article_info;
    }

    public void setArticle_simg(String article_simg) {
        this.article_simg = article_simg;
    }

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public void setArticle_name(String article_name) {
        this.article_name = article_name;
    }

    public void setArticle_addtime(int article_addtime) {
        this.article_addtime = article_addtime;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setArticle_info(String article_info) {
        this.article_info = article_info;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence defines the parcel layout the Parcel constructor reads back, four strings
     * followed by two ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_name);
        dest.writeString(article_simg);
        dest.writeString(article_info);
        dest.writeString(article_content);
        dest.writeInt(article_addtime);
        dest.writeInt(article_id);
    }
}
