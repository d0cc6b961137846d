/*
 * Callbacks of AddTagPresenter. On failure, dismissLoadingPopup is called before showMessage.
 */
package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * Publishing or editing a thread.
 */
public interface PublishContract {
    interface PublishView2 extends IView {
        void onPublishSuccess();

        void showMessage(String message);

        void dismissLoadingPopup();
    }
}
