/*
 * Holds one author's profile as plain mutable state. It keeps counts such as follows, novels,
 * words, fans and days, plus profile strings, a medal, a level, a column and a list of book
 * posters. Each field is reached only through its getter and setter pair, which copy nothing and
 * check nothing. So int fields read 0 and object fields read null until set, and the calls may
 * come in any order.
 */
package com.galtavia.ireader.book.server.entity;

import com.galtavia.ireader.community.server.entity.MedalInfo;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.home.server.entity.BookPoster;

import java.util.List;

public class Author {

    private int exp_number;
    private int follow_count;
    private int author_time;
    private int author_id;
    private String author_nickname;
    private String author_info;
    private String user_head;
    private int novelsum;
    private int wordersum;
    /**
     * Unlike the other counts this one is a float, so a fractional value set here is kept as is
     * rather than truncated.
     */
    private float fans_number;
    private int days;
    private MedalInfo author_medal;

    public int getAuthor_time() {
        return author_time;
    }

    public void setAuthor_time(int author_time) {
        this.author_time = author_time;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public float getFans_number() {
        return fans_number;
    }

    public void setFans_number(float fans_number) {
        this.fans_number = fans_number;
    }

    public int getWordersum() {
        return wordersum;
    }

    public void setWordersum(int wordersum) {
        this.wordersum = wordersum;
    }

    public int getNovelsum() {
        return novelsum;
    }

    public void setNovelsum(int novelsum) {
        this.novelsum = novelsum;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public String getAuthor_info() {
        return author_info;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    /**
     * The level is kept as text, not a number, so callers compare or show it as a string.
     */
    private String level;

    private Column column;
    /**
     * Null until setNovels is called; the setter stores the caller's list itself, so later changes
     * made through either reference are seen by both.
     */
    private List<BookPoster> novels;


    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public Column getColumn() {
        return column;
    }

    public void setColumn(Column column) {
        this.column = column;
    }

    public List<BookPoster> getNovels() {
        return novels;
    }

    public void setNovels(List<BookPoster> novels) {
        this.novels = novels;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public MedalInfo getAuthor_medal() {
        return author_medal;
    }

    public void setAuthor_medal(MedalInfo author_medal) {
        this.author_medal = author_medal;
    }

    public int getExp_number() {
        return exp_number;
    }

    public void setExp_number(int exp_number) {
        this.exp_number = exp_number;
    }
}
