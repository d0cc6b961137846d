/*
 * Holds one listing row with amounts, counts, status ints and display strings for a user and an
 * item, only storing and returning values. isReceive, isDone and isHas are ints, not booleans, so
 * any int is accepted.
 */
package com.galtavia.bean;

/**
 * 红包广场
 */
public class RedPacketSquareBean {

    private int id;
    private int theUser;
    private int BookID;
    private int theType;
    private int conditions;
    private int number;
    /**
     * money and allMoney are separate ints; nothing here computes allMoney from money and number
     * or checks that they agree, so a caller changing one must update the others.
     */
    private int money;
    private int allMoney;
    /**
     * A String here but an Object in RedPacketDetailsBean, so values moved between the two need a
     * conversion or cast.
     */
    private String chapterString;
    private String miaoshu;
    /**
     * isReceive and isDone are ints; doneTime is a separate int that nothing keeps in step with
     * isDone.
     */
    private int isReceive;
    private int isDone;
    private int doneTime;
    /**
     * theUserString is a String beside the int theUser; the two are set independently.
     */
    private String theUserString;
    /**
     * addTime is a String while doneTime is an int, so the two cannot be compared without
     * converting one.
     */
    private String addTime;
    private String title;
    private String picture;
    private String nickname;
    private String theFace;
    /**
     * Public with no accessors, read and written directly; mappers that work only through getters
     * and setters skip it.
     */
    public int isHas;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public int getBookID() {
        return BookID;
    }

    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public int getTheType() {
        return theType;
    }

    public void setTheType(int theType) {
        this.theType = theType;
    }

    public int getConditions() {
        return conditions;
    }

    public void setConditions(int conditions) {
        this.conditions = conditions;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(int allMoney) {
        this.allMoney = allMoney;
    }

    public String getChapterString() {
        return chapterString;
    }

    public void setChapterString(String chapterString) {
        this.chapterString = chapterString;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public String getTheUserString() {
        return theUserString;
    }

    public void setTheUserString(String theUserString) {
        this.theUserString = theUserString;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(int doneTime) {
        this.doneTime = doneTime;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTheFace() {
        return theFace;
    }

    public void setTheFace(String theFace) {
        this.theFace = theFace;
    }
}
