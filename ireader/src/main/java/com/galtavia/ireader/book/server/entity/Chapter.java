/*
 * Models one book chapter as a record that LitePal can store, that Gson can read from JSON, and
 * that can pass between Android components as a Parcel. Pay and subscribe status are kept as ints,
 * and isPay and isSubscribe turn them into booleans, where any non-zero value means true. An empty
 * price reads as "0.00", and the chapter's update time also serves as its version. writeToParcel
 * and the Parcel constructor share one fixed field order, and CREATOR relies on that order to
 * rebuild instances.
 */
package com.galtavia.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets instances be saved and queried through LitePal's database methods.
 */
public class Chapter extends LitePalSupport implements Parcelable {

    private int chapter_id;
    private int chapter_islogin;
    private int chapter_isvip;
    private int chapter_ispay;
    private int chapter_number;
    private String chapter_name;

    private int chapter_nid;
    private int chapter_vid;
    private int chapter_cid;

    private int chapter_order;   // 书籍章节顺序
    private int chapter_time;
    /** Read under its accessor's name, chapter_price, or the field's own. */
    @SerializedName(value = "chapter_price", alternate = {"chapter_pirce"})
    private String chapter_pirce;
    private int is_subscribe;
    /**
     * This is local selection state, not server data: no constructor sets it, so only setSelected
     * or unparcelling changes it from false.
     */
    private boolean selected;
    private int chapter_uptime;
    private int segment_comment_number;
    private String segment_content;
    private boolean isCopyRight;
    private int chapter_comment_number;

    /**
     * Only the eight-argument constructor gives this a value. The other constructors leave it null
     * unless a setter or a parcel fills it.
     */
    private String volumeName;

    private String volumeDesc;

    public int getChapter_cid() {
        return chapter_cid;
    }

