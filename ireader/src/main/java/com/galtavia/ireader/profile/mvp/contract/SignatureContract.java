/*
 * Callbacks for the signature screen: the saved signature text, or a message to show.
 */
package com.galtavia.ireader.profile.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * Changing the user's signature.
 */
public interface SignatureContract {

    interface SignatureView extends IView {
        void onSignatureSaved(String sign);

        void showMessage(String msg);
    }
}
