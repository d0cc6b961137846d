/*
 * Callbacks of ListManagePresenter. A failed page load reaches onLoadFailed with no message, while
 * a failed delete reaches only showToast.
 */
package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's book lists, several deleted at once.
 */
public interface ListManageContract {
    interface ListManageView extends IView {
        void onBookListsLoaded(PageResult<BookList> result);

        void onItemDeleted(int index);

        void onLoadFailed();

        void showToast(String msg);
    }
}
