package com.galtavia.ireader.home.server.entity;

/**
 * A shelf group: its name and how many books or listens it holds.
 */
public class Group {
    private int id;
    private String group_name;
    private int number;

    public int getId() {
        return id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getNumber() {
        return number;
    }
}
