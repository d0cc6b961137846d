package com.galtavia.ireader.msg.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.server.entity.MsgCountIndex;
import com.galtavia.ireader.message.server.entity.MsgListenListBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * Replies to the user's comments on audio books and on their episodes, with the unread numbers of
 * both.
 */
public interface MsgListenContract {

    interface View extends IView {
        void showList(PageResult<MsgListenListBean> result);

        void showCount(MsgCountIndex msgCountIndex);

        /** The list could not be loaded. */
        void showLoading();
    }
}
