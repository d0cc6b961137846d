/*
 * Holds a user id and nickname with two finance level strings. finance_level is a String, not a
 * number, so a caller that compares levels numerically must parse it first, and Integer.parseInt
 * throws NumberFormatException on non-numeric text.
 */
package com.galtavia.ireader.user.server.entity;

public class MemberInfo {

    private int user_id;
    private String user_nickname;
    private String finance_level;
    private String finance_level_info;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getFinance_level() {
        return finance_level;
    }

    public void setFinance_level(String finance_level) {
        this.finance_level = finance_level;
    }

    public String getFinance_level_info() {
        return finance_level_info;
    }

    public void setFinance_level_info(String finance_level_info) {
        this.finance_level_info = finance_level_info;
    }


}
