/*
 * Extends the generic chapter page result with three extra objects: a post stored as comment, an
 * episode and a listen entity. Each one is stored and returned exactly as it was set, with no
 * checks.
 */
package com.galtavia.ireader.home.server.entity.base;

import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.listen.server.entity.Listen;
import com.galtavia.ireader.listen.server.entity.Post;

public class PageListenChapterReplyResult<T> extends BaseChapterPageResult<T> {


    private Post comment;
    private Episode episode;
    private Listen listen;

    /**
     * Returns the stored post as is, which is null until setComment has been called.
     */
    public Post getComment() {
        return comment;
    }

    public Episode getEpisode() {
        return episode;
    }

    public Listen getListen() {
        return listen;
    }

    public void setComment(Post comment) {
        this.comment = comment;
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }

    public void setListen(Listen listen) {
        this.listen = listen;
    }
}
