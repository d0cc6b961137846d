/*
 * Holds one book-list record as eight int and four String properties, with a getter and setter for
 * each and no validation, equals override or derived values.
 */
package com.galtavia.libbase.server.entity;

public class BookListBean {
    private int id;
    private int like_num;
    /**
     * is_coll is an int, not a boolean; the code puts no limit on its values.
     */
    private int is_coll;
    private int coll_num;
    private int comment_num;
    private String title;
    /**
     * create_time and update_time are stored as int exactly as given, with no unit or conversion
     * applied here.
     */
    private int create_time;
    private int update_time;
    private String user_nickname;
    /**
     * user_head and the other String fields may hold null; getters return whatever was stored.
     */
    private String user_head;
    private int novel_num;
    private String info;

    /**
     * The only constructor takes all twelve values by position and Java supplies no no-argument
     * constructor beside it; since eight parameters are int, swapping two of them still compiles,
     * so keep call sites in this exact order.
     */
    public BookListBean(int id, int like_num, int is_coll, int coll_num, int comment_num, String title, int create_time, int update_time, String user_nickname, String user_head, int novel_num, String info) {
        this.id = id;
        this.like_num = like_num;
        this.is_coll = is_coll;
        this.coll_num = coll_num;
        this.comment_num = comment_num;
        this.title = title;
        this.create_time = create_time;
        this.update_time = update_time;
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.novel_num = novel_num;
        this.info = info;
    }

    public int getColl_num() {
        return coll_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getNovel_num() {
        return novel_num;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * Setters overwrite the field directly and accept any value, including negative counts.
     */
    public void setColl_num(int coll_num) {
        this.coll_num = coll_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_num(int novel_num) {
        this.novel_num = novel_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
