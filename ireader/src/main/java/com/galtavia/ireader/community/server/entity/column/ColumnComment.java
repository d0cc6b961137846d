/*
 * Holds one comment on a column article as a mutable bean and lets Android pass it between
 * components through a Parcel. Values come in through the partial constructor, the setters or the
 * Parcel constructor, and leave through the getters or writeToParcel. writeToParcel and
 * ColumnComment(Parcel) must handle the fields in the same order, because a Parcel stores bare
 * values with no names. Replies in replylist are themselves ColumnComment objects, so the same
 * write/read pair is reused at each level of nesting.
 */
package com.galtavia.ireader.community.server.entity.column;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtavia.libservice.server.entity.UserBean;

import java.util.List;

public class ColumnComment implements Parcelable {
    /**
     * Android finds this field by its exact name CREATOR when rebuilding objects from a Parcel; it
     * is also passed to createTypedArrayList below so nested replies are rebuilt with the same
     * code.
     */
    public static final Creator<ColumnComment> CREATOR = new Creator<ColumnComment>() {
        @Override
        public ColumnComment createFromParcel(Parcel in) {
            return new ColumnComment(in);
        }

        @Override
        public ColumnComment[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the framework
            // to fill.
            return new ColumnComment[size];
        }
    };
    private int id;
    private int isding;
    private int user_id;
    private int column_id;
    private int article_id;
    private int comment_post_id;
    private int comment_user_id;
    private int reply_post_id;
    private int reply_user_id;
    private String content;
    private String img;
    private String ip;
    private int reply_count;
    private int like_count;
    private int istop;
    private int isbest;
    private int is_delete;
    private int is_approved;
    private int create_time;
    private int update_time;
    private int form_uid;
    /**
     * Read only through isAuthor, which treats exactly 1 as true.
     */
    private int is_author;


    private String created_at;
    private String updated_at;
    private UserBean user;
    private UserBean replyuser;
    /**
     * Nested replies of the same type; may be null, and a null list stays null after the parcel
     * round trip.
     */
    private List<ColumnComment> replylist;

    /**
     * Sets only the listed fields; column_id, article_id, the comment and reply target ids, istop,
     * isbest, is_delete, is_approved, update_time, form_uid, the date strings and replyuser keep
     * their defaults of 0 or null until a setter is called.
     */
    public ColumnComment(int id, int isding, int user_id, String content, String img, int reply_count, int like_count, int create_time, int is_author, UserBean user, List<ColumnComment> replylist) {
        this.id = id;
        this.isding = isding;
        this.user_id = user_id;
        this.content = content;
        this.img = img;
        this.ip = ip;
        this.reply_count = reply_count;
        this.like_count = like_count;
        this.create_time = create_time;
        this.is_author = is_author;
        this.user = user;
        this.replylist = replylist;
    }

    public int getArticle_id() {
        return article_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getComment_post_id() {
        return comment_post_id;
    }

    public int getComment_user_id() {
        return comment_user_id;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIp() {
        return ip;
    }

    public int getIs_approved() {
        return is_approved;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIsbest() {
        return isbest;
    }

    public int getIsding() {
        return isding;
    }

    public int getIstop() {
        return istop;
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

    public List<ColumnComment> getReplylist() {
        return replylist;
    }

    public UserBean getReplyuser() {
        return replyuser;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Any value other than 1 reads as false, so 0, 2 or -1 all give false.
     */
    public boolean isAuthor(){
        return is_author==1;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setComment_post_id(int comment_post_id) {
        this.comment_post_id = comment_post_id;
    }

    public void setComment_user_id(int comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setIstop(int istop) {
        this.istop = istop;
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

    public void setReplylist(List<ColumnComment> replylist) {
        this.replylist = replylist;
    }

    public void setReplyuser(UserBean replyuser) {
        this.replyuser = replyuser;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        // 0 says that no flattened field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here is the wire format: the Parcel constructor reads back in exactly this
        // sequence, so adding, removing or reordering a field must be done in both places, or
        // every later value lands in the wrong field.
        parcel.writeInt(id);
        parcel.writeInt(isding);
        parcel.writeInt(user_id);
        parcel.writeInt(column_id);
        parcel.writeInt(article_id);
        parcel.writeInt(comment_post_id);
        parcel.writeInt(comment_user_id);
        parcel.writeInt(reply_post_id);
        parcel.writeInt(reply_user_id);
        parcel.writeString(content);
        parcel.writeString(img);
        parcel.writeString(ip);
        parcel.writeInt(reply_count);
        parcel.writeInt(like_count);
        parcel.writeInt(istop);
        parcel.writeInt(isbest);
        parcel.writeInt(is_delete);
        parcel.writeInt(is_approved);
        parcel.writeInt(create_time);
        parcel.writeInt(update_time);
        parcel.writeInt(form_uid);
        parcel.writeInt(is_author);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        // Null users are allowed; writeParcelable records a null marker that readParcelable turns
        // back into null.
        parcel.writeParcelable(user, flags);
        parcel.writeParcelable(replyuser, flags);
        // Each reply is written with its own writeToParcel, so a deep reply tree is flattened
        // recursively.
        parcel.writeTypedList(replylist);
    }

    /**
     * Mirror of writeToParcel; reads must stay in the same order and use the same types, int
     * versus String, as the writes.
     */
    protected ColumnComment(Parcel in) {
        id = in.readInt();
        isding = in.readInt();
        user_id = in.readInt();
        column_id = in.readInt();
        article_id = in.readInt();
        comment_post_id = in.readInt();
        comment_user_id = in.readInt();
        reply_post_id = in.readInt();
        reply_user_id = in.readInt();
        content = in.readString();
        img = in.readString();
        ip = in.readString();
        reply_count = in.readInt();
        like_count = in.readInt();
        istop = in.readInt();
        isbest = in.readInt();
        is_delete = in.readInt();
        is_approved = in.readInt();
        create_time = in.readInt();
        update_time = in.readInt();
        form_uid = in.readInt();
        is_author = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        // UserBean's class loader is passed so the framework can locate the UserBean class when
        // unparcelling.
        user = in.readParcelable(UserBean.class.getClassLoader());
        replyuser = in.readParcelable(UserBean.class.getClassLoader());
        // Uses this class's CREATOR for every element, so replies come back as ColumnComment; a
        // list written as null comes back as null rather than empty.
        replylist = in.createTypedArrayList(CREATOR);
    }
}
