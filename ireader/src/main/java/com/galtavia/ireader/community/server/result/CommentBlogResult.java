/*
 * Response holder that carries the BlogComment returned after commenting on a blog, read and
 * written through getPost and setPost.
 */
package com.galtavia.ireader.community.server.result;

import com.galtavia.ireader.community.server.entity.forum.BlogComment;

public class CommentBlogResult {

    private BlogComment post;

    public BlogComment getPost() {
        return post;
    }

    public void setPost(BlogComment post) {
        this.post = post;
    }

}
