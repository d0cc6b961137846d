/*
 * Loads a book's growth road and marks which entries start a new year before the view gets them.
 * An empty road is the empty state, and a failure passes on the error's message.
 */
package com.galtavia.ireader.book.mvp.presenter;

import com.galtavia.ireader.book.mvp.contract.HonorContract;
import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.entity.WayItem;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * Asks for a book's growth road (BookApi.getWays). The year heading shows above the first entry
 * and wherever the year changes from the entry before.
 */
public class WayPresenter extends BasePresenter<HonorContract.WayView> {

    public WayPresenter(HonorContract.WayView view) {
        super(view);
    }

    public void getWays(int novelId) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getWays(novelId).compose(server.applyScheduler())
                .subscribe(ways -> {
                    if (ways.isEmpty()) {
                        getView().showEmpty();
                    } else {
                        // Runs before showWays, so the list reaches the view with every entry's
                        // flag already set.
                        markYears(ways);
                        getView().showWays(ways);
                    }
                }, error -> getView().showLoadError(error.getMessage())));
    }

    private static void markYears(List<WayItem> ways) {
        for (int i = 0; i < ways.size(); i++) {
            // Only neighbouring entries are compared, so years 2020, 2020, 2021, 2020 give true,
            // false, true, true. The i == 0 test comes first, so i - 1 is never -1.
            ways.get(i).setShowYear(i == 0 || ways.get(i).getYear() != ways.get(i - 1).getYear());
        }
    }
}
