/*
 * Callbacks for the nickname screen: success, or a message to toast.
 */
package com.galtavia.ireader.profile.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * Changing the user's nickname.
 */
public interface NicknameContract {

    interface View extends IView {
        void onNicknameChanged();

        void showToast(String msg);
    }
}
