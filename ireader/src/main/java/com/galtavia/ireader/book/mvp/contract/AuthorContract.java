package com.galtavia.ireader.book.mvp.contract;

import com.galtavia.ireader.book.server.entity.Author;
import com.galtavia.libbase.mvp.contract.IView;

/**
 * An author's page: the author and their works.
 */
public interface AuthorContract {

    interface View extends IView {
        void showAuthor(Author author);

        void showLoadError(String message);
    }
}
