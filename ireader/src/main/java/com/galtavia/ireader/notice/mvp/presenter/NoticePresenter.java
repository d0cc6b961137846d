/*
 * Sends the notice screens' requests and hands each answer to the view. The notice list goes
 * through MessageServer and every other request through HomeServer; each call composes that
 * server's applyScheduler, subscribes, and passes the subscription to addDisposable. Comments,
 * replies and likes read the user id from TokenManager at the moment they are called. When one of
 * them fails, the error's message goes to showMessage, while a failed load calls showError.
 */
package com.galtavia.ireader.notice.mvp.presenter;

import com.galtavia.ireader.home.server.HomeServer;
import com.galtavia.ireader.message.server.MessageServer;
import com.galtavia.ireader.notice.mvp.contract.NoticeContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

/**
 * The notices' requests. Loading failures show the error state; a failed comment, reply or like
 * shows the server's message.
 */
public class NoticePresenter extends BasePresenter<NoticeContract.View> {

    /** What a like is for: a notice's comment or a comment's reply. */
    public static final int LIKE_COMMENT = 1;
    public static final int LIKE_REPLY = 2;
    /**
     * Fixed action value sent with every like; like has no parameter that could send anything
     * else.
     */
    private static final int LIKE = 1;
    /** A reply to the comment itself, or to one of its replies. */
    private static final int REPLY_TO_COMMENT = 1;
    /**
     * Chosen by reply whenever replyId is non-zero; a replyId of 0 picks REPLY_TO_COMMENT instead.
     */
    private static final int REPLY_TO_REPLY = 2;

    public NoticePresenter(NoticeContract.View view) {
        super(view);
    }

    public void loadNotices() {
        MessageServer server = MessageServer.get();
        addDisposable(server.api().requestNotice().compose(server.applyScheduler())
                .subscribe(notices -> getView().showNotices(notices), error -> getView().showError()));
    }

    public void loadNotice(int noticeId) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().noticeDetail(noticeId).compose(server.applyScheduler())
                .subscribe(notice -> getView().showNotice(notice), error -> getView().showError()));
    }

    public void loadComments(int noticeId, int page) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getNoticeComment(noticeId, page).compose(server.applyScheduler())
                .subscribe(comments -> getView().showComments(comments), error -> getView().showError()));
    }

    public void loadReplies(int commentId, int page) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().getNoticeReply(commentId, page).compose(server.applyScheduler())
                .subscribe(replies -> getView().showReplies(replies), error -> getView().showError()));
    }

    public void comment(int noticeId, String content) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().addNoticeComment(noticeId, TokenManager.getInstance().getUserId(), content)
                .compose(server.applyScheduler())
                .subscribe(comment -> getView().onCommented(comment), error -> getView().showMessage(error.getMessage())));
    }

    /** Replies to the comment (replyId 0) or to one of its replies, whose writer is toUid. */
    public void reply(int commentId, int replyId, int toUid, String content) {
        HomeServer server = HomeServer.get();
        // The reply type is derived from replyId, and replyId is sent as well. reply(7, 0, 3,
        // text) sends type 1, a reply to comment 7 itself. reply(7, 12, 3, text) sends type 2, a
        // reply to reply 12.
        addDisposable(server.api().addNoticeReply(commentId, replyId, replyId == 0 ? REPLY_TO_COMMENT : REPLY_TO_REPLY,
                content, TokenManager.getInstance().getUserId(), toUid)
                .compose(server.applyScheduler())
                .subscribe(reply -> getView().onReplied(reply), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * kind should be LIKE_COMMENT or LIKE_REPLY, and id is the liked item's id. position is never
     * sent to the server; on success it is only handed back to onLiked, so the view can update the
     * row the like came from.
     */
    public void like(int kind, int id, int position) {
        HomeServer server = HomeServer.get();
        addDisposable(server.api().noticeLike(kind, id, TokenManager.getInstance().getUserId(), LIKE)
                .compose(server.applyScheduler())
                .subscribe(result -> getView().onLiked(position), error -> getView().showMessage(error.getMessage())));
    }
}
