/*
 * Declares the tag wall's view: a category's tags, the books of the tag picked or an empty state,
 * messages, and a header click.
 */
package com.galtavia.ireader.module.mvp.contract;

import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.TypeTag;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * A category's tags, and the books of the tag picked.
 */
public interface TagWallContract {

    interface TagWallView extends IView {
        void showTypeTags(List<TypeTag> tags);

        void showBooks(List<BookPoster> books);

        /**
         * TagWallPresenter shows this for an empty book list and also for a failed book request.
         */
        void showEmpty();

        void showMessage(String message);

        void onHeaderClick();
    }
}
