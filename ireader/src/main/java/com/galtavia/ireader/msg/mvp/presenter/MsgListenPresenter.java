package com.galtavia.ireader.msg.mvp.presenter;

import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.message.server.MessageServer;
import com.galtavia.ireader.message.server.entity.MsgListenListBean;
import com.galtavia.ireader.msg.mvp.contract.MsgListenContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * The audio-book replies' requests: the book comments' replies (myGetListenPost) or the episode
 * comments' replies (myGetListenEpisodePost), each with the unread numbers.
 */
public class MsgListenPresenter extends BasePresenter<MsgListenContract.View> {
    private static final int PAGE_SIZE = 15;

    public MsgListenPresenter(MsgListenContract.View view) {
        super(view);
    }

    /** Drops the answers still awaited, so a list switched away from cannot overwrite the new one. */
    public void reset() {
        onDestroy();
    }

    public void loadBooks(int page) {
        load(MessageServer.get().api().getListenPost(page, PAGE_SIZE));
    }

    public void loadReplies(int page) {
        load(MessageServer.get().api().getListenEpisodePost(page, PAGE_SIZE));
    }

    private void load(Observable<ServerResult<PageResult<MsgListenListBean>>> request) {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().getUnread().compose(server.applyScheduler())
                .subscribe(count -> getView().showCount(count), error -> {
                }));
        addDisposable(request.compose(server.applyScheduler())
                .subscribe(result -> getView().showList(result), error -> getView().showLoading()));
    }
}
