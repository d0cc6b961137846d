/*
 * Holds one record with a user id, nickname, face string, level name, a templevel and a
 * totalWsCount, through plain getters and setters.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class Fans implements Serializable {

    /**
     * totalWsCount and templevel are Strings, not numbers, so any numeric use needs parsing and
     * must handle null before the setter runs.
     */
    private String totalWsCount;

    private String theFace;

    private String nickname;

    /**
     * theUser is the only int field; it reads 0 until set, while the String fields read null.
     */
    private int theUser;

    private String levelName;

    private String templevel;

    public String getTemplevel() {
        return templevel;
    }

    public void setTemplevel(String templevel) {
        this.templevel = templevel;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public String getTotalWsCount() {
        return totalWsCount;
    }

    public void setTotalWsCount(String totalWsCount) {
        this.totalWsCount = totalWsCount;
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
}
