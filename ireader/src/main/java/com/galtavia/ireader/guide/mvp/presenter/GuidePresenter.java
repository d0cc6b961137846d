package com.galtavia.ireader.guide.mvp.presenter;

import com.galtavia.ireader.guide.mvp.contract.GuideContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * The tag help centre's presenter; the page only opens other pages, so it asks the server nothing.
 */
public class GuidePresenter extends BasePresenter<GuideContract.GuideView> implements GuideContract.GuidePresenter {

    public GuidePresenter(GuideContract.GuideView view) {
        super(view);
    }
}
