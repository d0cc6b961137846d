/*
 * Loads one page of blocked users from the community API, fifteen per page, and passes it to
 * showUsers. On failure it calls onLoadComplete, then shows the error as a toast.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.social.mvp.contract.MineContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The users the user blocked (forum/my/blacklist/list).
 */
public class BlockMinePresenter extends BasePresenter<MineContract.MineView> {

    public BlockMinePresenter(MineContract.MineView view) {
        super(view);
    }

    public void getBlockList(int page) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getBlock(page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().showUsers(result), error -> {
                    // onLoadComplete is reached only on this error path, never after a successful
                    // page.
                    getView().onLoadComplete();
                    getView().showToast(error.getMessage());
                }));
    }
}
