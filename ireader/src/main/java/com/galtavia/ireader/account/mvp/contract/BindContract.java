package com.galtavia.ireader.account.mvp.contract;

import com.galtavia.ireader.home.server.entity.BindState;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.mvp.contract.Presenter;

public interface BindContract {

    interface BindView2 extends IView {
        void onBindSuccess();

        void onUnbindSuccess();

        void showMessage(String msg);

        /** Which platforms the account is bound to. */
        void showBindState(BindState bindState);

        void onLoadStart();

        void onLoadEnd();

        void initStateView();
    }

    interface BindPresenter extends Presenter {
        void loadBindState();

        /** Binds WeChat with the code WeChat answered the sign-in request with. */
        void bindByCode(String type, String code);

        /** Binds QQ or Weibo with the platform's token. */
        void bindAccount(String type, String token);

        void unbind(String type);
    }
}
