package com.galtavia.ireader.mvp.reply.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.mvp.reply.contract.ReplyContract;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.server.manager.TokenManager;

/**
 * The replies under a book's comment (BookApi.getReplyList, reply, commentBook, like, and the
 * book's detail for the strip above). A listen's posts have no endpoint in this program's API:
 * asking for them says so.
 */
public class ReplyListPresenter extends BasePresenter<ReplyContract.ReplyListView> {
    static final String NO_LISTEN_API = "暂不支持有声评论";

    public ReplyListPresenter(ReplyContract.ReplyListView view) {
        super(view);
    }

    public void loadReplies(int replyId, int commentId, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getReplyList(commentId, replyId, page).compose(server.applyScheduler())
                .subscribe(result -> getView().onRepliesLoaded(result), error -> getView().showError(error.getMessage())));
    }

    public void loadNovelData(int novelId) {
        BookServer server = BookServer.get();
        addDisposable(server.api().bookDetail(novelId, TokenManager.getInstance().getUserId()).compose(server.applyScheduler())
                .subscribe(detail -> getView().showNovelData(toNovelData(detail)), error -> getView().showError(error.getMessage())));
    }

    /** The book as the strip above a thread shows it. */
    public static NovelData toNovelData(BookDetail detail) {
        return new NovelData(detail.getNovel_id(), detail.getNovel_name(), detail.getNovel_author(),
                detail.getNovel_cover(), detail.getAuthor_id());
    }

    /** Replies to the comment, or to one of its replies when replyRid is not 0; id 0 is a new reply. */
    public void sendReply(int commentId, int replyRid, String content, String images, int id) {
        BookServer server = BookServer.get();
        addDisposable(server.api().reply(commentId, replyRid, content, images, id).compose(server.applyScheduler())
                .subscribe(reply -> getView().onReplyAdded(reply), error -> getView().showError(error.getMessage())));
    }

    /** Sends the comment itself again, edited: id is the comment's. */
    public void replyComment(int novelId, int userId, int id, String content, String images) {
        BookServer server = BookServer.get();
        addDisposable(server.api().commentBook(novelId, userId, id, images, content).compose(server.applyScheduler())
                .subscribe(comment -> getView().onCommentAdded(comment), error -> getView().showError(error.getMessage())));
    }

    /** type 1 a comment, 2 a reply; likeType 1 likes, 2 takes the like back. */
    public void likeComment(int type, int id, int userId, int position, int likeType) {
        BookServer server = BookServer.get();
        addDisposable(server.api().like(type, id, userId, likeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onLikeChanged(position, likeType == 1), error -> getView().showError(error.getMessage())));
    }

    public void loadListenReplies(int listenId, int postId, int page) {
        getView().showError(NO_LISTEN_API);
    }

    public void sendListenReply(int listenId, String content, String images, int postId, int id) {
        getView().showError(NO_LISTEN_API);
    }

    public void likePost(int postId, int position, int likeType) {
        getView().showError(NO_LISTEN_API);
    }
}
