/*
 * Pairs the reading-history view with its presenter. The presenter loads pages, deletes one entry
 * or clears all, and puts a book on the shelf, and the view updates its list by position.
 */
package com.galtavia.ireader.module.mvp.contract;

import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;

public interface HistoryContract {

    interface HistoryView extends IView {
        void showError();

        void showPageResult(PageResult<BookPoster> result);

        void showEmpty();

        /**
         * position is the list index passed in with deleteHistory, handed back unchanged.
         */
        void removeItem(int position);

        /**
         * position is the index given to addToShelf, handed back unchanged.
         */
        void markAddedToShelf(int position);

        void showToast(String toast);
    }

    interface HistoryPresenter extends Presenter {
        void loadHistory(int page);

        void deleteHistory(int id, int position);

        void clearHistory();

        void addToShelf(int novelId, int position);
    }
}
