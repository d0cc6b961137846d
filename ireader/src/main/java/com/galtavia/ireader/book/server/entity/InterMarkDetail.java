/*
 * Holds the full record of one mark: the novel, chapter and segment ids, the mark's own id and
 * mark text, user and author ids, a title, content and two pairs of time fields. Every field is
 * reached through plain getters and setters, with no derived values.
 */
package com.galtavia.ireader.book.server.entity;

public class InterMarkDetail {

    private int id;
    private int novel_id;
    private String mark;
    private int user_id;
    private int author_id;
    private int chapter_id;
    private int segment_id;
    /**
     * create_time and update_time are ints, while created_at and updated_at below have no fixed
     * type. The two pairs are separate fields, and nothing here keeps them in step.
     */
    private int create_time;
    private int update_time;
    private String title;
    private String content;
    /**
     * Typed Object, so it holds whatever value is assigned, of any type or null. Callers must
     * check the runtime type before using it.
     */
    private Object created_at;
    private Object updated_at;

    public int getAuthor_id() {
        return author_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public Object getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getMark() {
        return mark;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
