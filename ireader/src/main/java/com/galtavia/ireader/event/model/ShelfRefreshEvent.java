package com.galtavia.ireader.event.model;

/**
 * Posted when what the shelf shows has changed (a book or listen added or removed elsewhere).
 */
public class ShelfRefreshEvent {
}
