/*
 * Holds one group entry: group_id, its own id, coll_cid, and a book's cover and name. Extending
 * LitePal's LitePalSupport lets instances be saved and queried through LitePal, which maps these
 * private fields to table columns. The class itself has only getters and setters.
 */
package com.galtavia.ireader.home.server.entity;

import org.litepal.crud.LitePalSupport;

public class GroupItem extends LitePalSupport {
    private int group_id;
    private int id;
    private int coll_cid;
    private String novel_cover;
    private String novel_name;

    public int getColl_cid() {
        return coll_cid;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public void setColl_cid(int coll_cid) {
        this.coll_cid = coll_cid;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }
}
