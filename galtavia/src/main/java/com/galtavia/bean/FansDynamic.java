/*
 * Holds one record with an id, a user id, a nickname, face and voteName strings, and the int
 * fields theWay, theType, number and addTime. Each accessor stores or returns its field unchanged.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * 粉丝的动态
 */
public class FansDynamic implements Serializable {

    private int id;
    /**
     * 粉丝的nickname
     */
    private String nickname;

    /**
     * theWay and theType are ints with no range check, so any value a caller sets is kept as is.
     */
    private int theWay;

    private int theType;

    private int theUser;

    /**
     * number defaults to 0 until set, so a 0 cannot tell an unset value from a real zero.
     */
    private int number;

    private int addTime;

    private String theFace;

    /**
     * voteName is null until set, as are nickname and theFace.
     */
    private String voteName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTheWay() {
        return theWay;
    }

    public void setTheWay(int theWay) {
        this.theWay = theWay;
    }

    public int getTheType() {
        return theType;
    }

    public void setTheType(int theType) {
        this.theType = theType;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public String getTheFace() {
        return theFace;
    }

    public void setTheFace(String theFace) {
        this.theFace = theFace;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVoteName() {
        return voteName;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }
}
