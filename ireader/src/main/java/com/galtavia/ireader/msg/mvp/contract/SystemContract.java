package com.galtavia.ireader.msg.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.server.entity.SystemMessage;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The system notices sent to the user, a page at a time.
 */
public interface SystemContract {

    interface SystemView extends IView {
        /** The first page is being asked for. */
        void showLoading();

        void showMessage(String message);

        void showSystemMessages(PageResult<SystemMessage> result);

        /** A request ended, answered or not. */
        void showRefreshComplete();
    }
}
