package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.server.entity.TicketBean;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * The user's ticket record: one kind of ticket (month, recommend, urge, selection) in one month.
 */
public interface TicketContract {

    interface View extends IView {
        void showTickets(PageResult<TicketBean> result);

        void onLoadFail();
    }
}
