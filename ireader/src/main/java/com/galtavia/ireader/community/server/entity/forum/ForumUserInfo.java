/*
 * Holds a forum user's profile as plain fields: id and avatar, nickname and sign, counts of fans,
 * follows, likes and threads, mute and display states, level values, and nested Author and
 * MedalInfo objects. Each field has one getter and one setter that store or return the value
 * unchanged, with no checks, defaults or links between fields. The object therefore reflects only
 * what was last set. It does not implement Parcelable, so unlike BlogResource and ImageResource it
 * cannot be written to a Parcel.
 */
package com.galtavia.ireader.community.server.entity.forum;

import com.galtavia.ireader.book.server.entity.Author;
import com.galtavia.ireader.community.server.entity.MedalInfo;

public class ForumUserInfo {
    /**
     * Held by reference, so getAuthor returns the same object and edits made through it change
     * this record. It is null until set.
     */
    private Author author;
    private String display_status_name;
    /**
     * Counters start at 0 and accept any int, negatives included, because the setters do no range
     * check.
     */
    private int fans_count;
    private int follow_count;
    /**
     * Defaults to false when never set. It is read through isIs_follow, which follows the bean
     * is-prefix naming used for booleans.
     */
    private boolean is_follow;
    private int like_count;
    /**
     * Stored apart from mute_status_name, and setting one leaves the other as it was. Callers that
     * change the number must also update the name if both are shown.
     */
    private int mute_status;
    private String mute_status_name;
    private int thread_count;
    private String ticket_month_process;
    private int user_display;
    private String user_exp_level;
    /**
     * The int level and its String name are likewise independent fields, with no mapping between
     * them here.
     */
    private int user_finance_level;
    private String user_finance_level_name;
    private String user_head;
    private int user_id;
    /**
     * Held by reference like author, and null until set.
     */
    private MedalInfo user_medal;
    private String user_nickname;
    private String user_sign;

    public Author getAuthor() {
        return author;
    }

    public String getDisplay_status_name() {
        return display_status_name;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getMute_status() {
        return mute_status;
    }

    public String getMute_status_name() {
        return mute_status_name;
    }

    public int getThread_count() {
        return thread_count;
    }

    public String getTicket_month_process() {
        return ticket_month_process;
    }

    public int getUser_display() {
        return user_display;
    }

    public String getUser_exp_level() {
        return user_exp_level;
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

    public MedalInfo getUser_medal() {
        return user_medal;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setDisplay_status_name(String display_status_name) {
        this.display_status_name = display_status_name;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMute_status(int mute_status) {
        this.mute_status = mute_status;
    }

    public void setMute_status_name(String mute_status_name) {
        this.mute_status_name = mute_status_name;
    }

    public void setThread_count(int thread_count) {
        this.thread_count = thread_count;
    }

    public void setTicket_month_process(String ticket_month_process) {
        this.ticket_month_process = ticket_month_process;
    }

    public void setUser_display(int user_display) {
        this.user_display = user_display;
    }

    public void setUser_exp_level(String user_exp_level) {
        this.user_exp_level = user_exp_level;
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

    public void setUser_medal(MedalInfo user_medal) {
        this.user_medal = user_medal;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }
}
