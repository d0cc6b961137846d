package com.galtavia.ireader.reader.event;

/**
 * Asks the older book detail (BookDetailActivity) to load the book's detail again.
 */
public class RefreshDetailEvent {
}
