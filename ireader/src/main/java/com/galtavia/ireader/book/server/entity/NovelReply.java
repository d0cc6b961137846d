/*
 * Models one reply under a comment: the writer and recipient ids, the text, likes, the fan level
 * and some state flags. It can be handed between Android components as a Parcelable. Plain getters
 * and setters expose most fields, while isAuthor, isDing and setDing turn the int flags into
 * booleans. writeToParcel and the protected Parcel constructor must move fields in the same order.
 * Both recurse into child_reply, so a reply carries its nested replies with it, and CREATOR links
 * the Parcel constructor into Android's unparcelling, including for that nested list.
 */
package com.galtavia.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NovelReply implements Parcelable {
    private int id;//评论id
    private int is_author;//是否作者
    private int comment_id;//评论id
    private int reply_rid;//回复id
    private int reply_pid;//回复id
    private int reply_type;//回复类型
    private String reply_content;//回复内容
    private int create_time;//添加时间（时间戳）
    /**
     * user_id, img and count are public and have no accessors, so callers read and write them
     * directly.
     */
    public int user_id;//用户id
    public String img;
    private String user_nickname;//用户昵称
    private String user_head;//用户头像
    private int user_finance_level;//财务等级
    private int form_uid;
    private int to_uid;
    private int like_num;
    private int isding;
    private int is_delete;
    private int fanslevel;
    private String fanslevelname;
    private String touser_nickname;
    public int count;

    public int getComment_id() {
        return comment_id;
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

    public int getIs_delete() {
        return is_delete;
    }

    public int getIsding() {
        return isding;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getReply_content() {
        return reply_content;
    }

    public int getReply_pid() {
        return reply_pid;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public int getReply_type() {
        return reply_type;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public String getTouser_nickname() {
        return touser_nickname;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * Only the exact value 1 counts as author; 0, 2 or any other value all give false.
     */
    public boolean isAuthor() {
        return is_author == 1;
    }

    /**
     * Any nonzero value counts as true, so a raw value such as 2 stored through setIsding still
     * reads as true here.
     */
    public boolean isDing() {
        return isding != 0;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Normalizes the flag to exactly 1 or 0, so a later isDing returns the same boolean that was
     * passed in.
     */
    public void setDing(boolean ding) {
        if (ding) {
            this.isding = 1;
        } else {
            this.isding = 0;
        }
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

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Stores the raw int with no normalization, unlike setDing; isDing treats every nonzero value
     * as true.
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

    public void setReply_pid(int reply_pid) {
        this.reply_pid = reply_pid;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setTouser_nickname(String touser_nickname) {
        this.touser_nickname = touser_nickname;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Nested replies of the same type, which may be null; they are parcelled recursively, so each
     * child also carries its own child_reply list.
     */
    public List<NovelReply> child_reply;

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no field
     * names. For example, reply_pid comes after isding here rather than next to reply_rid. Moving
     * any read or write shifts every later field onto the wrong value.
     */
    protected NovelReply(Parcel in) {
        id = in.readInt();
        is_author = in.readInt();
        comment_id = in.readInt();
        reply_rid = in.readInt();
        reply_type = in.readInt();
        reply_content = in.readString();
        form_uid = in.readInt();
        to_uid = in.readInt();
        like_num = in.readInt();
        create_time = in.readInt();
        user_id = in.readInt();
        img = in.readString();
        user_nickname = in.readString();
        user_head = in.readString();
        user_finance_level = in.readInt();
        touser_nickname = in.readString();
        fanslevel = in.readInt();
        fanslevelname= in.readString();
        isding= in.readInt();
        reply_pid=in.readInt();
        // Builds each child through CREATOR. A list written as null by writeTypedList comes back
        // as null, not as an empty list.
        child_reply = in.createTypedArrayList(NovelReply.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the format the Parcel constructor expects; a field added here
        // needs a read at the same position there.
        dest.writeInt(id);
        dest.writeInt(is_author);
        dest.writeInt(comment_id);
        dest.writeInt(reply_rid);
        dest.writeInt(reply_type);
        dest.writeString(reply_content);
        dest.writeInt(form_uid);
        dest.writeInt(to_uid);
        dest.writeInt(like_num);
        dest.writeInt(create_time);
        dest.writeInt(user_id);
        dest.writeString(img);
        dest.writeString(user_nickname);
        dest.writeString(user_head);
        dest.writeInt(user_finance_level);
        dest.writeString(touser_nickname);
        dest.writeInt(fanslevel);
        dest.writeString(fanslevelname);
        dest.writeInt(isding);
        dest.writeInt(reply_pid);
        // Each child's writeToParcel runs in turn, so a deep reply tree is written depth first.
        dest.writeTypedList(child_reply);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up a static field with this exact name to rebuild Parcelable objects; the
     * constructor's child list also uses it.
     */
    public static final Creator<NovelReply> CREATOR = new Creator<NovelReply>() {
        @Override
        public NovelReply createFromParcel(Parcel in) {
            return new NovelReply(in);
        }

        @Override
        public NovelReply[] newArray(int size) {
            return new NovelReply[size];
        }
    };

    /**
     * Parameter order differs from the parcel order, for example reply_pid comes right after
     * reply_rid here. Callers must match this signature rather than the write order, and count is
     * set only through this path.
     */
    public NovelReply(int id, int is_author, int comment_id, int reply_rid, int reply_pid, int reply_type, String reply_content, int form_uid, int to_uid, int like_num, int count, int create_time, int user_id, String img, String user_nickname, String user_head, int user_finance_level, String touser_nickname, int fanslevel, String fanslevelname, int isding, List<NovelReply> child_reply) {
        this.id = id;
        this.is_author = is_author;
        this.comment_id = comment_id;
        this.reply_rid = reply_rid;
        this.reply_pid = reply_pid;
        this.reply_type = reply_type;
        this.reply_content = reply_content;
        this.form_uid = form_uid;
        this.to_uid = to_uid;
        this.like_num = like_num;
        this.count = count;
        this.create_time = create_time;
        this.user_id = user_id;
        this.img = img;
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.user_finance_level = user_finance_level;
        this.touser_nickname = touser_nickname;
        this.fanslevel = fanslevel;
        this.fanslevelname = fanslevelname;
        this.isding = isding;
        this.child_reply = child_reply;
    }
}
