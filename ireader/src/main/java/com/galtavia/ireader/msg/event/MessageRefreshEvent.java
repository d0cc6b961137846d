package com.galtavia.ireader.msg.event;

/**
 * Asks the message lists of one kind to load again from their first page: 0 audio-book replies,
 * 3 official and shop messages, 4 feedback.
 */
public class MessageRefreshEvent {
    private final int type;

    public MessageRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
