/*
 * Loads one page of the user's ticket record for a kind and a month. request maps the kind
 * constant to its UserServer endpoint, always with 20 per page, and loadTickets passes the page to
 * showTickets. On failure, the server's message is toasted before the view is told.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.TicketContract;
import com.galtavia.ireader.user.server.UserApi;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.ireader.user.server.entity.TicketBean;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * Asks the record of one kind of ticket for a page of a month: 0 month tickets, 1 recommend
 * tickets, 2 urge tickets, 3 selection tickets. A refusal shows the server's message.
 */
public class TicketPresenter extends BasePresenter<TicketContract.View> {
    /**
     * Kind values taken by loadTickets and matched in request.
     */
    public static final int MONTH = 0;
    public static final int RECOMMEND = 1;
    public static final int URGE = 2;
    public static final int SELECTION = 3;
    private static final int PAGE_SIZE = 20;

    public TicketPresenter(TicketContract.View view) {
        super(view);
    }

    public void loadTickets(int kind, String date, int page) {
        UserServer server = UserServer.get();
        addDisposable(request(server.api(), kind, date, page).compose(server.applyScheduler())
                .subscribe(result -> getView().showTickets(result), error -> {
                    // The toast comes from the presenter itself, and onLoadFail follows it.
                    ToastUtils.showShort(error.getMessage());
                    getView().onLoadFail();
                }));
    }

    private static Observable<ServerResult<PageResult<TicketBean>>> request(UserApi api, int kind, String date, int page) {
        switch (kind) {
            case RECOMMEND:
                return api.userRecTicketLogList(date, page, PAGE_SIZE);
            case URGE:
                return api.userUrgeTicketLogList(date, page, PAGE_SIZE);
            case SELECTION:
                return api.userSelectionTicketLogList(date, page, PAGE_SIZE);
            // MONTH and any value outside 0 to 3 land here: for example, kind 7 loads month
            // tickets.
            default:
                return api.userMonthTicketLogList(date, page, PAGE_SIZE);
        }
    }
}
