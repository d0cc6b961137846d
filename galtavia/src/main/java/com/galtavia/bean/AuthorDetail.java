/*
 * Holds the author's fields with plain getters and setters and no validation; being Serializable,
 * it can be written as a whole with Java serialization.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * An author's page header (User/userIndex).
 */
public class AuthorDetail implements Serializable {
    private String id;
    private String penName;
    private String theFace;
    /**
     * An int, so it reads 0 until setTheSex runs; nothing here limits which values it takes.
     */
    private int theSex;
    private String level;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getTheFace() {
        return theFace;
    }

    public void setTheFace(String theFace) {
        this.theFace = theFace;
    }

    public int getTheSex() {
        return theSex;
    }

    public void setTheSex(int theSex) {
        this.theSex = theSex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
