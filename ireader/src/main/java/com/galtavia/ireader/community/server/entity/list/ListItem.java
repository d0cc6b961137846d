/*
 * Carries one novel entry of a book list as eighteen fields, each with a getter and setter, and
 * supports Parcelable. writeToParcel writes eight ints first, then seven strings, then three
 * trailing int flags. ListItem(Parcel) reads them back in the same order. Because BookList nests
 * these items in its own parcel, a change to this layout also changes how every BookList carrying
 * novelss is read.
 */
package com.galtavia.ireader.community.server.entity.list;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written and read as elements of BookList's novelss list through writeTypedList and CREATOR, so
 * this parcel layout is nested inside BookList's. The only declared constructor is the protected
 * Parcel one.
 */
public class ListItem implements Parcelable {

    /**
     * First value of each element in the parcel, so it is the first thing read when BookList's
     * novelss list is rebuilt.
     */
    private int coll_cid;
    private int id;
    /**
     * Kept apart from the enclosing BookList's ids. Nothing here checks that the two match.
     */
    private int booklist_id;
    private int novel_id;
    private int user_id;
    private int like_num;
    private int create_time;
    private int update_time;
    private String novel_name;
    private String remark;
    /**
     * Like every String field here, it goes through writeString and readString, so null comes back
     * as null.
     */
    private String novel_cover;
    private String novel_author;
    private String created_at;
    private String updated_at;
    private String type_name;
    /**
     * is_add, is_shelf and isding are plain ints. Unlike ListComment, this class has no accessor
     * that turns them into booleans.
     */
    private int is_add;
    private int is_shelf;
    private int isding;


    /**
     * Returns the raw field. Unlike BookList.getBooklist_id, there is no fallback to id, so an
     * unset value reads as 0.
     */
    public int getBooklist_id() {
        return booklist_id;
    }

    public int getColl_cid() {
        return coll_cid;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getIs_add() {
        return is_add;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    public int getIsding() {
        return isding;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getNovel_author() {
        return novel_author;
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

    public String getRemark() {
        return remark;
    }

    public String getType_name() {
        return type_name;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBooklist_id(int booklist_id) {
        this.booklist_id = booklist_id;
    }

    public void setColl_cid(int coll_cid) {
        this.coll_cid = coll_cid;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    /**
     * Stores any int as given. Nothing here normalizes it to 0 or 1 the way ListComment.setDing
     * does.
     */
    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields are file descriptors.
        return 0;
    }

    /**
     * The field order here must match ListItem(Parcel) exactly. A mismatch misaligns this item and
     * every following element of the enclosing list, since they share one Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.coll_cid);
        parcel.writeInt(this.id);
        parcel.writeInt(this.booklist_id);
        parcel.writeInt(this.novel_id);
        parcel.writeInt(this.user_id);
        parcel.writeInt(this.like_num);
        parcel.writeInt(this.create_time);
        parcel.writeInt(this.update_time);
        parcel.writeString(this.novel_name);
        parcel.writeString(this.remark);
        parcel.writeString(this.novel_cover);
        parcel.writeString(this.novel_author);
        parcel.writeString(this.created_at);
        parcel.writeString(this.updated_at);
        parcel.writeString(this.type_name);
        // The three trailing flags follow the strings. A field added here must be read at the same
        // point in ListItem(Parcel), or this item and the rest of the enclosing list will be read
        // from shifted positions.
        parcel.writeInt(this.is_add);
        parcel.writeInt(this.is_shelf);
        parcel.writeInt(this.isding);
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected ListItem(Parcel in) {
        this.coll_cid = in.readInt();
        this.id = in.readInt();
        this.booklist_id = in.readInt();
        this.novel_id = in.readInt();
        this.user_id = in.readInt();
        this.like_num = in.readInt();
        this.create_time = in.readInt();
        this.update_time = in.readInt();
        this.novel_name = in.readString();
        this.remark = in.readString();
        this.novel_cover = in.readString();
        this.novel_author = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.type_name = in.readString();
        this.is_add = in.readInt();
        this.is_shelf = in.readInt();
        this.isding = in.readInt();
    }

    /**
     * BookList(Parcel) passes this CREATOR to createTypedArrayList, so renaming or removing it
     * breaks that read.
     */
    public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel source) {
            // createTypedArrayList calls this once for each element it reads. Each call takes the
            // next eighteen values from the shared Parcel.
            return new ListItem(source);
        }

        @Override
        public ListItem[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller then fills.
            return new ListItem[size];
        }
    };
}
