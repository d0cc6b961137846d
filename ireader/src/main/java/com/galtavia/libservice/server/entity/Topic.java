/*
 * Holds one topic record and lets it travel between Android components as a Parcelable. The
 * three-argument constructor fills only id, title and image, leaving the other fields at zero or
 * null. writeToParcel and the Parcel constructor must list all fifteen fields in the same order
 * and with the same types, because a Parcel is read back by position.
 */
package com.galtavia.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Topic implements Parcelable {
    public Topic(int id, String title, String img) {
        this.id = id;
        this.title = title;
        this.img = img;
    }

    private int id;//专题ID
    private int isding;//专题是否置顶
    private int admin_id;
    private String title;//专题名
    private String info;
    private String img;//配图
    private int like_num;//点赞
    private int comment_num;//回复
    private int novel_num;//书单数
    private int special_order;//专题序号
    private int status;
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;

    public int getAdmin_id() {
        return admin_id;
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

    public int getIsding() {
        return isding;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getNovel_num() {
        return novel_num;
    }

    public int getSpecial_order() {
        return special_order;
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

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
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

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_num(int novel_num) {
        this.novel_num = novel_num;
    }

    public void setSpecial_order(int special_order) {
        this.special_order = special_order;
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

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel layout: ints id, isding and admin_id, then strings title, info
        // and img, then six ints, then the two date strings. A new field has to be added at the
        // same spot here and in the Parcel constructor.
        parcel.writeInt(id);
        parcel.writeInt(isding);
        parcel.writeInt(admin_id);
        // writeString accepts null, so a topic built with the three-argument constructor parcels
        // its null info and date strings and gets them back as null.
        parcel.writeString(title);
        parcel.writeString(info);
        parcel.writeString(img);
        parcel.writeInt(like_num);
        parcel.writeInt(comment_num);
        parcel.writeInt(novel_num);
        parcel.writeInt(special_order);
        parcel.writeInt(status);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; a mismatch would shift
     * every later value into the wrong field.
     */
    protected Topic(Parcel in) {
        id = in.readInt();
        isding = in.readInt();
        admin_id = in.readInt();
        title = in.readString();
        info = in.readString();
        img = in.readString();
        like_num = in.readInt();
        comment_num = in.readInt();
        novel_num = in.readInt();
        special_order = in.readInt();
        status = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild topics and topic arrays from a Parcel; newArray only
     * allocates empty slots, which createFromParcel then fills.
     */
    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };
}
