/*
 * Holds one record with an id, a pid, a user id, text content, an add time, two top-related ints,
 * a nickname, a face string and a reply count. Plain getters and setters store and return each
 * value unchanged, and toString renders all ten fields on one line.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class CommentContent implements Serializable{

    private int id;
    private int pid;
    private int theUser;
    private String theContent;
    private int addTime;
    /**
     * isTop is an int rather than a boolean, so any value can be stored, and no check here
     * restricts it.
     */
    private int isTop;
    private int isTopTime;
    private String nickname;
    private String theFace;
    private int replyCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getTheUser() {
        return theUser;
    }

    public void setTheUser(int theUser) {
        this.theUser = theUser;
    }

    public String getTheContent() {
        return theContent;
    }

    public void setTheContent(String theContent) {
        this.theContent = theContent;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsTopTime() {
        return isTopTime;
    }

    public void setIsTopTime(int isTopTime) {
        this.isTopTime = isTopTime;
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

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null String
        // prints as 'null' inside quotes. For example, id=3 with a null nickname yields text that
        // starts CommentContent{id=3, and contains nickname='null'.
        return "CommentContent{" +
                "id=" + id +
                ", pid=" + pid +
                ", theUser=" + theUser +
                ", theContent='" + theContent + '\'' +
                ", addTime=" + addTime +
                ", isTop=" + isTop +
                ", isTopTime=" + isTopTime +
                ", nickname='" + nickname + '\'' +
                ", theFace='" + theFace + '\'' +
                ", replyCount=" + replyCount +
                '}';
    }
}
