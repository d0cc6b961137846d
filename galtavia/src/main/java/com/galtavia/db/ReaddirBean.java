/*
 * Extends LitePal's DataSupport, so each instance maps to a table row: save and the finder calls
 * come from the library, and each private field with a getter and setter maps to a column of the
 * same name.
 */
package com.galtavia.db;

import org.litepal.crud.DataSupport;

/**
 * A book's catalogue details (Booklibrary/readdir without its chapter list), kept in LitePal by book_id for the reader's menu and sharing.
 */
public class ReaddirBean extends DataSupport {
    /**
     * LitePal treats a field named id as the row's own key, assigned on save; book_id is a
     * separate column holding the server's book number.
     */
    private int id;
    private int book_id;
    private String theUser;
    private String title;
    private String picture;
    /**
     * isDelete, isAudit and isAuto are plain ints, not booleans, so whatever number arrives is
     * stored as is; unset they read 0.
     */
    private int isDelete;
    private int isAudit;
    /**
     * Only the count is kept; the chapters themselves live in no column of this row.
     */
    private int chapterCount;
    /**
     * The three share strings read null until set.
     */
    private String shareUrl;
    private String shareCaption;
    private String shareMiaoshu;
    private int isAuto;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public String getTheUser() {
        return theUser;
    }

    public void setTheUser(String theUser) {
        this.theUser = theUser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareCaption() {
        return shareCaption;
    }

    public void setShareCaption(String shareCaption) {
        this.shareCaption = shareCaption;
    }

    public String getShareMiaoshu() {
        return shareMiaoshu;
    }

    public void setShareMiaoshu(String shareMiaoshu) {
        this.shareMiaoshu = shareMiaoshu;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }
}
