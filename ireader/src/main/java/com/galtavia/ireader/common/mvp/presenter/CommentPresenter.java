/*
 * Loads, writes and likes a book's comments through BookServer and hands each answer to the
 * comment tab's view, with every subscription going to addDisposable. The listen methods make no
 * request and only show the NO_LISTEN_API toast. A posted comment is first added to the view, and
 * then onCommentSuccess is called. Failures show the error's message as a toast.
 */
package com.galtavia.ireader.common.mvp.presenter;

import com.galtavia.ireader.book.server.BookServer;
import com.galtavia.ireader.common.mvp.contract.CommentContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * A book's comments (BookApi.getCommentsList, commentBook, like). A listen's comments have no
 * endpoint in this program's API: asking for them says so.
 */
public class CommentPresenter extends BasePresenter<CommentContract.CommentContractView> {
    static final String NO_LISTEN_API = "暂不支持有声评论";

    public CommentPresenter(CommentContract.CommentContractView view) {
        super(view);
    }

    /** sort is the field the page is ordered by; isBest and isAuthor pick the tab (1 = only those). */
    public void loadNovelComments(int novelId, int page, String sort, int isBest, int isAuthor) {
        // The map's keys are the server's field names, so renaming one changes the request. For
        // example, the best tab asks with isbest 1 and is_author 0.
        Map<String, Object> query = new HashMap<>();
        query.put("novel_id", novelId);
        query.put("page", page);
        query.put("sort_field", sort);
        query.put("isbest", isBest);
        query.put("is_author", isAuthor);
        BookServer server = BookServer.get();
        addDisposable(server.api().getCommentsList(query).compose(server.applyScheduler())
                .subscribe(result -> getView().showComments(result), error -> getView().showToast(error.getMessage())));
    }

    public void sendNovelComment(int novelId, int userId, String content, String images) {
        BookServer server = BookServer.get();
        // commentBook takes novel, user, images and content in that order, which is not the order
        // this method takes them.
        addDisposable(server.api().commentBook(novelId, userId, images, content).compose(server.applyScheduler())
                .subscribe(comment -> {
                    getView().addNewComment(comment);
                    getView().onCommentSuccess();
                }, error -> getView().showToast(error.getMessage())));
    }

    /** likeType 1 likes, 2 takes the like back. */
    public void likeNovelComment(int type, int commentId, int userId, int position, int likeType) {
        BookServer server = BookServer.get();
        // The view gets "liked" only when likeType is 1, and any other value is treated as the
        // like taken back.
        addDisposable(server.api().like(type, commentId, userId, likeType).compose(server.applyScheduler())
                .subscribe(result -> getView().updateLikeState(position, likeType == 1), error -> getView().showToast(error.getMessage())));
    }

    public void loadListenComments(int listenId, int page, String sort, int isBest, int isAuthor) {
        getView().showToast(NO_LISTEN_API);
    }

    public void sendListenComment(int listenId, String content, String images, int target) {
        getView().showToast(NO_LISTEN_API);
    }

    public void likeListenComment(int postId, int position, int likeType) {
        getView().showToast(NO_LISTEN_API);
    }
}
