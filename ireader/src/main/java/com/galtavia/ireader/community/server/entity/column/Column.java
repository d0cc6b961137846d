/*
 * Holds one column's fields as a plain bean of getters and setters, and flattens them into an
 * Android Parcel so a Column can travel in an Intent or Bundle. writeToParcel puts 39 values, 30
 * ints and 9 strings, into the parcel in one fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Five fields, group, column_id, info, section_name
 * and post_number, sit outside that layout and come back as null or 0 in a rebuilt Column. The
 * setters and getters store and return fields as they are, with no checks.
 */
package com.galtavia.ireader.community.server.entity.column;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A column with its text fields and counters, passed between Android components as a Parcelable.
 * The flattened layout is defined jointly by writeToParcel and the Parcel constructor, so the two
 * must always be edited together.
 */
public class Column implements Parcelable {
    /**
     * Android finds this field by name when rebuilding a Column from a Parcel, so it has to stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<Column> CREATOR = new Creator<Column>() {
        // Starts reading at the parcel's current position; the constructor consumes exactly the
        // values writeToParcel wrote, leaving the position just past this Column.
        @Override
        public Column createFromParcel(Parcel in) {
            return new Column(in);
        }

        @Override
        public Column[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill. It does
            // not create any Column instances.
            return new Column[size];
        }
    };
    /**
     * Not in the parcel layout, so a Column rebuilt by CREATOR has a null group until setGroup
     * runs.
     */
    private List<ColumnGroup> group;

    /**
     * Separate from id: id is parceled first, while column_id is not parceled and reads 0 in a
     * rebuilt Column.
     */
    private int column_id;
    /**
     * info and section_name are outside the parcel layout and read null in a rebuilt Column.
     */
    private String info;
    private String section_name;
    private int author_id;
    private int user_id;
    /**
     * Outside the parcel layout too; 0 in a rebuilt Column.
     */
    private int post_number;
    /**
     * First in both the write and the read order, and the value that getId and setId work on;
     * column_id is a different field.
     */
    private int id;
    private int category_id;
    private String title;
    private String description;
    private int sign_status;
    private String cover;
    private String publicity_img;
    private int last_article_id;
    private int last_article_time;
    private int article_count;
    private int like_count;
    private int comment_count;
    private int word_number;
    private int yesterday_word_number;
    private String tags;
    private int status;
    private int reward_number;
    private int yesterday_reward_number;
    private int rec_number;
    /**
     * Declared here among the counters, but declaration order plays no part in the parcel; only
     * the order of writes and reads sets where author_nickname lands.
     */
    private String author_nickname;
    private int yesterday_rec_number;
    private int coll_number;
    private int yesterday_coll_number;
    private int urge_number;
    private int yesterday_urge_number;
    private int month_number;
    private int yesterday_month_number;
    /**
     * create_time and update_time travel as ints in the 30th and 31st slots, far from the
     * created_at and updated_at strings, which come 35th and 36th.
     */
    private int create_time;
    private int update_time;
    private int follow_count;
    private int visits;
    private int is_follow;

    /**
     * Reads a field declared a few lines below; Java lets a method use a field declared later in
     * its class.
     */
    public int getAll_urge_number() {
        return all_urge_number;
    }

    public void setAll_urge_number(int all_urge_number) {
        this.all_urge_number = all_urge_number;
    }

