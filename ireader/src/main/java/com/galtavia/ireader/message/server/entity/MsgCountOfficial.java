package com.galtavia.ireader.message.server.entity;

/**
 * Unread official messages by tab: notices, replies to the user's notice comments, shop messages
 * and station messages. Also posted on the event bus for the official header.
 */
public class MsgCountOfficial {
    private final int notice;
    private final int noticeComment;
    private final int noticeShop;
    private final int noticeStation;

    public MsgCountOfficial(int notice, int noticeComment, int noticeShop, int noticeStation) {
        this.notice = notice;
        this.noticeComment = noticeComment;
        this.noticeShop = noticeShop;
        this.noticeStation = noticeStation;
    }

    public int getNotice() {
        return notice;
    }

    public int getNoticeComment() {
        return noticeComment;
    }

    public int getNoticeShop() {
        return noticeShop;
    }

    public int getNoticeStation() {
        return noticeStation;
    }
}
