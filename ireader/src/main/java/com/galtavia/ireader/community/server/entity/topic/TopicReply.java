/*
 * Plain mutable holder for one reply record: author display data, the reply text, a like count,
 * timestamps and several ids. Unlike TopicComment it does not implement Parcelable and has no
 * explicit constructor. A new instance starts with every int at 0 and every String at null until
 * its setters are called. As in TopicComment, the ding flag is kept as an int and exposed both raw
 * and as a boolean.
 */
package com.galtavia.ireader.community.server.entity.topic;

public class TopicReply {
    private int user_finance_level;
    private  String user_finance_level_name ;
    private  String title;
    private  int  special_id ;
    private  int  reply_type;
    private  String  updated_at;
    private  int  update_time ;
    private  int  isding ;
    private  String  user_nickname;
    private  String   reply_content;
    private  String   created_at;
    private  int  like_num;
    private  int  form_uid;
    private  String  user_head;
    private  String  touser_nickname;
    private  int  reply_rid ;
    private  int  id ;
    private  int  to_uid;
    private  int  create_time;
    private  int  comment_id;

    public int getComment_id() {
        return comment_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored int as is. Use isDing for the boolean reading, where any nonzero value is
     * true.
     */
    public int getIsding() {
        return isding;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getReply_content() {
        return reply_content;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public int getReply_type() {
        return reply_type;
    }

    public int getSpecial_id() {
        return special_id;
    }

    public String getTitle() {
        return title;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_finance_level_name() {
        return user_finance_level_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * True for any nonzero isding, not only 1. A value set through setIsding(-1) therefore also
     * reads as true.
     */
    public boolean isDing() {
        return isding!= 0 ;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Stores only 1 or 0, matching the values isDing treats as true and false. setIsding below
     * stores any int unchanged.
     */
    public void setDing(boolean ding) {
        if(ding){
            isding = 1 ;
        }else {
            isding = 0 ;
        }
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Raw setter with no normalisation. Mixing it with setDing can leave values other than 0 and 1
     * in the field.
     */
    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public void setSpecial_id(int special_id) {
        this.special_id = special_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_finance_level_name(String user_finance_level_name) {
        this.user_finance_level_name = user_finance_level_name;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
