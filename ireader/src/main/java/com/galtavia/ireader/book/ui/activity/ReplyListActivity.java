/*
 * Shows one comment or post with its paged replies, and lets the user reply, quote, like, edit,
 * report or delete them. A positive postId switches every branch to the listen flavour, with Post
 * items, ListenReplyListAdapter and loadListenReplies; otherwise it works on a novel comment with
 * NovelReply items. loadData asks the presenter for page pageIndex, and the presenter answers
 * through onRepliesLoaded or onListenRepliesLoaded, which update the header and replace or append
 * list data, or through showError. The fields reply, post and replyToComment hold the message
 * target between opening the comment dialog and sendComment, and the success callbacks clear them.
 * bindListeners needs adapter and commentDialog, which only initViews creates.
 */
package com.galtavia.ireader.book.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.book.component.dialog.CommentDialog;
import com.galtavia.ireader.book.component.header.ReplyHeader;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.ui.adapter.BaseReplyListAdapter;
import com.galtavia.ireader.book.ui.adapter.ReplyListAdapter;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.mvp.reply.contract.ReplyContract;
import com.galtavia.ireader.mvp.reply.presenter.ReplyListPresenter;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageListenReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageReplyResult;
import com.galtavia.ireader.listen.adapter.ListenReplyListAdapter;
import com.galtavia.ireader.listen.server.entity.Listen;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter at this path; callers pass the ids below as intent extras, and the
 * injector class copies them into the Autowired fields.
 */
@Route(path = "/main/reply_list")
public class ReplyListActivity extends BasePresenterActivity<ReplyListPresenter> implements ReplyContract.ReplyListView {

    /**
     * Position given to the presenter's like calls for the header item; onLikeChanged treats -1 as
     * the header instead of a list row.
     */
    public static final int NO_POSITION = -1;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;


    /**
     * Novel comment whose replies are listed when postId is not positive; it is also the target of
     * sendReply.
     */
    @Autowired(name = "commentId")
    int commentId;
    /**
     * When greater than zero, selects listen mode everywhere: adapter type, loader, item casts and
     * send calls.
     */
    @Autowired(name = "postId")
    int postId;
    /**
     * Listen that owns the post; a positive value also stops loadData from requesting novel data.
     */
    @Autowired(name = "listenId")
    int listenId;
    /**
     * Controls whether loadData fetches novel data and whether updateHeader fills the card for a
     * listen.
     */
    @Autowired(name = "showTitle")
    boolean showTitle = false;
    /**
     * Zero keeps updateHeader from showing the novel card; otherwise used to open book detail and
     * as the target of replyComment.
     */
    @Autowired(name = "novelId")
    int novelId;
    /**
     * Parsed from a string extra at injection and replaced whenever showNovelData runs.
     */
    @Autowired(name = "novelData")
    NovelData novelData;

    /**
     * Built on the first updateHeader call and reused after that; as the adapter's header view it
     * offsets row positions by getHeaderLayoutCount.
     */
    private ReplyHeader replyHeader;
    /**
     * Latest comment or post shown in the header, read by the header like action.
     */
    private NovelComment headerComment;
    /**
     * Once non-null, the header thumb action likes this post instead of headerComment.
     */
    private Post<List<String>> headerPost;

    /**
     * Listen reply picked as the target of the next message; null sends to the main post.
     */
    private Post<List<String>> post;
    /**
     * Novel reply picked as the target of the next message; null sends to the comment itself.
     */
    private NovelReply reply;
    private BaseReplyListAdapter adapter;
    private CommentDialog commentDialog;
    /**
     * One-based page asked for by loadData; raised before a load-more and lowered again when that
     * page fails or comes back empty.
     */
    private int pageIndex = 1;
    /**
     * True while a load-more request is pending.
     */
    private boolean loadingMore = false;
    /**
     * Total reply count from the last page result, shown in the header and decremented by local
     * deletes.
     */
    private int commentTotal = 0;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Card above the list linking to the novel or listen; once it is visible, updateHeader stops
     * filling it.
     */
    @BindView(com.galtavia.ireader.R.id.header_to_novel)
    ConstraintLayout headerToNovel;

