/*
 * Holds one comment on a notice: its author's nickname, avatar and level, its text and time, and
 * its like_num and count values. It can be flattened into an Android Parcel. writeToParcel and the
 * Parcel constructor move eleven values in one fixed order, and CREATOR rebuilds instances through
 * that constructor. The isding flag is an int, read either raw through getIsding or as a boolean
 * through isDing.
 */
package com.galtavia.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeComment implements Parcelable {
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    private int id;
    private int form_uid;
    private String comment_content;
    private int create_time;

    /**
     * Any nonzero value counts as true, so after setIsding(2) this returns true while getIsding
     * still returns 2.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Stores only 1 or 0, so setDing(true) followed by getIsding() gives 1.
     */
    public void setDing(boolean ding) {
        if (ding)
            isding = 1;
        else
            isding = 0;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    /**
     * Sets nine of the eleven parceled fields. notice_id and count are not parameters and stay 0
     * until setNotice_id or setCount is called.
     */
    public NoticeComment(String user_nickname, String user_head, int user_finance_level, int id, int form_uid, String comment_content, int like_num, int create_time, int isding) {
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
     * Writes nickname, head, finance level, id, notice_id, form_uid, content, like_num, count,
     * create_time and isding, in that order. The Parcel constructor must read exactly this
     * sequence of types, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_nickname);
        dest.writeString(user_head);
        dest.writeInt(user_finance_level);
        dest.writeInt(id);
        dest.writeInt(notice_id);
        dest.writeInt(form_uid);
        dest.writeString(comment_content);
        dest.writeInt(like_num);
        dest.writeInt(count);
        dest.writeInt(create_time);
        dest.writeInt(isding);
    }

    /**
     * Mirrors writeToParcel, so a new field must be added at the same position in both places.
     */
    protected NoticeComment(Parcel in) {
        user_nickname = in.readString();
        user_head = in.readString();
        user_finance_level = in.readInt();
        id = in.readInt();
        notice_id = in.readInt();
        form_uid = in.readInt();
        comment_content = in.readString();
        like_num = in.readInt();
        count = in.readInt();
        create_time = in.readInt();
        isding = in.readInt();
    }

    private String user_nickname;
    private String user_head;


    public int getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(int notice_id) {
        this.notice_id = notice_id;
    }

    private int notice_id;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }


    public int getUser_finance_level() {
        return user_finance_level;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }


    private int user_finance_level;


    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    /**
     * Written to and read from the parcel as an int. isDing and setDing translate it to and from a
     * boolean.
     */
    private int isding;

    private int like_num;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int count;

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
     * nulls.
     */
    public static final Creator<NoticeComment> CREATOR = new Creator<NoticeComment>() {
        @Override
        public NoticeComment createFromParcel(Parcel in) {
            return new NoticeComment(in);
        }

        @Override
        public NoticeComment[] newArray(int size) {
            return new NoticeComment[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
