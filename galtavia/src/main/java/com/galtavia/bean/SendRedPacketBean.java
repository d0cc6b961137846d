/*
 * Holds one record of user and item ids, a total int amount, a String time and the mialshu text,
 * with no logic beyond storing each value.
 */
package com.galtavia.bean;

public class SendRedPacketBean {

    private int id;
    private int theUser;
    private int BookID;
    /**
     * An int with no range check, so zero or negative values are stored as given.
     */
    private int allMoney;
    private String addTime;
    private String mialshu;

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

    public int getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(int allMoney) {
        this.allMoney = allMoney;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getMialshu() {
        return mialshu;
    }

    public void setMialshu(String mialshu) {
        this.mialshu = mialshu;
    }
}
