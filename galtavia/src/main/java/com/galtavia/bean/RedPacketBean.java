/*
 * Holds one record of ids, an int amount, the mialshu text and a String addTime, where IncomeList
 * and RedPacketDetailsBean use an int for addTime.
 */
package com.galtavia.bean;

public class RedPacketBean {

    private String addTime;
    private int id;
    private int BookID;
    private int theUser;

    private String mialshu;//备注
    private int money;

    /**
     * theType is public with no accessors, so code reads and writes it directly and a mapper
     * working only through getters and setters does not see it.
     */
    public int theType;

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

    public String getMialshu() {
        return mialshu;
    }

    public void setMialshu(String mialshu) {
        this.mialshu = mialshu;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
