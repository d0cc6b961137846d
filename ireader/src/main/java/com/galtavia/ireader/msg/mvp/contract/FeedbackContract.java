package com.galtavia.ireader.msg.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.server.entity.FeedbackDetail;
import com.galtavia.ireader.message.server.entity.MsgSuggest;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The user's feedback and the conversation under one of them (the user's words and the service's
 * answers).
 */
public interface FeedbackContract {

    interface FeedbackView extends IView {
        void showFeedbacks(PageResult<MsgSuggest> items);

        void showDetail(FeedbackDetail items);

        /** The first page came back empty. */
        void showEmpty();

        void showLoadFailed();

        void showMessage(String message);
    }
}
