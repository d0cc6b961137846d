/*
 * Holds one author search result with profile, status, follow and count fields, all stored as raw
 * ints or strings behind plain getters and setters. Numeric status codes sit beside text versions,
 * such as author_status with author_status_name, and nothing here keeps the two in step. Two
 * fields, novel_words_number and author_info, are declared after the methods. Java allows this,
 * since methods may use fields declared later in the class.
 */
package com.galtavia.ireader.book.server.entity;

public class SearchAuthor {
    //作者id
    private int author_id;
    //作者等级id，默认一阶
    private int level_id;
    //作者昵称，唯一
    private String author_nickname;
    //作者端消息公告
    private String author_notice;
    //作者申请时间
    private int author_time;
    //作者申请通过日期
    private int author_toptime;
    //作者申请状态
    private int author_status;
    //作者认证状态文本
    private String author_status_name;
    //作品主体申请状态
    private int sign_status;
    //作品主体状态文本
    private String sign_status_name;
    //是否开启作品主体（默认0未开启）
    private int column_sign;
    //是否申请作品主体
    private int is_column;
    private int column_id;
    //是否关注作者
    private int is_follow;
    //作者用户id
    private int user_id;
    //作者头像
    private String user_head;
    //作者连载作品
    private int novel_sign_number;
    //作者总作品数（不含草稿）
    private int novel_number;
    //粉丝总数
    private int fans_number;
    //作品主体下作品数
    private int work_number;
    //作品主体下评论总数
    private int column_count;

    public int getAuthor_id() {
        return author_id;
    }

    /**
     * Reads author_info, which is declared at the end of the class; where a field is declared does
     * not change what methods see.
     */
    public String getAuthor_info() {
        return author_info;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getAuthor_notice() {
        return author_notice;
    }

    /**
     * Returns only the numeric code. The text comes separately from getAuthor_status_name, so
     * setting one leaves the other as it was.
     */
    public int getAuthor_status() {
        return author_status;
    }

    public String getAuthor_status_name() {
        return author_status_name;
    }

    /**
     * author_time and author_toptime are returned as raw ints with no date conversion, so callers
     * format them.
     */
    public int getAuthor_time() {
        return author_time;
    }

    public int getAuthor_toptime() {
        return author_toptime;
    }

    public int getColumn_count() {
        return column_count;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getColumn_sign() {
        return column_sign;
    }

    public int getFans_number() {
        return fans_number;
    }

    public int getIs_column() {
        return is_column;
    }

    /**
     * is_follow stays an int flag; there is no boolean accessor, so callers decide which values
     * mean followed.
     */
    public int getIs_follow() {
        return is_follow;
    }

    public int getLevel_id() {
        return level_id;
    }

    public int getNovel_number() {
        return novel_number;
    }

    public int getNovel_sign_number() {
        return novel_sign_number;
    }

    /**
     * Reads novel_words_number, declared after the methods; its default is 0 until
     * setNovel_words_number is called.
     */
    public int getNovel_words_number() {
        return novel_words_number;
    }

    /**
     * sign_status and sign_status_name follow the same pattern as the author status pair: two
     * independent fields with no derivation between them.
     */
    public int getSign_status() {
        return sign_status;
    }

    public String getSign_status_name() {
        return sign_status_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWork_number() {
        return work_number;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setAuthor_notice(String author_notice) {
        this.author_notice = author_notice;
    }

    public void setAuthor_status(int author_status) {
        this.author_status = author_status;
    }

    public void setAuthor_status_name(String author_status_name) {
        this.author_status_name = author_status_name;
    }

    public void setAuthor_time(int author_time) {
        this.author_time = author_time;
    }

    public void setAuthor_toptime(int author_toptime) {
        this.author_toptime = author_toptime;
    }

    public void setColumn_count(int column_count) {
        this.column_count = column_count;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setColumn_sign(int column_sign) {
        this.column_sign = column_sign;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public void setIs_column(int is_column) {
        this.is_column = is_column;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public void setNovel_number(int novel_number) {
        this.novel_number = novel_number;
    }

    public void setNovel_sign_number(int novel_sign_number) {
        this.novel_sign_number = novel_sign_number;
    }

    public void setNovel_words_number(int novel_words_number) {
        this.novel_words_number = novel_words_number;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setSign_status_name(String sign_status_name) {
        this.sign_status_name = sign_status_name;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWork_number(int work_number) {
        this.work_number = work_number;
    }

    //作品主体下作品总字数
    private int novel_words_number;
    //作者简介
    private String author_info;
}
