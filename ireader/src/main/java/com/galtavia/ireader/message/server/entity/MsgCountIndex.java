package com.galtavia.ireader.message.server.entity;

/**
 * Unread counts by kind: mentions in novels, columns, forum and listens, replies, notices, shop and user messages.
 */
public class MsgCountIndex {
    private int new_novel_at_message_num;
    private int new_column_at_message_num;
    private int new_forum_at_message_num;
    private int new_listen_at_message_num;
    private int new_reply_episode_post_num;
    private int new_reply_listen_post_num;
    private int new_reply_notice_comment_num;
    private int new_shop_message_num;
    private int new_user_message_num;

    public int getNew_novel_at_message_num() {
        return new_novel_at_message_num;
    }

    public int getNew_column_at_message_num() {
        return new_column_at_message_num;
    }

    public int getNew_forum_at_message_num() {
        return new_forum_at_message_num;
    }

    public int getNew_listen_at_message_num() {
        return new_listen_at_message_num;
    }

    public int getNew_reply_episode_post_num() {
        return new_reply_episode_post_num;
    }

    public int getNew_reply_listen_post_num() {
        return new_reply_listen_post_num;
    }

    public int getNew_reply_notice_comment_num() {
        return new_reply_notice_comment_num;
    }

    public int getNew_shop_message_num() {
        return new_shop_message_num;
    }

    public int getNew_user_message_num() {
        return new_user_message_num;
    }
}
