/*
 * Holds one comment on a book segment, with the poster's display data, several ids, counters, int
 * flags and an optional audio clip, and can travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same seventeen values in the same order, and
 * CREATOR calls that constructor, so these three must always change together. isTop, isStar and
 * isDing read the int flags as booleans, while setDing writes the flag back as 1 or 0.
 */
package com.galtavia.ireader.book.server.entity.segment;

import android.os.Parcel;
import android.os.Parcelable;

public class SegmentComment implements Parcelable {

    private  String user_nickname;
    private  String user_head;
    private  int user_finance_level;

    private  int id;
    private  int novel_id;
    private  int chapter_id;
    private  int segment_id;
    private  int form_uid;
    private  String comment_content;
    private  int like_num;
    private  int istop;
    private  int isbest;
    private  int count;
    private  int create_time;
    private  int fanslevel;
    private  String fanslevelname;
    private  int is_delete;
    private  int isding;
    private  int type;

    private String audio; //语音地址
    private int audio_time;

    /**
     * Starts false and changes only through setPlay; it is held in memory alone and is not written
     * to the parcel.
     */
    private boolean isPlay = false;

    public int getAudio_time() {
        return audio_time;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    /**
     * Any non-zero istop counts as pinned: 2 gives true and 0 gives false. isStar and isDing below
     * follow the same rule for their own flags.
     */
    public boolean isTop(){
        return istop!=0;
    }
    public boolean isStar(){
        return isbest!=0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isDing() {
        return isding!=0;
    }

    /**
     * Always stores exactly 1 or 0, so after setDing(true) getIsding returns 1 even if the flag
     * held some other non-zero value before.
     */
    public void setDing(boolean ding) {
        if (ding){
            isding =1;
        }else {
            isding =0;
        }

    }

    /**
     * A Parcel stores values without names, so they must be read in exactly the order
     * writeToParcel wrote them. Reading one value out of turn, such as taking like_num before
     * fanslevelname, shifts every later read. Fields that writeToParcel does not write keep their
     * defaults here: type, is_delete and audio_time are 0, audio is null and isPlay is false.
     */
    protected SegmentComment(Parcel in) {
        user_nickname = in.readString();
        user_head = in.readString();
        user_finance_level = in.readInt();
        id = in.readInt();
        novel_id = in.readInt();
        chapter_id = in.readInt();
        segment_id = in.readInt();
        form_uid = in.readInt();
        comment_content = in.readString();
        fanslevelname = in.readString();
        like_num = in.readInt();
        istop = in.readInt();
        isbest = in.readInt();
        count = in.readInt();
        create_time = in.readInt();
        fanslevel = in.readInt();
        isding = in.readInt();
    }

    /**
     * Android finds this public static field by name when it rebuilds a SegmentComment from a
     * Parcel. newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<SegmentComment> CREATOR = new Creator<SegmentComment>() {
        @Override
        public SegmentComment createFromParcel(Parcel in) {
            return new SegmentComment(in);
        }

        @Override
        public SegmentComment[] newArray(int size) {
            return new SegmentComment[size];
        }
    };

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

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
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

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public int getIsbest() {
        return isbest;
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

    public String getFanslevelname() {
        return fanslevelname;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIsding() {
        return isding;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    @Override
    public String toString() {
        return "SegmentComment{" +
                "user_nickname='" + user_nickname + '\'' +
                ", user_head='" + user_head + '\'' +
                ", fanslevelname='" + fanslevelname + '\'' +
                ", user_finance_level=" + user_finance_level +
                ", id=" + id +
                ", novel_id=" + novel_id +
                ", chapter_id=" + chapter_id +
                ", segment_id=" + segment_id +
                ", form_uid=" + form_uid +
                ", comment_content='" + comment_content + '\'' +
                ", like_num=" + like_num +
                ", istop=" + istop +
                ", isbest=" + isbest +
                ", count=" + count +
                ", create_time=" + create_time +
                ", fanslevel=" + fanslevel +
                ", isding=" + isding +
                ", type=" + type +
                ", audio='" + audio + '\'' +
                ", audio_time=" + audio_time +
                ", isPlay=" + isPlay +
                '}';
    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format that the Parcel constructor reads. fanslevelname comes
        // straight after comment_content, which differs from the field declaration order. type,
        // is_delete, audio, audio_time and isPlay are not written, so a copy rebuilt from the
        // parcel does not carry them.
        dest.writeString(user_nickname);
        dest.writeString(user_head);
        dest.writeInt(user_finance_level);
        dest.writeInt(id);
        dest.writeInt(novel_id);
        dest.writeInt(chapter_id);
        dest.writeInt(segment_id);
        dest.writeInt(form_uid);
        dest.writeString(comment_content);
        dest.writeString(fanslevelname);
        dest.writeInt(like_num);
        dest.writeInt(istop);
        dest.writeInt(isbest);
        dest.writeInt(count);
        dest.writeInt(create_time);
        dest.writeInt(fanslevel);
        dest.writeInt(isding);
    }

    /**
     * Sets thirteen of the fields. chapter_id, segment_id, user_finance_level, count, type,
     * is_delete, audio and audio_time stay at 0 or null until their setters are called.
     */
    public SegmentComment(String user_nickname, String user_head, int id, int novel_id, int form_uid, String comment_content, int like_num, int istop, int isbest, int create_time, int fanslevel, String fanslevelname, int isding) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.id = id;
        this.novel_id = novel_id;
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
}
