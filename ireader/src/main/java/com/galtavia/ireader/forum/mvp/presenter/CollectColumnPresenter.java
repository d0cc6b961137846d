package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.forum.mvp.contract.CollectColumnContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The collected column articles, a page at a time; a first page without any (or none at all) is
 * the empty state, a later failure shows the server's message.
 */
public class CollectColumnPresenter extends BasePresenter<CollectColumnContract.CollectColumnView> {

    public CollectColumnPresenter(CollectColumnContract.CollectColumnView view) {
        super(view);
    }

    public void loadCollectColumns(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getStarColumn(page, CollectBlogPresenter.PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> {
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result);
                    }
                }, error -> {
                    if (page == 1) {
                        getView().showEmpty();
                    } else {
                        getView().showToast(error.getMessage());
                    }
                }));
    }
}
