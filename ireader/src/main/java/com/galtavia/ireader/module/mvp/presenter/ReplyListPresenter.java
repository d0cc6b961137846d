package com.galtavia.ireader.module.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.module.mvp.contract.ReplyContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

/**
 * A reply's thread (BookApi.getReplyList with the reply, reply, like, and the book's detail for
 * the strip above). A listen's posts have no endpoint in this program's API: asking for them says
 * so.
 */
public class ReplyListPresenter extends BasePresenter<ReplyContract.ReplyListView> {
    private static final String NO_LISTEN_API = "暂不支持有声评论";

    public ReplyListPresenter(ReplyContract.ReplyListView view) {
        super(view);
    }

    public void getReplies(int replyId, int commentId, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getReplyList(commentId, replyId, page).compose(server.applyScheduler())
                .subscribe(result -> getView().showReplies(result), error -> getView().showError(error.getMessage())));
    }

    public void getNovelData(int novelId) {
        BookServer server = BookServer.get();
        addDisposable(server.api().bookDetail(novelId, TokenManager.getInstance().getUserId()).compose(server.applyScheduler())
                .subscribe(detail -> getView().showNovel(com.galtavia.ireader.mvp.reply.presenter.ReplyListPresenter.toNovelData(detail)),
                        error -> getView().showError(error.getMessage())));
    }

    /** Replies under the comment to the reply rid; id 0 is a new reply, else the one edited. */
    public void sendNovelReply(int commentId, int replyRid, String content, String images, int id) {
        BookServer server = BookServer.get();
        addDisposable(server.api().reply(commentId, replyRid, content, images, id).compose(server.applyScheduler())
                .subscribe(reply -> getView().onReplySent(reply), error -> getView().showError(error.getMessage())));
    }

    /** type 2 a reply; likeType 1 likes, 2 takes the like back. */
    public void thumbReply(int type, int id, int userId, int position, int likeType) {
        BookServer server = BookServer.get();
        addDisposable(server.api().like(type, id, userId, likeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onLikeChanged(position, likeType == 1), error -> getView().showError(error.getMessage())));
    }

    public void getListenReplies(int listenId, int postId, int page) {
        getView().showError(NO_LISTEN_API);
    }

    public void sendPostReply(int listenId, String content, String images, int postId, int id) {
        getView().showError(NO_LISTEN_API);
    }

    public void likePost(int postId, int position, int likeType) {
        getView().showError(NO_LISTEN_API);
    }
}
