package com.galtavia.ireader.module.mvp.contract;

import com.galtavia.ireader.home.server.entity.BasicPoster;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * A category's index: its sections of books, the updates that scroll in its header, and the
 * rows whose books can be changed for others.
 */
public interface TypeContract {

    interface TypeView extends IView {
        void showTypeList(List<BasicPoster> list, List<BookPoster> banners);

        /** position: 1-based place of the row among the list's items. */
        void showRookiePosters(List<BookPoster> posters, int position);

        void showMessage(String message);
    }
}
