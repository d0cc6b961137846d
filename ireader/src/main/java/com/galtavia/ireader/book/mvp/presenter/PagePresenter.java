package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.PageContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * Hands a page of a list to its screen: an empty first page is the empty state, a failure the
 * server's message.
 */
public abstract class PagePresenter<T> extends BasePresenter<PageContract.View<T>> {

    protected PagePresenter(PageContract.View<T> view) {
        super(view);
    }

    protected void load(Observable<ServerResult<PageResult<T>>> request, int page) {
        addDisposable(request.compose(BookServer.get().<PageResult<T>>applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showPage(result);
                    }
                }, error -> getView().showLoadError(error.getMessage())));
    }
}
