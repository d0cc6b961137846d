/*
 * View callbacks for a page of the user's fans, a failed load, and a message.
 */
package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * The user's fans.
 */
public interface FansMineContract {
    interface FansMineView extends IView {
        void onPageLoaded(PageResult<UserBean> pageResult);

        /**
         * Called just before showMessage on a failed load.
         */
        void onLoadFailed();

        void showMessage(String message);
    }
}
