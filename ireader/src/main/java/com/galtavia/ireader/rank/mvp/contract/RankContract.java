package com.galtavia.ireader.rank.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * A page of a ranked or dated list of books: a rank board, a past month's tickets, the new and
 * young picks, the latest or finished books.
 */
public interface RankContract {

    interface View extends IView {
        void showPage(PageResult page);

        void showError();
    }
}
