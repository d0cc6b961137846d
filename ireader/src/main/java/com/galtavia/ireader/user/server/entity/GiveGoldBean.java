package com.galtavia.ireader.user.server.entity;

/**
 * One entry of the give-gold record: what the coins were given for, how many, and when.
 */
public class GiveGoldBean {
    private String title;
    private String gold;
    private int add_time;

    public String getTitle() {
        return title;
    }

    public String getGold() {
        return gold;
    }

    public int getAdd_time() {
        return add_time;
    }
}
