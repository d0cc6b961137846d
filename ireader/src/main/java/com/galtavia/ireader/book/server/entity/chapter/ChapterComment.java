/*
 * Holds one comment record as plain fields with getters and setters, and flattens it to and from
 * an Android Parcel so it can be passed between components. Three flags (istop, isbest, isding)
 * are stored as ints. isTop, isStar and isDing read them as booleans, where any nonzero value
 * counts as true, and setDing writes back only 1 or 0. writeToParcel and the Parcel constructor
 * walk the sixteen fields in one fixed order, and CREATOR is what the platform calls to rebuild
 * instances.
 */
package com.galtavia.ireader.book.server.entity.chapter;

import android.os.Parcel;
import android.os.Parcelable;

public class ChapterComment implements Parcelable {

    private String user_nickname;
    private String user_head;
    private int user_finance_level;
    private int id;
    private int novel_id;
    private int chapter_id;
    private int form_uid;
    private String comment_content;
    private String fanslevelname;
    private int like_num;
    /**
     * istop, isbest and isding keep the raw int. The boolean views below only test it against 0,
     * so a value of 2 or -1 also reads as true.
     */
    private int istop;
    private int isbest;
    private int count;
    private int create_time;
    private int fanslevel;
    private int isding;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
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

    public String getFanslevelname() {
        return fanslevelname;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIstop() {
        return istop;
    }

    /**
     * True for any nonzero istop: for example istop = 2 gives true, while getIstop still returns
     * 2.
     */
    public boolean isTop() {
        return istop != 0;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public int getIsbest() {
        return isbest;
    }

    /**
     * Reports isbest, since no field named star exists: isbest = 1 gives true and isbest = 0 gives
     * false.
     */
    public boolean isStar() {
        return isbest != 0;
    }

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Normalises the flag to 1 or 0, so a raw isding of 5 becomes 1 after setDing(true). The
     * boolean meaning is kept, but the original int is lost.
     */
    public void setDing(boolean ding) {
        if (ding) {
            this.isding = 1;
        } else {
            this.isding = 0;
        }
    }


    /**
     * Returning 0 tells the platform the flattened data carries no file descriptors or other
     * special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_nickname);
        dest.writeString(this.user_head);
        dest.writeInt(this.user_finance_level);
        dest.writeInt(this.id);
        dest.writeInt(this.novel_id);
        dest.writeInt(this.chapter_id);
        dest.writeInt(this.form_uid);
        dest.writeString(this.comment_content);
        dest.writeString(this.fanslevelname);
        dest.writeInt(this.like_num);
        dest.writeInt(this.istop);
        dest.writeInt(this.isbest);
        dest.writeInt(this.count);
        dest.writeInt(this.create_time);
        dest.writeInt(this.fanslevel);
        dest.writeInt(this.isding);
    }

    /**
     * Reads the same sixteen values in the order writeToParcel wrote them. A Parcel carries no
     * field names, so position alone decides which value lands in which field.
     */
    protected ChapterComment(Parcel in) {
        this.user_nickname = in.readString();
        this.user_head = in.readString();
        this.user_finance_level = in.readInt();
        this.id = in.readInt();
        this.novel_id = in.readInt();
        this.chapter_id = in.readInt();
        this.form_uid = in.readInt();
        this.comment_content = in.readString();
        this.fanslevelname = in.readString();
        this.like_num = in.readInt();
        this.istop = in.readInt();
        this.isbest = in.readInt();
        this.count = in.readInt();
        this.create_time = in.readInt();
        this.fanslevel = in.readInt();
        this.isding = in.readInt();
    }

    /**
     * The platform looks up this public static final field by the name CREATOR to rebuild
     * ChapterComment objects from a Parcel, such as one read from an Intent or Bundle.
     */
    public static final Creator<ChapterComment> CREATOR = new Creator<ChapterComment>() {
        @Override
        public ChapterComment createFromParcel(Parcel source) {
            return new ChapterComment(source);
        }

        @Override
        public ChapterComment[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ChapterComment[size];
        }
    };

    /**
     * Leaves user_finance_level, novel_id, chapter_id and count at 0. Its parameter order differs
     * from the field order, since fanslevelname comes after fanslevel, so positional arguments
     * must follow this list.
     */
    public ChapterComment(String user_nickname, String user_head, int id, int form_uid, String comment_content, int like_num, int istop, int isbest, int create_time, int fanslevel, String fanslevelname, int isding) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.id = id;
        this.form_uid = form_uid;
        this.comment_content = comment_content;
        this.like_num = like_num;
        this.istop = istop;
        this.isbest = isbest;
        this.create_time = create_time;
        this.fanslevel = fanslevel;
        this.fanslevelname = fanslevelname;
        this.isding = isding;
    }

    /**
     * Sets all sixteen fields, with parameters in the same order that writeToParcel uses.
     */
    public ChapterComment(String user_nickname, String user_head, int user_finance_level, int id, int novel_id, int chapter_id, int form_uid, String comment_content, String fanslevelname, int like_num, int istop, int isbest, int count, int create_time, int fanslevel, int isding) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.user_finance_level = user_finance_level;
        this.id = id;
        this.novel_id = novel_id;
        this.chapter_id = chapter_id;
        this.form_uid = form_uid;
        this.comment_content = comment_content;
        this.fanslevelname = fanslevelname;
        this.like_num = like_num;
        this.istop = istop;
        this.isbest = isbest;
        this.count = count;
        this.create_time = create_time;
        this.fanslevel = fanslevel;
        this.isding = isding;
    }
}
