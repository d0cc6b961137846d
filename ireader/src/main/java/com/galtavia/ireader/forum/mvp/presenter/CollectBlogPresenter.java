package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.forum.mvp.contract.CollectBlogContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The collected posts, PAGE_SIZE a page; a first page without posts (or none at all) is the
 * empty state, a later failure shows the server's message.
 */
public class CollectBlogPresenter extends BasePresenter<CollectBlogContract.CollectBlogView> {
    static final int PAGE_SIZE = 15;

    public CollectBlogPresenter(CollectBlogContract.CollectBlogView view) {
        super(view);
    }

    public void loadCollectBlogs(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getStars(page, PAGE_SIZE).compose(server.applyScheduler())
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
