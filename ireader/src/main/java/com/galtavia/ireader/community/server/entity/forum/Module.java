package com.galtavia.ireader.community.server.entity.forum;

/**
 * A forum category (a tag a thread is posted under): its id and name.
 */
public class Module {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
