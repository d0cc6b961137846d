package com.galtavia.ireader.sign.mvp.contract;

import com.galtavia.libbase.mvp.view.IView;
import com.galtavia.libservice.server.entity.ADResult;

public interface FreeGoldContract {

    interface View extends IView {
        /** How many of today's free coins were already taken. */
        void showFreeGoldResult(ADResult adResult);

        void showLoadError();
    }

    interface Presenter extends com.galtavia.libbase.mvp.contract.Presenter {
        void loadFreeGoldInfo();
    }
}
