/*
 * Holds a group name and two int ids, which Gson can read from JSON and which the LitePal base
 * class saves as a database row.
 */
package com.galtavia.ireader.home.server.entity;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * Persisted through LitePal. coll_id and listen_id are primitives, so unset values read as 0, not
 * null.
 */
public class BaseShell extends LitePalSupport {

    private int coll_id;

    /**
     * Gson accepts the key groupName, group_name or title for this field. When a payload carries
     * more than one of them, the last one read overwrites the earlier ones.
     */
    @SerializedName(value = "groupName", alternate = {"group_name", "title"})
    private String groupName;

    private int listen_id;

    public int getColl_id() {
        return coll_id;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getListen_id() {
        return listen_id;
    }

    public void setColl_id(int coll_id) {
        this.coll_id = coll_id;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setListen_id(int listen_id) {
        this.listen_id = listen_id;
    }

}
