/*
 * Extends the basic page result with a post whose payload type is a list of strings, plus a listen
 * entity, both held through plain accessors.
 */
package com.galtavia.ireader.home.server.entity.base;

import com.galtavia.ireader.listen.server.entity.Listen;
import com.galtavia.ireader.listen.server.entity.Post;

import java.util.List;

public class PageListenReplyResult<T> extends BasePageResult<T> {


    /**
     * The post is parameterized with a list of strings, so the getter and setter keep that payload
     * type for callers.
     */
    private Post<List<String>> comment;
    private Listen listen;


    public Post<List<String>> getComment() {
        return comment;
    }

    public Listen getListen() {
        return listen;
    }

    public void setComment(Post<List<String>> comment) {
        this.comment = comment;
    }

    public void setListen(Listen listen) {
        this.listen = listen;
    }
}
