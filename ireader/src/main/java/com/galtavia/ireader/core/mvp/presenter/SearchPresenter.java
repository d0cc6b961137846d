package com.galtavia.ireader.core.mvp.presenter;

import com.galtavia.ireader.core.mvp.contract.SearchContract;
import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The older search's request: HomeApi's search by keyword, the type saying whether the keyword is
 * a book name (1), an author (2) or comma-joined tags (3).
 */
public class SearchPresenter extends BasePresenter<SearchContract.View> {

    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    public void searchBooks(String keyword, int type, int page) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getSearch(keyword, type, page).compose(server.applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showBooks(result);
                    }
                }, error -> {
                    getView().showMessage(error.getMessage());
                    getView().showLoadError();
                }));
    }
}
