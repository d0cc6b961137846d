package com.galtavia.ireader.home.server.contract;

import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.libbase.mvp.view.IView;

/**
 * A recommend page for one readership (1 男频, 2 女频).
 */
public interface UpListContract {

    interface View extends IView {
        void showIndex(AppIndexBean index);

        void showError(String message);
    }
}
