/*
 * A search reports to the view either a page of matching users or a load error that carries no
 * details.
 */
package com.galtavia.ireader.community.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libservice.server.entity.UserBean;

/**
 * Users to @mention, found by name.
 */
public interface MentionContract {
    interface MentionView extends IView {
        void showPageResult(PageResult<UserBean> result);

        void showLoadError();
    }
}
