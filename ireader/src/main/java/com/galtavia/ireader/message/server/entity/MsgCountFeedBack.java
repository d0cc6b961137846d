package com.galtavia.ireader.message.server.entity;

/**
 * The unread feedback answers, as an event the feedback list hears.
 */
public class MsgCountFeedBack {
}
