package com.galtavia.ireader.forum.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * The recommendation written for one book of a book list.
 */
public interface ListDescContract {
    interface ListDescView extends IView {
        void onSubmitSuccess();

        void onSubmitFailed();

        void showToast(String msg);
    }
}
