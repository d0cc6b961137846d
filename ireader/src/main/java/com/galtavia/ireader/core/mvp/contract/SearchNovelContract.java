package com.galtavia.ireader.core.mvp.contract;

import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * Books found by name, and the books of the tag of that name.
 */
public interface SearchNovelContract {

    interface View extends IView {
        void onBooksLoaded(PageResult<BookPoster> result);

        /** The books under the tag of that name, shown above the results. */
        void onHeaderBooksLoaded(String tag, List<BookPoster> books);

        void onError(String msg);
    }
}
