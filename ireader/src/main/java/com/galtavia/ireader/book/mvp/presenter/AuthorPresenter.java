/*
 * Loads one author for AuthorActivity: getAuthor asks BookApi through a fresh BookServer and hands
 * the author, or the error's message, to the view.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.AuthorContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Asks for an author's page (BookApi.getAuthor); a failure shows the server's message.
 */
public class AuthorPresenter extends BasePresenter<AuthorContract.View> {

    public AuthorPresenter(AuthorContract.View view) {
        super(view);
    }

    /**
     * Each call starts its own request, so a pull to refresh while one is still running sends a
     * second.
     */
    public void getAuthor(int authorId) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getAuthor(authorId).compose(server.applyScheduler())
                .subscribe(author -> getView().showAuthor(author), error -> getView().showLoadError(error.getMessage())));
    }
}
