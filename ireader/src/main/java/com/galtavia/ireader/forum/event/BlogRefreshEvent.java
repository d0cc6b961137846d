package com.galtavia.ireader.forum.event;


/**
 * A board's list was refreshed; the forum home stops its pull indicator.
 */
public class BlogRefreshEvent {
}
