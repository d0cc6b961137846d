/*
 * Mutable holder for one comment together with its novel's id, name, cover and author. It carries
 * the comment text, top and best flags, like and count numbers, and the poster's ids, nickname,
 * avatar, finance level and fan level. Each getter returns what its setter last stored, with no
 * validation, so ints are 0 and strings null until set. CommentMessageDetail pairs one of these
 * with a reply list.
 */
package com.galtavia.ireader.message.server.entity;

public class MessageComment {

    private int id;
    /**
     * user_id and form_uid are both kept, and the class does not relate them, so setting one
     * leaves the other unchanged.
     */
    private int user_id;
    private int novel_id;
    private int form_uid;
    /**
     * user_finance_level, fanslevel and fanslevelname are independent; fanslevelname is not
     * computed from fanslevel.
     */
    private int user_finance_level;
    private String comment_content;
    /**
     * istop and isbest are plain ints stored as given: setIsbest(3) makes getIsbest() return 3.
     */
    private int istop;
    private int isbest;
    private int create_time;
    private int like_num;
    /**
     * count is not computed here; CommentMessageDetail holds its reply list separately, so count
     * and that list's size can differ.
     */
    private int count;

    private int fanslevel;
    private String fanslevelname;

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

    public int getIsbest() {
        return isbest;
    }

    public int getIstop() {
        return istop;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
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

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * These fields are declared after the accessors; their position does not affect the class.
     */
    private String novel_name;
    private String novel_cover;
    private String novel_author;
    private String user_nickname;
    private String user_head;
}
