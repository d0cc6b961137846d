/*
 * Holds an int id, a name and a list of ThirdFilter children; the constructor sets only the id and
 * name.
 */
package com.galtavia.ireader.home.server.entity;

import java.util.List;

public class SecondFilter {
    /**
     * Stays null after construction until setSon is called, so callers of getSon must handle null.
     */
    private List<ThirdFilter> son;
    private int type_id;

    public SecondFilter(int type_id, String type_name) {
        this.type_id = type_id;
        this.type_name = type_name;
    }

    private String type_name;

    public List<ThirdFilter> getSon() {
        return son;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setSon(List<ThirdFilter> son) {
        this.son = son;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
