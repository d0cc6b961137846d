package com.galtavia.ireader.more.mvp.contract;

import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * All the books of one kind of a category's index.
 */
public interface MoreContract {

    interface MoreView extends IView {
        void showBooks(List<BookPoster> books);

        void showMessage(String message);

        void showLoading();

        /** Nothing could be loaded. */
        void showError();
    }
}
