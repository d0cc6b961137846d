package com.galtavia.ireader.home.server.entity;

/**
 * A category as the category lists show it: its id, name and icon.
 */
public class SortBean {
    private int type_id;
    private String type_name;
    private String type_ico;

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType_ico() {
        return type_ico;
    }
}
