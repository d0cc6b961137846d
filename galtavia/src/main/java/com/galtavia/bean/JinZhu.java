/*
 * Serializable record of a nickname, theFace and totalWsCount, with getters and setters and no
 * logic.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A patron of the patron ranking.
 */
public class JinZhu implements Serializable {
    private String nickname;
    private String theFace;
    /**
     * Kept as a String, so sorting or adding these counts needs parsing first; none happens here.
     */
    private String totalWsCount;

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

    public String getTotalWsCount() {
        return totalWsCount;
    }

    public void setTotalWsCount(String totalWsCount) {
        this.totalWsCount = totalWsCount;
    }
}
