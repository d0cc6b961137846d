package com.galtavia.ireader.community.server.entity.forum;

/**
 * A forum thread's page; it is not in the build yet, so no field is read.
 */
public class BlogDetail {
}
