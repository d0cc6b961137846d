package com.galtavia.ireader.social.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.ReplyListBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * A tab of the user's replies of one kind, a page at a time.
 */
public interface ReplyListContract {
    interface ReplyListView extends IView {
        void showReplyList(PageResult<ReplyListBean> pageResult);
    }
}
