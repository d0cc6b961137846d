/*
 * Shows one reply thread, with a header holding the root item and a paged list of its replies
 * below it, and lets the user like, reply to, edit, delete and report entries. It runs in one of
 * two modes. When postId is positive it loads listen-post replies into a ListenReplyAdapter;
 * otherwise it loads novel replies into a ReplyAdapter, and the click handlers later branch on
 * whether blogPost is set. The presenter delivers each page to showReplies or showListenReplies,
 * which rebuild the header and then replace or append rows according to page. Every send goes
 * through one reused CommentDialog, and the target fields and the replying flag, set before it
 * opens, decide what is sent and where the result lands.
 */
package com.galtavia.ireader.book.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.galtavia.ireader.book.component.header.ReplySecHeader;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.ui.adapter.BaseReplyAdapter;
import com.galtavia.ireader.book.ui.adapter.ReplyAdapter;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.module.mvp.contract.ReplyContract;
import com.galtavia.ireader.module.mvp.presenter.ReplyListPresenter;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.base.PageListenReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageReplyResult;
import com.galtavia.ireader.listen.adapter.ListenReplyAdapter;
import com.galtavia.ireader.listen.server.entity.Listen;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reached through the router path; the Autowired fields below are filled from intent extras by
 * ReplyActivity$$ARouter$$Autowired.
 */
@Route(path = "/main/reply")
public class ReplyActivity extends BasePresenterActivity<ReplyListPresenter> implements ReplyContract.ReplyListView {

    // Index used when the header comment itself, not a list item, is liked
    public static final int NO_INDEX = -1;
    /**
     * Ids of the root comment and reply, passed to getReplies in novel mode; a missing extra
     * leaves them at 0.
     */
    @Autowired(name = "commentId")
    int commentId;
    @Autowired(name = "replyId")
    int replyId;
    /**
     * Must be non-zero, together with a non-null novelData, for updateHeader to show the novel
     * banner; both book-detail routes build their BookPoster from it.
     */
    @Autowired(name = "novelId")
    int novelId;

    @Autowired(name = "novelData")
    NovelData novelData;

    /**
     * A positive postId selects listen mode in both initViews and loadData, so the adapter type
     * and the request always match.
     */
    @Autowired(name = "postId")
    int postId;

    /**
     * Sent with postId in listen mode; a positive value also stops loadData from requesting novel
     * data.
     */
    @Autowired(name = "listenId")
    int listenId;

    /**
     * Gates both the listen banner in updateHeader and the novel-data request in loadData.
     */
    @Autowired(name = "showTitle")
    boolean showTitle = false;

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    /**
     * Banner linking to the novel or listen item. It starts GONE, and updateHeader fills it only
     * while it is still GONE, so later pages do not rebind it.
     */
    @BindView(com.galtavia.ireader.R.id.header_to_novel)
    ConstraintLayout headerToNovel;
    /**
     * Root reply in novel mode. It is replaced by each showReplies page and by a header edit
     * result, and sendComment reads its comment id.
     */
    NovelReply reply;

    /**
     * Root post in listen mode; the click, like and send handlers treat a non-null value as listen
     * mode rather than checking postId.
     */
    Post<List<String>> blogPost;
    private ReplySecHeader header;
    private BaseReplyAdapter adapter;
    private CommentDialog commentDialog;

    /**
     * Row being replied to in the current mode; null means the reply goes to the root item.
     */
    private NovelReply replyTarget;
    private Post blogTarget;
    /**
     * Last requested page; onLoadMore raises it before the request, and an empty page or a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Total shown in the header; it is taken from each page and decremented locally when a row is
     * deleted.
     */
    private int commentTotal = 0;
    /**
     * True only after the header's own reply action, so the sent result replaces the header
     * instead of reloading the list; every other entry point clears it.
     */
    private boolean replying = false;
    private Listen listen;

