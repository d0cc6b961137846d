/*
 * View callbacks for the blocked-users list: a page of users, the end of a load, and a toast.
 */
package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * The users the user has blocked.
 */
public interface MineContract {
    interface MineView extends IView {
        void showUsers(PageResult<UserBean> pageResult);

        /**
         * BlockMinePresenter calls this only on failure, before showToast.
         */
        void onLoadComplete();

        void showToast(String msg);
    }
}
