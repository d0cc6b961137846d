package com.galtavia.ireader.msg.event;

/**
 * Posted by a message list once its answer (data, empty or error) has arrived.
 */
public class DismissLoadingEvent {
}
