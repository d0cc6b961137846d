/*
 * Holds one search keyword record: its id, type, module, key text, target value, timing, counters,
 * display flag and weight. Every member is a plain getter or setter over a private field, so
 * values arrive and leave exactly as set.
 */
package com.galtavia.ireader.book.server.entity;

public class SearchTag {
    private int search_id;//id
    private int search_type;//搜索类型（0.书籍1文章2用户
    private String search_module;//模块
    private String search_key;//搜索内容
    private int search_data;
    private int search_time;//搜索时间
    private int search_count;//总搜索次数
    private int week_search_count;//本周搜索次数
    private int week_update_time;//上周更新时间戳
    private int is_display;//是否显示
    private int search_rec;//权重
    /**
     * is_display is returned as a raw int; no boolean form is offered, so callers decide which
     * values mean shown.
     */
    public int getIs_display() {
        return is_display;
    }

    public int getSearch_count() {
        return search_count;
    }

    public int getSearch_data() {
        return search_data;
    }

    public int getSearch_id() {
        return search_id;
    }

    public int getSearch_rec() {
        return search_rec;
    }

    /**
     * search_time and week_update_time stay raw ints, with no date conversion in this class.
     */
    public int getSearch_time() {
        return search_time;
    }

    public int getSearch_type() {
        return search_type;
    }

    /**
     * The weekly and total counters are separate fields. Nothing here adds one into the other or
     * resets the weekly count.
     */
    public int getWeek_search_count() {
        return week_search_count;
    }

    public int getWeek_update_time() {
        return week_update_time;
    }

    public String getSearch_key() {
        return search_key;
    }

    public String getSearch_module() {
        return search_module;
    }


    public void setIs_display(int is_display) {
        this.is_display = is_display;
    }

    public void setSearch_count(int search_count) {
        this.search_count = search_count;
    }

    public void setSearch_data(int search_data) {
        this.search_data = search_data;
    }

    public void setSearch_id(int search_id) {
        this.search_id = search_id;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public void setSearch_module(String search_module) {
        this.search_module = search_module;
    }

    public void setSearch_rec(int search_rec) {
        this.search_rec = search_rec;
    }

    public void setSearch_time(int search_time) {
        this.search_time = search_time;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    public void setWeek_search_count(int week_search_count) {
        this.week_search_count = week_search_count;
    }

    public void setWeek_update_time(int week_update_time) {
        this.week_update_time = week_update_time;
    }
}
