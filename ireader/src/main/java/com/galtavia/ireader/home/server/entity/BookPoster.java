/*
 * Holds one book record as a mutable bean. It extends BasicPoster and adds the book's ids, names,
 * cover, category labels, counters and flags. Most members are plain getters and setters, but two
 * getters reshape values: getNovel_process turns the stored int code into a label, and
 * getType_name turns a null or empty type_name into an empty string. The object can be flattened
 * into an Android Parcel. writeToParcel lets BasicPoster write its part first and then appends a
 * fixed subset of this class's fields, and readFromParcel must consume them in that same order.
 */
package com.galtavia.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BookPoster extends BasicPoster {
    /**
     * The book id is the one value both constructors require. It is also the first value this
     * class writes to a parcel after BasicPoster's data.
     */
    private int novel_id;
    private int author_id;
    private String novel_name;
    private String novel_cover;
    private String novel_tags;
    private String novel_author;
    private String novel_info;

    /**
     * browse_time is declared further down and is not written by writeToParcel, so a parcel round
     * trip does not carry it.
     */
    public int getBrowse_time() {
        return browse_time;
    }

    public void setBrowse_time(int browse_time) {
        this.browse_time = browse_time;
    }

    private int browse_time;
    /**
     * Stored as an int code through setNovel_process, while getNovel_process returns a String
     * label. The raw code can therefore only be seen again through toString or the parcel.
     */
    private int novel_process;
    private String type_name;
    private String second_typename;
    private String best_notes;
    private String remark;
    private int id;
    /**
     * Kept separately from novel_process. getNovel_process does not read this field, and
     * writeToParcel does not write it.
     */
    private String novel_process_name;
    //editor_review 编辑点评
    private String editor_review;
    private String novel_newcname;
    private int novel_yuepiao;
    private int novel_wordnumber;
    private int read_chapter_id;

    public String getBest_remark() {
        return best_remark;
    }

    public void setBest_remark(String best_remark) {
        this.best_remark = best_remark;
    }

    /**
     * best_remark, best_notes and remark are three separate fields. best_remark and best_notes are
     * parceled; remark is not.
     */
    private String best_remark;
    /**
     * second_type_name sits beside second_typename and second_type, each with its own getter and
     * setter. Only second_typename and second_type_name are written to the parcel.
     */
    private String second_type_name;
    private String third_type_name;
    private int novel_uptime;
    private int month_number;
    private int urge_number;
    private int best_order; //编辑推荐顺序
    private int is_shelf; //是否在书架内
    private int like_num;
    private String user_head;

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getSecond_type() {
        return second_type;
    }

    public void setSecond_type(String second_type) {
        this.second_type = second_type;
    }

    private int isding;
    private String second_type;

    /**
     * Only sets the id, so every other field keeps its Java default of 0 or null until a setter
     * runs. For such an object, getNovel_process and getType_name both return an empty string.
     */
    public BookPoster(int novel_id) {
        this.novel_id = novel_id;
    }


    public BookPoster(int novel_id, String novel_name) {
        this.novel_id = novel_id;
        this.novel_name = novel_name;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getBest_notes() {
        return best_notes;
    }

    public int getBest_order() {
        return best_order;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getId() {
        return id;
    }

    public String getEditor_review() {
        return editor_review;
    }

    public String getNovel_newcname() {
        return novel_newcname;
    }

    public int getNovel_yuepiao() {
        return novel_yuepiao;
    }

    public int getMonth_number() {
        return month_number;
    }

    public int getUrge_number() {
        return urge_number;
    }

    public String getNovel_process_name() {
        return novel_process_name;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    public int getRead_chapter_id() {
        return read_chapter_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getSecond_type_name() {
        return second_type_name;
    }

    public String getThird_type_name() {
        return third_type_name;
    }

    public int getNovel_uptime() {
        return novel_uptime;
    }

    public int getIsding() {
        return isding;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public String getNovel_info() {
        return novel_info;
    }

    /**
     * Maps the stored code to a fixed label: 1, 2 and 3 each give their own status text. Any other
     * value, including the default 0 of a freshly built object, gives an empty string rather than
     * null. For example, setNovel_process(2) followed by this call returns the second label.
     */
    public String getNovel_process() {
        if (novel_process == 1)
            return "连载";
        if (novel_process == 2)
            return "完本";
        if (novel_process == 3)
            return "断更";
        return "";
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing type_name comes back as "" and
     * callers need no null check. Any non-empty value, even a single space, is returned unchanged.
     */
    public String getType_name() {
        return TextUtils.isEmpty(type_name) ? "" : type_name;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getSecond_typename() {
        return second_typename;
    }

    public String getNovel_tags() {
        return novel_tags;
    }

    public void setNovel_yuepiao(int novel_yuepiao) {
        this.novel_yuepiao = novel_yuepiao;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setBest_notes(String best_notes) {
        this.best_notes = best_notes;
    }

    public void setBest_order(int best_order) {
        this.best_order = best_order;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEditor_review(String editor_review) {
        this.editor_review = editor_review;
    }

    public void setNovel_newcname(String novel_newcname) {
        this.novel_newcname = novel_newcname;
    }

    public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
    }

    public void setRead_chapter_id(int read_chapter_id) {
        this.read_chapter_id = read_chapter_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecond_type_name(String second_type_name) {
        this.second_type_name = second_type_name;
    }

    public void setThird_type_name(String third_type_name) {
        this.third_type_name = third_type_name;
    }

    public void setNovel_uptime(int novel_uptime) {
        this.novel_uptime = novel_uptime;
    }

    public void setMonth_number(int month_number) {
        this.month_number = month_number;
    }

    public void setUrge_number(int urge_number) {
        this.urge_number = urge_number;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_tags(String novel_tags) {
        this.novel_tags = novel_tags;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_info(String novel_info) {
        this.novel_info = novel_info;
    }

    /**
     * No range check is made: values outside 1 to 3 are stored as given and read back through
     * getNovel_process as an empty label.
     */
    public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setSecond_typename(String second_typename) {
        this.second_typename = second_typename;
    }

    public void setNovel_process_name(String novel_process_name) {
        this.novel_process_name = novel_process_name;
    }

    /**
     * Prints only ten of the fields, and prints novel_process as its raw int rather than the label
     * from getNovel_process.
     */
    @Override
    public String toString() {
        return "BookPoster{" +
                "novel_id=" + novel_id +
                ", novel_name='" + novel_name + '\'' +
                ", novel_cover='" + novel_cover + '\'' +
                ", novel_author='" + novel_author + '\'' +
                ", novel_info='" + novel_info + '\'' +
                ", novel_process=" + novel_process +
                ", type_name='" + type_name + '\'' +
                ", best_notes='" + best_notes + '\'' +
                ", novel_yuepiao=" + novel_yuepiao +
                ", novel_wordnumber=" + novel_wordnumber +
                '}';
    }

    /**
     * Writes BasicPoster's data first, then four ints, eleven strings and seven ints in a fixed
     * order. readFromParcel reads the same sequence, so adding, removing or reordering a field
     * here needs the same change there, or every later value lands in the wrong field. author_id,
     * novel_tags, browse_time, remark, id, novel_process_name, editor_review, read_chapter_id,
     * user_head and second_type are not written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass part must come first because readFromParcel calls super.readFromParcel
        // before any of this class's reads.
        super.writeToParcel(out, flags);
        out.writeInt(novel_id);
        out.writeInt(novel_yuepiao);
        out.writeInt(novel_wordnumber);
        out.writeInt(novel_process);
        out.writeString(novel_name);
        out.writeString(novel_cover);
        out.writeString(novel_author);
        out.writeString(novel_info);
        out.writeString(type_name);
        out.writeString(best_notes);
        out.writeString(second_typename);
        out.writeString(novel_newcname);
        out.writeString(best_remark);
        out.writeString(second_type_name);
        out.writeString(third_type_name);
        out.writeInt(novel_uptime);
        out.writeInt(month_number);
        out.writeInt(urge_number);
        out.writeInt(best_order);
        out.writeInt(is_shelf);
        out.writeInt(isding);
        out.writeInt(like_num);
    }

    /**
     * Mirrors writeToParcel: each read must match the type and position of the corresponding
     * write. For example, novel_process is the fourth int after the superclass data, and
     * novel_name is the first string.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        novel_id = in.readInt();
        novel_yuepiao = in.readInt();
        novel_wordnumber = in.readInt();
        novel_process = in.readInt();
        novel_name = in.readString();
        novel_cover = in.readString();
        novel_author = in.readString();
        novel_info = in.readString();
        type_name = in.readString();
        best_notes = in.readString();
        second_typename = in.readString();
        novel_newcname = in.readString();
        best_remark = in.readString();
        second_type_name = in.readString();
        third_type_name = in.readString();
        novel_uptime = in.readInt();
        month_number = in.readInt();
        urge_number = in.readInt();
        best_order = in.readInt();
        is_shelf = in.readInt();
        isding = in.readInt();
        like_num = in.readInt();
    }

    /**
     * createFromParcel builds instances through the protected Parcel constructor. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BookPoster> CREATOR = new Parcelable.Creator<BookPoster>() {
        @Override
        public BookPoster createFromParcel(Parcel in) {
            return new BookPoster(in);
        }

        @Override
        public BookPoster[] newArray(int size) {
            return new BookPoster[size];
        }
    };

    /**
     * Reads no BookPoster field itself and hands the whole parcel to the superclass constructor.
     */
    protected BookPoster(Parcel in) {
        super(in);
    }
}