    @Override
    public void onNovelDataRefreshed(NovelData novelData) {

    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_reply;
    }

    @Override
    protected void initExtra() {
        super.initExtra();
    }

    /**
     * Author of the main comment, copied on each onRepliesLoaded and passed to replyComment for a
     * quote.
     */
    private int commentUserId = 0;


    /**
     * Handles a page of novel replies: page 1 replaces the list, later pages append. Paging ends
     * when last_page equals pageIndex, e.g. last_page 3 with pageIndex 3 appends the rows and
     * calls loadMoreEnd.
     */
    @Override
    public void onRepliesLoaded(PageReplyResult<NovelReply> replyList) {
        mFreshView.finishRefresh();
        // Cleared as soon as a page arrives, so a later showError does not roll back pageIndex for
        // it.
        loadingMore = false;


        NovelComment novelComment = replyList.getComment();
        commentTotal = replyList.getTotal();
        updateHeader(novelComment, null, null);

        // Reads user_id directly, so every page result is expected to carry its comment.
        commentUserId = novelComment.user_id;

        if (pageIndex == 1) {
            adapter.setNewData(replyList.getData());
            // With a single page, load-more is switched off at once.
            if (replyList.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            if (replyList.getLast_page() == pageIndex) {
                adapter.addData(replyList.getData());
                adapter.loadMoreEnd();
            } else if (replyList.getData().size() == 0) {
                adapter.loadMoreEnd();
                pageIndex--;
            } else {
                // More pages remain, so the adapter may ask again when the bottom is reached.
                adapter.addData(replyList.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Stores the non-null source, builds the header once or pushes new content into it, sets the
     * total, then may fill the novel or listen card. Each loader passes only its own kind, with
     * null for the other.
     */
    private void updateHeader(NovelComment novelComment, Post<List<String>> post, Listen listen) {
        // Null arguments keep the earlier value, so the header listener still has a target to
        // like.
        if (novelComment != null) headerComment = novelComment;
        if (post != null) headerPost = post;
        if (replyHeader == null) {
            // This listener is created only once, so it reads the latest comment or post from
            // headerComment and headerPost.
            replyHeader = new ReplyHeader(this, novelComment, post, new ReplyHeader.OnReplyActionListener() {
                @Override
                public void onThumbClick() {
                    // Passes 2 when the post is already liked and 1 otherwise, with NO_POSITION so
                    // onLikeChanged updates the header.
                    if (headerPost != null) {
                        getPresenter().likePost(headerPost.getId(),NO_POSITION,headerPost.is_like()?2:1);
                    } else {
                        // Type 1 marks the main comment; reply rows use type 2 in
                        // onItemChildClick.
                        getPresenter().likeComment(1, headerComment.getId(), UserManager.getInstance().getUserId(), NO_POSITION, headerComment.isDing() ? 2 : 1);
                    }
                    // The thumb popup opens at once, before the presenter answers.
                    new XPopup.Builder(ReplyListActivity.this)
                            .popupType(PopupType.Center)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .hasShadowBg(false)
                            .asCustom(new ThumbDialog(ReplyListActivity.this))
                            .show();

                }

                @Override
                public void onPostDeleted(Post<List<String>> post) {
                    // A null result means the post is gone and the screen closes; otherwise the
                    // header shows the returned post.
                    if (post == null) {
                        finish();
                    } else {
                        replyHeader.setComment(post);
                    }
                }

                @Override
                public void onCommentDeleted(NovelComment novelComment) {
                    if (novelComment == null) {
                        finish();
                    } else {
                        replyHeader.setComment(novelComment);
                    }
                }

                // Clears both row targets and sets replyToComment, so sendComment quotes the main
                // item and the dialog allows three images.
                @Override
                public void onQuote(String content, List<String> images, int notifyId) {
                    /**
                     *  回复评论
                     */
                    ReplyListActivity.this.replyToComment = true;
                    ReplyListActivity.this.reply = null;
                    ReplyListActivity.this.post = null;
                    showCommentDialog(content, "回复", images, notifyId);
                }
            });
            adapter.setHeaderView(replyHeader);
        } else {
            // If both are given, the comment wins over the post.
            if (novelComment != null)
                replyHeader.setComment(novelComment);
            else if (post != null)
                replyHeader.setComment(post);
        }
        replyHeader.setCommentTotal(commentTotal);

        // The GONE check fills the card only once; showNovelData may already have made it visible,
        // which skips this branch.
        if (novelId != 0 && novelData != null && headerToNovel.getVisibility() == View.GONE) {
            headerToNovel.setVisibility(View.VISIBLE);
            MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4).into((ImageView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
            ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(novelData.getNovelName());
            ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
            headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_to_tv).setOnClickListener(this::openBookDetail);
        }
        // Same card for a listen; whichever branch runs first fills it, since each makes it
        // visible.
        if (listen != null && showTitle && headerToNovel.getVisibility() == View.GONE) {
            headerToNovel.setVisibility(View.VISIBLE);
            MyGlideApp.with(this).loadCorner(listen.getCover(), 4).into((ImageView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
            ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(listen.getTitle());
            ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(listen.getAuthor_nickname());
            // The click handler keeps the listen passed in this call.
            headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_to_tv).setOnClickListener(view -> {
                ARouter.getInstance().build("/main/activity_listen_details").withInt("listenId", listen.getId()).navigation();
            });

        }
    }

    private void openBookDetail(View view) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(novelId)).navigation();
    }

    /**
     * Listen counterpart of onRepliesLoaded with the same paging rules; the header gets the post
     * and the listen record.
     */
    @Override
    public void onListenRepliesLoaded(PageListenReplyResult<Post<List<String>>> replyList) {
        mFreshView.finishRefresh();
        loadingMore = false;
        commentTotal = replyList.getTotal();
        updateHeader(null, replyList.getComment(), replyList.getListen());

        if (pageIndex == 1) {
            adapter.setNewData(replyList.getData());
            if (replyList.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            if (replyList.getLast_page() == pageIndex) {
                adapter.addData(replyList.getData());
                adapter.loadMoreEnd();
            } else if (replyList.getData().size() == 0) {
                adapter.loadMoreEnd();
                pageIndex--;
            } else {
                adapter.addData(replyList.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showError(String err) {
        // The refresh spinner stops on every error, but only a pending load-more is rolled back,
        // e.g. page 3 fails and pageIndex returns to 2 so the next load-more asks for 3 again.
        mFreshView.finishRefresh();
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(err);
    }

    /**
     * Ends a quote: resets the flag, then clears and closes the dialog and refreshes the list.
     */
    @Override
    public void onCommentAdded(NovelComment novelComment) {
        replyToComment = false;
        dismissCommentDialog();
    }

    /**
     * Unlike updateHeader, fills the card with no visibility check and replaces novelData.
     */
    @Override
    public void showNovelData(NovelData novelData) {
        this.novelData = novelData;
        headerToNovel.setVisibility(View.VISIBLE);

        MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4).into((ImageView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
        ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(novelData.getNovelName());
        ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
        headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_to_tv).setOnClickListener(this::openNovelDetail);
    }

    private void openNovelDetail(View view) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(novelId)).navigation();
    }

    /**
     * After a quote, the header shows the returned post and the list is not refreshed; other sends
     * go through dismissCommentDialog, which also refreshes.
     */
    @Override
    public void onPostCommented(Post post) {
        this.post = null;
        if (replyToComment) {
            replyHeader.setComment(post);
            replyToComment = false;
            if (commentDialog != null) {
                commentDialog.clearContent();
                commentDialog.dismiss();
            }
        } else {
            dismissCommentDialog();
        }

    }

    @Override
    public void onReplyAdded(NovelReply novelReply) {
        reply = null;
        dismissCommentDialog();
    }

    /**
     * Picks the loader by postId; callers set pageIndex first, with onRefresh resetting it to 1
     * and onLoadMore raising it.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (postId > 0) {
            getPresenter().loadListenReplies(listenId, postId, pageIndex);
        } else {
            getPresenter().loadReplies(0, commentId, pageIndex);
        }
        // With the first page only: a failure reaches showError, which would otherwise take back
        // a pending load-more.
        if (showTitle && listenId <= 0 && pageIndex == 1) {
            getPresenter().loadNovelData(novelId);
        }
    }

    /**
     * Needs initViews to have run, since adapter and commentDialog are created there.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
        adapter.setOnItemClickListener(this::onReplyItemClick);

        commentDialog.setOnCommentSendListener(this::sendComment);

        mFreshView.setOnRefreshListener(this::onRefresh);

        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);

        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * The adapter type chosen here by postId is what every later cast of adapter.getItem relies
     * on.
     */
    @Override
    protected void initViews() {
        if (postId > 0) {
            adapter = new ListenReplyListAdapter(ReplyListActivity.this);
        } else {
            adapter = new ReplyListAdapter(ReplyListActivity.this);
        }

        rvList.setLayoutManager(new LinearLayoutManager(ReplyListActivity.this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // A zero change duration stops the change animation when notifyItemChanged redraws a liked
        // row.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }


        // Made once and reused; setDraftWithHint resets its draft each time it opens.
        commentDialog = new CommentDialog(ReplyListActivity.this, 1);


    }

    /**
     * Clears the reply targets and the quote flag, so the message goes to the main comment or
     * post.
     */
    @OnClick({R.id.tv_comment, com.galtavia.ireader.R.id.tv_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
            case com.galtavia.ireader.R.id.tv_reply:
                reply = null;
                post = null;
                replyToComment = false;
                showReplyDialog("回复");
                break;
        }
    }

    /**
     * Applies a like result locally without reloading. For a row, the count moves by one and the
     * flag is set, then the row is redrawn; -1 goes to the header. Example: row 0 with one header
     * redraws adapter position 1.
     */
    @Override
    public void onLikeChanged(int position, boolean like) {

        if (position != -1) {
            // Returns when the position holds no item.
            if (adapter.getItem(position) == null) {
                return;
            }
            if (postId > 0) {
                Post<List<String>> reply = (Post<List<String>>) adapter.getItem(position);
                reply.setLike_count(reply.getLike_count() + (like ? 1 : -1));
                reply.set_like(like);
            } else {
                NovelReply reply = (NovelReply) adapter.getItem(position);
                reply.setLike_num(reply.getLike_num() + (like ? 1 : -1));
                reply.setDing(like);
            }

            // Adapter positions count the header rows, so the data position is shifted by them.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        } else {
            replyHeader.updateLike(like, like ? 1 : -1);
        }
    }

    private void onReplyItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

        /**
         *  点击评论 回复某人
         */

        String quote;
        if (postId > 0) {
            post = (Post<List<String>>) adapter.getItem(position);
            quote = post.getUser().getUser_nickname();
        } else {
            reply = (NovelReply) adapter.getItem(position);
            quote = reply.getUser_nickname();
        }
        ReplyListActivity.this.replyToComment = false;
        showReplyDialog("回复" + "@" + quote);
    }

    /**
     * Opens an empty draft with no images and notifyId 0.
     */
    private void showReplyDialog(String hint) {
        showCommentDialog("", hint, new ArrayList<>(), 0);
    }


    /**
     * When signed out it goes to login and leaves the dialog closed; otherwise it loads the draft
     * into the dialog and shows it from the bottom. Callers set replyToComment first, since it
     * sets the image limit here.
     */
    private void showCommentDialog(String content, String placeHolder, List<String> images, int notifyId) {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/service/login").navigation();
            return;
        }
        // Three images for a quote of the main item, one for a reply to a row.
        commentDialog.setImageCount(replyToComment ? 3 : 1);
        commentDialog.setDraftWithHint(content, placeHolder, images, notifyId);
        new XPopup.Builder(ReplyListActivity.this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentDialog).show();
    }

    /**
     * True when the next send quotes the main comment or post; set by the header's onQuote and
     * cleared by row taps, the bottom buttons, edits and the success callbacks.
     */
    private boolean replyToComment = false;

    /**
     * 发送评论
     */
    private void sendComment(String content, String images, int notifyId) {
        // Routes by mode, then target: listen mode calls sendListenReply with parent 0 for a
        // quote, else the picked post's id or postId; novel mode calls replyComment for a quote,
        // else sendReply with the picked reply id or 0.
        if (postId > 0) {
            if (replyToComment) {
                getPresenter().sendListenReply(listenId, content, images, 0, notifyId);
            } else {
                if (post != null) {
                    // Uses the row's own listen id rather than listenId.
                    getPresenter().sendListenReply(post.getListen_id(), content, images, post.getId(), notifyId);
                } else {
                    getPresenter().sendListenReply(listenId, content, images, postId, notifyId);
                }
            }

        } else {
            if (replyToComment) {
                getPresenter().replyComment(novelId, commentUserId, notifyId, content, images);
            } else {
                if (reply != null) {
                    getPresenter().sendReply(commentId, reply.getId(), content, images, notifyId);
                } else {
                    getPresenter().sendReply(commentId, 0, content, images, notifyId);
                }
            }
        }

    }


    /**
     * Starts over from page 1 and drops any pending load-more.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadingMore = false;
        loadData();
    }

    /**
     * Raises pageIndex before loading; showError or an empty page lowers it again.
     */
    private void onLoadMore() {
        pageIndex++;
        loadingMore = true;
        loadData();
    }

    /**
     * Handles taps inside a row by view id: reply areas open the nested reply screen, the like
     * area sends a like, and the option icon opens a menu for report, edit, status change and
     * delete.
     */
    private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        NovelReply replyBean;
        Post<List<String>> postBean;
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.ll_reply:
            case com.galtavia.ireader.R.id.tv_reply_first:
            case com.galtavia.ireader.R.id.tv_reply_sec:
            case com.galtavia.ireader.R.id.tv_more:
                // Listen rows pass post and listen ids; novel rows pass reply and comment ids.
                if (postId > 0) {
                    postBean = (Post<List<String>>) adapter.getItem(position);
                    ARouter.getInstance().build("/main/reply")
                            .withInt("postId", postBean.getId())
                            .withInt("listenId", postBean.getListen_id())
                            .navigation();
                } else {
                    replyBean = (NovelReply) adapter.getItem(position);

                    ARouter.getInstance().build("/main/reply")
                            .withInt("replyId", replyBean.getId())
                            .withInt("commentId", replyBean.getComment_id())
                            .navigation();
                }
                break;
            case com.galtavia.ireader.R.id.ll_like:
                if (postId > 0) {
                    postBean = (Post<List<String>>) adapter.getItem(position);
                    // Passes the row position so onLikeChanged updates that row.
                    getPresenter().likePost(postBean.getId(),position,postBean.is_like()?2:1);
                } else {
                    replyBean = (NovelReply) adapter.getItem(position);
                    getPresenter().likeComment(2, replyBean.getId(), UserManager.getInstance().getUserId(), position, replyBean.isDing() ? 2 : 1);
                }

                new XPopup.Builder(ReplyListActivity.this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ThumbDialog(ReplyListActivity.this))
                        .show();
                break;
            case com.galtavia.ireader.R.id.iv_option:
                new UserBean();
                // Author id of the row, handed to the option dialog.
                int user_id = 0;
                if (postId > 0) {
                    postBean = (Post<List<String>>) adapter.getItem(position);
                    user_id = postBean.getUser_id();
                } else {
                    replyBean = (NovelReply) adapter.getItem(position);
                    user_id = replyBean.user_id;
                }
                new XPopup.Builder(ReplyListActivity.this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new BlogCommentOptionDialog(this, user_id, new BlogCommentOptionDialog.BlogCommentOptionListener() {
                            @Override
                            public void onReportClick() {
                                // Reads the item again at the position captured when the menu
                                // opened.
                                final int id;
                                final String title;
                                if (postId > 0) {
                                    Post<List<String>> postBean = (Post<List<String>>) adapter.getItem(position);
                                    id = postBean.getId();
                                    title = postBean.getContent();
                                } else {
                                    NovelReply replyBean = (NovelReply) adapter.getItem(position);
                                    id = replyBean.getId();
                                    title = replyBean.getReply_content();
                                }

                                // The request carries the row id and comment type 1; type 6 and
                                // the row text as title go as extras.
                                ReportRequestBean requestBean = new ReportRequestBean();
                                requestBean.setReply_id(id);
                                requestBean.setComment_type(1);
                                ARouter.getInstance().build("/main/new_report")
                                        .withInt("type", 6)
                                        .withObject("reportRequest", requestBean)
                                        .withString("title", title).navigation();
                            }

                            @Override
                            public void onEditClick() {
                                /**
                                 * 编辑
                                 */

                                String content = "";
                                String quote = "";

                                int notifyId = 0;

                                List<String> images = new ArrayList<>();

                                if (postId > 0) {
                                    Post<List<String>> postBean = (Post<List<String>>) adapter.getItem(position);
                                    // A listen post's image list is copied in full; a novel
                                    // reply's img string goes in as one entry.
                                    if (postBean.getImg() != null && postBean.getImg().size() > 0) {
                                        images.addAll(postBean.getImg());
                                    }
                                    content = postBean.getContent();
                                    quote = postBean.getUser().getUser_nickname();
                                    // The edited item's id goes to the dialog as notifyId.
                                    notifyId = postBean.getId();
                                } else {
                                    NovelReply replyBean = (NovelReply) adapter.getItem(position);
                                    if (!TextUtils.isEmpty(replyBean.img)) {
                                        images.add(replyBean.img);
                                    }
                                    content = replyBean.getReply_content();
                                    quote = replyBean.getUser_nickname();
                                    notifyId = replyBean.getId();
                                }

                                // Cleared, so showCommentDialog sets an image limit of 1.
                                ReplyListActivity.this.replyToComment = false;

                                showCommentDialog(content, "回复" + "@" + quote, images, notifyId);
                            }

                            @Override
                            public void onStatusChanged() {
                                // Reloads from the first page after a status change.
                                pageIndex = 1;
                                loadData();
                            }

                            @Override
                            public void delete() {

                                if (postId > 0) {
                                    Post<List<String>> postBean = (Post<List<String>>) adapter.getItem(position);
                                    // A null callback value means removed: the row is dropped and
                                    // the header total goes down by one; otherwise the list
                                    // refreshes.
                                    CommentManager.getInstance().deletePost(postBean.getId(), post -> {
                                        if (post == null) {
                                            adapter.removeItemAt(position);
                                            replyHeader.setCommentTotal(--commentTotal);
                                        } else {
                                            mFreshView.autoRefresh();
                                        }
                                    });

                                } else {
                                    NovelReply replyBean = (NovelReply) adapter.getItem(position);

                                    CommentManager.getInstance().deleteNovelReply(replyBean.getId(), novelReply -> {
                                        if (novelReply == null) {
                                            adapter.removeItemAt(position);
                                            replyHeader.setCommentTotal(--commentTotal);
                                        } else {
                                            // A non-null result replaces the novel reply row in
                                            // place.
                                            adapter.setData(position, novelReply);
                                        }
                                    });
                                }

                            }
                        }))
                        .show();
                break;
            default:
                break;
        }

    }

    /**
     * Clears the draft so the next open starts empty, closes the dialog, then starts a pull
     * refresh that runs onRefresh and reloads page 1.
     */
    private void dismissCommentDialog() {
        if (commentDialog != null) {
            commentDialog.clearContent();
            commentDialog.dismiss();
        }
        mFreshView.autoRefresh();
    }
}
