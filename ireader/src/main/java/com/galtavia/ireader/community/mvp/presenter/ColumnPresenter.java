package com.galtavia.ireader.community.mvp.presenter;

import com.galtavia.ireader.community.mvp.contract.ColumnContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The column hub's presenter; the hub asks nothing of the server.
 */
public class ColumnPresenter extends BasePresenter<ColumnContract.ColumnView> {

    public ColumnPresenter(ColumnContract.ColumnView view) {
        super(view);
    }
}
