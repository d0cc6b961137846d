/*
 * Loads pages of the user's replies of five kinds. Each public method only picks the UserServer
 * endpoint and passes its unsubscribed Observable to load, so all five share one subscription and
 * one result path. Results go to showReplyList. Failures never reach the view and appear only as a
 * short toast of the error message.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.social.mvp.contract.ReplyListContract;
import com.galtavia.ireader.user.server.UserServer;
import com.galtavia.ireader.user.server.entity.ReplyListBean;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

/**
 * The user's replies: to novel, chapter and paragraph comments and book lists (myGet*Reply), and
 * on forum threads (forum/comment/me/list). A failure shows the server's message.
 */
public class ReplyListPresenter extends BasePresenter<ReplyListContract.ReplyListView> {

    public ReplyListPresenter(ReplyListContract.ReplyListView view) {
        super(view);
    }

    /**
     * page and pageSize go to the endpoint unchanged, here and in the four loaders below.
     */
    public void loadNovelReplies(int page, int pageSize) {
        load(UserServer.get().api().myGetNovelReply(page, pageSize));
    }

    public void loadChapterReplies(int page, int pageSize) {
        load(UserServer.get().api().myGetChapterReply(page, pageSize));
    }

    public void loadSegmentReplies(int page, int pageSize) {
        load(UserServer.get().api().myGetSegmentReply(page, pageSize));
    }

    public void loadBlogReplies(int page, int pageSize) {
        // Blog replies use getCommentsMine rather than one of the myGet*Reply calls.
        load(UserServer.get().api().getCommentsMine(page, pageSize));
    }

    public void loadBookListComments(int page, int pageSize) {
        load(UserServer.get().api().myGetBooklistReply(page, pageSize));
    }

    /**
     * Applies UserServer's scheduler transformer to whichever request the caller built, then keeps
     * the subscription through addDisposable.
     */
    private void load(Observable<ServerResult<PageResult<ReplyListBean>>> request) {
        UserServer server = UserServer.get();
        addDisposable(request.compose(server.applyScheduler())
                .subscribe(result -> getView().showReplyList(result), error -> ToastUtils.showShort(error.getMessage())));
    }
}
