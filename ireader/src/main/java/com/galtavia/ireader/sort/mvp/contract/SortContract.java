package com.galtavia.ireader.sort.mvp.contract;

import com.galtavia.ireader.home.server.entity.SortBean;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * The categories of novels for one readership, or of listens.
 */
public interface SortContract {

    interface View2 extends IView {
        void showSortList(List<SortBean> list);

        void showError();

        void showMessage(String message);
    }
}
