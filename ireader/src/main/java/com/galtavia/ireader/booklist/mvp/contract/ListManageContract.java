/*
 * The view side of the user's book lists: it gets pages of lists, the empty state, the adapter
 * position to drop after a delete, or a message to show.
 */
package com.galtavia.ireader.booklist.mvp.contract;

import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's book lists, one deleted at a time.
 */
public interface ListManageContract {
    interface ListManageView extends IView {
        void showBookLists(PageResult<BookList> response);

        void showEmptyList();

        void removeItem(int position);

        void showToast(String msg);
    }
}
