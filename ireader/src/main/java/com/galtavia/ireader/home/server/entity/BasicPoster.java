/*
 * Holds a titled, typed section plus several lists of posters, likes and topics, filled in through
 * setters. Only newType and title go through a Parcel: writeToParcel writes them and
 * readFromParcel reads them back. type and every list are never written, so a copy rebuilt by
 * CREATOR has type 0 and null lists. The rank and rookie setters copy into lists the object owns,
 * while the other list setters keep the caller's list.
 */
package com.galtavia.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtavia.libservice.server.entity.Topic;

import java.util.ArrayList;
import java.util.List;

public class BasicPoster implements Parcelable{

    protected int type;

    protected int newType;

    protected String title;

    /**
     * Delegates to readFromParcel so that unparceling and refilling an existing object share one
     * read order.
     */
    protected BasicPoster(Parcel in) {
        readFromParcel(in);
    }


    /**
     * Stores the first argument in newType, not in type; type stays 0 until setType is called.
     */
    public BasicPoster(int type, String title) {
        this.newType = type;
        this.title = title;
    }

    private List<BookPoster> rookiePosters;

    private List<BookPoster> rankPosters;

    private List<BookPoster> itemContentPosters;

    private List<AppIndexBean.Like> itemLikePosters;

    private List<Topic> lastSpecialPosters;

    private List<BookPoster> fengHuaPosters;

    public List<BookPoster> getFengHuaPosters() {
        return fengHuaPosters;
    }

    public List<BookPoster> getItemContentPosters() {
        return itemContentPosters;
    }

    public List<AppIndexBean.Like> getItemLikePosters() {
        return itemLikePosters;
    }

    public List<Topic> getLastSpecialPosters() {
        return lastSpecialPosters;
    }

    public int getNewType() {
        return newType;
    }

    public List<BookPoster> getRankPosters() {
        return rankPosters;
    }

    public List<BookPoster> getRookiePosters() {
        return rookiePosters;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads the int and then the string, matching the order in writeToParcel; changing one side
     * without the other misaligns the fields.
     */
    public void readFromParcel(Parcel in) {
        newType = in.readInt();
        title = in.readString();
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setLastSpecialPosters(List<Topic> lastSpecialPosters) {
        this.lastSpecialPosters = lastSpecialPosters;
    }

    public void setFengHuaPosters(List<BookPoster> fengHuaPosters) {
        this.fengHuaPosters = fengHuaPosters;
    }

    public void setItemContentPosters(List<BookPoster> itemContentPosters) {
        this.itemContentPosters = itemContentPosters;
    }

    public void setItemLikePosters(List<AppIndexBean.Like> itemLikePosters) {
        this.itemLikePosters = itemLikePosters;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    /**
     * Creates its own list on the first call and then replaces its contents, so it never keeps the
     * caller's reference. For example, calling it with [a, b] and then with [c] leaves [c]. A null
     * argument makes addAll throw a NullPointerException.
     */
    public void setRankPosters(List<BookPoster> rankPosters) {
        if (this.rankPosters == null) {
            this.rankPosters = new ArrayList<>();
        }
        this.rankPosters.clear();
        this.rankPosters.addAll(rankPosters);
    }

    /**
     * Uses the same copy-into-owned-list rule as setRankPosters, so a null argument also throws.
     */
    public void setRookiePosters(List<BookPoster> rookiePosters) {
        if (this.rookiePosters == null) {
            this.rookiePosters = new ArrayList<>();
        }
        this.rookiePosters.clear();
        this.rookiePosters.addAll(rookiePosters);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Shows only the two fields that are parceled; type and the lists are left out.
        return "BasicPoster{newType=" + newType + ", title='" + title + "'}";
    }

    public BasicPoster() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these two fields survive parceling; add a matching read in readFromParcel for any field
     * written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.newType);
        dest.writeString(this.title);
    }

    public static final Creator<BasicPoster> CREATOR = new Creator<BasicPoster>() {
        @Override
        public BasicPoster createFromParcel(Parcel source) {
            return new BasicPoster(source);
        }

        @Override
        public BasicPoster[] newArray(int size) {
            return new BasicPoster[size];
        }
    };
}
