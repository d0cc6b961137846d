/*
 * Holds one forum post record (text and HTML content, counters, reply and thread ids, timestamps
 * and a list of attached images) and lets Android pass it between components as a Parcelable. The
 * Parcel constructor and writeToParcel form a pair that must read and write the same nineteen
 * values in the same order, with the image list last. The image entries are written and read
 * through ImageResource's own parcel methods, so that class's layout is part of this one.
 */
package com.galtavia.ireader.community.server.entity.forum;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlogResource  implements Parcelable {
    private String content;
    private String created_at;
    private int deleted_user_id;
    private String fuzzy_time;
    private String html_content;
    private int id;
    /**
     * Elements are parceled one by one through ImageResource.CREATOR. A null list survives a round
     * trip as null, and an empty list comes back as a new empty ArrayList.
     */
    private List<ImageResource> images;
    private String ip;
    /**
     * Kept as an int and copied through unchanged, as are is_comment and is_first. Nothing here
     * maps these values to booleans, so callers decide what each value means.
     */
    private int is_approved;
    private int is_comment;
    private int is_first;
    private int like_count;
    private int reply_count;
    private int reply_post_id;
    private int reply_user_id;
    private String summary;
    private int thread_id;
    private String updated_at;
    private int user_id;

    /**
     * This is the only constructor, so a BlogResource is built from a Parcel. Each read must match
     * the write at the same position in writeToParcel, because a Parcel holds no field names and
     * one misplaced int or String shifts every later value.
     */
    protected BlogResource(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        thread_id = in.readInt();
        reply_post_id = in.readInt();
        reply_user_id = in.readInt();
        content = in.readString();
        html_content = in.readString();
        ip = in.readString();
        reply_count = in.readInt();
        like_count = in.readInt();
        deleted_user_id = in.readInt();
        is_first = in.readInt();
        is_comment = in.readInt();
        is_approved = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        summary = in.readString();
        fuzzy_time = in.readString();
        // Read last because writeTypedList is called last. The list comes back as a fresh
        // ArrayList of new ImageResource objects, not the sender's instances.
        images = in.createTypedArrayList(ImageResource.CREATOR);
    }

    /**
     * The Android framework looks up this public static CREATOR field to rebuild BlogResource
     * objects and arrays of them.
     */
    public static final Creator<BlogResource> CREATOR = new Creator<BlogResource>() {
        @Override
        public BlogResource createFromParcel(Parcel in) {
            return new BlogResource(in);
        }

        @Override
        public BlogResource[] newArray(int size) {
            return new BlogResource[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDeleted_user_id() {
        return deleted_user_id;
    }

    public String getFuzzy_time() {
        return fuzzy_time;
    }

    public String getHtml_content() {
        return html_content;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object and in
     * any later writeToParcel.
     */
    public List<ImageResource> getImages() {
        return images;
    }

    public String getIp() {
        return ip;
    }

    public int getIs_approved() {
        return is_approved;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public int getIs_first() {
        return is_first;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getReply_post_id() {
        return reply_post_id;
    }

    public int getReply_user_id() {
        return reply_user_id;
    }

    public String getSummary() {
        return summary;
    }

    public int getThread_id() {
        return thread_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_user_id(int deleted_user_id) {
        this.deleted_user_id = deleted_user_id;
    }

    public void setFuzzy_time(String fuzzy_time) {
        this.fuzzy_time = fuzzy_time;
    }

    public void setHtml_content(String html_content) {
        this.html_content = html_content;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's list are
     * seen here.
     */
    public void setImages(List<ImageResource> images) {
        this.images = images;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_post_id(int reply_post_id) {
        this.reply_post_id = reply_post_id;
    }

    public void setReply_user_id(int reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // Write order mirrors the Parcel constructor field for field. Changing one side without
        // the other corrupts every value read after the change.
        parcel.writeInt(id);
        parcel.writeInt(user_id);
        parcel.writeInt(thread_id);
        parcel.writeInt(reply_post_id);
        parcel.writeInt(reply_user_id);
        parcel.writeString(content);
        parcel.writeString(html_content);
        parcel.writeString(ip);
        parcel.writeInt(reply_count);
        parcel.writeInt(like_count);
        parcel.writeInt(deleted_user_id);
        parcel.writeInt(is_first);
        parcel.writeInt(is_comment);
        parcel.writeInt(is_approved);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(summary);
        parcel.writeString(fuzzy_time);
        parcel.writeTypedList(images);
    }
}