    /**
     * Its place in the parcel, 38th of 39, comes only from the write and read order, not from
     * where it is declared.
     */
    private int all_urge_number;
    private int vip_word;
    private String created_at;
    private String updated_at;
    /**
     * The 37th value and the last string in the layout.
     */
    private String user_head;

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so moving, adding or dropping a single read shifts every later value. For example, a string
     * could then be read where an int was written.
     */
    protected Column(Parcel in) {
        // The only constructor declared, so Java supplies no no-argument one; any field not read
        // here keeps its default, null or 0.
        id = in.readInt();
        author_id = in.readInt();
        user_id = in.readInt();
        // author_nickname sits between user_id and category_id on both sides rather than with the
        // other strings. Keep it in that slot in both lists.
        author_nickname = in.readString();
        category_id = in.readInt();
        title = in.readString();
        description = in.readString();
        sign_status = in.readInt();
        cover = in.readString();
        publicity_img = in.readString();
        last_article_id = in.readInt();
        last_article_time = in.readInt();
        article_count = in.readInt();
        like_count = in.readInt();
        comment_count = in.readInt();
        word_number = in.readInt();
        yesterday_word_number = in.readInt();
        tags = in.readString();
        status = in.readInt();
        reward_number = in.readInt();
        yesterday_reward_number = in.readInt();
        rec_number = in.readInt();
        yesterday_rec_number = in.readInt();
        coll_number = in.readInt();
        yesterday_coll_number = in.readInt();
        urge_number = in.readInt();
        yesterday_urge_number = in.readInt();
        month_number = in.readInt();
        yesterday_month_number = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        follow_count = in.readInt();
        visits = in.readInt();
        // is_follow is the 34th value and the last int before the three strings.
        is_follow = in.readInt();
        // Strings written as null come back as null, so any of these three may be null after a
        // round trip.
        created_at = in.readString();
        updated_at = in.readString();
        user_head = in.readString();
        // all_urge_number and vip_word are last on both sides. New fields appended after them in
        // both methods keep the layout aligned.
        all_urge_number = in.readInt();
        // The 39th and final read; after it the parcel's position sits just past this Column's
        // data.
        vip_word = in.readInt();
    }

