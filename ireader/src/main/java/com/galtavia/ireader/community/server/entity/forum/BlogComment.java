package com.galtavia.ireader.community.server.entity.forum;

/**
 * A comment on a forum thread; the thread pages are not in the build yet, so no field is read.
 */
public class BlogComment {
}
