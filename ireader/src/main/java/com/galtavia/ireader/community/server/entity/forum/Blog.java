/*
 * Carries a forum thread between screens as a Parcelable. writeToParcel writes id, title, the
 * author as JSON, created_at and post_count one at a time, then the whole object as a single JSON
 * string. The Parcel constructor reads them back in that order and copies the remaining fields out
 * of a Blog parsed from that string. Gson skips transient fields, so an AudioBean's play flag does
 * not survive the trip.
 */
package com.galtavia.ireader.community.server.entity.forum;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A forum thread as the lists show it: title, author, when it was posted and last updated, how
 * many replies it has, its board, first post, pictures and voice, likes, and the column article it
 * is when it is one. It travels to the thread page as a Parcelable; the objects in it go along as
 * JSON.
 */
public class Blog implements Parcelable {
    private int id;
    private String title;
    private ForumUserInfo user;
    private String created_at;
    private int post_count;
    private int user_id;
    private int add_time;
    private int update_time;
    private int like_count;
    private boolean is_like;
    private int is_essence;
    private int column_id;
    private int column_article_id;
    private CategoryResource category;
    private BlogResource post;
    private List<ImageResource> images;
    private AudioBean audio;
    private boolean is_coll;
    private int category_id;
    private int novel_id;
    private String novel_name;

    /**
     * Reads must follow writeToParcel's order exactly: int, string, string, string, int, string. A
     * missing author was written as a null string, so it comes back as null and is not parsed.
     */
    protected Blog(Parcel in) {
        id = in.readInt();
        title = in.readString();
        String userJson = in.readString();
        user = userJson == null ? null : new Gson().fromJson(userJson, ForumUserInfo.class);
        created_at = in.readString();
        post_count = in.readInt();
        // The last string holds every non-transient field. Only the fields not read above are
        // copied from this parsed copy, so id, title, user, created_at and post_count keep the
        // values read one at a time.
        Blog rest = new Gson().fromJson(in.readString(), Blog.class);
        user_id = rest.user_id;
        add_time = rest.add_time;
        update_time = rest.update_time;
        like_count = rest.like_count;
        is_like = rest.is_like;
        is_essence = rest.is_essence;
        column_id = rest.column_id;
        column_article_id = rest.column_article_id;
        category = rest.category;
        post = rest.post;
        images = rest.images;
        audio = rest.audio;
        is_coll = rest.is_coll;
        category_id = rest.category_id;
        novel_id = rest.novel_id;
        novel_name = rest.novel_name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        // A null author is written as a null string so that the reader can tell it apart from real
        // JSON.
        dest.writeString(user == null ? null : new Gson().toJson(user));
        dest.writeString(created_at);
        dest.writeInt(post_count);
        // Serializes the whole object, including the fields already written above, though the
        // reader takes only the rest from it. Nested objects such as category, post, images and
        // audio travel only inside this string.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Blog> CREATOR = new Creator<Blog>() {
        @Override
        public Blog createFromParcel(Parcel in) {
            return new Blog(in);
        }

        @Override
        public Blog[] newArray(int size) {
            return new Blog[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ForumUserInfo getUser() {
        return user;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getPost_count() {
        return post_count;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getAdd_time() {
        return add_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public int getLike_count() {
        return like_count;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getColumn_article_id() {
        return column_article_id;
    }

    /** Whether the post is a column's article (it names both the article and its column). */
    public boolean isColumn() {
        // Both ids must be non-zero. For example, column_id 5 with column_article_id 0 gives
        // false.
        return column_article_id != 0 && column_id != 0;
    }

    public CategoryResource getCategory() {
        return category;
    }

    public BlogResource getPost() {
        return post;
    }

    public List<ImageResource> getImages() {
        return images;
    }

    public AudioBean getAudio() {
        return audio;
    }

    /**
     * Changes only this instance. A Blog rebuilt from a Parcel on another screen is a separate
     * object and does not see the change.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_coll() {
        return is_coll;
    }

    public void setIs_coll(boolean is_coll) {
        this.is_coll = is_coll;
    }

    public int getCategory_id() {
        return category_id;
    }

    /** The book the thread is about, when it names one. */
    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_name() {
        return novel_name;
    }
}
