package com.galtavia.ireader.community.server.entity.forum;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A forum thread as the lists show it: title, author, when it was posted and how many replies it
 * has. It travels to the thread page as a Parcelable; the author goes along as JSON.
 */
public class Blog implements Parcelable {
    private int id;
    private String title;
    private ForumUserInfo user;
    private String created_at;
    private int post_count;

    protected Blog(Parcel in) {
        id = in.readInt();
        title = in.readString();
        String userJson = in.readString();
        user = userJson == null ? null : new Gson().fromJson(userJson, ForumUserInfo.class);
        created_at = in.readString();
        post_count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(user == null ? null : new Gson().toJson(user));
        dest.writeString(created_at);
        dest.writeInt(post_count);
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
}
