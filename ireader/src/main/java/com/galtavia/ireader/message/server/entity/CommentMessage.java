/*
 * Parcelable record of one message entry: sender nickname, avatar and id; novel name, cover and
 * id; comment and reply ids, reply type and text; both uids; like count; time; topcontent; and
 * fan-level details. writeToParcel flattens the 19 fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. That shared order is
 * the only contract between the two methods, so any added, removed or reordered field must change
 * in both places together.
 */
package com.galtavia.ireader.message.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentMessage implements Parcelable {
    /**
     * This is the only declared constructor, so there is no no-arg one, and because it is
     * protected, code outside the package and subclasses gets instances only through CREATOR. Each
     * readInt or readString takes the next value in the parcel, so the order must mirror
     * writeToParcel line for line. If writeToParcel wrote id before novel_id but this read
     * novel_id first, the two ints would load swapped with no error. Putting a readString where an
     * int was written would misalign every later field.
     */
    protected CommentMessage(Parcel in) {
        // Parcel.readString returns null where writeString wrote null, so null text fields survive
        // the round trip.
        user_nickname = in.readString();
        user_head = in.readString();
        user_id = in.readInt();
        novel_name = in.readString();
        novel_cover = in.readString();
        novel_id = in.readInt();
        id = in.readInt();
        comment_id = in.readInt();
        reply_rid = in.readInt();
        reply_type = in.readInt();
        reply_content = in.readString();
        form_uid = in.readInt();
        to_uid = in.readInt();
        like_num = in.readInt();
        create_time = in.readInt();
        topcontent = in.readString();
        fanslevel = in.readInt();
        fanslevelname = in.readString();
        isding = in.readInt();
    }

    /**
     * Android finds the unparceling factory through a public static field named exactly CREATOR;
     * renaming it or narrowing its visibility breaks rebuilding this class from a Parcel.
     */
    public static final Creator<CommentMessage> CREATOR = new Creator<CommentMessage>() {
        @Override
        public CommentMessage createFromParcel(Parcel in) {
            return new CommentMessage(in);
        }

        @Override
        public CommentMessage[] newArray(int size) {
            return new CommentMessage[size];
        }
    };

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

    public int getIsding() {
        return isding;
    }

    public int getLike_num() {
        return like_num;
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

    public String getReply_content() {
        return reply_content;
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

    public String getTopcontent() {
        return topcontent;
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

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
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

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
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

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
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

    public void setTopcontent(String topcontent) {
        this.topcontent = topcontent;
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
     * Fields are declared after the accessors; their position in the source has no effect, and
     * only the read and write order matters for parcelling.
     */
    private String user_nickname;
    private String user_head;
    private int user_id;
    private String novel_name;
    private String novel_cover;
    private int novel_id;
    private int id;
    private int comment_id;
    private int reply_rid;
    private int reply_type;
    private String reply_content;
    private int form_uid;
    private int to_uid;
    private int like_num;
    private int create_time;
    private String topcontent;

    private int fanslevel;
    private String fanslevelname;
    private int isding;

    /**
     * 0 means the flattened form holds no file descriptors; only ints and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_nickname);
        dest.writeString(user_head);
        dest.writeInt(user_id);
        dest.writeString(novel_name);
        dest.writeString(novel_cover);
        dest.writeInt(novel_id);
        dest.writeInt(id);
        dest.writeInt(comment_id);
        dest.writeInt(reply_rid);
        dest.writeInt(reply_type);
        dest.writeString(reply_content);
        dest.writeInt(form_uid);
        dest.writeInt(to_uid);
        dest.writeInt(like_num);
        dest.writeInt(create_time);
        dest.writeString(topcontent);
        dest.writeInt(fanslevel);
        dest.writeString(fanslevelname);
        dest.writeInt(isding);
    }
}