    /**
     * Builds the header once, from whatever reply and blogPost hold at that moment, and adds it as
     * an adapter header view; this is why the page callbacks set those fields first and why list
     * positions are offset later. Later calls only refresh the total and may fill the banner.
     */
    private void updateHeader() {

        if (header == null) {
            header = new ReplySecHeader(this, reply, blogPost, new ReplySecHeader.OnCallBackListener() {
                @Override
                public void onReport() {
                    // Despite its name, onReport toggles a like on the header item: the last
                    // argument is 1 when the item is not yet liked and 2 when it is, and NO_INDEX
                    // makes onLikeChanged update the header rather than a row.
                    if (blogPost != null) {
                        getPresenter().likePost(blogPost.getId(), NO_INDEX, !blogPost.is_like() ? 1 : 2);
                    } else {

                        getPresenter().thumbReply(2, reply.getId(), UserManager.getInstance().getUserId(), NO_INDEX, reply.isDing() ? 2 : 1);
                    }

                    // The thumb popup is shown at once, before the server answers.
                    new XPopup.Builder(ReplyActivity.this)
                            .popupType(PopupType.Center)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .hasShadowBg(Boolean.FALSE) // 去掉半透明背景
                            .asCustom(new ThumbDialog(ReplyActivity.this))
                            .show();
                }

                @Override
                public void onDelete(NovelReply reply) {
                    ToastUtils.showShort("删除成功");
                    // A null result means the root itself is gone, so the screen closes; otherwise
                    // the header shows the updated item.
                    if (reply == null) {
                        finish();
                    } else {
                        header.setComment(reply);
                    }
                }

                @Override
                public void onReply(String replyTo, ArrayList<String> imgs, int comment_id) {
                    // Clears both targets and sets replying, so onReplySent or onCommentSent puts
                    // the result into the header instead of reloading.
                    replyTarget = null;
                    blogTarget = null;
                    replying = true;
                    showCommentDialog(replyTo, "回复", imgs, comment_id);
                }
            });
            adapter.setHeaderView(header);
        }
        header.setCommentTotal(commentTotal);

        // The GONE check means the banner is filled at most once here, even though updateHeader
        // runs on every page.
        if (novelId != 0 && novelData != null && headerToNovel.getVisibility() == View.GONE) {
            headerToNovel.setVisibility(View.VISIBLE);
            MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4).into((ImageView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
            ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(novelData.getNovelName());
            ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
            headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_to_tv).setOnClickListener(this::openBookDetail);
        }
        // Listen banner, shown only with showTitle; if the novel banner has already made the view
        // visible, this block is skipped.
        if (listen != null && showTitle && headerToNovel.getVisibility() == View.GONE){
            headerToNovel.setVisibility(View.VISIBLE);
            MyGlideApp.with(this).loadCorner(listen.getCover(), 4).into((ImageView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
            ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(listen.getTitle());
            ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(listen.getAuthor_nickname());
            headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_to_tv).setOnClickListener(this::openListenDetail);
        }
    }

    /**
     * Routes to the book detail for novelId; showNovel binds openNovelDetail, which does the same.
     */
    private void openBookDetail(View v) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", new BookPoster(novelId))
                .navigation();
    }

    /**
     * Reads listen, so it is bound only after a page has supplied one.
     */
    private void openListenDetail(View v){
        ARouter.getInstance().build("/main/activity_listen_details")
                .withInt("listenId", listen.getId()).navigation();
    }

    @Override
    public void onNovelDataLoaded(NovelData comment) {

    }


    @Override
    public void onCommentLoaded(NovelComment comment) {

    }

