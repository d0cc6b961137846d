/*
 * Shows the replies under one paragraph comment of a book, with a header for the comment itself
 * and, when novel data is known, a card that links back to the reader. Intent extras fill the
 * routed fields. loadData asks the presenter for one page of replies, and on the first page with
 * showTitle set also for the novel; results come back through the ReplyContract.ReplyView
 * callbacks. The shared page counter is raised before a load-more and lowered again when that page
 * comes back empty or fails, so the next scroll retries it. Replies can be posted, edited,
 * reported, deleted and liked: an edit patches one row, while a delete or status change reloads
 * from page 1.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.book.component.dialog.ParaInputDialog;
import com.galtavia.ireader.book.component.header.SegmentReplyHeader;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentReply;
import com.galtavia.ireader.book.ui.adapter.SegmentReplyAdapter;
import com.galtavia.ireader.comment.mvp.contract.ReplyContract;
import com.galtavia.ireader.comment.mvp.presenter.ReplyPresenter;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.home.server.entity.base.PageSegmentResult;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

/**
 * 段评
 */
@Route(path = "/main/reply_segment")
public class SegmentReplyActivity extends BasePresenterActivity<ReplyPresenter> implements ReplyContract.ReplyView {
    /**
     * Filled from the intent extra with the key given here. The -1 stays when the extra is absent,
     * because the injector passes the field's current value as the default.
     */
    @Autowired(name = "segmentCommentid")
    int segmentCommentId = -1;
    @Autowired(name = "segmentContent")
    String segmentContent;
    @Autowired(name = "novelId")
    int novelId = -1;
    /**
     * Passed to loadNovel and sent as the segment_id extra whenever the reader is opened from this
     * page.
     */
    @Autowired(name = "segment_id")
    int segmentId = -1;
    /**
     * Comes either from the caller as JSON (see the injector) or from onNovelLoaded. When it is
     * non-null, updateHeader fills the novel card.
     */
    @Autowired(name = "novelData")
    NovelData novelData;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(com.galtavia.ireader.R.id.tv_send)
    TextView tvSend;
    @BindView(com.galtavia.ireader.R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Replaced in onNovelLoaded by a BookDetail built from the loaded novel.
     */
    @Autowired(name = "book")
    BookDetail book;
    @BindView(com.galtavia.ireader.R.id.header_to_novel_chapter)
    ConstraintLayout headerToNovelChapter;
    /**
     * Read by loadData whenever showTitle is set, so callers that pass showTitle must also pass
     * this chapter.
     */
    @Autowired(name = "mChapter")
    Chapter chapter;
    /**
     * When true, leaving the page skips the slide-out animation.
     */
    @Autowired(name = "fromMsg")
    boolean fromMsg;
    /**
     * When true, the first page load also requests the novel for the card.
     */
    @Autowired(name = "showTitle")
    boolean showTitle = false;

    private SegmentReplyAdapter adapter;
    /**
     * The page of replies last requested, counting from 1. onLoadMore raises it before loading,
     * and onCommentsLoaded or onError can lower it back.
     */
    private int page = 1;
    /**
     * Total reply count from the server. It is shown in the header and raised locally by
     * onReplyAdded.
     */
    private int commentTotal = 0;
    /**
     * Created on the first onCommentsLoaded and reused after that.
     */
    private SegmentReplyHeader header;
    /**
     * The reply that the next post answers; null means the post answers the paragraph comment
     * itself. It is set by tapping a row and cleared once a reply is added.
     */
    private SegmentReply selectedReply;
    /**
     * Passed as the index to toggleLike for the paragraph comment, so that onLikeChanged updates
     * the header instead of a row.
     */
    public static final int NO_INDEX = -1;
    /**
     * The paragraph comment the replies belong to, taken from each page response.
     */
    SegmentComment segmentComment;

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_reply_segment;
    }

