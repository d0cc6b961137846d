/*
 * Holds one record with book, volume and own IDs as Strings, a title, a font count and two
 * release-related ints, through plain getters and setters.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class DraftsBean implements Serializable{

    /**
     * IDs here are Strings, unlike the int IDs in CommentBean, so comparing them needs equals
     * rather than ==.
     */
    private String BookID;
    private String VolumeID;
    private String id;
    private String title;
    private int FontCount;
    private int is_release_time;
    private int release_time_now;

    public String getBookID() {
        return BookID;
    }

    /**
     * The parameter is bookID and the field is BookID; they differ only by case, so the bare
     * assignment reaches the field without this.
     */
    public void setBookID(String bookID) {
        BookID = bookID;
    }

    public String getVolumeID() {
        return VolumeID;
    }

    public void setVolumeID(String volumeID) {
        VolumeID = volumeID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFontCount() {
        return FontCount;
    }

    public void setFontCount(int FontCount) {
        this.FontCount = FontCount;
    }

    public int getIs_release_time() {
        return is_release_time;
    }

    public void setIs_release_time(int is_release_time) {
        this.is_release_time = is_release_time;
    }

    public int getRelease_time_now() {
        return release_time_now;
    }

    public void setRelease_time_now(int release_time_now) {
        this.release_time_now = release_time_now;
    }
}
