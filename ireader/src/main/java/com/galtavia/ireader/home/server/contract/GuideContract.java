/*
 * Declares the help page's view, which reports a sign-in's SignInfo or a message, and a presenter
 * with nothing beyond Presenter.
 */
package com.galtavia.ireader.home.server.contract;

import com.galtavia.ireader.user.server.entity.SignInfo;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;

public interface GuideContract {

    interface GuideView extends IView {
        void showSignInSuccess(SignInfo signInfo);

        void showMessage(String message);
    }

    interface GuidePresenter extends Presenter {
    }
}
