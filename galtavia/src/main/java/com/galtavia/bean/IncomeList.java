/*
 * Carries one record of plain values plus a nested user summary; each getter returns what its
 * setter last stored, with unset ints reading 0 and unset Strings or the nested object reading
 * null.
 */
package com.galtavia.bean;

public class IncomeList {

    private int id;
    /**
     * BookID and UserObj start upper-case, but the property names derived from getBookID and
     * getUserObj are bookID and userObj, so a mapper binding by field and one binding by accessor
     * see different spellings.
     */
    private int BookID;
    private int theUser;
    private String theContent;
    private String miaoshu;
    private int wsCount;
    private int addTime;
    /**
     * Stays null until setUserObj runs, so a call such as getUserObj().getNickname() needs a null
     * check first.
     */
    private UserObjBean UserObj;

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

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

    public String getTheContent() {
        return theContent;
    }

    public void setTheContent(String theContent) {
        this.theContent = theContent;
    }

    public int getWsCount() {
        return wsCount;
    }

    public void setWsCount(int wsCount) {
        this.wsCount = wsCount;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public UserObjBean getUserObj() {
        return UserObj;
    }

    public void setUserObj(UserObjBean UserObj) {
        this.UserObj = UserObj;
    }

    /**
     * Static nested, so it can be built and filled without an IncomeList instance and then
     * attached to one.
     */
    public static class UserObjBean {

        private int id;
        private String nickname;
        private String theFace;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
}
