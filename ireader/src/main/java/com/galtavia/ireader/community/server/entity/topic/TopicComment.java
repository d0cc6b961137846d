/*
 * Holds one comment record, with its author's display data, counters and flags, and lets Android
 * pass it between components as a Parcelable. The Parcel constructor reads values in the same
 * order that writeToParcel writes them, and CREATOR joins the two so the platform can rebuild
 * instances. The isding and istop flags are stored as ints. The boolean accessors treat any
 * nonzero value as true, and setDing writes back only 0 or 1. Getters and setters have no
 * validation, so any value, null strings included, is stored as given.
 */
package com.galtavia.ireader.community.server.entity.topic;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicComment implements Parcelable {
    private int id;
    private int booklist_id;
    private int form_uid;
    private String comment_content;
    private int like_num;
    private int count;
    private int istop;
    private int isbest;
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    private String user_nickname;
    private String user_head;
    private int user_finance_level;
    private String user_finance_level_name;
    private int isding;

    /**
     * Reads the 17 values (11 ints and 6 strings) in exactly the order writeToParcel writes them.
     * A Parcel has no field names, so a field added, removed or moved on only one side shifts
     * every later value. For example, a string could then be read where an int was written, giving
     * wrong data or a read failure. Because it is protected, outside code reaches it through
     * CREATOR.
     */
    protected TopicComment(Parcel in) {
        id = in.readInt();
        booklist_id = in.readInt();
        form_uid = in.readInt();
        comment_content = in.readString();
        like_num = in.readInt();
        count = in.readInt();
        istop = in.readInt();
        isbest = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        user_nickname = in.readString();
        user_head = in.readString();
        user_finance_level = in.readInt();
        user_finance_level_name = in.readString();
        isding = in.readInt();
    }

    public int getBooklist_id() {
        return booklist_id;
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

    public String getCreated_at() {
        return created_at;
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

    public int getIsding() {
        return isding;
    }

    public int getIstop() {
        return istop;
    }

    public int getLike_num() {
        return like_num;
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
     * Any nonzero value counts as true, so a raw 2 stored through setIsding(2) also reads as true
     * here. getIsding still returns the raw 2.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Nonzero means true, as in isDing. There is no setter that takes a boolean for istop, so only
     * setIstop with a raw int changes it.
     */
    public boolean isTop() {
        return istop != 0;
    }

    public void setBooklist_id(int booklist_id) {
        this.booklist_id = booklist_id;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Normalises to 1 or 0, so values written here always round-trip through isDing. setIsding
     * below skips this and stores the caller's int unchanged.
     */
    public void setDing(boolean ding) {
        if (ding) {
            this.isding = 1;
        } else {
            this.isding = 0;
        }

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

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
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

    /**
     * Sets only nine fields. booklist_id, count, istop, isbest, update_time and user_finance_level
     * stay 0, and created_at, updated_at and user_finance_level_name stay null. writeToParcel
     * still writes those defaults, and Parcel.writeString accepts null, so such an object can
     * still be parcelled. The parameter order differs from the field order, so a call with two
     * swapped int arguments still compiles.
     */
    public TopicComment(String user_nickname, String user_head, int user_finance_level, int id,
                        int form_uid, String comment_content, int like_num, int create_time,
                        int isding) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.user_finance_level = user_finance_level;
        this.id = id;
        this.form_uid = form_uid;
        this.comment_content = comment_content;
        this.like_num = like_num;
        this.create_time = create_time;
        this.isding = isding;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel. newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<TopicComment> CREATOR = new Creator<TopicComment>() {
        @Override
        public TopicComment createFromParcel(Parcel in) {
            return new TopicComment(in);
        }

        @Override
        public TopicComment[] newArray(int size) {
            return new TopicComment[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object writes only ints and strings, with no file descriptors.
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: same 17 values, same types, same order. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(booklist_id);
        parcel.writeInt(form_uid);
        parcel.writeString(comment_content);
        parcel.writeInt(like_num);
        parcel.writeInt(count);
        parcel.writeInt(istop);
        parcel.writeInt(isbest);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(user_nickname);
        parcel.writeString(user_head);
        parcel.writeInt(user_finance_level);
        parcel.writeString(user_finance_level_name);
        parcel.writeInt(isding);
    }
}
