/*
 * Holds one report record as five int fields: the record id, book, user, chapter and a status
 * value. Each is read and written through plain accessors with no checks.
 */
package com.galtavia.ireader.book.server.entity;

/**
 * 举报记录
 */
public class ReportInfo {
    private int id;//评论id
    private int novel_id;//书籍id
    private int user_id;//用户id
    private int chapter_id;//    章节id
    /**
     * The status stays a raw int; nothing here maps it to a meaning, so callers interpret the
     * number themselves.
     */
    private int remark;//状态


    public int getChapter_id() {
        return chapter_id;
    }

    public int getId() {
        return id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getRemark() {
        return remark;
    }


    public int getUser_id() {
        return user_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setRemark(int remark) {
        this.remark = remark;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
