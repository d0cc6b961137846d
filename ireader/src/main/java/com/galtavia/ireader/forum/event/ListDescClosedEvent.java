package com.galtavia.ireader.forum.event;


/**
 * The recommendation page was left without saving.
 */
public class ListDescClosedEvent {
}
