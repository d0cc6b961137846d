/*
 * View callbacks for a page of topics, a load error, and a message to show.
 */
package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libservice.server.entity.Topic;

/**
 * The topics (专题), page by page.
 */
public interface TopicContract {
    interface TopicView extends IView {
        void showData(PageResult<Topic> result);

        /**
         * Signals a failed load, separately from any message text.
         */
        void onLoadError();

        void showMessage(String msg);
    }
}
