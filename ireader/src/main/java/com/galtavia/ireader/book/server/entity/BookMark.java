/*
 * Holds one bookmark record: ids that place it in a novel and chapter or in a listening episode,
 * position fields, timestamps, and optional nested Episode and Chapter objects. Every field is
 * reached through a getter and setter with no checks, so unset ids read as 0 and unset objects
 * read as null.
 */
package com.galtavia.ireader.book.server.entity;

import com.galtavia.ireader.listen.server.entity.Episode;

public class BookMark {
    private int id;
    private int novel_id;
    private int episode_id;
    private int user_id;
    private int chapter_id;
    private int segment_id;
    private int listen_id;
    private int word_id;
    /**
     * create_time is kept as an int, while created_at and updated_at are strings; nothing in this
     * class converts between them.
     */
    private int create_time;
    private String updated_at;
    private String created_at;
    /**
     * Fills only when the record carries a nested episode. Code that shows the bookmark should
     * check both this field and chapter for null.
     */
    private Episode episode;
    private Chapter chapter;
    /**
     * This is local selection state, changed only through setSelected and not tied to any id. A
     * new instance starts unselected.
     */
    private boolean isSelected;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public int getEpisode_id() {
        return episode_id;
    }

    public void setEpisode_id(int episode_id) {
        this.episode_id = episode_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
    }

    public int getListen_id() {
        return listen_id;
    }

    public void setListen_id(int listen_id) {
        this.listen_id = listen_id;
    }

    public int getWord_id() {
        return word_id;
    }

    public void setWord_id(int word_id) {
        this.word_id = word_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Episode getEpisode() {
        return episode;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
