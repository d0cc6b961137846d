/*
 * Holds one mark tied to a novel, a chapter and a segment by their int ids, plus its own id and
 * mark text, through plain getters and setters.
 */
package com.galtavia.ireader.book.server.entity;

public class InterMark {
    private int id;
    private int novel_id;
    private String mark;
    private int chapter_id;
    /**
     * All five fields default to 0 or null until set, and nothing in this class checks them.
     */
    private int segment_id;

    public int getChapter_id() {
        return chapter_id;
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

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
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
}
