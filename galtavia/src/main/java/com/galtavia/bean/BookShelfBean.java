/*
 * Holds one bookshelf entry as a plain serializable bean: ids, title and BookName, penName,
 * picture, nowChapterID, ChapterName, MarksName, share texts and a nested BookList of other books.
 * Setters store values as given and getters return them, and no field is computed from another.
 * toString prints every field, the nested list included.
 */
package com.galtavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so ints start at 0 and Strings and BookList at null.
 */
public class BookShelfBean implements Serializable {
    private int id;
    private int serialNum;
    private int theUser;
    private String title;
    /**
     * isTop and isUpdate are ints rather than booleans, and stickyTime is set apart from isTop;
     * nothing ties them together.
     */
    private int isTop;
    private int stickyTime;
    private int addTime;
    private String picture;
    private String penName;
    /**
     * count is a String rather than an int, so numeric use needs parsing, which fails on null or
     * non-numeric text.
     */
    private String count;
    /**
     * BookID and id are separate ints, as are BookName and title; setting one of a pair leaves the
     * other unchanged.
     */
    private int BookID;
    /**
     * Only a getter is declared for bookcaseID; on a new instance it reads 0.
     */
    private int bookcaseID;
    private int isUpdate;
    private String BookName;
    private int RecentUpdates;
    private String MarksName;
    private int nowChapterID;
    private String ChapterName;
    private String shareUrl;
    private String shareCaption;
    private String shareMiaoshu;

    public int getBookcaseID() {
        return bookcaseID;
    }

    /**
     * The field BookList shares its name with the nested BookList type; Java tells them apart by
     * context, so List<BookList> names the type while a bare BookList in an expression names the
     * field.
     */
    private List<BookList> BookList;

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

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns the stored list itself, so changes to it show up in this bean; it is null until
     * setBookList runs.
     */
    public List<BookList> getBookList() {
        return BookList;
    }

    /**
     * The parameter is spelled bookList in lower case, so the unqualified BookList on the left
     * resolves to the field; renaming the parameter to BookList would shadow the field and make
     * this a self-assignment.
     */
    public void setBookList(List<BookList> bookList) {
        BookList = bookList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getStickyTime() {
        return stickyTime;
    }

    public void setStickyTime(int stickyTime) {
        this.stickyTime = stickyTime;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getBookName() {
        return BookName;
    }

    public void setBookName(String BookName) {
        this.BookName = BookName;
    }

    public int getRecentUpdates() {
        return RecentUpdates;
    }

    public void setRecentUpdates(int RecentUpdates) {
        this.RecentUpdates = RecentUpdates;
    }

    public String getMarksName() {
        return MarksName;
    }

    public void setMarksName(String MarksName) {
        this.MarksName = MarksName;
    }

    public int getNowChapterID() {
        return nowChapterID;
    }

    public void setNowChapterID(int nowChapterID) {
        this.nowChapterID = nowChapterID;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String ChapterName) {
        this.ChapterName = ChapterName;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with Strings in single quotes, so a null penName
        // prints as penName='null'; BookList elements have no toString of their own and print as
        // class name and hash code.
        return "BookShelfBean{" +
                "id=" + id +
                ", serialNum=" + serialNum +
                ", theUser=" + theUser +
                ", title='" + title + '\'' +
                ", isTop=" + isTop +
                ", stickyTime=" + stickyTime +
                ", addTime=" + addTime +
                ", picture='" + picture + '\'' +
                ", penName='" + penName + '\'' +
                ", count='" + count + '\'' +
                ", BookID=" + BookID +
                ", bookcaseID=" + bookcaseID +
                ", isUpdate=" + isUpdate +
                ", BookName='" + BookName + '\'' +
                ", RecentUpdates=" + RecentUpdates +
                ", MarksName='" + MarksName + '\'' +
                ", nowChapterID=" + nowChapterID +
                ", ChapterName='" + ChapterName + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareCaption='" + shareCaption + '\'' +
                ", shareMiaoshu='" + shareMiaoshu + '\'' +
                ", BookList=" + BookList +
                '}';
    }

    /**
     * A minimal book entry used as the element type of BookList, holding an id, title and picture;
     * it has no equals or hashCode, so two entries with the same id are still different objects.
     */
    public static class BookList {
        private int id;
        private String title;
        private String picture;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