    @Override
    public void showNovel(NovelData novelData) {
        // Unlike updateHeader, this fills the banner on every call regardless of its visibility,
        // and keeps the data for later header updates.
        this.novelData = novelData;
        headerToNovel.setVisibility(View.VISIBLE);
        MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4).into((ImageView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
        ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(novelData.getNovelName());
        ((TextView) headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
        headerToNovel.findViewById(com.galtavia.ireader.R.id.novel_to_tv).setOnClickListener(this::openNovelDetail);
    }

    @Override
    public void onCommentSent(Post comment) {
        // The dialog is reused, so its content is cleared before it closes. A header edit swaps in
        // the returned post, while any other send starts a pull-to-refresh whose listener,
        // onRefresh, reloads page 1.
        blogTarget = null;
        if (commentDialog != null) {
            commentDialog.clearContent();
            commentDialog.dismiss();
        }
        if (replying) {
            blogPost = comment;
            header.setComment(comment);
            replying = false;
        } else {
            mFreshView.autoRefresh();
        }
    }

    @Override
    public void showListenReplies(PageListenReplyResult replies) {
        // Each page also carries the root post, the listen item and the total, so the header is
        // updated every time. Page 1 replaces the rows and ends loading if last_page is 1. A later
        // page equal to last_page appends and ends loading; otherwise rows are appended and more
        // may load. For example, with last_page 3, page 2 appends with loadMoreComplete and page 3
        // appends with loadMoreEnd.
        mFreshView.finishRefresh();
        commentTotal = replies.getTotal();
        blogPost = replies.getComment();
        listen = replies.getListen();
        updateHeader();
        if (page == 1) {
            adapter.setNewData(replies.getData());
            if (replies.getLast_page() == 1) {

                adapter.loadMoreEnd();
            }
        } else {
            if (replies.getLast_page() == page) {
                adapter.addData(replies.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page before the last one ends loading and steps page back, so that page
                // does not count as loaded.
                if (replies.getData().size() == 0) {

                    adapter.loadMoreEnd();
                    page--;
                } else {

                    adapter.addData(replies.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onReplySent(NovelReply reply) {
        // Novel counterpart of onCommentSent: a header edit replaces reply and the header, and any
        // other send reloads the list.
        replyTarget = null;
        if (commentDialog != null) {
            commentDialog.clearContent();
            commentDialog.dismiss();
        }
        if (replying) {
            this.reply = reply;
            header.setComment(reply);
            replying = false;
        } else {
            mFreshView.autoRefresh();

        }
    }

    @Override
    public void showError(String errorMsg) {
        mFreshView.finishRefresh();
        // Only a failed load-more is rolled back. For example, if page 3 fails, page returns to 2,
        // so the next load-more asks for 3 again; a failed refresh leaves page at 1.
        if (page > 1 && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onLikeChanged(int position, boolean like) {
        // NO_INDEX updates the header item and any other value updates that row; the count moves
        // by one, up when like is true and down otherwise.
        if (position == NO_INDEX) {
            if (blogPost != null) {
                blogPost.set_like(like);
                blogPost.setLike_count(blogPost.getLike_count() + (!like ? -1 : 1));
                header.updatePostLikes(blogPost);
            } else {
                reply.setDing(like);
                reply.setLike_num(reply.getLike_num() + (!like ? -1 : 1));
                header.updateCommentLikes(reply);
            }
        } else {
            if (adapter.getItem(position) != null) {
                if (blogPost != null) {
                    Post item = (Post) adapter.getItem(position);
                    item.setLike_count(item.getLike_count() + (!like ? -1 : 1));
                    item.set_like(like);
                } else {
                    NovelReply item = (NovelReply) adapter.getItem(position);
                    item.setLike_num(item.getLike_num() + (!like ? -1 : 1));
                    item.setDing(like);
                }
            }
            // Adapter positions count header views, so with the one header, data row 0 is notified
            // at adapter position 1.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Mode as in initViews: listen replies when postId is positive, novel replies otherwise,
        // both for the current page.
        if (postId > 0) {
            getPresenter().getListenReplies(listenId, postId, page);
        } else {
            getPresenter().getReplies(replyId, commentId, page);
        }
        // Novel details are fetched only when a title is wanted and no listen id was passed, and
        // with the first page only: a failure reaches showError, which would otherwise take back a
        // pending load-more.
        if (showTitle && listenId <= 0 && page == 1) {
            getPresenter().getNovelData(novelId);
        }

    }

    @Override
    protected void bindListeners() {
        // Uses adapter and commentDialog, which initViews creates; either one being null here
        // would throw.
        super.bindListeners();
        adapter.setOnItemClickListener(this::onItemClick);
        commentDialog.setOnCommentSendListener(this::sendComment);
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_reply;
    }

    @Override
    protected void initViews() {
        // Adapter type follows postId, matching the request chosen in loadData.
        if (postId > 0) {
            adapter = new ListenReplyAdapter(this);
        } else {
            adapter = new ReplyAdapter(this);
        }

        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // With a zero change duration, rows refreshed by notifyItemChanged after a like redraw
        // without the cross-fade.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
        // One dialog instance serves every send, so each caller sets its draft and hint again
        // before showing it.
        commentDialog = new CommentDialog(this, 1);
        barView.setTitle("回复详情");
    }

    /**
     * Tapping a row replies to it: the row becomes the target for the current mode, and replying
     * is cleared so the sent reply reloads the list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (blogPost != null) {
            blogTarget = (Post) this.adapter.getItem(i);
            replyTo("回复@" + blogTarget.getUser().getUser_nickname());
        } else {

            replyTarget = (NovelReply) this.adapter.getItem(i);
            replyTo("回复@" + replyTarget.getUser_nickname());
        }
        replying = false;
    }

    /**
     * Replies to the target row when one is set, else to the root. In listen mode the listen id
     * comes from that same item; in novel mode the comment id always comes from the root reply.
     * book_id is passed through from the dialog unchanged.
     */
    private void sendComment(String content, String images, int book_id) {
        if (blogPost != null) {
            if (blogTarget != null) {
                getPresenter().sendPostReply(blogTarget.getListen_id(), content, images, blogTarget.getId(), book_id);
            } else {
                getPresenter().sendPostReply(blogPost.getListen_id(), content, images, blogPost.getId(), book_id);
            }

        } else {
            if (replyTarget != null) {
                getPresenter().sendNovelReply(reply.getComment_id(), replyTarget.getId(), content, images, book_id);
            } else {
                getPresenter().sendNovelReply(reply.getComment_id(), reply.getId(), content, images, book_id);
            }
        }
    }

    @OnClick({R.id.tv_comment, com.galtavia.ireader.R.id.tv_reply})
    public void onViewClicked(View view) {
        // The bottom input and the reply button both reply to the root item, so both targets are
        // cleared.
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_reply:
            case R.id.tv_comment:
                replyTarget = null;
                blogTarget = null;
                replying = false;
                replyTo("回复");
                break;
        }
    }


    /**
     * Novel counterpart of showListenReplies with the same paging rules; reply is replaced before
     * updateHeader so the header reflects this page.
     */
    @Override
    public void showReplies(PageReplyResult<NovelReply> replyResult) {
        mFreshView.finishRefresh();
        commentTotal = replyResult.getTotal();
        reply = replyResult.getReply();
        updateHeader();
        if (page == 1) {
            adapter.setNewData(replyResult.getData());
            if (replyResult.getLast_page() == 1) {

                adapter.loadMoreEnd();
            }
        } else {
            if (replyResult.getLast_page() == page) {
                adapter.addData(replyResult.getData());
                adapter.loadMoreEnd();
            } else {
                if (replyResult.getData().size() == 0) {

                    adapter.loadMoreEnd();
                    page--;
                } else {

                    adapter.addData(replyResult.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * The page is raised before the request; showError or an empty page lowers it again.
     */
    private void onLoadMore() {
        page++;
        loadData();
    }

    /**
     * A refresh restarts at page 1, whose result replaces every row.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    private void openNovelDetail(View v) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", new BookPoster(novelId))
                .navigation();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Option menu for a row, opened with that row author's user id.
            case com.galtavia.ireader.R.id.iv_option:
                int user_id;
                if (blogPost != null) {
                    Post item = (Post) this.adapter.getItem(position);
                    user_id = item.getUser_id();
                } else {
                    NovelReply item = (NovelReply) this.adapter.getItem(position);
                    user_id = item.user_id;
                }
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new BlogCommentOptionDialog(this, user_id, new BlogCommentOptionDialog.BlogCommentOptionListener() {
                            @Override
                            public void delete() {
                                if (blogPost != null) {
                                    Post comment = (Post) ReplyActivity.this.adapter.getItem(position);
                                    // The result goes to onBlogCommentUpdated, where null removes
                                    // the row and anything else replaces it.
                                    CommentManager.getInstance().deletePost(comment.getId(), comment1 -> onBlogCommentUpdated(position, comment1));
                                } else {
                                    NovelReply comment = (NovelReply) ReplyActivity.this.adapter.getItem(position);
                                    CommentManager.getInstance().deleteNovelReply(comment.getId(), reply -> onNovelCommentUpdated(position, reply));
                                }
                            }

                            @Override
                            public void onReportClick() {
                                int id;
                                String title;
                                if (blogPost != null) {
                                    Post blogPost = (Post) ReplyActivity.this.adapter.getItem(position);
                                    id = blogPost.getId();
                                    title = blogPost.getContent();
                                } else {
                                    NovelReply reply = (NovelReply) ReplyActivity.this.adapter.getItem(position);
                                    id = reply.getId();
                                    title = reply.getReply_content();
                                }
                                // The report screen receives the row id inside the request bean
                                // and the row text as its title.
                                ReportRequestBean requestBean = new ReportRequestBean();
                                requestBean.setPost_id(id);
                                requestBean.setComment_type(4);
                                ARouter.getInstance().build("/main/new_report")
                                        .withInt("type", 6)
                                        .withObject("reportRequest", requestBean)
                                        .withString("title", title)
                                        .navigation();
                            }

                            @Override
                            public void onEditClick() {
                                // Edit reopens the dialog with the row's text and images as the
                                // draft and its id as applyId. A post's image list is copied
                                // whole, while a novel reply has at most one image string.
                                // replying stays false, so the saved result reloads the list.
                                ArrayList<String> imgs = new ArrayList<>();
                                String comment;
                                String nickName;
                                final int comment_id;
                                if (blogPost != null) {
                                    Post blogPost = (Post) ReplyActivity.this.adapter.getItem(position);
                                    if (blogPost.getImg() != null && ((List) blogPost.getImg()).size() > 0)
                                        imgs.addAll((Collection) blogPost.getImg());
                                    comment = blogPost.getContent();
                                    nickName = blogPost.getUser().getUser_nickname();
                                    comment_id = blogPost.getId();
                                } else {
                                    NovelReply reply = (NovelReply) ReplyActivity.this.adapter.getItem(position);
                                    if (!TextUtils.isEmpty(reply.img)) {
                                        imgs.add(reply.img);
                                    }
                                    comment = reply.getReply_content();
                                    nickName = reply.getUser_nickname();
                                    comment_id = reply.getId();
                                }
                                replying = false;
                                showCommentDialog(comment, "回复@" + nickName, imgs, comment_id);

                            }

                            @Override
                            public void onStatusChanged() {
                                // Reloads the first page directly, without the pull-to-refresh
                                // animation.
                                page = 1;
                                loadData();
                            }
                        }))
                        .show();
                break;
            // Row like toggle: as for the header, the last argument is 1 when not yet liked and 2
            // when liked, and the row position lets onLikeChanged update that row.
            case com.galtavia.ireader.R.id.tv_thumb_num:
                if (blogPost != null) {
                    Post item = (Post) this.adapter.getItem(position);
                    getPresenter().likePost(item.getId(), position, !item.is_like() ? 1 : 2);
                } else {
                    NovelReply item = (NovelReply) this.adapter.getItem(position);

                    getPresenter().thumbReply(2, item.getId(), UserManager.getInstance().getUserId(), position, item.isDing() ? 2 : 1);
                }
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE) // 去掉半透明背景
                        .asCustom(new ThumbDialog(this))
                        .show();
                break;
            // Tapping the text replies to that row, the same as onItemClick.
            case R.id.tv_content:
                replying = false;
                if (blogPost != null) {
                    blogTarget = (Post) this.adapter.getItem(position);
                    replyTo("回复@" + blogTarget.getUser().getUser_nickname());
                } else {
                    replyTarget = (NovelReply) this.adapter.getItem(position);
                    replyTo("回复@" + replyTarget.getUser_nickname());
                }
                break;
        }
    }

    /**
     * A fresh reply: empty draft, no images and applyId 0.
     */
    private void replyTo(String hint) {
        showCommentDialog("", hint, new ArrayList<>(), 0);
    }

    private void showCommentDialog(String draft, String hint, ArrayList<String> imgs, int applyId) {
        // Logged-out users go to login and the dialog is not shown; targets set by the caller stay
        // until the next entry point resets them.
        if (!UserManager.getInstance().isLogin()) {

            ARouter.getInstance().build("/service/login").navigation();
            return;
        }
        commentDialog.setDraftWithHint(draft, hint, imgs, applyId);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(commentDialog)
                .show();
    }

    /**
     * Null means deleted: the row is removed and the header total drops by one, for example from
     * 12 to 11. Otherwise the returned post replaces the row in place.
     */
    private void onBlogCommentUpdated(int position, Post comment) {
        if (comment == null) {
            adapter.removeItemAt(position);

            header.setCommentTotal(--commentTotal);
        } else {
            adapter.setData(position, comment);
        }
    }

    /**
     * Same rule for novel replies.
     */
    private void onNovelCommentUpdated(int position, NovelReply reply) {
        if (reply == null) {
            adapter.removeItemAt(position);

            header.setCommentTotal(--commentTotal);
        } else {
            adapter.setData(position, reply);
        }
    }
}
