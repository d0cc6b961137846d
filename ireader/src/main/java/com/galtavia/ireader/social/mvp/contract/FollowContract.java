/*
 * View callbacks for a page of followed users, a failed load, and a message.
 */
package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * The users the user follows.
 */
public interface FollowContract {
    interface FollowView2 extends IView {
        void onLoadSuccess(PageResult<UserBean> result);

        /**
         * Precedes showMessage when the follow list fails to load.
         */
        void onLoadFailed();

        void showMessage(String msg);
    }
}
