package com.galtavia.ireader.community.mvp.presenter;

import com.galtavia.ireader.community.mvp.contract.ForumContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The forum hub's presenter; the hub asks nothing of the server.
 */
public class ForumPresenter extends BasePresenter<ForumContract.ForumView> {

    public ForumPresenter(ForumContract.ForumView view) {
        super(view);
    }
}
