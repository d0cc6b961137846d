package com.galtavia.ireader.community.server.entity.forum;

/**
 * The forum board a post is in.
 */
public class CategoryResource {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
