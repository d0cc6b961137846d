/*
 * Holds one comment on a book list as seventeen plain fields, each with a getter and setter, and
 * carries it between Android components as a Parcelable. The public constructor fills nine of
 * those fields. The protected Parcel constructor restores all seventeen, and CREATOR calls it.
 * isTop, isStar and isDing turn the int flags istop, isbest and isding into booleans by testing
 * for nonzero. setDing writes isding back as 0 or 1, while setIsding and the public constructor
 * keep whatever int they are given.
 */
package com.galtavia.ireader.community.server.entity.list;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The field order shared by writeToParcel and ListComment(Parcel) is the parcel format and must
 * stay identical on both sides.
 */
public class ListComment implements Parcelable {


    private int id;
    private int booklist_id;
    private int form_uid;
    /**
     * Written with writeString and read with readString, so a null comment_content comes back as
     * null, not as an empty string.
     */
    private String comment_content;
    private int like_num;
    /**
     * 回复数
     */
    private int count;
    /**
     * Read as a boolean by isTop. The public constructor leaves it at 0.
     */
    private int istop;
    /**
     * isStar is the boolean view of this field. There is no isBest accessor.
     */
    private int isbest;
    /**
     * create_time and created_at are written and read separately. Nothing here keeps the int and
     * the string in step, and the same holds for update_time and updated_at.
     */
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    private String user_nickname;
    private String user_head;
    /**
     * Set by the public constructor, while user_finance_level_name is not, so the name stays null
     * there until setUser_finance_level_name is called.
     */
    private int user_finance_level;
    private String user_finance_level_name;

    /**
     * Three paths write this field: setIsding stores the raw int, setDing stores 0 or 1, and the
     * public constructor stores its argument unchanged. isDing and getIsding then read it.
     */
    private int isding;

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
     * Any nonzero isding counts as true, including values such as 2 or -1 stored through
     * setIsding.
     */
    public boolean isDing() {
        return isding != 0;
    }

    /**
     * Reads isbest. Any nonzero value is true.
     */
    public boolean isStar() {
        return isbest != 0;
    }

    /**
     * Any nonzero istop is true.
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
     * Normalizes to 0 or 1, unlike setIsding, which stores the raw int.
     */
    public void setDing(boolean ding) {
        // For example, if isding was 5, setDing(true) makes getIsding return 1 and setDing(false)
        // makes it return 0. isDing reports true and false to match.
        if (ding) {
            isding = 1;
        } else {
            isding = 0;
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

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors, and none of the fields here
        // are descriptors.
        return 0;
    }

    /**
     * Each write here must line up with the read at the same position in ListComment(Parcel).
     * Changing one side alone makes every later field read the wrong value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.booklist_id);
        parcel.writeInt(this.form_uid);
        parcel.writeString(this.comment_content);
        parcel.writeInt(this.like_num);
        parcel.writeInt(this.count);
        parcel.writeInt(this.istop);
        parcel.writeInt(this.isbest);
        parcel.writeInt(this.create_time);
        parcel.writeInt(this.update_time);
        parcel.writeString(this.created_at);
        parcel.writeString(this.updated_at);
        parcel.writeString(this.user_nickname);
        parcel.writeString(this.user_head);
        parcel.writeInt(this.user_finance_level);
        parcel.writeString(this.user_finance_level_name);
        // isding is the last value in the format. A field appended after it needs a matching read
        // after the isding read in the Parcel constructor.
        parcel.writeInt(this.isding);
    }

    /**
     * Mirrors the writeToParcel order exactly.
     */
    protected ListComment(Parcel in) {
        this.id = in.readInt();
        this.booklist_id = in.readInt();
        this.form_uid = in.readInt();
        this.comment_content = in.readString();
        this.like_num = in.readInt();
        this.count = in.readInt();
        this.istop = in.readInt();
        this.isbest = in.readInt();
        this.create_time = in.readInt();
        this.update_time = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.user_nickname = in.readString();
        this.user_head = in.readString();
        this.user_finance_level = in.readInt();
        this.user_finance_level_name = in.readString();
        this.isding = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling. It is the
     * route to the protected Parcel constructor for code outside the package and subclasses.
     */
    public static final Creator<ListComment> CREATOR = new Creator<ListComment>() {
        @Override
        public ListComment createFromParcel(Parcel source) {
            return new ListComment(source);
        }

        @Override
        public ListComment[] newArray(int size) {
            // Gives an array of the requested size with every slot null. Parcel fills the slots
            // when it reads an array of this type.
            return new ListComment[size];
        }
    };


    /**
     * Fills only some fields. booklist_id, count, istop, isbest, update_time, created_at,
     * updated_at and user_finance_level_name stay 0 or null, so isTop and isStar return false
     * until they are set.
     */
    public ListComment(String user_nickname,
                       String user_head,
                       int user_finance_level,
                       int id,
                       int form_uid,
                       String comment_content,
                       int like_num,
                       int create_time,
                       int isding) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.user_finance_level = user_finance_level;
        this.id = id;
        this.form_uid = form_uid;
        this.comment_content = comment_content;
        this.like_num = like_num;
        this.create_time = create_time;
        // Kept as given, so a value such as 2 stays until setDing or setIsding replaces it.
        this.isding = isding;
    }

}
