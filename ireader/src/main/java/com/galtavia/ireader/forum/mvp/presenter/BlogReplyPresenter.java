/*
 * Drives one comment's reply page. The first page also fetches the comment itself for the header,
 * as a second request next to the replies; later pages fetch replies only. It reuses
 * BlogDetailPresenter's PAGE_SIZE and commentForm, so page size and form rules match the thread
 * page.
 */
package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.request.CommentBlogRequest;
import com.galtavia.ireader.forum.mvp.contract.BlogReplyContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;

/**
 * A comment (forum/thread/comment, on the first page) and its replies; likes and the reply form.
 */
public class BlogReplyPresenter extends BasePresenter<BlogReplyContract.BlogReplyView> {

    public BlogReplyPresenter(BlogReplyContract.BlogReplyView view) {
        super(view);
    }

    public void loadReplies(int threadId, int postId, int page) {
        CommunityServer server = CommunityServer.get();
        // Nothing orders these two requests, and one can fail while the other succeeds.
        if (page == 1) {
            addDisposable(server.api().getSingleComment(postId).compose(server.applyScheduler())
                    .subscribe(comment -> getView().showHeader(comment), error -> getView().showMessage(error.getMessage())));
        }
        addDisposable(server.api().getBlogReply(threadId, postId, page, BlogDetailPresenter.PAGE_SIZE).compose(server.applyScheduler())
                .subscribe(result -> getView().showComments(result), error -> {
                    // A failed header only shows a message, while a failed reply page also calls
                    // finishLoading.
                    getView().finishLoading();
                    getView().showMessage(error.getMessage());
                }));
    }

    /**
     * Likes a reply in the list by its position. The view gets true only for type 1.
     */
    public void likeReply(int postId, int position, int type) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().thumbLike(postId, type).compose(server.applyScheduler())
                .subscribe(result -> getView().updateLike(position, type == 1), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * Likes the header comment, so no position is involved and setHeaderLiked is called instead.
     */
    public void likeComment(int postId, int type) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().thumbLike(postId, type).compose(server.applyScheduler())
                .subscribe(result -> getView().setHeaderLiked(type == 1), error -> getView().showMessage(error.getMessage())));
    }

    public void sendReply(CommentBlogRequest request) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().addBlogComment(BlogDetailPresenter.commentForm(request)).compose(server.applyScheduler())
                .subscribe(result -> getView().onCommentAdded(result.getPost()), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * The request must carry the reply's nonzero id for commentForm to send it as an edit; with id
     * 0 the same call posts a new reply.
     */
    public void editReply(CommentBlogRequest request, int position) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().addBlogComment(BlogDetailPresenter.commentForm(request)).compose(server.applyScheduler())
                .subscribe(result -> getView().updateComment(result.getPost(), position), error -> getView().showMessage(error.getMessage())));
    }
}
