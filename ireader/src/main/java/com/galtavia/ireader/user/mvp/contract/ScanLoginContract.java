package com.galtavia.ireader.user.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * Logging the web page in whose QR code was scanned.
 */
public interface ScanLoginContract {

    interface View extends IView {
        void onLoginConfirmed();

        void showMessage(String message);
    }
}
