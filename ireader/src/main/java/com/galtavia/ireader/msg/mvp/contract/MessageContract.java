package com.galtavia.ireader.msg.mvp.contract;

import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.server.entity.MsgComment;
import com.galtavia.ireader.message.server.entity.MsgCountIndex;
import com.galtavia.ireader.message.server.entity.MsgOfficial;
import com.galtavia.ireader.user.server.entity.ATMessageBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The message lists of the message centre: official and shop messages, replies and likes to the
 * user's comments (book, chapter, paragraph, notice), mentions of the user, notices and the
 * unread numbers. A screen shows only the lists it asks for.
 */
public interface MessageContract {

    interface MessageView extends IView {
        void showMessage(String msg);

        /** The first page came back empty. */
        void showEmptyState();

        void showError();

        default void showOfficialMessages(PageResult<MsgOfficial> result) {
        }

        default void showBookComments(PageResult<MsgComment> result) {
        }

        default void showMessageCount(MsgCountIndex msgCountIndex) {
        }

        default void showNotices(PageResult<NoticeBean> list) {
        }

        default void showATMessages(PageResult<ATMessageBean> result) {
        }
    }
}
