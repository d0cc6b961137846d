package com.galtavia.ireader.forum.event;


/**
 * A book's recommendation in a book list was saved.
 */
public class ListDescSavedEvent {
}
