/*
 * Response holder that carries the int thread_id returned for a published post.
 */
package com.galtavia.ireader.community.server.result;

public class PublishResult {

    private int thread_id;

    public int getThread_id() {
        return thread_id;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

}