    public int getArticle_count() {
        return article_count;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getColl_number() {
        return coll_number;
    }

    /**
     * Returns 0 for a Column rebuilt from a Parcel, whatever setColumn_id set before it was
     * written.
     */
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

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public int getFollow_count() {
        return follow_count;
    }

    /**
     * Returns the stored list itself, not a copy; null if setGroup was never called or the Column
     * was rebuilt from a Parcel.
     */
    public List<ColumnGroup> getGroup() {
        return group;
    }

    public int getId() {
        return id;
    }

    /**
     * null for a Column rebuilt from a Parcel, like getSection_name.
     */
    public String getInfo() {
        return info;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getLast_article_id() {
        return last_article_id;
    }

    public int getLast_article_time() {
        return last_article_time;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getMonth_number() {
        return month_number;
    }

    /**
     * 0 for a Column rebuilt from a Parcel.
     */
    public int getPost_number() {
        return post_number;
    }

    public String getPublicity_img() {
        return publicity_img;
    }

    public int getRec_number() {
        return rec_number;
    }

    public int getReward_number() {
        return reward_number;
    }

    public String getSection_name() {
        return section_name;
    }

    public int getSign_status() {
        return sign_status;
    }

    public int getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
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

    public int getUrge_number() {
        return urge_number;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVip_word() {
        return vip_word;
    }

    public int getVisits() {
        return visits;
    }

    public int getWord_number() {
        return word_number;
    }

    public int getYesterday_coll_number() {
        return yesterday_coll_number;
    }

    public int getYesterday_month_number() {
        return yesterday_month_number;
    }

    public int getYesterday_rec_number() {
        return yesterday_rec_number;
    }

    public int getYesterday_reward_number() {
        return yesterday_reward_number;
    }

    public int getYesterday_urge_number() {
        return yesterday_urge_number;
    }

    public int getYesterday_word_number() {
        return yesterday_word_number;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    /**
     * Accepts null; the parcel carries it through, so the rebuilt Column's author_nickname is null
     * as well.
     */
    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setColl_number(int coll_number) {
        this.coll_number = coll_number;
    }

    /**
     * The value lives only in this object; writeToParcel does not write it, so it is lost when the
     * Column is parceled.
     */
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
        // Independent of created_at; setting one leaves the other as it was.
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it show up here.
     */
    public void setGroup(List<ColumnGroup> group) {
        this.group = group;
    }

    /**
     * Changes the value written first into the parcel; column_id stays as it was.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setLast_article_id(int last_article_id) {
        this.last_article_id = last_article_id;
    }

    public void setLast_article_time(int last_article_time) {
        this.last_article_time = last_article_time;
    }

    /**
     * Stores any int as given, negative values included; no setter here checks its range.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMonth_number(int month_number) {
        this.month_number = month_number;
    }

    /**
     * Like setColumn_id, kept only in this object and not parceled.
     */
    public void setPost_number(int post_number) {
        this.post_number = post_number;
    }

    public void setPublicity_img(String publicity_img) {
        this.publicity_img = publicity_img;
    }

    public void setRec_number(int rec_number) {
        this.rec_number = rec_number;
    }

    public void setReward_number(int reward_number) {
        this.reward_number = reward_number;
    }

    /**
     * Not parceled, like setInfo.
     */
    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        // Stored as text, independent of update_time; setting one does not change the other.
        this.updated_at = updated_at;
    }

    public void setUrge_number(int urge_number) {
        this.urge_number = urge_number;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Parceled last, so its value is the final int a rebuilt Column reads.
     */
    public void setVip_word(int vip_word) {
        this.vip_word = vip_word;
    }

    public void setVisits(int visits) {
        this.visits = visits;
    }

    public void setWord_number(int word_number) {
        this.word_number = word_number;
    }

    public void setYesterday_coll_number(int yesterday_coll_number) {
        this.yesterday_coll_number = yesterday_coll_number;
    }

    public void setYesterday_month_number(int yesterday_month_number) {
        this.yesterday_month_number = yesterday_month_number;
    }

    public void setYesterday_rec_number(int yesterday_rec_number) {
        this.yesterday_rec_number = yesterday_rec_number;
    }

    public void setYesterday_reward_number(int yesterday_reward_number) {
        this.yesterday_reward_number = yesterday_reward_number;
    }

    public void setYesterday_urge_number(int yesterday_urge_number) {
        this.yesterday_urge_number = yesterday_urge_number;
    }

    public void setYesterday_word_number(int yesterday_word_number) {
        // The new value reaches another component only when writeToParcel runs after the call, as
        // a Parcel holds the values as they were at write time.
        this.yesterday_word_number = yesterday_word_number;
    }


    /**
     * 0 means the flattened form holds no file descriptors. Every value written is an int or a
     * String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used by any write below. Each line must match the read at the
     * same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // id leads the layout; the 39 writes below run in one fixed sequence, with no field names
        // or count written before them.
        parcel.writeInt(id);
        parcel.writeInt(author_id);
        parcel.writeInt(user_id);
        // writeString accepts null, so an unset nickname travels as null rather than as an empty
        // string.
        parcel.writeString(author_nickname);
        parcel.writeInt(category_id);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeInt(sign_status);
        parcel.writeString(cover);
        parcel.writeString(publicity_img);
        parcel.writeInt(last_article_id);
        parcel.writeInt(last_article_time);
        parcel.writeInt(article_count);
        parcel.writeInt(like_count);
        parcel.writeInt(comment_count);
        parcel.writeInt(word_number);
        parcel.writeInt(yesterday_word_number);
        parcel.writeString(tags);
        parcel.writeInt(status);
        parcel.writeInt(reward_number);
        parcel.writeInt(yesterday_reward_number);
        parcel.writeInt(rec_number);
        parcel.writeInt(yesterday_rec_number);
        parcel.writeInt(coll_number);
        parcel.writeInt(yesterday_coll_number);
        parcel.writeInt(urge_number);
        parcel.writeInt(yesterday_urge_number);
        parcel.writeInt(month_number);
        parcel.writeInt(yesterday_month_number);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeInt(follow_count);
        parcel.writeInt(visits);
        parcel.writeInt(is_follow);
        // The three strings after is_follow fill slots 35 to 37, and then two ints close the
        // layout.
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(user_head);
        parcel.writeInt(all_urge_number);
        // The last of the 39 writes, pairing with the last read in the constructor.
        parcel.writeInt(vip_word);
    }

}
