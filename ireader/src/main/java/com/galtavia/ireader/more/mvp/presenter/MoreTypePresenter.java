package com.galtavia.ireader.more.mvp.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.more.mvp.contract.MoreContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * Loads the books of one kind ("vipgx", "xsb", …) of a category, or of one section of a
 * recommend page.
 */
public class MoreTypePresenter extends BasePresenter<MoreContract.MoreView> {

    public MoreTypePresenter(MoreContract.MoreView view) {
        super(view);
    }

    public void loadTypeBooks(int typeId, String type, String tag) {
        HomeServer server = HomeServer.get();
        load(server.api().getTypeMore(typeId, type, tag).compose(server.applyScheduler()));
    }

    /** All the books of one section ("rec_type") of a recommend page. */
    public void loadRecommendBooks(int recommendType) {
        HomeServer server = HomeServer.get();
        load(server.api().moreRecommend(recommendType).compose(server.applyScheduler()));
    }

    private void load(Observable<List<BookPoster>> request) {
        addDisposable(request
                .subscribe(books -> {
                    if (books.isEmpty()) {
                        getView().showError();
                    } else {
                        getView().showBooks(books);
                    }
                }, error -> getView().showError()));
    }
}
