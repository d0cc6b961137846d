package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Batch management of the whole shelf (or the whole listen shelf with "isListen"): the same
 * picking, moving and deleting as a group's page, over every row of the shelf.
 */
@Route(path = "/main/shell_manage")
public class ShellManageActivity extends GroupManageActivity {

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_shell_manage;
    }

    @Override
    protected void initViews() {
        tvCount.setText("已选择 0 本");
    }

    @Override
    protected void loadData() {
        if (isListen) {
            getPresenter().loadListenGroupBooks(0, pageIndex);
        } else {
            getPresenter().loadShellBooks(pageIndex);
        }
    }
}
