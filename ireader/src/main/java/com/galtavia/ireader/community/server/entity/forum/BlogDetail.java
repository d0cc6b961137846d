package com.galtavia.ireader.community.server.entity.forum;


/**
 * A forum thread's page: the thread with its first post.
 */
public class BlogDetail {
    private Blog thread;

    public Blog getThread() {
        return thread;
    }
}
