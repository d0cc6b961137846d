/*
 * The view callbacks the presenter may call: an error with its message, a finished publish and a
 * finished upload.
 */
package com.galtavia.ireader.community.mvp.contract;

import com.galtavia.libbase.mvp.view.IView;

/**
 * The older post-writing screen (AddBlogActivity).
 */
public interface AddBlogContract {

    interface View extends IView {
        void showError(String msg);

        void onPublishSuccess();

        void onUploadSuccess();
    }
}
