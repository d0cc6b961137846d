package com.galtavia.ireader.common.event;

/**
 * Asks the comments page's first tab to open the box for writing a comment.
 */
public class ShowCommentDialogEvent {
}
