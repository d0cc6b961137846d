package com.galtavia.ireader.book.mvp.contract;

import com.galtavia.ireader.book.server.entity.BookMark;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.mvp.view.IView;

import java.util.ArrayList;

/**
 * A book's directory and marks: the chapters by volume, the reader's bookmarks, and the chapters
 * picked to buy.
 */
public interface DirectoryContract {

    interface ChapterView extends IView {
        void showDirectory(ArrayList<DirectoryBean> directory);

        void showLoadError(String message);
    }

    interface MarkView extends IView {
        void showMarks(PageResult<BookMark> page);

        /** The first page came back empty: no bookmarks. */
        void showEmpty();

        void onMarksDeleted();

        void showLoadError(String message);
    }

    interface CustomView extends ChapterView {
        void onSubscribeSuccess();

        void onSubscribeFailed(String message);
    }
}
