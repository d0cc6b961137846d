/*
 * Holds one user found by search: id, follower count, avatar, nickname and a follow flag. Several
 * values arrive as text, such as the token count, the monthly ticket progress, the finance level
 * name and the mute and display status names. Each is a plain field with a getter and setter, with
 * no parsing or validation.
 */
package com.galtavia.ireader.book.server.entity;

public class SearchUser {
    private int user_id;//用户id
    private int fans_number;//粉丝数量
    private String user_head;//用户头像
    /**
     * Kept as a String even though the comment names a count. Numeric use needs parsing by the
     * caller, who must also handle null or non-numeric text.
     */
    private String surplus_user_gold2;//代币个数
    /**
     * Monthly ticket progress is also held as text, so any percentage or ratio handling happens
     * outside this class.
     */
    private String ticket_month_process;//月票进度
    private String user_finance_level_name;//财务等级
    private String user_nickname;//昵称
    private int is_follow;//是否关注
    private String mute_status_name;//禁言
    private String display_status_name;//用户屏蔽

    public String getDisplay_status_name() {
        return display_status_name;
    }

    public int getFans_number() {
        return fans_number;
    }

    /**
     * is_follow stays an int flag; neither a boolean getter nor a boolean setter exists for it.
     */
    public int getIs_follow() {
        return is_follow;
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

    public void setDisplay_status_name(String display_status_name) {
        this.display_status_name = display_status_name;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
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
}
