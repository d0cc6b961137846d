package com.galtavia.ireader.book.mvp.contract;

import com.galtavia.ireader.book.server.entity.InterMarkDetail;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * One chip-in (interaction mark) of a paragraph, in full.
 */
public interface InterMarkContract {

    interface InterMarkView extends IView {
        void showDetail(InterMarkDetail interMark);

        void showToast(String msg);
    }
}
