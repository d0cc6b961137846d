package com.galtavia.ireader.user.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.ireader.home.server.entity.base.PageResult;

/**
 * How the homepage tabs take a page: the first replaces the rows, a later one is appended, and
 * the last ends loading more.
 */
final class HomeTabs {
    private HomeTabs() {
    }

    static <T> void show(BaseQuickAdapter<T, ?> adapter, PageResult<T> result) {
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else if (result.getData() != null) {
            adapter.addData(result.getData());
        }
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
