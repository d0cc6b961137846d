/*
 * Record of one medal and whether a user holds it, with a getter and a setter for each field and
 * no logic. Flags and timestamps are kept as raw ints and strings. An unset int reads 0, and an
 * unset string reads null.
 */
package com.galtavia.ireader.community.server.entity;

public class UserMedal {
    /**
     * active_image and image are two independent image fields, and nothing here chooses between
     * them.
     */
    private String active_image;
    /**
     * created_at and updated_at are kept as unparsed text, so comparing them as times needs
     * parsing first.
     */
    private String created_at;
    /**
     * The three grant_type fields are separate ints with no checks, and each setter changes only
     * its own field.
     */
    private int grant_type_author;
    private int grant_type_novel;
    private int grant_type_reader;
    private int id;
    private String image;
    /**
     * is_get is an int, not a boolean, so any value other than the ones a caller tests for passes
     * through unchanged.
     */
    private int is_get;
    private String name;
    /**
     * sort and status are plain ints. Nothing here orders a list by sort, so callers must sort
     * themselves.
     */
    private int sort;
    private int status;
    private String summary;
    private String updated_at;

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
