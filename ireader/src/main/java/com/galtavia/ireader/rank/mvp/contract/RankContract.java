package com.galtavia.ireader.rank.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * A page of a ranked or dated list: books of a rank board, of a past month's tickets, of the new
 * and young picks, of the latest updates, or columns of the column rank.
 */
public interface RankContract {

    interface View extends IView {
        void showPage(PageResult page);

        void showError();
    }
}
