/*
 * Sends each action of the column-article page to the community API and maps its answer onto one
 * DetailView callback. Each request runs on CommunityServer's scheduler, and its subscription goes
 * to addDisposable. Requests do not chain. Follow-ups are left to the view: after a reward it gets
 * refreshRewardUsers, and after a purchase refreshWithLoading. postLike and commentForm are static
 * builders for the request maps and need no view.
 */
package com.galtavia.ireader.social.mvp.presenter;

import com.galtavia.ireader.community.server.CommunityServer;
import com.galtavia.ireader.community.server.request.CommentColumnRequest;
import com.galtavia.ireader.social.mvp.contract.ColumnDetailContract;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import java.util.HashMap;
import java.util.Map;

/**
 * A column article (columnArticleDetail) with its comments, buying it (the server answers unpaid with its refusal), automatic
 * subscription, likes (1 likes, 2 takes it back), collecting, rewards and the comment form (addColumnPost).
 */
public class ColumnDetailPresenter extends BasePresenter<ColumnDetailContract.DetailView> {

    public ColumnDetailPresenter(ColumnDetailContract.DetailView view) {
        super(view);
    }

    /**
     * refresh only travels on to showColumnDetail. A failure ends the refresh, shows the
     * load-error state and then the message, in that order.
     */
    public void loadColumnDetail(int articleId, boolean refresh) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getColumnPageDetail(articleId).compose(server.applyScheduler())
                .subscribe(detail -> getView().showColumnDetail(detail, refresh), error -> {
                    getView().finishRefresh();
                    getView().showLoadError();
                    getView().showMessage(error.getMessage());
                }));
    }

    public void loadComments(int articleId, int page, String sortField, String sortValue) {
        CommunityServer server = CommunityServer.get();
        // Comments come fifteen per page, ordered by the given sort field and value.
        addDisposable(server.api().getColumnComment(articleId, page, 15, sortField, sortValue).compose(server.applyScheduler())
                .subscribe(result -> getView().onCommentsLoaded(result), error -> {
                    getView().finishRefresh();
                    getView().showMessage(error.getMessage());
                }));
    }

    /** rewardType: the kind of the dialog's page (-1 all), handed back with the props. */
    public void loadRewardOptions(int rewardType) {
        CommunityServer server = CommunityServer.get();
        // The options request takes no article; rewardType is only echoed back to updateReward.
        addDisposable(server.api().getColumnReward().compose(server.applyScheduler())
                .subscribe(reward -> getView().updateReward(reward, rewardType), error -> getView().showMessage(error.getMessage())));
    }

    public void loadRewardUsers(int articleId) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().getRewardUser(articleId).compose(server.applyScheduler())
                .subscribe(users -> getView().setRewardUsers(users), error -> { }));
    }

    public void reward(int articleId, int propsId, int rewardType) {
        CommunityServer server = CommunityServer.get();
        // Both ids are sent as strings; success carries no result to the view and only asks it to
        // refresh the rewarder list.
        addDisposable(server.api().addColumnReward(String.valueOf(articleId), String.valueOf(propsId)).compose(server.applyScheduler())
                .subscribe(result -> getView().refreshRewardUsers(), error -> getView().showMessage(error.getMessage())));
    }

    public void setAutoSubscribe(String columnId, int automatic) {
        CommunityServer server = CommunityServer.get();
        // On success the view gets back the same automatic value that was sent.
        addDisposable(server.api().columnAuto(columnId, automatic).compose(server.applyScheduler())
                .subscribe(result -> getView().onAutoSubscribeChanged(automatic), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * The server's answer is not read; success only calls refreshWithLoading.
     */
    public void buyArticle(int articleId) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().columnSubscribe(String.valueOf(articleId)).compose(server.applyScheduler())
                .subscribe(result -> getView().refreshWithLoading(), error -> getView().showMessage(error.getMessage())));
    }

    public void likeColumn(int articleId, int type) {
        Map<String, Object> map = new HashMap<>();
        // Type 1 marks a like of the article itself, where postLike uses type 2 for a comment;
        // like_type carries the caller's choice of 1 or 2.
        map.put("type", 1);
        map.put("like_type", type);
        map.put("article_id", articleId);
        CommunityServer server = CommunityServer.get();
        // The view gets like = true only for type 1; any other type is reported as false.
        addDisposable(server.api().columnLike(map).compose(server.applyScheduler())
                .subscribe(result -> getView().onLikeResult(type == 1), error -> getView().showMessage(error.getMessage())));
    }

    public void likeComment(int postId, int position, int type) {
        CommunityServer server = CommunityServer.get();
        // position is not sent to the server; it is handed back with the like state.
        addDisposable(server.api().columnLike(postLike(postId, type)).compose(server.applyScheduler())
                .subscribe(result -> getView().onCommentLikeResult(position, type == 1), error -> getView().showMessage(error.getMessage())));
    }

    public void collectColumn(int articleId, int type) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().starColumn(articleId, type).compose(server.applyScheduler())
                .subscribe(result -> getView().onCollectResult(type), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * New comments, replies and edits all post the same commentForm to addColumnComment. They
     * differ only in which view callback receives the returned comment.
     */
    public void commentColumn(CommentColumnRequest request) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().addColumnComment(commentForm(request)).compose(server.applyScheduler())
                .subscribe(comment -> getView().addComment(comment), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * position is the row being answered, handed back to addReply.
     */
    public void replyComment(CommentColumnRequest request, int position) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().addColumnComment(commentForm(request)).compose(server.applyScheduler())
                .subscribe(comment -> getView().addReply(comment, position), error -> getView().showMessage(error.getMessage())));
    }

    /**
     * The request must carry a non-zero id for commentForm to include it; position is the row to
     * replace.
     */
    public void editComment(CommentColumnRequest request, int position) {
        CommunityServer server = CommunityServer.get();
        addDisposable(server.api().addColumnComment(commentForm(request)).compose(server.applyScheduler())
                .subscribe(comment -> getView().replaceComment(comment, position), error -> getView().showMessage(error.getMessage())));
    }

    /** A like of a comment or reply (type 2 of columnLikes). */
    public static Map<String, Object> postLike(int postId, int likeType) {
        // A new map is built on each call; for example, postId 7 with likeType 2 gives type 2,
        // like_type 2, post_id 7.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("like_type", likeType);
        map.put("post_id", postId);
        return map;
    }

    /** The comment form: an edit carries the comment's id, a reply the comment it answers. */
    public static Map<String, Object> commentForm(CommentColumnRequest request) {
        Map<String, Object> map = new HashMap<>();
        map.put("column_id", request.getColumn_id());
        map.put("article_id", request.getArticle_id());
        // reply_post_id is sent on every form, including top-level comments.
        map.put("reply_post_id", request.getReply_post_id());
        // An id of 0 leaves the key out. Any other id, for example 42, is sent as id 42, which is
        // what marks the form as an edit.
        if (request.getId() != 0) {
            map.put("id", request.getId());
        }
        map.put("content", request.getContent());
        // A null image is replaced, so the img key never holds null.
        map.put("img", request.getImg() == null ? "" : request.getImg());
        return map;
    }
}
