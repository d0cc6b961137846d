/*
 * Carries one chapter: its text, the author's note, purchase and subscription flags, the ids,
 * order numbers and pay flags of its neighbouring chapters, the comment list and count, and an
 * update time. It implements Parcelable so it can be passed between Android components.
 * writeToParcel flattens the fields, and the protected constructor, called through CREATOR, reads
 * them back in the same sequence. The comment count and comment list are not part of that
 * sequence, so a copy rebuilt from a parcel holds 0 and null for them. All other members are
 * getters and setters over the same fields.
 */
package com.galtavia.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;

import java.util.List;

public class BookContent implements Parcelable {

    /**
     * content_id 章节ID
     * content 内容
     * chapter_say 书评内容
     * prev_chapter // 上一章 id
     * prev_chapter_order // 上一章 序号
     * prev_chapter_ispay  源上一章 是否已缴费
     *  prev_chapter_is_subscribe // 上一章 是否是订阅
     * next_chapter //下一章 id
     */

    private int content_id;
    private String content;
    private String chapter_say;
    private int chapter_comment_number; //书评总数

    private int prev_chapter;
    private int prev_chapter_order;
    private int prev_chapter_ispay;
    private int prev_chapter_is_subscribe;
    private int next_chapter;
    private int next_chapter_order;
    private int next_chapter_ispay;
    private int next_chapter_is_subscribe;
    private String chapter_name;
    /**
     * Kept as text like user_gold2, so any arithmetic on the price has to parse it first.
     */
    private String price; //价格
    private int chapter_ispay;
    private int is_subscribe; //是否全订 1 yes
    private String user_gold2; //我的钻石
    private int is_popup;
    private int chapter_uptime;

    /**
     * Not written to the parcel, so it survives only in the object it was set on; the setter
     * stores the caller's list itself rather than a copy.
     */
    private List<ChapterComment> chapter_comment; // 评论

    /**
     * Reads 18 values in exactly the order writeToParcel writes them; Parcel carries no field
     * names, so swapping two reads would put, for example, chapter_ispay into is_subscribe, and a
     * missing read would shift every later one. Because this is the only constructor declared,
     * Java generates no no-argument one.
     */
    protected BookContent(Parcel in) {
        content_id = in.readInt();
        content = in.readString();
        chapter_say = in.readString();
        prev_chapter = in.readInt();
        prev_chapter_order = in.readInt();
        prev_chapter_ispay = in.readInt();
        prev_chapter_is_subscribe = in.readInt();
        next_chapter = in.readInt();
        next_chapter_order = in.readInt();
        next_chapter_ispay = in.readInt();
        next_chapter_is_subscribe = in.readInt();
        chapter_name = in.readString();
        chapter_ispay = in.readInt();
        is_subscribe = in.readInt();
        // price and user_gold2 are read after the two int flags rather than in declaration order,
        // mirroring the sequence in writeToParcel.
        price = in.readString();
        user_gold2 = in.readString();
        is_popup = in.readInt();
        chapter_uptime = in.readInt();
    }

    /**
     * Android reads this static field to rebuild instances; newArray only allocates an array of
     * the given size whose slots are all null.
     */
    public static final Creator<BookContent> CREATOR = new Creator<BookContent>() {
        @Override
        public BookContent createFromParcel(Parcel in) {
            return new BookContent(in);
        }

        @Override
        public BookContent[] newArray(int size) {
            return new BookContent[size];
        }
    };



    /**
     * Returns the same value as getChapter_uptime, so the chapter's update time serves as its
     * version number.
     */
    public int getVersion(){
      return chapter_uptime;
    }

    public int getChapter_uptime() {
        return chapter_uptime;
    }

    public void setChapter_uptime(int chapter_uptime) {
        this.chapter_uptime = chapter_uptime;
    }

    public int getIs_popup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getChapter_ispay() {
        return chapter_ispay;
    }

    public void setChapter_ispay(int chapter_ispay) {
        this.chapter_ispay = chapter_ispay;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getUser_gold2() {
        return user_gold2;
    }

    public void setUser_gold2(String user_gold2) {
        this.user_gold2 = user_gold2;
    }

    public int getNext_chapter_is_subscribe() {
        return next_chapter_is_subscribe;
    }

    public void setNext_chapter_is_subscribe(int next_chapter_is_subscribe) {
        this.next_chapter_is_subscribe = next_chapter_is_subscribe;
    }

    public int getPrev_chapter_is_subscribe() {
        return prev_chapter_is_subscribe;
    }

    public void setPrev_chapter_is_subscribe(int prev_chapter_is_subscribe) {
        this.prev_chapter_is_subscribe = prev_chapter_is_subscribe;
    }

    public int getPrev_chapter_ispay() {
        return prev_chapter_ispay;
    }

    public void setPrev_chapter_ispay(int prev_chapter_ispay) {
        this.prev_chapter_ispay = prev_chapter_ispay;
    }

    public int getNext_chapter_ispay() {
        return next_chapter_ispay;
    }

    public void setNext_chapter_ispay(int next_chapter_ispay) {
        this.next_chapter_ispay = next_chapter_ispay;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getNext_chapter_order() {
        return next_chapter_order;
    }

    public void setNext_chapter_order(int next_chapter_order) {
        this.next_chapter_order = next_chapter_order;
    }

    public int getPrev_chapter_order() {
        return prev_chapter_order;
    }

    public void setPrev_chapter_order(int prev_chapter_order) {
        this.prev_chapter_order = prev_chapter_order;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public int getPrev_chapter() {
        return prev_chapter;
    }

    public void setPrev_chapter(int prev_chapter) {
        this.prev_chapter = prev_chapter;
    }

    public int getNext_chapter() {
        return next_chapter;
    }

    public void setNext_chapter(int next_chapter) {
        this.next_chapter = next_chapter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChapter_say() {
        return chapter_say;
    }

    public void setChapter_say(String chapter_say) {
        this.chapter_say = chapter_say;
    }

    public int getChapter_comment_number() {
        return chapter_comment_number;
    }

    public void setChapter_comment_number(int chapter_comment_number) {
        this.chapter_comment_number = chapter_comment_number;
    }

    public List<ChapterComment> getChapter_comment() {
        return chapter_comment;
    }

    public void setChapter_comment(List<ChapterComment> chapter_comment) {
        this.chapter_comment = chapter_comment;
    }

    /**
     * 0 tells Android the flattened form contains no file descriptors, which holds since only ints
     * and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
         // The flags argument is ignored. Null strings are accepted, since Parcel.writeString
         // records null and readString returns it. Any new field must be written here and read in
         // the constructor at the same position, or every later value is misread.
         parcel.writeInt(content_id);
        parcel.writeString(content);
        parcel.writeString(chapter_say);
        parcel.writeInt(prev_chapter);
        parcel.writeInt(prev_chapter_order);
        parcel.writeInt(prev_chapter_ispay);
        parcel.writeInt(prev_chapter_is_subscribe);
        parcel.writeInt(next_chapter);
        parcel.writeInt(next_chapter_order);
        parcel.writeInt(next_chapter_ispay);
        parcel.writeInt(next_chapter_is_subscribe);
        parcel.writeString(chapter_name);
        parcel.writeInt(chapter_ispay);
        parcel.writeInt(is_subscribe);
        parcel.writeString(price);
        parcel.writeString(user_gold2);
        parcel.writeInt(is_popup);
        parcel.writeInt(chapter_uptime);
    }
}
