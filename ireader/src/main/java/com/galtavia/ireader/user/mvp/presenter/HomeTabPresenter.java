/*
 * Serves the three homepage tabs with one generic presenter. Each loader calls a different
 * endpoint on UserServer or CommunityServer, casts the result to the tab's item type T and passes
 * it to load. On page 1, both null or empty data and any failure show the empty state. Later pages
 * show their data, and their failures reach the view not at all.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.user.mvp.contract.HomepageContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;
import com.galtavia.libservice.server.interfaces.ServerApi;

import io.reactivex.Observable;

/**
 * The homepage tabs' pages: userBookshelf, booklistIndex and columnArticleList of one user. A first
 * page with nothing (or none at all) is the tab's empty state.
 */
public class HomeTabPresenter<T> extends BasePresenter<HomepageContract.PageView<T>> {
    private static final int PAGE_SIZE = 20;

    public HomeTabPresenter(HomepageContract.PageView<T> view) {
        super(view);
    }

    /**
     * The double cast through Observable<?> is unchecked, so the view's T must match what the
     * endpoint returns, or items of the wrong type reach the view.
     */
    @SuppressWarnings("unchecked")
    public void loadShell(int userId, int page) {
        UserServer server = UserServer.get();
        load(server, (Observable<ServerResult<PageResult<T>>>) (Observable<?>) server.api().userShell(userId, page, PAGE_SIZE), page);
    }

    @SuppressWarnings("unchecked")
    public void loadLists(int userId, int page) {
        CommunityServer server = CommunityServer.get();
        load(server, (Observable<ServerResult<PageResult<T>>>) (Observable<?>) server.api().getUserBookList(page, userId), page);
    }

    @SuppressWarnings("unchecked")
    public void loadColumns(int userId, int page) {
        CommunityServer server = CommunityServer.get();
        // Columns are asked 20 per page, with "desc" as the order argument, for the given user.
        load(server, (Observable<ServerResult<PageResult<T>>>) (Observable<?>) server.api().getUserColumn(page, PAGE_SIZE, "desc", userId), page);
    }

    /**
     * server supplies the scheduler transformer; the explicit type argument fixes it to
     * PageResult<T> so it fits the cast request.
     */
    private void load(ServerApi<?> server, Observable<ServerResult<PageResult<T>>> request, int page) {
        addDisposable(request.compose(server.<PageResult<T>>applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showPage(result);
                    }
                }, error -> {
                    if (page == 1) {
                        getView().showEmpty();
                    }
                }));
    }
}
