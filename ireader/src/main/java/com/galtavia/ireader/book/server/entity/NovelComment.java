/*
 * Carries one reader comment on a novel, with the writer's display data, counters, the istop,
 * isbest, isding and is_author flags, and a list of image strings, and lets it cross Android
 * component boundaries as a Parcel. isDing, isStar and isTop treat any non-zero flag as true,
 * while isAuthor needs exactly 1. setDing writes back 1 or 0. The Parcel constructor and
 * writeToParcel share one field order that ends with the image list, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.galtavia.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NovelComment implements Parcelable {

    private String user_nickname;
    private String user_head;
    private int user_finance_level;
    private int id;
    private int novel_id;
    private int form_uid;
    private String comment_content;
    private int like_num;
    private int istop;
    private int isbest;
    private int count;
    private int create_time;
    private int fanslevel;
    private String fanslevelname;
    private int isding;
    private int replay_cai;
    /**
     * Unlike the other fields, this one is public, so it can be read or written directly as well
     * as through getUser_id and setUser_id.
     */
    public int user_id;
    private int replay_floor;
    private int dingcai;
    private int is_author;
    /**
     * Null until the long constructor, setImg or unparcelling gives it a list. The id-only
     * constructor leaves it null.
     */
    private ArrayList<String> img;
    private int is_delete;

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. user_id sits between replay_cai
     * and replay_floor in both methods, and moving it in only one would shift every later value.
     */
    protected NovelComment(Parcel in) {
        user_nickname = in.readString();
        user_head = in.readString();
        user_finance_level = in.readInt();
        id = in.readInt();
        novel_id = in.readInt();
        form_uid = in.readInt();
        comment_content = in.readString();
        like_num = in.readInt();
        istop = in.readInt();
        isbest = in.readInt();
        count = in.readInt();
        create_time = in.readInt();
        fanslevel = in.readInt();
        fanslevelname = in.readString();
        isding = in.readInt();
        replay_cai = in.readInt();
        user_id=in.readInt();
        replay_floor = in.readInt();
        dingcai = in.readInt();
        is_author = in.readInt();
        // A fresh list is created first because readList appends into an existing list rather than
        // returning one. This also means img is never null after unparcelling.
        img = new ArrayList<>();
        in.readList(img, getClass().getClassLoader());
    }

    /**
     * Fills the display and flag fields but leaves novel_id, count, user_id, replay_cai,
     * replay_floor, dingcai, user_finance_level and is_delete at 0. img keeps the caller's list
     * reference, so later changes to that list show up here.
     */
    public NovelComment(String user_nickname, String user_head, int id, int form_uid, String comment_content, int like_num, int istop, int isbest, int create_time, int is_author, int fanslevel, String fanslevelname, int isding, ArrayList<String> img) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.id = id;
        this.form_uid = form_uid;
        this.comment_content = comment_content;
        this.like_num = like_num;
        this.istop = istop;
        this.isbest = isbest;
        this.create_time = create_time;
        this.is_author = is_author;
        this.fanslevel = fanslevel;
        this.fanslevelname = fanslevelname;
        this.isding = isding;
        this.img = img;
    }
    /**
     * Builds a comment known only by its id. Strings and img stay null, and every other int stays
     * 0.
     */
    public NovelComment(int id) {
        this.id = id;
    }

    public static final Creator<NovelComment> CREATOR = new Creator<NovelComment>() {
        @Override
        public NovelComment createFromParcel(Parcel in) {
            return new NovelComment(in);
        }

        @Override
        public NovelComment[] newArray(int size) {
            return new NovelComment[size];
        }
    };

    public String getComment_content() {
        return comment_content;
    }

    public int getCount() {
        return count;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getDingcai() {
        return dingcai;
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
     * Returns the stored list itself, so a caller's changes to it alter this comment.
     */
    public ArrayList<String> getImg() {
        return img;
    }

    public int getIs_author() {
        return is_author;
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

    public int getReplay_cai() {
        return replay_cai;
    }

    public int getReplay_floor() {
        return replay_floor;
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

    /**
     * Only the exact value 1 counts. is_author 2 gives false here, whereas isDing would treat an
     * isding of 2 as true.
     */
    public boolean isAuthor() {
        return is_author == 1;
    }

    /**
     * Any non-zero isding is true. setDing and setIsding both write this same field.
     */
    public boolean isDing() {
        return isding != 0;
    }

    public boolean isStar() {
        return isbest != 0;
    }

    public boolean isTop() {
        return istop != 0;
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

    /**
     * Stores the boolean as 1 or 0, so getIsding then returns exactly 1 or 0. setIsding can store
     * other values, and isDing still reads any non-zero value as true.
     */
    public void setDing(boolean ding) {
        if (ding) {
            this.isding = 1;
        } else {
            this.isding = 0;
        }

    }

    public void setDingcai(int dingcai) {
        this.dingcai = dingcai;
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

    public void setImg(ArrayList<String> img) {
        this.img = img;
    }

    public void setIs_author(int is_author) {
        this.is_author = is_author;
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

    public void setReplay_cai(int replay_cai) {
        this.replay_cai = replay_cai;
    }

    public void setReplay_floor(int replay_floor) {
        this.replay_floor = replay_floor;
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
     * Returning 0 means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them, ending with img
     * through writeList. A new field must be placed at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(user_nickname);
        parcel.writeString(user_head);
        parcel.writeInt(user_finance_level);
        parcel.writeInt(id);
        parcel.writeInt(novel_id);
        parcel.writeInt(form_uid);
        parcel.writeString(comment_content);
        parcel.writeInt(like_num);
        parcel.writeInt(istop);
        parcel.writeInt(isbest);
        parcel.writeInt(count);
        parcel.writeInt(create_time);
        parcel.writeInt(fanslevel);
        parcel.writeString(fanslevelname);
        parcel.writeInt(isding);
        parcel.writeInt(replay_cai);
        parcel.writeInt(user_id);
        parcel.writeInt(replay_floor);
        parcel.writeInt(dingcai);
        parcel.writeInt(is_author);
        parcel.writeList(img);
    }
}
