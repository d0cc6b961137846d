package com.galtavia.ireader.account.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;

public interface LogoutContract {

    interface LogoutView extends IView {
        void showMessage(String msg);

        void onLogoutFailure();

        /** The account is cancelled on the server. */
        void onLogoutSuccess();
    }

    interface LogoutPresenter extends Presenter {
        /** Cancels the signed-in account for good. */
        void logout();
    }
}
