package com.galtavia.ireader.reply.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.reply.mvp.contract.ChapterReplyContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * A chapter comment's thread (BookApi.getChapterReplyList, addchapterreply, chapterLike). A
 * listen episode's posts have no endpoint in this program's API: asking for them says so.
 */
public class ChapterReplyPresenter extends BasePresenter<ChapterReplyContract.View> {
    private static final String NO_LISTEN_API = "暂不支持有声评论";

    public ChapterReplyPresenter(ChapterReplyContract.View view) {
        super(view);
    }

    public void getChapterCommentReplies(int novelId, int userId, int commentId, int page) {
        BookServer server = BookServer.get();
        addDisposable(server.api().getChapterReplyList(novelId, commentId, userId, page).compose(server.applyScheduler())
                .subscribe(result -> getView().onChapterReplyLoaded(result), error -> getView().onRequestFailed(error.getMessage())));
    }

    /** Replies to the comment, or to one of its replies when replyRid is not 0; id 0 is a new reply. */
    public void replyChapterComment(int commentId, int replyRid, String content, int id) {
        BookServer server = BookServer.get();
        addDisposable(server.api().addchapterreply(commentId, replyRid, content, id).compose(server.applyScheduler())
                .subscribe(reply -> getView().onReplySuccess(reply), error -> getView().onRequestFailed(error.getMessage())));
    }

    /** type 1 the comment, 2 a reply; likeType 1 likes, 2 takes the like back. */
    public void thumbChapterComment(int type, int id, int userId, int position, int likeType) {
        BookServer server = BookServer.get();
        addDisposable(server.api().chapterLike(type, id, userId, likeType).compose(server.applyScheduler())
                .subscribe(result -> getView().onLikeChanged(position, likeType == 1), error -> getView().onRequestFailed(error.getMessage())));
    }

    /** No endpoint of this program's API gives a chapter's book: asking says so. */
    public void getNovelData(int chapterId, int segmentId) {
        getView().onRequestFailed("暂无书籍信息");
    }

    public void getListenPostReplies(int listenId, int episodeId, int postId, int page) {
        getView().onRequestFailed(NO_LISTEN_API);
    }

    public void replyListenPost(int listenId, int episodeId, String content, int postId) {
        getView().onRequestFailed(NO_LISTEN_API);
    }

    public void thumbListenPost(int position, int postId, int likeType) {
        getView().onRequestFailed(NO_LISTEN_API);
    }
}
