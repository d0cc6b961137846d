package com.galtavia.ireader.forum.event;


/**
 * A thread was published or saved; its page reloads it.
 */
public class BlogSubmitEvent {
}
