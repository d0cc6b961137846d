/*
 * Pairs the guide page's view, which shows a sign-in dialog or a message, with a presenter adding
 * nothing to Presenter.
 */
package com.galtavia.ireader.guide.mvp.contract;

import com.galtavia.ireader.user.server.entity.SignInfo;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;

public interface GuideContract {

    interface GuideView extends IView {
        void showSignDialog(SignInfo signInfo);

        void showMessage(String msg);
    }

    interface GuidePresenter extends Presenter {
    }
}
