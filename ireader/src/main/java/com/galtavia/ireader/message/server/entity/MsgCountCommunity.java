package com.galtavia.ireader.message.server.entity;

/**
 * Unread community messages by tab: forum threads, book lists and topics.
 */
public class MsgCountCommunity {
    private final int forum;
    private final int list;
    private final int topic;

    public MsgCountCommunity(int forum, int list, int topic) {
        this.forum = forum;
        this.list = list;
        this.topic = topic;
    }

    public int getForum() {
        return forum;
    }

    public int getList() {
        return list;
    }

    public int getTopic() {
        return topic;
    }
}
