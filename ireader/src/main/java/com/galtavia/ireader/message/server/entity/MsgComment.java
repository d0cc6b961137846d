/*
 * Mutable holder for one message-list entry that can point at several kinds of content: a Comment,
 * a Reply, a Chapter, a NoticeBean, a BookList, a Topic (special) and a BookPoster novel. It also
 * holds the sending and target users and its own reply ids, text, like count and time. Nothing
 * ties which of these objects is filled to type or reply_type. Unset objects stay null, ints 0 and
 * isPlay false. Every accessor passes references through without copying, so changes to a returned
 * object show up here.
 */
package com.galtavia.ireader.message.server.entity;

import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.libservice.server.entity.Topic;
import com.galtavia.libservice.server.entity.UserBean;

public class MsgComment {


    public Comment getComment() {
        return comment;
    }

    public UserBean getFormuser() {
        return formuser;
    }

    public int getId() {
        return id;
    }

    public BookPoster getNovel() {
        return novel;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public int getType() {
        return type;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setFormuser(UserBean formuser) {
        this.formuser = formuser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNovel(BookPoster novel) {
        this.novel = novel;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The nested Comment keeps its own ids; they are not synced with this class's segment_id,
     * comment_id or form_uid.
     */
    private Comment comment;
    /**
     * formuser and form_uid are independent, and so are touser and to_uid; setting the UserBean
     * does not set the uid.
     */
    private UserBean formuser;
    private int segment_id;
    private int id;
    /**
     * type is a plain int that no method here reads, so a caller choosing which nested object to
     * use must still check it for null.
     */
    private int type;
    private BookPoster novel; //小说
    private int reply_type;
    private int comment_id;
    private int reply_rid;
    private UserBean touser;
    private String reply_content;
    private int form_uid;
    private int to_uid;
    private int like_num;
    private int create_time;
    private Chapter chapter;
    private NoticeBean notice;
    /**
     * reply, a Reply object, and reply_content, a String, are set separately and can hold
     * unrelated values.
     */
    private Reply reply;
    private BookList booklist;
    /**
     * booklist_id can be nonzero while booklist is still null, since each has its own setter.
     */
    private int booklist_id;
    private Topic special;

    /**
     * With getter isPlay() and setter setPlay(), JavaBeans introspection names this property
     * "play", not "isPlay".
     */
    private boolean isPlay;

    public BookList getBooklist() {
        return booklist;
    }

    public int getBooklist_id() {
        return booklist_id;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getLike_num() {
        return like_num;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public Reply getReply() {
        return reply;
    }

    public String getReply_content() {
        return reply_content;
    }

    public int getReply_rid() {
        return reply_rid;
    }

    public int getReply_type() {
        return reply_type;
    }

    public Topic getSpecial() {
        return special;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public UserBean getTouser() {
        return touser;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setBooklist(BookList booklist) {
        this.booklist = booklist;
    }

    public void setBooklist_id(int booklist_id) {
        this.booklist_id = booklist_id;
    }

    public void setChapter(Chapter chapter) {
        this.chapter = chapter;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setReply(Reply reply) {
        this.reply = reply;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_rid(int reply_rid) {
        this.reply_rid = reply_rid;
    }

    public void setReply_type(int reply_type) {
        this.reply_type = reply_type;
    }

    public void setSpecial(Topic special) {
        this.special = special;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public void setTouser(UserBean touser) {
        this.touser = touser;
    }
}
