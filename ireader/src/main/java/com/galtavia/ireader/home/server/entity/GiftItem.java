/*
 * Holds one gift or prop record as a mutable bean with fifteen fields, a getter and a setter for
 * each, and no other logic. props_gold1, props_gold2, props_money and props_option are kept as
 * strings. Ids, order, status, stock, time, cost and number are ints, and each defaults to 0 until
 * its setter runs.
 */
package com.galtavia.ireader.home.server.entity;

public class GiftItem {
    private String props_cover;
    private String props_desc;
    /**
     * props_gold1 and props_gold2 are strings, unlike the int props_cost. Any arithmetic on them
     * needs the caller to parse them and to handle null or non-numeric text.
     */
    private String props_gold1;
    private String props_gold2;
    private int props_stock;
    private int props_time;
    /**
     * props_money is also a string, so parsing it has the same null and format concerns as the
     * gold values.
     */
    private String props_money;
    private String props_name;
    private String props_option;
    private int props_id;
    private int props_order;
    private int props_status;
    private int props_type_id;
    private int props_cost;
    /**
     * number is the only field without the props_ prefix. Like the other ints, it stays 0 unless
     * setNumber is called.
     */
    private int number;

    public int getNumber() {
        return number;
    }

    public int getProps_cost() {
        return props_cost;
    }

    public int getProps_id() {
        return props_id;
    }

    public int getProps_order() {
        return props_order;
    }

    public int getProps_status() {
        return props_status;
    }

    public int getProps_type_id() {
        return props_type_id;
    }

    public String getProps_cover() {
        return props_cover;
    }

    public String getProps_desc() {
        return props_desc;
    }

    public String getProps_gold1() {
        return props_gold1;
    }

    public String getProps_gold2() {
        return props_gold2;
    }

    public int getProps_stock() {
        return props_stock;
    }

    public int getProps_time() {
        return props_time;
    }

    public String getProps_money() {
        return props_money;
    }

    public String getProps_name() {
        return props_name;
    }

    public String getProps_option() {
        return props_option;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProps_cost(int props_cost) {
        this.props_cost = props_cost;
    }

    public void setProps_cover(String props_cover) {
        this.props_cover = props_cover;
    }

    public void setProps_desc(String props_desc) {
        this.props_desc = props_desc;
    }

    public void setProps_gold1(String props_gold1) {
        this.props_gold1 = props_gold1;
    }

    public void setProps_gold2(String props_gold2) {
        this.props_gold2 = props_gold2;
    }

    public void setProps_id(int props_id) {
        this.props_id = props_id;
    }

    public void setProps_stock(int props_stock) {
        this.props_stock = props_stock;
    }

    public void setProps_status(int props_status) {
        this.props_status = props_status;
    }

    public void setProps_order(int props_order) {
        this.props_order = props_order;
    }

    public void setProps_time(int props_time) {
        this.props_time = props_time;
    }

    public void setProps_money(String props_money) {
        this.props_money = props_money;
    }

    public void setProps_name(String props_name) {
        this.props_name = props_name;
    }

    public void setProps_option(String props_option) {
        this.props_option = props_option;
    }

    public void setProps_type_id(int props_type_id) {
        this.props_type_id = props_type_id;
    }
}
