package com.galtavia.ireader.book.mvp.contract;

import com.galtavia.libbase.mvp.contract.IView;

/**
 * A report of a book, a chapter, a comment or a reply, with the reason picked.
 */
public interface ReportContract {

    interface View extends IView {
        void onReportSuccess();

        void showError(String msg);
    }
}
