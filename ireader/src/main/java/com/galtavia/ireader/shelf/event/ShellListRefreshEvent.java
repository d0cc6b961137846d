package com.galtavia.ireader.shelf.event;

/**
 * Posted when the books of a shelf group have changed (moved or deleted in batch): an open group
 * page loads its list again.
 */
public class ShellListRefreshEvent {
}
