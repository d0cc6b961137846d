/*
 * Pairs one MessageComment with a list of NovelReply entries, storing and returning both
 * references as given, with null until set.
 */
package com.galtavia.ireader.message.server.entity;

import com.galtavia.ireader.book.server.entity.NovelReply;

import java.util.List;

public class CommentMessageDetail {
    private MessageComment comment;
    private List<NovelReply> reply;

    public MessageComment getComment() {
        return comment;
    }

    public List<NovelReply> getReply() {
        return reply;
    }

    public void setComment(MessageComment comment) {
        this.comment = comment;
    }

    public void setReply(List<NovelReply> reply) {
        this.reply = reply;
    }
}
