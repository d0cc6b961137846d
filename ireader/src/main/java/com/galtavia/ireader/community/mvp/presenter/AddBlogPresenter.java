package com.galtavia.ireader.community.mvp.presenter;

import com.galtavia.ireader.community.mvp.contract.AddBlogContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The presenter of the older post-writing screen (AddBlogActivity), which only lays out the post
 * and its pictures and sends no request.
 */
public class AddBlogPresenter extends BasePresenter<AddBlogContract.View> {

    public AddBlogPresenter(AddBlogContract.View view) {
        super(view);
    }
}
