/*
 * Declares the callbacks of a reply screen: chapter comments and listen posts each get their own
 * page-loaded and reply-posted callbacks, plus the book's data, a like change at a list position,
 * and a single failure callback carrying a message.
 */
package com.galtavia.ireader.reply.mvp.contract;

import com.galtavia.ireader.book.server.entity.chapter.ChapterReply;
import com.galtavia.ireader.home.server.entity.base.PageChapterReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageListenChapterReplyResult;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The replies under a chapter's comment (or a listen episode's post).
 */
public interface ChapterReplyContract {

    interface View extends IView {
        void onChapterReplyLoaded(PageChapterReplyResult data);

        void onListenReplyLoaded(PageListenChapterReplyResult data);

        void onReplySuccess(ChapterReply reply);

        void onListenReplySuccess(Post<String> newPost);

        void onNovelDataLoaded(NovelData novelData);

        /**
         * isLike is true when the like was set; the presenter passes likeType equal to 1.
         */
        void onLikeChanged(int position, boolean isLike);

        void onRequestFailed(String message);
    }
}
