/*
 * Holds one comment's id, content, creation time string, floor and like count. The class has no
 * getters, so values only go in through its setters.
 */
package com.galtavia.ireader.book.server.entity;

public class CommentBean {

    private String _id;
    private String content;
    private String created;
    private int floor;
    private int likeCount;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
