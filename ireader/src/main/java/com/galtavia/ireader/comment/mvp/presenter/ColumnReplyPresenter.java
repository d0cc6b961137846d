/*
 * Sends the requests of a column comment's thread through CommunityServer and passes each answer
 * to the view: a page of replies, a like on a reply or on the comment itself, and a new or edited
 * reply. Each request runs on the server's scheduler, and its subscription goes to addDisposable.
 * Every failure shows the error's message, and a failed page calls onLoadFailed before that.
 */
package com.galtavia.ireader.comment.mvp.presenter;

import com.galtavia.ireader.comment.mvp.contract.ColumnReplyContract;
import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.request.CommentColumnRequest;
import com.galtavia.ireader.social.mvp.presenter.ColumnDetailPresenter;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * A column comment's replies (columnPostReply), likes (columnLikes of a post) and the reply form (addColumnPost).
 */
public class ColumnReplyPresenter extends BasePresenter<ColumnReplyContract.ColumnReplyView> {

    public ColumnReplyPresenter(ColumnReplyContract.ColumnReplyView view) {
        super(view);
    }

    public void loadReplies(int postId, int page) {
        CommunityServer server = CommunityServer.get();
        // Pages hold 15 replies. page is passed as given, so the caller decides which number is
        // the first page.
        addDisposable(server.api().getColumnReply(postId, page, 15).compose(server.applyScheduler())
                .subscribe(result -> getView().onLoadSuccess(result), error -> {
                    getView().onLoadFailed();
                    getView().showMessage(error.getMessage());
                }));
    }

    public void likeReply(int postId, int position, int type) {
        CommunityServer server = CommunityServer.get();
        // type goes to ColumnDetailPresenter.postLike with the post id. The view hears "liked"
        // only when type is 1, and any other type counts as the like taken back.
        addDisposable(server.api().columnLike(ColumnDetailPresenter.postLike(postId, type)).compose(server.applyScheduler())
                .subscribe(result -> getView().onReplyLiked(position, type == 1), error -> getView().showMessage(error.getMessage())));
    }

    public void likeComment(int postId, int type) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().columnLike(ColumnDetailPresenter.postLike(postId, type)).compose(server.applyScheduler())
                .subscribe(result -> getView().onCommentLiked(type == 1), error -> getView().showMessage(error.getMessage())));
    }

    public void sendReply(CommentColumnRequest request) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().addColumnComment(ColumnDetailPresenter.commentForm(request)).compose(server.applyScheduler())
                .subscribe(comment -> getView().onReplyAdded(comment), error -> getView().showMessage(error.getMessage())));
    }

    public void editReply(CommentColumnRequest request, int position) {
        CommunityServer server = CommunityServer.get();
        // An edit posts through the same addColumnComment form as sendReply, and only the callback
        // differs: it returns the server's comment with the caller's position, so the view knows
        // which reply the answer is for.
        addDisposable(server.api().addColumnComment(ColumnDetailPresenter.commentForm(request)).compose(server.applyScheduler())
                .subscribe(comment -> getView().onReplyEdited(comment, position), error -> getView().showMessage(error.getMessage())));
    }
}
