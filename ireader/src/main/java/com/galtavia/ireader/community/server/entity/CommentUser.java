/*
 * Record of a user as attached to a comment, with a getter and a setter for each field and no
 * logic between them. Numeric codes sit beside their display names, and a setter changes only its
 * own field, so a code and its name can disagree unless both are assigned.
 */
package com.galtavia.ireader.community.server.entity;

public class CommentUser {

    private String display_status_name;
    /**
     * mute_status is stored apart from mute_status_name. Changing one through its setter leaves
     * the other unchanged.
     */
    private int mute_status;
    private String mute_status_name;
    /**
     * Kept as text rather than a number, so arithmetic on it needs parsing first.
     */
    private String surplus_user_gold2;
    private String ticket_month_process;
    /**
     * user_display is a plain int that reads 0 when never set, just as user_id and
     * user_finance_level do.
     */
    private int user_display;
    /**
     * The numeric level is held apart from user_finance_level_name, and neither setter updates the
     * other.
     */
    private int user_finance_level;
    private String user_finance_level_name;
    private String user_head;
    /**
     * Reads 0 when never assigned, so 0 cannot serve to tell a real id from a missing one.
     */
    private int user_id;
    private String user_nickname;
    private String user_sign;

    public String getDisplay_status_name() {
        return display_status_name;
    }

    public int getMute_status() {
        return mute_status;
    }

    public String getMute_status_name() {
        return mute_status_name;
    }

    public String getSurplus_user_gold2() {
        return surplus_user_gold2;
    }

    public String getTicket_month_process() {
        return ticket_month_process;
    }

    public int getUser_display() {
        return user_display;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_finance_level_name() {
        return user_finance_level_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setDisplay_status_name(String display_status_name) {
        this.display_status_name = display_status_name;
    }

    public void setMute_status(int mute_status) {
        this.mute_status = mute_status;
    }

    public void setMute_status_name(String mute_status_name) {
        this.mute_status_name = mute_status_name;
    }

    public void setSurplus_user_gold2(String surplus_user_gold2) {
        this.surplus_user_gold2 = surplus_user_gold2;
    }

    public void setTicket_month_process(String ticket_month_process) {
        this.ticket_month_process = ticket_month_process;
    }

    public void setUser_display(int user_display) {
        this.user_display = user_display;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_finance_level_name(String user_finance_level_name) {
        this.user_finance_level_name = user_finance_level_name;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }
}
