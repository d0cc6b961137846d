/*
 * Describes one medal: its id, name and summary, two image strings, three grant type ints, sort
 * and status ints, creation and update times as strings, and the is_get flag. Every field has a
 * plain getter and setter, with no checks or derived values.
 */
package com.galtavia.ireader.book.server.entity;

public class Medal {

    private int id;
    private String name;
    private String summary;
    /**
     * image and active_image are separate strings, and nothing in this class picks between them
     * based on is_get.
     */
    private String image;
    private String active_image;
    private int grant_type_reader;
    private int grant_type_author;
    private int grant_type_novel;
    /**
     * Stored as given; no ordering is applied within this class.
     */
    private int sort;
    private int status;
    /**
     * created_at and updated_at are kept as raw strings and are never parsed here.
     */
    private String created_at;
    private String updated_at;
    private int is_get;// 是否获得

    public String getActive_image() {
        return active_image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGrant_type_author() {
        return grant_type_author;
    }

    public int getGrant_type_novel() {
        return grant_type_novel;
    }

    public int getGrant_type_reader() {
        return grant_type_reader;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_get() {
        return is_get;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setActive_image(String active_image) {
        this.active_image = active_image;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGrant_type_author(int grant_type_author) {
        this.grant_type_author = grant_type_author;
    }

    public void setGrant_type_novel(int grant_type_novel) {
        this.grant_type_novel = grant_type_novel;
    }

    public void setGrant_type_reader(int grant_type_reader) {
        this.grant_type_reader = grant_type_reader;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