    public int getChapter_comment_number() {
        return chapter_comment_number;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_islogin() {
        return chapter_islogin;
    }

    public int getChapter_ispay() {
        return chapter_ispay;
    }

    public int getChapter_isvip() {
        return chapter_isvip;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_nid() {
        return chapter_nid;
    }

    public int getChapter_number() {
        return chapter_number;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public String getChapter_pirce() {
        return chapter_pirce;
    }

    /**
     * An empty or null price reads as "0.00". For example, new Chapter(5) has a null price and
     * returns "0.00", while a stored "1.50" comes back unchanged. getChapter_pirce returns the raw
     * field, null included.
     */
    public String getChapter_price() {
        if (TextUtils.isEmpty(chapter_pirce)){
            return "0.00";
        }else{
            return chapter_pirce;
        }
    }

    public int getChapter_time() {
        return chapter_time;
    }

    public int getChapter_uptime() {
        return chapter_uptime;
    }

    public int getChapter_vid() {
        return chapter_vid;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public int getSegment_comment_number() {
        return segment_comment_number;
    }

    public String getSegment_content() {
        return segment_content;
    }

    public String getVolumeDesc() {
        return volumeDesc;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public boolean isCopyRight() {
        return isCopyRight;
    }

    /**
     * Any non-zero chapter_ispay counts as paid, so 1 and 2 both give true and only 0 gives false.
     */
    public boolean isPay() {
        return chapter_ispay != 0;
    }

    /**
     * Same rule as isPay: any non-zero is_subscribe is true.
     */
    public boolean isSubscribe() {
        return is_subscribe != 0;
    }

    public void setChapter_cid(int chapter_cid) {
        this.chapter_cid = chapter_cid;
    }

    public void setChapter_comment_number(int chapter_comment_number) {
        this.chapter_comment_number = chapter_comment_number;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_islogin(int chapter_islogin) {
        this.chapter_islogin = chapter_islogin;

    }

    public void setChapter_ispay(int chapter_ispay) {
        this.chapter_ispay = chapter_ispay;

    }

    public void setChapter_isvip(int chapter_isvip) {
        this.chapter_isvip = chapter_isvip;

    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_nid(int chapter_nid) {
        this.chapter_nid = chapter_nid;
    }

    public void setChapter_number(int chapter_number) {
        this.chapter_number = chapter_number;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    public void setChapter_pirce(String chapter_pirce) {
        this.chapter_pirce = chapter_pirce;
    }

    public void setChapter_time(int chapter_time) {
        this.chapter_time = chapter_time;
    }

    public void setChapter_uptime(int chapter_uptime) {
        this.chapter_uptime = chapter_uptime;
    }

    public void setChapter_vid(int chapter_vid) {
        this.chapter_vid = chapter_vid;
    }

    public void setCopyRight(boolean copyRight) {
        isCopyRight = copyRight;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setSegment_comment_number(int segment_comment_number) {
        this.segment_comment_number = segment_comment_number;
    }

    public void setSegment_content(String segment_content) {
        this.segment_content = segment_content;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVolumeDesc(String volumeDesc) {
        this.volumeDesc = volumeDesc;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The version is the chapter_uptime value itself, so calling setChapter_uptime also changes
     * what getVersion reports.
     */
    public int getVersion() {
        return chapter_uptime;
    }

    /**
     * Prints the identity, flag, price and volume name fields for logging. The segment fields,
     * chapter_comment_number, volumeDesc and isCopyRight are not printed.
     */
    @Override
    public String toString() {
        return "Chapter{" +
                "chapter_id=" + chapter_id +
                ", chapter_islogin=" + chapter_islogin +
                ", chapter_isvip=" + chapter_isvip +
                ", chapter_ispay=" + chapter_ispay +
                ", chapter_number=" + chapter_number +
                ", chapter_name='" + chapter_name + '\'' +
                ", chapter_nid=" + chapter_nid +
                ", chapter_vid=" + chapter_vid +
                ", chapter_cid=" + chapter_cid +
                ", chapter_order=" + chapter_order +
                ", chapter_time=" + chapter_time +
                ", chapter_pirce='" + chapter_pirce + '\'' +
                ", is_subscribe=" + is_subscribe +
                ", selected=" + selected +
                ", chapter_uptime=" + chapter_uptime +
                ", volumeName='" + volumeName + '\'' +
                '}';
    }

    /**
     * Builds a chapter known only by its order. Every other int is 0 and every string null, so
     * isPay and isSubscribe return false and getChapter_price returns "0.00".
     */
    public Chapter(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    /**
     * The chapter_price argument is stored in chapter_pirce. volumeName and isCopyRight keep their
     * defaults, null and false.
     */
    public Chapter(int chapter_id, int chapter_order,
                   int chapter_ispay,  int is_subscribe,
                  String chapter_name,   String chapter_price,
                    int chapter_uptime) {
        this.chapter_id = chapter_id;
        this.chapter_order = chapter_order;

        this.chapter_ispay = chapter_ispay;

        this.is_subscribe = is_subscribe;

        this.chapter_name = chapter_name;
        this.chapter_pirce = chapter_price;
        this.chapter_uptime = chapter_uptime;
    }

    /**
     * Sets the same fields as the seven-argument constructor plus isCopyRight. It also sets
     * volumeName to the fixed label 默认卷, so chapters built here always carry a volume name.
     */
    public Chapter(int chapter_id, int chapter_order,
                   int chapter_ispay,  int is_subscribe,
                   String chapter_name,   String chapter_price,
                   int chapter_uptime,boolean isCopyRight) {
        this.chapter_id = chapter_id;
        this.chapter_order = chapter_order;

        this.chapter_ispay = chapter_ispay;

        this.is_subscribe = is_subscribe;

        this.chapter_name = chapter_name;
        this.chapter_pirce = chapter_price;
        this.chapter_uptime = chapter_uptime;
        this.isCopyRight=isCopyRight;
        this.volumeName="默认卷";
    }

    /**
     * Sets only id, order and chapter_vid. The flags stay 0 and the price falls back to "0.00".
     */
    public Chapter(int chapter_id, int chapter_order, int chapter_vid) {
        this.chapter_id = chapter_id;
        this.chapter_order = chapter_order;
        this.chapter_vid = chapter_vid;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each boolean comes back
     * from one byte, where any non-zero byte is true. A new field must be added at the same
     * position in both methods, or every later read is shifted onto the wrong field.
     */
    protected Chapter(Parcel in) {
        chapter_id = in.readInt();
        chapter_islogin = in.readInt();
        chapter_isvip = in.readInt();
        chapter_ispay = in.readInt();
        chapter_number = in.readInt();
        chapter_name = in.readString();
        chapter_nid = in.readInt();
        chapter_vid = in.readInt();
        chapter_cid = in.readInt();
        chapter_order = in.readInt();
        chapter_time = in.readInt();
        chapter_pirce = in.readString();
        is_subscribe = in.readInt();
        selected = in.readByte()!=0;
        chapter_uptime = in.readInt();
        isCopyRight=in.readByte()!=0;
        volumeName=in.readString();
        volumeDesc=in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Chapter objects and arrays from a
     * Parcel.
     */
    public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel in) {
            return new Chapter(in);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };

    /**
     * Returning 0 means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them. selected and isCopyRight
     * each go out as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(chapter_id);
        parcel.writeInt(chapter_islogin);
        parcel.writeInt(chapter_isvip);
        parcel.writeInt(chapter_ispay);
        parcel.writeInt(chapter_number);
        parcel.writeString(chapter_name);
        parcel.writeInt(chapter_nid);
        parcel.writeInt(chapter_vid);
        parcel.writeInt(chapter_cid);
        parcel.writeInt(chapter_order);
        parcel.writeInt(chapter_time);
        parcel.writeString(chapter_pirce);
        parcel.writeInt(is_subscribe);
        parcel.writeByte((byte) (selected?1:0));
        parcel.writeInt(chapter_uptime);
        parcel.writeByte((byte) (isCopyRight?1:0));
        parcel.writeString(volumeName);
        parcel.writeString(volumeDesc);
    }
}
