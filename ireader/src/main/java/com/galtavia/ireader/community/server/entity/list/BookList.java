/*
 * Holds one book list record (its title, description, counters, author display fields and the
 * novels it contains) and lets it travel between Android components as a Parcelable. Two groups of
 * fields sit side by side: the public constructor fills booklist_id, the counters and the author
 * fields, while id, user_id, status, the string timestamps, remark and the novel collections are
 * left for setters or the parcel. getBooklist_id bridges the two groups by falling back to id.
 * writeToParcel and the Parcel constructor must handle the same twenty-two fields in the same
 * order, or every value after a mismatch lands in the wrong field.
 */
package com.galtavia.ireader.community.server.entity.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookList implements Parcelable {
    private int booklist_id;
    private String title;
    private String info;
    private int like_num;
    private int comment_num;
    private int coll_num;
    private int novel_num;
    private int create_time;
    private int update_time;
    private String user_nickname;
    private String user_head;
    private int is_coll;
    /**
     * Not set by the public constructor, so it stays null until a setter or the parcel fills it.
     */
    private String img;
    private List<String> novel_imgs;

    /**
     * Second identifier, used by getBooklist_id whenever booklist_id is zero.
     */
    private int id;
    private int user_id;
    /**
     * A single string, kept apart from the novelss list; the two are parcelled separately and are
     * never converted into each other here.
     */
    private String novels;
    private int status;
    private String created_at;
    private String updated_at;
    private String remark;
    /**
     * Parcelled as a typed list, so ListItem must be Parcelable and expose the CREATOR used when
     * reading it back.
     */
    private List<ListItem> novelss;


    /**
     * Fields not named here keep their Java defaults: 0 for id, user_id and status, and null for
     * img, novels, created_at, updated_at, remark, novel_imgs and novelss.
     */
    public BookList(int booklist_id,
                    String title,
                    String info,
                    int like_num,
                    int comment_num,
                    int coll_num,
                    int novel_num,
                    int create_time,
                    int update_time,
                    String user_nickname,
                    String user_head,
                    int is_coll
    ) {
        this.booklist_id = booklist_id;
        this.title = title;
        this.info = info;
        this.like_num = like_num;
        this.comment_num = comment_num;
        this.coll_num = coll_num;
        this.novel_num = novel_num;
        this.create_time = create_time;
        this.update_time = update_time;
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.is_coll = is_coll;
    }


    public int getBooklist_id() {
        // Example: booklist_id 0 and id 57 return 57; booklist_id 12 returns 12 whatever id holds;
        // if both are 0 the result is 0.
        return booklist_id == 0 ? id : booklist_id;
    }

    public int getColl_num() {
        return coll_num;
    }

    public int getComment_num() {
        return comment_num;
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

    public String getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public int getLike_num() {
        return like_num;
    }

    public List<String> getNovel_imgs() {
        return novel_imgs;
    }

    public int getNovel_num() {
        return novel_num;
    }

    public String getNovels() {
        return novels;
    }

    public List<ListItem> getNovelss() {
        return novelss;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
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

    public void setBooklist_id(int booklist_id) {
        this.booklist_id = booklist_id;
    }

    public void setColl_num(int coll_num) {
        this.coll_num = coll_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_imgs(List<String> novel_imgs) {
        this.novel_imgs = novel_imgs;
    }

    public void setNovel_num(int novel_num) {
        this.novel_num = novel_num;
    }

    public void setNovels(String novels) {
        this.novels = novels;
    }

    public void setNovelss(List<ListItem> novelss) {
        this.novelss = novelss;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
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

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order in BookList(Parcel); adding, removing or
        // reordering a field must be done in both places at once.
        parcel.writeInt(this.id);
        parcel.writeInt(this.user_id);
        parcel.writeInt(this.booklist_id);
        parcel.writeString(this.title);
        parcel.writeString(this.info);
        parcel.writeString(this.img);
        parcel.writeInt(this.like_num);
        parcel.writeInt(this.comment_num);
        parcel.writeInt(this.coll_num);
        parcel.writeInt(this.novel_num);
        parcel.writeString(this.novels);
        parcel.writeInt(this.status);
        parcel.writeInt(this.create_time);
        parcel.writeInt(this.update_time);
        parcel.writeString(this.created_at);
        parcel.writeString(this.updated_at);
        parcel.writeString(this.user_nickname);
        parcel.writeString(this.user_head);
        parcel.writeString(this.remark);
        parcel.writeInt(this.is_coll);
        // A null list is written with a marker and read back as null rather than as an empty list.
        parcel.writeStringList(this.novel_imgs);
        parcel.writeTypedList(this.novelss);
    }


    /**
     * Only reached through CREATOR; each read consumes the next value, so the sequence must match
     * writeToParcel exactly.
     */
    protected BookList(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.booklist_id = in.readInt();
        this.title = in.readString();
        this.info = in.readString();
        this.img = in.readString();
        this.like_num = in.readInt();
        this.comment_num = in.readInt();
        this.coll_num = in.readInt();
        this.novel_num = in.readInt();
        this.novels = in.readString();
        this.status = in.readInt();
        this.create_time = in.readInt();
        this.update_time = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.user_nickname = in.readString();
        this.user_head = in.readString();
        this.remark = in.readString();
        this.is_coll = in.readInt();
        this.novel_imgs = in.createStringArrayList();
        // Rebuilds each element with ListItem.CREATOR into a new list.
        this.novelss = in.createTypedArrayList(ListItem.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild BookList objects from a parcel;
     * newArray supplies typed arrays for parcelled arrays.
     */
    public static final Creator<BookList> CREATOR = new Creator<BookList>() {
        @Override
        public BookList createFromParcel(Parcel source) {
            return new BookList(source);
        }

        @Override
        public BookList[] newArray(int size) {
            return new BookList[size];
        }
    };
}
