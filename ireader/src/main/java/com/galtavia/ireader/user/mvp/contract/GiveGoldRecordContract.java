package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.GiveGoldBean;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The give-gold record: one page of one kind (sign, ad, lottery, activity) in one month.
 */
public interface GiveGoldRecordContract {

    interface View extends IView {
        void showGiveGoldRecord(PageResult<GiveGoldBean> result);

        void onLoadFail();
    }
}
