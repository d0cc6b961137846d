/*
 * Describes the comment counts for one paragraph of a chapter, along with the display style for
 * its marker. getTotal is the one method with logic: it adds comment_num to reply_num, which is
 * stored as text, and returns the sum as a String.
 */
package com.galtavia.ireader.book.server.entity;

/**
 * 评论段落实体类
 */
public class Segment {
    private int segment_id;//段评id
    private int novel_id;//书籍id
    private int chapter_id;//章节id
    private int comment_num;//段落评论数量
    private String reply_num;//段落回复数量
    private int total;
    private int show_type = 1;//显示类型，1.显示段落编号 2.显示段落图标

    public int getChapter_id() {
        return chapter_id;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getReply_num() {
        return reply_num;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public int getShow_type() {
        return show_type;
    }

    /**
     * Parses reply_num and adds comment_num: for example, comment_num 3 and reply_num "5" give
     * "8". If reply_num is null or not a number, parseInt throws NumberFormatException, the reply
     * count stays 0 and the result is "3".
     */
    public String getTotal() {
        int replies = 0;
        try {
            replies = Integer.parseInt(reply_num);
        } catch (NumberFormatException e) {
            // missing or non-numeric reply count counts as zero
        }
        return String.valueOf(comment_num + replies);
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }
}
