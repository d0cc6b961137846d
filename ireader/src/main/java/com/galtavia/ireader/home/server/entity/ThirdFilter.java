package com.galtavia.ireader.home.server.entity;

/**
 * A third-level category in the filter drawer: its id and name.
 */
public class ThirdFilter {
    private int type_id;
    private String type_name;

    public ThirdFilter(int type_id, String type_name) {
        this.type_id = type_id;
        this.type_name = type_name;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
