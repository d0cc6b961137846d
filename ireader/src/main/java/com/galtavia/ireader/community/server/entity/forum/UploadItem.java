/*
 * Tracks one upload entry: a local file path, the server-side record fields that describe the
 * file, and an isAdd marker. Each constructor fills exactly one of local_path or isAdd and leaves
 * every other field at its Java default. The record fields therefore stay null or 0 until their
 * setters run. It does not implement Parcelable.
 */
package com.galtavia.ireader.community.server.entity.forum;

public  class UploadItem  {
    /**
     * Has no counterpart in ImageResource and is filled only through setAccess_url.
     */
    private  String access_url;
    private String attachment;
    private String file_name;
    private String file_path;
    private int file_size;
    private String file_type;
    private int id ;
    private String ip;
    private int is_approved;
    private int is_remote;
    private int is_sound;
    private int order;
    /**
     * Here type is a String, while in ImageResource it is an int, so values cannot be copied
     * between the two classes without conversion.
     */
    private String type;
    private int type_id;
    private int user_id;
    private String uuid;
    /**
     * The only field set by the first constructor; it stays null for items built with
     * UploadItem(boolean).
     */
    private String local_path;
    /**
     * Boolean marker read through isAdd(). It starts false unless the boolean constructor or
     * setAdd sets it.
     */
    private boolean isAdd;



    /**
     * Leaves isAdd false: new UploadItem(path).isAdd() returns false until setAdd(true) is called.
     */
    public UploadItem(String local_path) {
        this.local_path = local_path;
    }

    public String getAccess_url() {
        return access_url;
    }

    public String getAttachment() {
        return attachment;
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

    public String getLocal_path() {
        return local_path;
    }

    public int getOrder() {
        return order;
    }

    public String getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAccess_url(String access_url) {
        this.access_url = access_url;
    }

    /**
     * The parameter is named add, so the assignment to isAdd needs no this prefix.
     */
    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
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

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Leaves local_path null, so getLocal_path returns null for an item made this way unless
     * setLocal_path is called.
     */
    public UploadItem(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
