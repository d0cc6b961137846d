package com.galtavia.ireader.notice.mvp.contract;

import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.server.entity.NoticeComment;
import com.galtavia.ireader.home.server.entity.NoticeReply;
import com.galtavia.ireader.home.server.entity.base.PageNoticResult;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * The notices: their list, one notice with its comments, one comment with its replies, and
 * writing and liking them. A screen takes the answers it asks for.
 */
public interface NoticeContract {

    interface View extends IView {
        default void showNotices(List<NoticeBean> notices) {
        }

        default void showNotice(NoticeBean notice) {
        }

        default void showComments(PageResult<NoticeComment> page) {
        }

        default void showReplies(PageNoticResult<NoticeReply> page) {
        }

        default void onCommented(NoticeComment comment) {
        }

        default void onReplied(NoticeReply reply) {
        }

        /** The comment or reply at position (-1: the page's own comment) is liked. */
        default void onLiked(int position) {
        }

        void showError();

        void showMessage(String message);
    }
}