    /**
     * Left empty; requests are made in loadData.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new SegmentReplyAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL,
                false));
        rvList.setAdapter(adapter);
        // A zero change duration stops the cross-fade when a row is redrawn after a like or an
        // edit.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests whatever page holds, so callers set page first: 1 for a refresh, one higher for
        // load-more.
        getPresenter().loadReplies(novelId, UserManager.getInstance().getUserId(), segmentCommentId, page);
        // The book is asked with the first page only: its failure reaches onError, which
        // would otherwise take back a pending load-more.
        if (showTitle && page == 1) {
            getPresenter().loadNovel(chapter.getChapter_id(), segmentId);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping a row starts a reply addressed to that row's reply.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            onReplySelected(adapter, view, i);
        });
        mFreshView.setOnRefreshListener(refreshLayout -> {
           onRefresh(refreshLayout);
        });
        // Load-more fires as the list nears its end, and it advances page.
        adapter.setOnLoadMoreListener(() -> {
           onLoadMore();
        }, rvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onReplyChildClick(adapter, view, position);
        });
        barView.setOnLeftClickListener(() -> {
            exitPage();
        });
    }

    /**
     * Rows with no item at the position are ignored. The option icon opens a menu for edit,
     * report, status change and delete. The like count toggles the like and shows a short thumb
     * popup.
     */
    private void onReplyChildClick(BaseQuickAdapter adapter, View view, int position) {
        SegmentReply reply = this.adapter.getItem(position);
        if (reply == null) return;
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.iv_option:
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new BlogCommentOptionDialog(this, reply.getForm_uid(), true, new BlogCommentOptionDialog.BlogCommentOptionListener() {
                            @Override
                            public void onEditClick() {
                                new XPopup.Builder(SegmentReplyActivity.this)
                                        .popupType(PopupType.Bottom)
                                        .enableDrag(true)
                                        .dismissOnTouchOutside(Boolean.TRUE)
                                        .asCustom(new InputDialog(SegmentReplyActivity.this, reply.getReply_content(), (InputDialog inputDialog, String contentText) -> {
                                            // Once the server accepts the edit, the dialog closes
                                            // and only this row is redrawn with the returned text,
                                            // so the list and page stay as they are.
                                            CommentService.getInstance().editReply(
                                                    reply.getComment_id(),
                                                    reply.getReply_rid(),
                                                    contentText, reply.getId(),
                                                    updatedReply -> {
                                                        inputDialog.dismiss();
                                                        reply.setReply_content(updatedReply.getReply_content());
                                                        SegmentReplyActivity.this.adapter.setData(position, reply);
                                                        return null;
                                                    });
                                        }))
                                        .show();
                            }

                            @Override
                            public void onReportClick() {
                                // The report screen gets the reply's ids and this novel, with the
                                // reply text as its title.
                                ReportRequestBean reportRequestBean = new ReportRequestBean();
                                reportRequestBean.setReply_id(reply.getReply_rid());
                                reportRequestBean.setNovel_id(novelId);
                                reportRequestBean.setComment_id(reply.getComment_id());
                                reportRequestBean.setComment_type(3);
                                ARouter.getInstance().build("/main/new_report")
                                        .withInt("type", 6)
                                        .withObject("reportRequest", reportRequestBean)
                                        .withString("title", reply.getReply_content())
                                        .navigation();
                            }

                            @Override
                            public void onStatusChanged() {
                                // The list is reloaded from page 1 rather than patched, which also
                                // resets the load-more state.
                                page = 1;
                                loadData();
                            }

                            @Override
                            public void delete() {
                                // After the delete, the whole list is reloaded from page 1, so
                                // positions and the total come from the server.
                                CommentManager.getInstance().deleteSegmentReply(reply.getId(), segmentComment -> {
                                    page = 1;
                                    loadData();
                                });
                            }
                        }))
                        .show();
                break;
            case com.galtavia.ireader.R.id.tv_thumb_num:
                // The first argument is 2 for a reply row and 1 for the paragraph comment in
                // likeComment. The last is 2 when the item is already liked and 1 otherwise.
                // position comes back in onLikeChanged.
                getPresenter().toggleLike(2, reply.getId(), UserManager.getInstance().getUserId(), position, reply.isDing() ? 2 : 1);
                // The thumb popup opens at once, before the server answers.
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE)
                        .asCustom(new ThumbDialog(SegmentReplyActivity.this))
                        .show();
                break;
        }
    }

    /**
     * Raising page before loadData makes the request fetch the following page. onCommentsLoaded or
     * onError undo the raise if that page is empty or fails.
     */
    private void onLoadMore() {
        ++page;
        loadData();
    }

    /**
     * Going back to the first page makes onCommentsLoaded replace the list rather than append to
     * it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    private void onReplySelected(BaseQuickAdapter adapter, View view, int i) {
        selectedReply = this.adapter.getItem(i);
        showInputDialog();
    }

    /**
     * Same exit as the back key in onKeyDown.
     */
    private void exitPage() {
        finish();
        if (!fromMsg) {
            overridePendingTransition(com.galtavia.ireader.R.anim.slide_left_in, com.galtavia.ireader.R.anim.slide_right_out);
        }
    }

    /**
     * The header is attached once; later calls only refresh its total. The novel card is filled
     * only while it is still hidden, so it is set up at most once, whether the data came from the
     * intent or from onNovelLoaded, which makes the card visible first.
     */
    private void updateHeader() {
        if (header == null) {
            // Bound to the segmentComment of the response that created it. Later like changes
            // reach it through updateComment.
            header = new SegmentReplyHeader(this, segmentComment);
            header.setOnLikeClickListener(this::likeComment);
            adapter.setHeaderView(header);
        }
        header.setCommentTotal(commentTotal);
        if (novelData != null && headerToNovelChapter.getVisibility() == View.GONE) {
            headerToNovelChapter.setVisibility(View.VISIBLE);

            MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4).into((ImageView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(novelData.getNovelName());
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.chapter_content_tv)).setText(segmentContent);
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.to_chapter_tv)).setText("段落原文");
            // Opens the reader with the book and chapter from the intent.
            headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.to_chapter_tv).setOnClickListener(this::openChapter);
        }
    }

    /**
     * Uses NO_INDEX so the like result updates segmentComment and the header. It needs a page to
     * have loaded, since segmentComment comes from onCommentsLoaded.
     */
    private void likeComment() {
        getPresenter().toggleLike(1, segmentComment.getId(), UserManager.getInstance().getUserId(), NO_INDEX, segmentComment.isDing() ? 2 : 1);
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .hasShadowBg(Boolean.FALSE)
                .asCustom(new ThumbDialog(SegmentReplyActivity.this))
                .show();
    }

    private void openChapter(View view) {
        ARouter.getInstance().build("/main/book_read")
                .withParcelable("book", book)
                .withParcelable("mChapter", chapter)
                .withInt("segment_id", segmentId)
                .navigation();
    }

    /**
     * Guests are sent to login and no dialog opens. The dialog shows the selected reply's
     * nickname, or a fixed hint when the post targets the paragraph comment.
     */
    private void showInputDialog() {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/service/login").navigation();
            return;
        }
        String nickname = "前排抢沙发";
        if (selectedReply != null) {
            nickname = selectedReply.getUser_nickname();
        }
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(new ParaInputDialog(this, nickname, (String contentText) -> {
                    sendReply(contentText);
                })).show();
    }

    @Override
    public void onNovelLoaded(NovelData novelData) {
        this.novelData = novelData;
        headerToNovelChapter.setVisibility(View.VISIBLE);
        book = new BookDetail(0,
                novelData.getNovelId(),
                0,
                true,
                novelData.getNovelCover(),
                novelData.getNovelName(),
                novelData.getNovelAuthor(),
                novelData.getAuthorId(),
                "",
                novelData.getNovelCreatetime(),
                novelData.getNovelWordnumber(),
                novelData.getNovelProcess(), 0);

        MyGlideApp.with(this).loadCorner(novelData.getNovelCover(), 4).into((ImageView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
        ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(novelData.getNovelName());
        ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
        ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.chapter_content_tv)).setText(segmentContent);
        ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.to_chapter_tv)).setText("段落原文");
        headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.to_chapter_tv).setOnClickListener(this::openBook);
    }

    /**
     * A reply id of 0 posts directly under the paragraph comment; any other id makes the post
     * answer selectedReply.
     */
    private void sendReply(String contentText) {
        if (selectedReply != null) {
            getPresenter().sendReply(segmentCommentId,
                    selectedReply.getId(),
                    contentText, 0);
        } else {
            getPresenter().sendReply(segmentCommentId,
                    0,
                    contentText, 0);
        }
    }

    /**
     * Logs the three values it sends, then opens the reader the same way as openChapter. chapter
     * must be non-null here.
     */
    private void openBook(View view) {
        LogUtils.d("book:" + book.toString());
        LogUtils.d("mChapter:" + chapter.toString());
        LogUtils.d("segment_id:" + segmentId);
        ARouter.getInstance().build("/main/book_read")
                .withParcelable("book", book)
                .withParcelable("mChapter", chapter)
                .withInt("segment_id", segmentId)
                .navigation();
    }

    @Override
    public void onCommentsLoaded(PageSegmentResult<SegmentReply> comments) {
        mFreshView.finishRefresh();
        commentTotal = comments.getTotal();
        segmentComment = comments.getComment();
        updateHeader();

        if (page == 1) {
            adapter.setNewData(comments.getData());
            // Only one page exists, so load-more is turned off at once.
            if (comments.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            if (comments.getLast_page() == page) {
                adapter.addData(comments.getData());
                adapter.loadMoreEnd();
            } else {
                if (comments.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    // Steps back so that page again matches the last page actually shown.
                    --page;
                } else {
                    adapter.addData(comments.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onReplyAdded(SegmentReply founds) {
        selectedReply = null;
        adapter.addData(0, founds);
        header.setCommentTotal(++commentTotal);
    }

    @Override
    public void onError(String msg) {
        mFreshView.finishRefresh();
        if (page > 1 && adapter.isLoading()) {
            --page;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLikeChanged(int cIndex, boolean isLike) {
        if (cIndex != NO_INDEX) {
            if (adapter.getItem(cIndex) != null) {
                adapter.getItem(cIndex).setLike_num(adapter.getItem(cIndex).getLike_num() + (isLike ? 1 : -1));
                adapter.getItem(cIndex).setDing(isLike);
                adapter.notifyItemChanged(cIndex + adapter.getHeaderLayoutCount());
            }
        } else {
            segmentComment.setDing(isLike);
            segmentComment.setLike_num(segmentComment.getLike_num() + (isLike ? 1 : -1));
            header.updateComment(segmentComment);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            if (!fromMsg) {
                overridePendingTransition(com.galtavia.ireader.R.anim.slide_left_in, com.galtavia.ireader.R.anim.slide_right_out);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_comment)
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_comment) {
            showInputDialog();

        }
    }
}
