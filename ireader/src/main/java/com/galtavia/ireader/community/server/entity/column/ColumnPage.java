/*
 * Holds a column item's fields as mutable properties, with a getter and setter each, and
 * implements Android's Parcelable so that instances can be flattened into a Parcel and rebuilt.
 * writeToParcel writes fields in one fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. A Parcel stores no field names, so the sequence
 * alone decides which value lands in which field. The img list travels as a string list and novels
 * as a typed list of BookPoster, which is rebuilt through BookPoster.CREATOR.
 */
package com.galtavia.ireader.community.server.entity.column;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtavia.ireader.home.server.entity.BookPoster;

import java.util.List;

public class ColumnPage implements Parcelable {

    private int id;
    private int author_id;
    private int column_id;
    private int user_id;
    private int group_id;
    private String title;
    private String info;
    private String cover;
    private int img_number;
    private int word_number;
    private String price;
    private int is_pay;
    private int source;
    private int like_count;
    private int comment_count;
    private int coll_count;
    private int share_count;
    private int sub_count;
    private int reward_count;
    private int status;
    private int show_status;
    private int create_time;
    private int update_time;
    private String user_head;
    private int is_follow;
    /**
     * is_essence is neither written by writeToParcel nor read back, so a ColumnPage rebuilt from a
     * Parcel has it at 0 whatever the sender held.
     */
    private int is_essence;
    private String author_nickname;
    private int is_coll;
    /**
     * novels are written with writeTypedList and read with BookPoster.CREATOR, so BookPoster must
     * remain Parcelable with a matching CREATOR.
     */
    private List<BookPoster> novels;
    private int isding;
    private List<String> img;
    /**
     * Like is_essence, section_name is not part of the parcel and comes back as null after a round
     * trip.
     */
    private String section_name;

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public int getColl_count() {
        return coll_count;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCover() {
        return cover;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    public int getImg_number() {
        return img_number;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIsding() {
        return isding;
    }

    public int getLike_count() {
        return like_count;
    }

    public List<BookPoster> getNovels() {
        return novels;
    }

    public String getPrice() {
        return price;
    }

    public int getReward_count() {
        return reward_count;
    }

    public String getSection_name() {
        return section_name;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getShow_status() {
        return show_status;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getSub_count() {
        return sub_count;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWord_number() {
        return word_number;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setColl_count(int coll_count) {
        this.coll_count = coll_count;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setImg_number(int img_number) {
        this.img_number = img_number;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setNovels(List<BookPoster> novels) {
        this.novels = novels;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWord_number(int word_number) {
        this.word_number = word_number;
    }

    // Read order must match writeToParcel
    protected ColumnPage(Parcel in) {
        // Each read takes the next value from the Parcel's current position. For example, moving
        // the is_coll read above author_id would put the sender's is_coll value into author_id and
        // the sender's author_id into is_coll, and no error would be raised because both are ints.
        id = in.readInt();
        author_id = in.readInt();
        is_coll = in.readInt();
        user_id = in.readInt();
        // A String read where an int was written, or the reverse, would shift every later read.
        // The int and String positions must therefore match exactly, not just the number of reads.
        author_nickname = in.readString();
        column_id = in.readInt();
        group_id = in.readInt();
        title = in.readString();
        info = in.readString();
        cover = in.readString();
        is_pay = in.readInt();
        source = in.readInt();
        price = in.readString();
        word_number = in.readInt();
        img_number = in.readInt();
        like_count = in.readInt();
        comment_count = in.readInt();
        coll_count = in.readInt();
        share_count = in.readInt();
        sub_count = in.readInt();
        reward_count = in.readInt();
        status = in.readInt();
        show_status = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        user_head = in.readString();
        is_follow = in.readInt();
        isding = in.readInt();
        // createStringArrayList returns a new list, or null when writeStringList was given null,
        // so img can be null after unparceling.
        img = in.createStringArrayList();
        // createTypedArrayList builds each element with BookPoster.CREATOR and returns null when
        // the written list was null. The layout of each element is whatever BookPoster's own
        // writeToParcel produced.
        novels = in.createTypedArrayList(BookPoster.CREATOR);
    }

    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR. The bare
     * name Creator resolves to Parcelable.Creator because the class implements Parcelable.
     */
    public static final Creator<ColumnPage> CREATOR = new Creator<ColumnPage>() {
        @Override
        public ColumnPage createFromParcel(Parcel in) {
            return new ColumnPage(in);
        }

        @Override
        public ColumnPage[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the elements themselves
            // are created separately by createFromParcel.
            return new ColumnPage[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors, and none of the values
        // written here are descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags is not consulted, and each value is written the same way regardless of it. A field
        // added to the class travels only if it is added both here and at the matching position in
        // the Parcel constructor.
        parcel.writeInt(id);
        parcel.writeInt(author_id);
        parcel.writeInt(is_coll);
        parcel.writeInt(user_id);
        parcel.writeString(author_nickname);
        parcel.writeInt(column_id);
        parcel.writeInt(group_id);
        parcel.writeString(title);
        parcel.writeString(info);
        parcel.writeString(cover);
        parcel.writeInt(is_pay);
        parcel.writeInt(source);
        parcel.writeString(price);
        parcel.writeInt(word_number);
        parcel.writeInt(img_number);
        parcel.writeInt(like_count);
        parcel.writeInt(comment_count);
        parcel.writeInt(coll_count);
        parcel.writeInt(share_count);
        parcel.writeInt(sub_count);
        parcel.writeInt(reward_count);
        parcel.writeInt(status);
        parcel.writeInt(show_status);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeString(user_head);
        parcel.writeInt(is_follow);
        parcel.writeInt(isding);
        // writeStringList and writeTypedList both accept null and record it, which is how the
        // reading side can hand back null lists.
        parcel.writeStringList(img);
        parcel.writeTypedList(novels);
    }
}
