/*
 * Mutable holder for one rank query, with fields named after the rank endpoints' query parameters
 * (page, type, month, year, novel_sex, second_types), all set by the constructor and changeable
 * through setters.
 */
package com.galtavia.ireader.rank.server.request;

public class RankRequest {

    /**
     * 当前的页数
     */
    private int page;

    /**
     * 分类
     */
    private int type;

    private int month;

    private int year;

    private int novel_sex;

    private String second_types;

    public int getMonth() {
        return month;
    }

    public int getNovel_sex() {
        return novel_sex;
    }

    public int getPage() {
        return page;
    }

    public String getSecond_types() {
        return second_types;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNovel_sex(int novel_sex) {
        this.novel_sex = novel_sex;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSecond_types(String second_types) {
        this.second_types = second_types;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Five of the six arguments are ints taken by position, and month comes before year here while
     * monthRank takes year before month, so mixed-up arguments still compile.
     */
    public RankRequest(int page, int type, int month, int year, int novel_sex, String second_types) {
        this.page = page;
        this.type = type;
        this.month = month;
        this.year = year;
        this.novel_sex = novel_sex;
        this.second_types = second_types;
    }
}
