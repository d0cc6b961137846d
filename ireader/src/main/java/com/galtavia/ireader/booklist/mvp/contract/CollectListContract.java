package com.galtavia.ireader.booklist.mvp.contract;

import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The collected book lists, page by page, and taking one off the collection.
 */
public interface CollectListContract {

    interface CollectListView extends IView {
        void showBookLists(PageResult<BookList> pageResult);

        void removeItem(int position);

        /** A first page without lists (the collected-lists page says so as onDataEmpty). */
        default void onLoadStart() {
            onDataEmpty();
        }

        /** A later page that failed (the collected-lists page says so as showError). */
        default void onLoadIgnored() {
            showError();
        }

        default void onDataEmpty() {
        }

        default void showError() {
        }

        void showToast(String message);
    }
}
