/*
 * Implemented by the screen CollectColumnPresenter feeds. showData also receives a later page even
 * when it holds no articles.
 */
package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.ireader.community.server.entity.column.ColumnPage;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

/**
 * The collected column articles, page by page.
 */
public interface CollectColumnContract {

    interface CollectColumnView extends IView {
        void showData(PageResult<ColumnPage> data);

        void showEmpty();

        void showToast(String message);
    }
}
