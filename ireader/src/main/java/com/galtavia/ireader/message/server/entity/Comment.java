/*
 * Mutable holder for one comment, keyed by novel, chapter and segment ids. It carries the comment
 * text, optional audio and image list, status flags, counters, and the poster's display and
 * fan-level details. There is no constructor logic and no validation: ints start at 0 and the
 * strings and list start at null, and each field changes only through its own setter. Getters and
 * setters pass values and references straight through without copying, so a reader always gets
 * exactly what was last set.
 */
package com.galtavia.ireader.message.server.entity;

import java.util.ArrayList;

public class Comment {
    private int id; //段评ID
    private int novel_id; //小说ID
    private int chapter_id; //章节ID
    private int segment_id; //段落ID
    private String comment_content; //评论内容
    /**
     * audio and audio_time are set independently; nothing keeps audio_time at 0 when audio is
     * null.
     */
    private String audio;
    private int audio_time;

    /**
     * img stays null until setImg is called, so callers must check before iterating; null and an
     * empty list are different states here.
     */
    private ArrayList<String> img;
    private int create_time; //创建时间
    /**
     * These flags are plain ints, not booleans, and nothing in this class reads them, so any value
     * is kept as given: setIstop(2) makes getIstop() return 2.
     */
    private int istop; //是否是置顶评论
    private int isbest; //是否是精彩评论
    private int is_delete; //是否删除
    /**
     * like_num and count are not derived from anything held here, so the caller must update them
     * after a like or reply.
     */
    private int like_num; //点赞
    private int count; //回复数量
    private int is_author; //是否作者

    private int fanslevel;
    private String fanslevelname;
    private int isding;
    /**
     * form_uid, user_nickname and user_head are set separately; changing the uid does not refresh
     * the name or avatar.
     */
    private int form_uid;
    private String user_nickname;
    private String user_head;

    /**
     * segment_content is held apart from comment_content; neither setter touches the other.
     */
    private String segment_content;

    public String getAudio() {
        return audio;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getCount() {
        return count;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this Comment's
     * images too.
     */
    public ArrayList<String> getImg() {
        return img;
    }

    public int getIs_author() {
        return is_author;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIsbest() {
        return isbest;
    }

    public int getIsding() {
        return isding;
    }

    public int getIstop() {
        return istop;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getSegment_content() {
        return segment_content;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setImg(ArrayList<String> img) {
        this.img = img;
    }

    public void setIs_author(int is_author) {
        this.is_author = is_author;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setSegment_content(String segment_content) {
        this.segment_content = segment_content;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
