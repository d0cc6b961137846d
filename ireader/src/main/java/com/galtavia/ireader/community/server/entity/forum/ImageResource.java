/*
 * Describes one uploaded file attachment: ids, owner, type codes, int flags, path, name, size,
 * file type, ip and timestamps. It is Parcelable, so it can travel alone or inside BlogResource's
 * image list. The Parcel constructor reads seventeen values in exactly the order writeToParcel
 * writes them, and CREATOR connects the two for the Android framework. Changing this layout also
 * changes the bytes inside every parceled BlogResource, because that class writes its images
 * through this class.
 */
package com.galtavia.ireader.community.server.entity.forum;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageResource implements Parcelable {
    private String attachment;
    private String created_at;
    private String file_name;
    private String file_path;
    /**
     * An int, so it holds sizes up to 2,147,483,647. The value is passed through as given, with no
     * unit conversion.
     */
    private int file_size;
    private String file_type;
    private int id;
    private String ip;
    private int is_approved;
    private int is_remote;
    private int is_sound;
    /**
     * Stored and parceled as a plain int; nothing here sorts by it.
     */
    private int order;
    private int type;
    private int type_id;
    private String updated_at;
    private int user_id;
    private String uuid;

    /**
     * This is the only constructor. Its reads follow writeToParcel exactly, with ints and Strings
     * interleaved (id as an int, then uuid as a String), so a swapped pair would be misread.
     */
    protected ImageResource(Parcel in) {
        id = in.readInt();
        uuid = in.readString();
        user_id = in.readInt();
        type_id = in.readInt();
        order = in.readInt();
        type = in.readInt();
        is_sound = in.readInt();
        is_remote = in.readInt();
        is_approved = in.readInt();
        attachment = in.readString();
        file_path = in.readString();
        file_name = in.readString();
        // file_size is an int between two Strings, and this read must stay at this position to
        // match writeInt(file_size) in writeToParcel.
        file_size = in.readInt();
        file_type = in.readString();
        ip = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
    }

    /**
     * Used by Android when this object is parceled on its own, and by BlogResource's
     * createTypedArrayList when it rebuilds its images.
     */
    public static final Creator<ImageResource> CREATOR = new Creator<ImageResource>() {
        @Override
        public ImageResource createFromParcel(Parcel in) {
            return new ImageResource(in);
        }

        @Override
        public ImageResource[] newArray(int size) {
            return new ImageResource[size];
        }
    };

    public String getAttachment() {
        return attachment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public int getFile_size() {
        return file_size;
    }

    public String getFile_type() {
        return file_type;
    }

    public int getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public int getIs_approved() {
        return is_approved;
    }

    public int getIs_remote() {
        return is_remote;
    }

    public int getIs_sound() {
        return is_sound;
    }

    public int getOrder() {
        return order;
    }

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public void setIs_remote(int is_remote) {
        this.is_remote = is_remote;
    }

    public void setIs_sound(int is_sound) {
        this.is_sound = is_sound;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // Writes the same seventeen fields in the same order as the Parcel constructor. Any field
        // added later must be written and read at matching positions.
        parcel.writeInt(id);
        parcel.writeString(uuid);
        parcel.writeInt(user_id);
        parcel.writeInt(type_id);
        parcel.writeInt(order);
        parcel.writeInt(type);
        parcel.writeInt(is_sound);
        parcel.writeInt(is_remote);
        parcel.writeInt(is_approved);
        parcel.writeString(attachment);
        parcel.writeString(file_path);
        parcel.writeString(file_name);
        parcel.writeInt(file_size);
        parcel.writeString(file_type);
        parcel.writeString(ip);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
    }
}
