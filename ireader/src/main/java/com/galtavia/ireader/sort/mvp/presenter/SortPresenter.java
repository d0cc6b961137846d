/*
 * Loads a category list from one of two servers: novel categories from HomeServer, or listen
 * categories from ListenServer. Both go through load, which hands the list to showSortList or
 * calls showError on failure.
 */
package com.galtavia.ireader.sort.mvp.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.entity.SortBean;
import com.galtavia.ireader.listen.server.ListenServer;
import com.galtavia.ireader.sort.mvp.contract.SortContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * Loads the categories: of novels for a readership (1 男频, 2 女频), with their icons, or of
 * listens.
 */
public class SortPresenter extends BasePresenter<SortContract.View2> {

    /**
     * Second argument of getSort, always 1 here, asking for the categories with their icons.
     */
    private static final int WITH_IMAGE = 1;

    public SortPresenter(SortContract.View2 view) {
        super(view);
    }

    public void loadSortList(int novelSex) {
        HomeServer server = HomeServer.get();
        load(server.api().getSort(novelSex, WITH_IMAGE).compose(server.applyScheduler()));
    }

    public void loadListenSortList() {
        ListenServer server = ListenServer.get();
        load(server.api().getListenTypeList().compose(server.applyScheduler()));
    }

    /**
     * The scheduler transformer is applied by each caller, since each caller has its own server; a
     * failure's message is never shown.
     */
    private void load(Observable<List<SortBean>> request) {
        addDisposable(request.subscribe(list -> getView().showSortList(list), error -> getView().showError()));
    }
}
