/*
 * Serves several audiobook screens from one presenter. Each method casts the attached view to the
 * contract interface it needs, sends one ListenServer request through the server's scheduler
 * transformer, and passes the unwrapped answer or the error's message to that view. If the view
 * does not implement that interface, the cast throws ClassCastException before the request is
 * built. A screen therefore calls only the methods its view matches; a CustomView, for example,
 * can use loadDirectory and subscribe.
 */
package com.galtavia.ireader.mvp.presenter;

import com.galtavia.ireader.common.util.FormatUtils;
import com.galtavia.ireader.listen.server.ListenServer;
import com.galtavia.ireader.mvp.contract.ListenContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.mvp.view.IView;

import java.util.List;

/**
 * An audiobook's details (ListenApi.getListenDetails), directory (getListenDirectory, first
 * episode first), episodes (getEpisodeDetail), subscribing episodes (listenSubscribe) and a
 * category's audiobooks (getCategoryListenList), for the view of the screen that asks.
 */
public class ListenPresenter<V extends IView> extends BasePresenter<V> {

    /**
     * Used only by loadCategory, so each category page asks for 20 audiobooks.
     */
    private static final int PAGE_SIZE = 20;

    public ListenPresenter(V view) {
        super(view);
    }

    public void loadDetails(int listenId) {
        ListenServer server = ListenServer.get();
        ListenContract.DetailsView view = (ListenContract.DetailsView) getView();
        addDisposable(server.api().getListenDetails(listenId).compose(server.applyScheduler())
                .subscribe(view::showDetails, error -> view.showError(error.getMessage())));
    }

    public void loadDirectory(int listenId) {
        ListenServer server = ListenServer.get();
        ListenContract.DirectoryView view = (ListenContract.DirectoryView) getView();
        // "asc" orders the directory ascending, so the first episode comes first, and only the
        // volume list inside the answer reaches the view.
        addDisposable(server.api().getListenDirectory(listenId, "asc").compose(server.applyScheduler())
                .subscribe(directory -> view.showDirectory(directory.getData()), error -> view.showError(error.getMessage())));
    }

    public void loadEpisode(int listenId, int episodeId) {
        ListenServer server = ListenServer.get();
        ListenContract.PlayView view = (ListenContract.PlayView) getView();
        addDisposable(server.api().getEpisodeDetail(listenId, episodeId).compose(server.applyScheduler())
                .subscribe(view::showEpisode, error -> view.showError(error.getMessage())));
    }

    public void subscribe(int listenId, List<Integer> episodeIds) {
        ListenServer server = ListenServer.get();
        ListenContract.SubscribeView view = (ListenContract.SubscribeView) getView();
        // The episode ids go as one string made by FormatUtils.formatList, and the view learns
        // only of success, not the answer's body.
        addDisposable(server.api().listenSubscribe(listenId, FormatUtils.formatList(episodeIds)).compose(server.applyScheduler())
                .subscribe(result -> view.onSubscribed(), error -> view.onSubscribeFailed(error.getMessage())));
    }

    public void loadCategory(int typeId, int page) {
        ListenServer server = ListenServer.get();
        ListenContract.ListView view = (ListenContract.ListView) getView();
        addDisposable(server.api().getCategoryListenList(typeId, page, PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(view::showPage, error -> view.showError()));
    }
}
