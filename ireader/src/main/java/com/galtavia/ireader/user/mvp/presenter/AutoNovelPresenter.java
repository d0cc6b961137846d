/*
 * Lists the automatically bought books of one kind page by page from UserServer, and cancels
 * auto-buying for chosen books through BookServer. On page 1, both a null or empty data list and a
 * server error with code NO_DATA become showEmpty. Any other outcome is shown as data or as an
 * error.
 */
package com.galtavia.ireader.user.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.user.mvp.contract.AutoNovelContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.libbase.exception.ServerException;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * myAutomaticNovel pages of one kind (an empty first page is the empty state), and
 * changeNovelAutoSubcribe with 0 to switch the chosen books off.
 */
public class AutoNovelPresenter extends BasePresenter<AutoNovelContract.View> {
    /**
     * Page size sent with every autoNovels request.
     */
    private static final int PAGE_SIZE = 20;
    /** ServerApi's code for an answer without data. */
    private static final int NO_DATA = 256;

    public AutoNovelPresenter(AutoNovelContract.View view) {
        super(view);
    }

    public void loadAutoNovels(int page, int type) {
        UserServer server = UserServer.get();
        addDisposable(server.api().autoNovels(page, PAGE_SIZE, type).compose(server.applyScheduler())
                .subscribe(result -> {
                    // Only page 1 can be empty: page 3 with no rows still reaches showData.
                    if (page == 1 && (result.getData() == null || result.getData().isEmpty())) {
                        getView().showEmpty();
                    } else {
                        getView().showData(result);
                    }
                }, error -> {
                    // Code 256 on page 1 is the empty state, but on page 2 the same code calls
                    // showError.
                    if (page == 1 && error instanceof ServerException && ((ServerException) error).getCode() == NO_DATA) {
                        getView().showEmpty();
                    } else {
                        getView().showError();
                    }
                }));
    }

    public void cancelAutoNovels(String novelIds) {
        BookServer server = BookServer.get();
        // Sends 0 as the new auto state for the ids in novelIds. On success the view removes its
        // selected items.
        addDisposable(server.api().changeNovelAutoSubcribe(novelIds, 0).compose(server.applyScheduler())
                .subscribe(result -> getView().removeSelectedItems(), error -> getView().showToast(error.getMessage())));
    }
}
