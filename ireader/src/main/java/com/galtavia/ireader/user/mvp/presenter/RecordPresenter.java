/*
 * Loads one page of one kind of account record for a month. request picks the UserServer endpoint
 * from type and column, and loadRecords subscribes to it, passing the page to showRecords or
 * calling onLoadFail.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.RecordContract;
import com.galtavia.ireader.user.server.UserApi;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.ireader.user.server.entity.record.Record;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * Picks the record list by kind (the account screen's type 0 to 6) and section (0 novels,
 * 1 columns, 2 audio books; recharges, shop and lottery have none).
 */
public class RecordPresenter extends BasePresenter<RecordContract.View> {

    public RecordPresenter(RecordContract.View view) {
        super(view);
    }

    public void loadRecords(int userId, int type, int column, String date, int page) {
        UserServer server = UserServer.get();
        addDisposable(request(server.api(), userId, type, column, date, page).compose(server.applyScheduler())
                .subscribe(result -> getView().showRecords(result), error -> getView().onLoadFail()));
    }

    /**
     * Types 1 to 4 branch on column: 1 picks the column endpoint, 2 the listen endpoint, and
     * anything else the novel endpoint, which also takes userId. Types 5 and 6 ignore column.
     * Every other type, 0 included, falls to recharges. Example: type 3 with column 2 calls
     * getListenTool(page, date).
     */
    private static Observable<ServerResult<PageResult<Record>>> request(UserApi api, int userId, int type, int column, String date, int page) {
        switch (type) {
            case 1:
                return column == 1 ? api.getColumnSubscribe(page, date) : column == 2 ? api.getListenSubscribe(page, date) : api.getSubscribe(userId, page, date);
            case 2:
                return column == 1 ? api.getColumnConsume(page, date) : column == 2 ? api.getListenConsume(page, date) : api.getConsume(userId, page, date);
            case 3:
                return column == 1 ? api.getColumnTool(page, date) : column == 2 ? api.getListenTool(page, date) : api.getTool(userId, page, date);
            case 4:
                return column == 1 ? api.getColumnHurry(page, date) : column == 2 ? api.getListenHurry(page, date) : api.getHurry(userId, page, date);
            case 5:
                return api.getShop(page, date);
            case 6:
                return api.getLotteryLogList(page, date);
            default:
                // Recharges, reached by type 0 or any unknown value, are the only non-novel list
                // asked by userId.
                return api.getCharge(userId, page, date);
        }
    }
}
