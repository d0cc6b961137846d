package com.galtavia.ireader.common.event;

/**
 * Posted when a tab of a book's comments has loaded or added a comment.
 */
public class CommentCountEvent {
}
