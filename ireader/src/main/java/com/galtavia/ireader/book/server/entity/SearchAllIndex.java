/*
 * Groups the data for a search landing view: two lists of FloatingAd entries and a list of hot
 * keywords. Each list is stored and returned as the same reference, with no copying or null
 * checks. HotKey is a nested plain holder for one keyword entry, carrying its type, target id,
 * display text, weight, counters and display flag.
 */
package com.galtavia.ireader.book.server.entity;

import com.galtavia.libservice.server.FloatingAd;

import java.util.List;

public  class SearchAllIndex {

    /**
     * Both FloatingAd lists pass through untouched; a list never set stays null, so callers must
     * check before iterating.
     */
    private List<FloatingAd> search_special;
    private List<FloatingAd> search_key_recommend;
    /**
     * getHot_key hands back this exact list, so changes a caller makes to it change the data held
     * here too.
     */
    private  List<HotKey> hot_key;
    public List<HotKey> getHot_key() {
        return hot_key;
    }

    public List<FloatingAd> getSearch_key_recommend() {
        return search_key_recommend;
    }

    public List<FloatingAd> getSearch_special() {
        return search_special;
    }

    public void setHot_key(List<HotKey> hot_key) {
        this.hot_key = hot_key;
    }

    public void setSearch_key_recommend(List<FloatingAd> search_key_recommend) {
        this.search_key_recommend = search_key_recommend;
    }

    public void setSearch_special(List<FloatingAd> search_special) {
        this.search_special = search_special;
    }

    /**
     * One hot keyword entry with the same eleven field names as SearchTag. Each field is exposed
     * by a plain getter and setter with no derived logic, so values come back exactly as they were
     * set.
     */
    public static class HotKey{
        /**
         * 发现频道  1小说 2漫画 3外链
         */
        private int search_type;
        /**
         * 频道id 小说或漫画id
         */
        private int search_data;
        /**
         * 标签名称
         */
        private  String search_key;
        /**
         * 搜索权重
         */
        private int search_rec;
        /**
         * 周更新搜索热度
         */
        private int week_update_time;
        /**
         * 周搜索总数
         */
        private int week_search_count;
        /**
         * 总搜索热度
         */
        private int search_count;
        /**
         * 是否在首页显示（1是）
         */
        private int is_display;
        private String search_module;
        /**
         * search_time, like week_update_time, is kept as a raw int; no conversion to a date
         * happens in this class.
         */
        private int search_time;
        private int search_id;


        /**
         * Returns the raw int rather than a boolean, so callers compare it with 1 themselves.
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

        public String getSearch_key() {
            return search_key;
        }

        public String getSearch_module() {
            return search_module;
        }

        public int getSearch_rec() {
            return search_rec;
        }

        public int getSearch_time() {
            return search_time;
        }

        public int getSearch_type() {
            return search_type;
        }

        public int getWeek_search_count() {
            return week_search_count;
        }

        public int getWeek_update_time() {
            return week_update_time;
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
}
