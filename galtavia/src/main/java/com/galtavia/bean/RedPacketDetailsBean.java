/*
 * Holds one entry that points to another record by redpacketID and carries its own user id, type,
 * int amount and time; nickname and theFace sit on the entry itself, not in a nested object as in
 * IncomeList.
 */
package com.galtavia.bean;

public class RedPacketDetailsBean {

    private int id;
    private int redpacketID;
    private int theUser;
    private int theType;
    private int money;
    /**
     * Typed Object, unlike the String field of the same name in RedPacketSquareBean, so callers
     * must check the runtime type before casting.
     */
    private Object chapterString;
    /**
     * addTime is an int and addTimetemp a separate String; neither is computed from the other, so
     * both must be set to agree.
     */
    private int addTime;
    private String nickname;
    private String theFace;
    private String addTimetemp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRedpacketID() {
        return redpacketID;
    }

    public void setRedpacketID(int redpacketID) {
        this.redpacketID = redpacketID;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public int getTheType() {
        return theType;
    }

    public void setTheType(int theType) {
        this.theType = theType;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public Object getChapterString() {
        return chapterString;
    }

    public void setChapterString(Object chapterString) {
        this.chapterString = chapterString;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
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

    public String getAddTimetemp() {
        return addTimetemp;
    }

    public void setAddTimetemp(String addTimetemp) {
        this.addTimetemp = addTimetemp;
    }
}
