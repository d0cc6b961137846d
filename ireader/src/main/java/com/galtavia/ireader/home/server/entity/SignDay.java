/*
 * Holds the values of one day entry: date parts as ints, created, updated and sign times as
 * Strings, gold2, a reissue flag kept as an int and two boolean ad flags, each with a plain getter
 * and setter.
 */
package com.galtavia.ireader.home.server.entity;

public class SignDay {
    private String created_at;
    /**
     * day, month and year are separate ints with no range checks, so a value such as day 0 or
     * month 13 is stored as given.
     */
    private int day;
    private int gold2;
    private int id;
    /**
     * These two flags are booleans read through isIs_ accessors, while is_reissue is an int read
     * through getIs_reissue.
     */
    private boolean is_can_read_ad;
    private boolean is_read_ad;
    private int is_reissue;
    private int month;
    private String sign_time;
    private String updated_at;
    private int user_id;
    private int week_order;

    public String getCreated_at() {
        return created_at;
    }

    public int getDay() {
        return day;
    }

    public int getGold2() {
        return gold2;
    }

    public int getId() {
        return id;
    }

    public int getIs_reissue() {
        return is_reissue;
    }

    public int getMonth() {
        return month;
    }

    public String getSign_time() {
        return sign_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWeek_order() {
        return week_order;
    }

    public int getYear() {
        return year;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGold2(int gold2) {
        this.gold2 = gold2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_reissue(int is_reissue) {
        this.is_reissue = is_reissue;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWeek_order(int week_order) {
        this.week_order = week_order;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Declared after its accessors; it stays 0 until setYear is called.
     */
    private int year;

    public boolean isIs_can_read_ad() {
        return is_can_read_ad;
    }

    public boolean isIs_read_ad() {
        return is_read_ad;
    }

    public void setIs_can_read_ad(boolean is_can_read_ad) {
        this.is_can_read_ad = is_can_read_ad;
    }

    public void setIs_read_ad(boolean is_read_ad) {
        this.is_read_ad = is_read_ad;
    }
}
