/*
 * Callbacks that BlogDetailPresenter drives for a thread page. Each request's success lands in one
 * method. A failed detail calls hideRefreshing and a failed comment page calls hideLoading, each
 * before showToast.
 */
package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.entity.forum.BlogDetail;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * A forum thread with its comments: liking, collecting, commenting, replying and editing.
 */
public interface BlogDetailContract {
    interface View extends IView {
        /**
         * isModify is not sent to the server; it comes back unchanged from getBlogDetail.
         */
        void showBlogDetail(BlogDetail blogDetail, boolean isModify);

        void showCommentPage(PageResult<BlogComment> pageResult);

        void updateComment(BlogComment data, int position);

        void updateCommentLike(int position, boolean like);

        /**
         * status is the raw type that was sent to star.
         */
        void updateCollectStatus(int status);

        /**
         * status is the raw type that was sent: 1 after liking, 2 after taking the like back.
         */
        void updateLikeStatus(int status);

        void addNewComment(BlogComment blogComment);

        void addReply(BlogComment blogComment, int position);

        void hideRefreshing();

        void hideLoading();

        void showToast(String msg);
    }
}
