package com.galtavia.ireader.comment.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.comment.mvp.contract.ReplyContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * A paragraph comment's thread (BookApi.getSegReply, addsegmentreply, segLike).
 */
public class ReplyPresenter extends BasePresenter<ReplyContract.ReplyView> {

    public ReplyPresenter(ReplyContract.ReplyView view) {
        super(view);
    }

    public void loadReplies(int novelId, int userId, int commentId, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getSegReply(novelId, commentId, userId, page).compose(server.applyScheduler())
                .subscribe(result -> getView().onCommentsLoaded(result), error -> getView().onError(error.getMessage())));
    }

    /** Replies to the comment, or to one of its replies when replyRid is not 0; id 0 is a new reply. */
    public void sendReply(int commentId, int replyRid, String content, int id) {
        BookServer server = BookServer.get();
        addDisposable(server.api().addsegmentreply(commentId, replyRid, content, id).compose(server.applyScheduler())
                .subscribe(reply -> getView().onReplyAdded(reply), error -> getView().onError(error.getMessage())));
    }

    /** type 1 the comment, 2 a reply; likeType 1 likes, 2 takes the like back. */
    public void toggleLike(int type, int id, int userId, int position, int likeType) {
        BookServer server = BookServer.get();
        addDisposable(server.api().segLike(type, id, userId, likeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onLikeChanged(position, likeType == 1), error -> getView().onError(error.getMessage())));
    }

    /** No endpoint of this program's API gives a chapter's book: asking says so. */
    public void loadNovel(int chapterId, int segmentId) {
        getView().onError("暂无书籍信息");
    }
}
