package com.galtavia.ireader.msg.event;

/**
 * Posted by a message list after it showed its answer, for the unread numbers to be asked again.
 */
public class MsgDelayedRefreshEvent {
}
