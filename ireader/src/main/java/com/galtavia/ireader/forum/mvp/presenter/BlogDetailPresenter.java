/*
 * Turns BlogDetailContract.View's actions into CommunityServer calls and each reply into one view
 * callback. Query and form maps are built here, with optional fields left out. The static
 * commentForm and PAGE_SIZE are shared with BlogReplyPresenter. Adding, replying and editing a
 * comment all post the same form through send, and differ only in which view method gets the
 * returned post.
 */
package com.galtavia.ireader.forum.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.request.BlogCommentRequest;
import com.galtavia.ireader.community.server.request.CommentBlogRequest;
import com.galtavia.ireader.forum.mvp.contract.BlogDetailContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import io.reactivex.functions.Consumer;
import java.util.HashMap;
import java.util.Map;

/**
 * A thread (forum/thread/detail), its comments by page and sort, likes (1 likes, 2 takes it back), collecting and the comment form (forum/thread/reply).
 */
public class BlogDetailPresenter extends BasePresenter<BlogDetailContract.View> {

    public BlogDetailPresenter(BlogDetailContract.View view) {
        super(view);
    }

    /**
     * isModify is not sent; it only travels back with the result to showBlogDetail.
     */
    public void getBlogDetail(int threadId, boolean isModify) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getBlogDetail(threadId).compose(server.applyScheduler())
                .subscribe(detail -> getView().showBlogDetail(detail, isModify), error -> {
                    // showBlogDetail is not called on failure, so the refresh indicator is stopped
                    // here before the message.
                    getView().hideRefreshing();
                    getView().showToast(error.getMessage());
                }));
    }

    public void getCommentList(BlogCommentRequest request) {
        Map<String, Object> map = new HashMap<>();
        map.put("thread_id", request.getThread_id());
        map.put("page", request.getPage());
        // A size of 0 means unset. For example, a request with size 0 asks for 15 comments a page,
        // and one with size 30 asks for 30.
        map.put("size", request.getSize() == 0 ? PAGE_SIZE : request.getSize());
        // sort_value is sent only together with sort_field; if it is set on its own, it is
        // dropped.
        if (request.getSort_field() != null) {
            map.put("sort_field", request.getSort_field());
            map.put("sort_value", request.getSort_value());
        }
        // only_author is sent only when it is positive; 0 leaves it out of the query.
        if (request.getOnly_author() > 0) {
            map.put("only_author", request.getOnly_author());
        }
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getCommentList(map).compose(server.applyScheduler())
                .subscribe(page -> getView().showCommentPage(page), error -> {
                    // A failed comment page calls hideLoading, not hideRefreshing as a failed
                    // detail does.
                    getView().hideLoading();
                    getView().showToast(error.getMessage());
                }));
    }

    /**
     * Type 1 likes and 2 takes the like back. The view gets true only for type 1.
     */
    public void likeComment(int postId, int position, int type) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().thumbLike(postId, type).compose(server.applyScheduler())
                .subscribe(result -> getView().updateCommentLike(position, type == 1), error -> getView().showToast(error.getMessage())));
    }

    /**
     * Unlike likeComment, the raw type is handed on, so updateLikeStatus gets 2 after a like is
     * taken back.
     */
    public void likeBlog(int postId, int type) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().thumbLike(postId, type).compose(server.applyScheduler())
                .subscribe(result -> getView().updateLikeStatus(type), error -> getView().showToast(error.getMessage())));
    }

    /**
     * type goes to star and then back to updateCollectStatus unchanged.
     */
    public void collectBlog(int threadId, int type) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().star(threadId, type).compose(server.applyScheduler())
                .subscribe(result -> getView().updateCollectStatus(type), error -> getView().showToast(error.getMessage())));
    }

    public void addComment(CommentBlogRequest request) {
        send(request, post -> getView().addNewComment(post));
    }

    public void replyComment(CommentBlogRequest request, int position) {
        send(request, post -> getView().addReply(post, position));
    }

    public void modifyComment(CommentBlogRequest request, int position) {
        send(request, post -> getView().updateComment(post, position));
    }

    /**
     * Shared body of the three comment actions. The server's reply holds the saved comment in
     * getPost, and that comment is what done receives.
     */
    private void send(CommentBlogRequest request, Consumer<BlogComment> done) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().addBlogComment(commentForm(request)).compose(server.applyScheduler())
                .subscribe(result -> done.accept(result.getPost()), error -> getView().showToast(error.getMessage())));
    }

    /** The comment form: a new comment has no id, a reply names the comment it answers. */
    public static Map<String, Object> commentForm(CommentBlogRequest request) {
        Map<String, Object> map = new HashMap<>();
        // An id of 0 means a new comment or reply. Any other id makes the same form an edit of
        // that comment.
        if (request.getId() != 0) {
            map.put("id", request.getId());
        }
        map.put("thread_id", request.getThread_id());
        map.put("content", request.getContent());
        map.put("images", request.getImages() == null ? "" : request.getImages());
        // reply_post_id is sent in every form, whatever its value.
        map.put("reply_post_id", request.getReply_post_id());
        return map;
    }

    /**
     * The default number of comments per page, and also the page size BlogReplyPresenter uses for
     * replies.
     */
    static final int PAGE_SIZE = 15;
}
