package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.record.Record;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * One page of one kind of record (recharges, subscriptions, rewards, props, urges, shop, lottery)
 * in one month, for novels, columns or audio books.
 */
public interface RecordContract {

    interface View extends IView {
        void showRecords(PageResult<Record> result);

        void onLoadFail();
    }
}
