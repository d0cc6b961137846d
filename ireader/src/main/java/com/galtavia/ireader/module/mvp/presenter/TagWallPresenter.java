/*
 * Loads a category's tags and the books of one tag from the home server. An empty or failed book
 * request shows the empty state instead of books.
 */
package com.galtavia.ireader.module.mvp.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.module.mvp.contract.TagWallContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * Loads a category's tags (as many as the wall shows) and the books of one of them.
 */
public class TagWallPresenter extends BasePresenter<TagWallContract.TagWallView> {

    /**
     * Number of tags asked for. It is passed first to getTypeTag, before the category id.
     */
    private static final int TAG_COUNT = 15;

    public TagWallPresenter(TagWallContract.TagWallView view) {
        super(view);
    }

    public void loadTypeTags(int typeId) {
        HomeServer server = HomeServer.get();
        // A failed tag load shows the error text and leaves the wall as it was.
        addDisposable(server.api().getTypeTag(TAG_COUNT, typeId).compose(server.applyScheduler())
                .subscribe(tags -> getView().showTypeTags(tags), error -> getView().showMessage(error.getMessage())));
    }

    public void loadBooks(int typeId, String type, String tag) {
        HomeServer server = HomeServer.get();
        // Both the empty answer and the failure lead to showEmpty, so the error text of a book
        // load is never shown, unlike a tag load.
        addDisposable(server.api().getTypeMore(typeId, type, tag).compose(server.applyScheduler())
                .subscribe(books -> {
                    if (books.isEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().showBooks(books);
                    }
                }, error -> getView().showEmpty()));
    }
}
