/*
 * Shows the replies under one chapter comment or one audio-episode post, with that parent item as
 * a list header, and lets the user post, edit, like, delete and report replies. A positive
 * listenPostId picks the listen adapter and request, while most handlers branch on whether post
 * has been filled by onListenReplyLoaded. initData asks the presenter for a page, and the
 * presenter answers through the ChapterReplyContract.View callbacks, which fill comment or post,
 * build the header once, and replace or append list data by page. The fields page, commentTotal,
 * selectedReply and selectedPost are shared across these callbacks, and initListener must run
 * after initView because it attaches listeners to the adapter that initView creates.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.book.component.header.ChapterReplyHeader;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.chapter.ChapterReply;
import com.galtavia.ireader.book.ui.adapter.BaseChapterReplyAdapter;
import com.galtavia.ireader.book.ui.adapter.ChapterReplyAdapter;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.reply.mvp.contract.ChapterReplyContract;
import com.galtavia.ireader.reply.mvp.presenter.ChapterReplyPresenter;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.home.server.entity.base.PageChapterReplyResult;
import com.galtavia.ireader.home.server.entity.base.PageListenChapterReplyResult;
import com.galtavia.ireader.listen.adapter.ListenChapterReplyAdapter;
import com.galtavia.ireader.listen.server.entity.Episode;
import com.galtavia.ireader.listen.server.entity.Listen;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;

import kotlin.Unit;

/**
 * 章节评论详情
 */
@Route(path = "/main/reply_chapter")
public class ChapterReplyActivity extends BasePresenterActivity<ChapterReplyPresenter>
        implements ChapterReplyContract.View {

    // Position used for likes on the header comment itself
    public static final int HEADER_POSITION = -1;

    @BindView(R.id.barView)
    BarView barView;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @BindView(R.id.rvList)
    MyRecyclerView rvList;

    /**
     * Tapping this view clears any selected reply and opens the input dialog aimed at the header
     * item.
     */
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Id of the comment whose replies are loaded; sendComment also passes it as the parent id of
     * every chapter reply.
     */
    @Autowired(name = "chapterCommentId")
    int chapterCommentId;

    @Autowired(name = "novelId")
    int novelId;

    /**
     * Banner above the list for the novel or listen the thread belongs to; bindHeader fills it
     * only while it is GONE, so whichever branch fills it first keeps it, and later page loads
     * leave it alone.
     */
    @BindView(com.galtavia.ireader.R.id.header_to_novel_chapter)
    ConstraintLayout headerToNovelChapter;

    @BindView(com.galtavia.ireader.R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * When present it drives the novel banner in bindHeader; onNovelDataLoaded replaces it and
     * rebuilds book from it.
     */
    @Autowired(name = "novelData")
    NovelData novelData;

    /**
     * A value above zero switches the adapter and the page request to listen-post mode.
     */
    @Autowired(name = "listenPostId")
    int listenPostId;

    @Autowired(name = "episodeId")
    int episodeId;

    @Autowired(name = "listenId")
    int listenId;

    /**
     * Gates the listen banner in bindHeader and the novel data request that goes with the first
     * page.
     */
    @Autowired(name = "showTitle")
    boolean showTitle = false;

    /**
     * When set, closing the screen skips the slide transition.
     */
    @Autowired(name = "fromMsg")
    boolean fromMsg;

    @Autowired(name = "book")
    BookDetail book;

    @Autowired(name = "mChapter")
    Chapter chapter;

    /**
     * The listen post heading the thread, set by onListenReplyLoaded; while it is null the
     * handlers treat the screen as a chapter-comment thread.
     */
    Post post;

    /**
     * The chapter comment heading the thread, replaced by every onChapterReplyLoaded call.
     */
    ChapterComment comment;

    private BaseChapterReplyAdapter replyAdapter;

    /**
     * Built once by bindHeader around whichever of post or comment existed then; later loads only
     * update its count, and it gets a new object only through onLikeChanged.
     */
    private ChapterReplyHeader header;

    /**
     * 1-based page requested next; onLoadMore raises it before the request, and a failed or empty
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Reply count shown in the header, reset from each loaded page's total and raised locally
     * after each posted reply.
     */
    private int commentTotal = 0;

    @BindView(com.galtavia.ireader.R.id.tv_send)
    TextView tvSend;
    /**
     * Reply chosen as the target of the next send; null means the send goes to the header comment.
     */
    private ChapterReply selectedReply;

    private Post selectedPost;

    /**
     * Kept so a successful send can close the dialog that produced it.
     */
    private InputDialog inputDialog;

    /**
     * Dismisses only while the dialog is shown, so a call after the user has already closed it, or
     * before any dialog exists, does nothing.
     */
    private void dismissInputDialog() {
        if (inputDialog != null && inputDialog.isShow()) {
            inputDialog.dismiss();
        }

    }

    /**
     * Called after every loaded page, with that page's listen and episode in listen mode and with
     * nulls for chapter threads.
     */
    private void bindHeader(Listen listen, Episode episode) {
        // The header is built on the first load only and holds post if it was set, so
        // onListenReplyLoaded has to set post before calling here.
        if (header == null) {
            if (post != null) {
                header = new ChapterReplyHeader(this, post);

            } else {
                header = new ChapterReplyHeader(this, comment);
            }
            // The header's like button goes through onLikeClick, which targets the header item
            // rather than a row.
            header.setOnLikeClickListener(() -> {
                onLikeClick();
            });
            // Set as the adapter's header view, which is why row notifications in onLikeChanged
            // add getHeaderLayoutCount.
            replyAdapter.setHeaderView(header);
        }

        header.setCommentTotal(commentTotal);
        // This branch reads the chapter name from chapter, so it expects chapter to be non-null
        // whenever novelData is present.
        if (novelData != null && headerToNovelChapter.getVisibility() == View.GONE) {
            headerToNovelChapter.setVisibility(View.VISIBLE);
            MyGlideApp.with(this)
                    .loadCorner(novelData.getNovelCover(), 4)
                    .into((ImageView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(novelData.getNovelName());
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.chapter_content_tv)).setText(chapter.getChapter_name());
            headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.to_chapter_tv)
                    .setOnClickListener(this::openChapter);
        }

        // Runs only when showTitle is set and the novel branch has not already made the banner
        // visible.
        if (listen != null && showTitle && headerToNovelChapter.getVisibility() == View.GONE) {
            headerToNovelChapter.setVisibility(View.VISIBLE);
            MyGlideApp.with(this)
                    .loadCorner(listen.getCover(), 4)
                    .into((ImageView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(listen.getTitle());
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(listen.getAuthor_nickname());
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.chapter_content_tv)).setText(episode != null ? episode.getTitle() : "");
            ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.to_chapter_tv)).setText("剧集原文");
            // The link text is relabelled above and now opens the player instead of the reader.
            headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.to_chapter_tv)
                    .setOnClickListener(this::openListenEpisode);
        }

    }

    /**
     * Like toggle for the header item: it passes -1 as the position so onLikeChanged updates the
     * header instead of a row, and 2 when the item is already liked, 1 otherwise; for chapter
     * comments the first argument is 1 here and 2 for list replies.
     */
    private void onLikeClick() {
        if (post != null) {
            getPresenter().thumbListenPost(-1, post.getId(), post.is_like() ? 2 : 1);
        } else {
            getPresenter().thumbChapterComment(1, comment.getId(), UserManager.getInstance().getUserId(), -1, comment.isDing() ? 2 : 1);
        }
        // The thumb popup shows at once, before the presenter answers.
        new XPopup.Builder(this).popupType(PopupType.Center)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(new ThumbDialog(this)).show();
    }

    private void openChapter(View view) {
        ARouter.getInstance()
                .build("/main/book_read")
                .withParcelable("book", book)
                .withParcelable("mChapter", chapter)
                .navigation();

    }

    /**
     * Opens the player at the episode given by the intent's listenId and episodeId.
     */
    private void openListenEpisode(View view) {
        ARouter.getInstance()
                .build("/main/activity_listen_play")
                .withInt("listen_id", listenId)
                .withInt("episode_id", episodeId)
                .navigation();

    }

    /**
     * Tapping a row makes it the reply target; the cast follows the mode, and sendComment reads
     * only the selection that matches the mode.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (post != null) {
            selectedPost = (Post) replyAdapter.getItem(position);
        } else {
            selectedReply = (ChapterReply) replyAdapter.getItem(position);
        }
        showInputDialog();
    }

    /**
     * Pull-to-refresh restarts at page 1, so the load callbacks replace the list instead of
     * appending.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    /**
     * Raises page before requesting; if that page fails or comes back empty the callbacks lower it
     * again, so page ends at the last page actually shown.
     */
    private void onLoadMore() {
        page++;
        initData();
    }

    /**
     * Handles the like count and the options button inside a row; position is the row's data
     * index, not counting the header.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case com.galtavia.ireader.R.id.tv_thumb_num:

                // The check reads the field post; the local of the same name declared inside the
                // block shadows it only within the block.
                if (post != null) {
                    Post post = (Post) replyAdapter.getItem(position);
                    // Passes the row's position so onLikeChanged updates that row and not the
                    // header.
                    getPresenter().thumbListenPost(position, post.getId(), post.is_like() ? 2 : 1);
                } else {
                    ChapterReply reply = (ChapterReply) replyAdapter.getItem(position);
                    getPresenter().thumbChapterComment(2, reply.getId(), UserManager.getInstance().getUserId(), position, reply.isDing() ? 2 : 1);
                }
                new XPopup.Builder(this).popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ThumbDialog(this)).show();
                break;
            case com.galtavia.ireader.R.id.iv_option:
                // The option dialog receives the row author's id.
                int uid;
                if (post != null) {
                    Post post = (Post) replyAdapter.getItem(position);
                    uid = post.getUser().getUser_id();
                } else {
                    ChapterReply reply = (ChapterReply) replyAdapter.getItem(position);
                    uid = reply.getForm_uid();
                }
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new BlogCommentOptionDialog(this, uid,
                                true,
                                new BlogCommentOptionDialog.BlogCommentOptionListener() {
                                    @Override
                                    public void delete() {
                                        // Inside this listener, post refers to the activity field
                                        // again.
                                        if (post != null) {
                                            Post replyItem = (Post) replyAdapter.getItem(position);
                                            int postId = replyItem.getId();
                                            // After a deletion the list reloads from page 1
                                            // instead of removing the row locally, which also
                                            // refreshes the total.
                                            CommentManager.getInstance().deleteListenPost(postId, deletedPost -> {
                                                onPostDeleted(deletedPost);
                                            });
                                        } else {
                                            ChapterReply reply = (ChapterReply) replyAdapter.getItem(position);
                                            CommentManager.getInstance().deleteChapterReply(reply.getId(), deletedComment -> {
                                                onCommentDeleted(deletedComment);
                                            });
                                        }
                                    }

                                    private void onCommentDeleted(ChapterComment reply) {
                                        page = 1;
                                        initData();
                                    }

                                    private void onPostDeleted(Post replyItem) {
                                        page = 1;
                                        initData();
                                    }

                                    @Override
                                    public void onReportClick() {
                                        // Either mode sends the reply id, its parent comment id
                                        // and the thread context, with comment_type 2 and report
                                        // type 6; the reply text goes along as the report title.
                                        ReportRequestBean requestBean = new ReportRequestBean();
                                        String content = "";
                                        if (post != null) {
                                            requestBean.setReply_id(((Post) replyAdapter.getItem(position)).getId());
                                            requestBean.setListen_id(((Post) replyAdapter.getItem(position)).getListen_id());
                                            requestBean.setEpisode_id(((Post) replyAdapter.getItem(position)).getEpisode_id());
                                            requestBean.setComment_id(((Post) replyAdapter.getItem(position)).getComment_post_id());
                                            content = ((Post) replyAdapter.getItem(position)).getContent();
                                        } else {
                                            requestBean.setReply_id(((ChapterReply) replyAdapter.getItem(position)).getId());
                                            requestBean.setNovel_id(novelId);
                                            // Callers that pass no chapter leave it to the
                                            // comment the replies belong to.
                                            requestBean.setChapter_id(chapter != null ? chapter.getChapter_id() : comment.getChapter_id());
                                            requestBean.setComment_id(((ChapterReply) replyAdapter.getItem(position)).getComment_id());
                                            content = ((ChapterReply) replyAdapter.getItem(position)).getReply_content();
                                        }
                                        requestBean.setComment_type(2);
                                        ARouter.getInstance()
                                                .build("/main/new_report")
                                                .withInt("type", 6)
                                                .withObject("reportRequest", requestBean)
                                                .withString("title", content)
                                                .navigation();
                                    }

                                    // Edit success copies only the returned content onto the
                                    // existing item and rebinds that row; the Unit return type
                                    // lets it serve as the Kotlin callback body.
                                    private Unit onPostEdited(InputDialog dialog, Post item, int position, Post v) {
                                        dialog.dismiss();
                                        item.setContent(v.getContent());
                                        replyAdapter.setData(position, item);
                                        return null;
                                    }

                                    // Sends the new text with the post's listen, episode,
                                    // reply-target and own ids, so the edit applies to this post
                                    // in place.
                                    private void editPost(Post item, int position, InputDialog dialog, String content) {
                                        CommentService.getInstance().editListenPost(item.getListen_id(),
                                                item.getEpisode_id(),
                                                content,
                                                item.getReply_post_id(),
                                                item.getId(),
                                                editedPost -> onPostEdited(dialog, item, position, editedPost));
                                    }

                                    private Unit onReplyEdited(InputDialog dialog, ChapterReply reply, int position, ChapterReply v) {
                                        dialog.dismiss();
                                        reply.setReply_content(v.getReply_content());
                                        replyAdapter.setData(position, reply);
                                        return null;
                                    }

                                    // Sends the new text with the reply's comment id, reply-target
                                    // id and own id; the row is rebound only after the service
                                    // answers.
                                    private void editReply(ChapterReply reply, int position, InputDialog dialog, String content) {
                                        CommentService.getInstance().editChapterReply(reply.getComment_id(),
                                                reply.getReply_rid(),
                                                content,
                                                reply.getId(),
                                                editedReply -> onReplyEdited(dialog, reply, position, editedReply));
                                    }

                                    @Override
                                    public void onEditClick() {
                                        // Opens an input dialog prefilled with the row's current
                                        // text; the position captured here is the row rebound
                                        // after the edit succeeds.
                                        if (post != null) {
                                            Post item = (Post) replyAdapter.getItem(position);
                                            new XPopup.Builder(ChapterReplyActivity.this)
                                                    .popupType(PopupType.Bottom)
                                                    .enableDrag(true)
                                                    .dismissOnTouchOutside(true)
                                                    .asCustom(new InputDialog(ChapterReplyActivity.this,
                                                            item.getContent(),
                                                            (dialog, content) -> editPost(item, position, dialog, content)))
                                                    .show();
                                        } else {
                                            ChapterReply item = (ChapterReply) replyAdapter.getItem(position);
                                            new XPopup.Builder(ChapterReplyActivity.this)
                                                    .popupType(PopupType.Bottom)
                                                    .enableDrag(true)
                                                    .dismissOnTouchOutside(true)
                                                    .asCustom(new InputDialog(ChapterReplyActivity.this, item.getReply_content(),
                                                            (dialog, content) -> editReply(item, position, dialog, content)))
                                                    .show();
                                        }
                                    }

                                    @Override
                                    public void onStatusChanged() {
                                        page = 1;
                                        initData();
                                    }
                                })).show();
                break;
            default:
                break;
        }
    }

    /**
     * Same exit path as the back key: the slide animation plays unless the screen came from a
     * message.
     */
    private void finishActivity() {
        finish();
        if (!fromMsg) {
            overridePendingTransition(com.galtavia.ireader.R.anim.slide_left_in, com.galtavia.ireader.R.anim.slide_right_out);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_reply_chapter;
    }


    /**
     * The target follows the selection: a chosen reply or post is answered by its id, otherwise
     * the send goes to the header item, with 0 as the chapter reply target.
     */
    private void sendComment(String content) {
        if (post != null) {
            if (selectedPost != null) {
                getPresenter().replyListenPost(selectedPost.getListen_id(), selectedPost.getEpisode_id(), content, selectedPost.getId());
            } else {
                getPresenter().replyListenPost(post.getListen_id(), post.getEpisode_id(), content, post.getId());
            }
        } else {
            if (selectedReply != null) {
                getPresenter().replyChapterComment(chapterCommentId, selectedReply.getId(), content, 0);
            } else {
                getPresenter().replyChapterComment(chapterCommentId, 0, content, 0);
            }
        }
    }

    /**
     * Reached through the banner that onNovelDataLoaded sets up, which also builds book; chapter
     * still comes from the intent.
     */
    private void openBookRead(View v) {
        ARouter.getInstance()
                .build("/main/book_read")
                .withParcelable("book", book)
                .withParcelable("mChapter", chapter)
                .navigation();
    }

    /**
     * Users who are not logged in go to the login route and no dialog opens.
     */
    private void showInputDialog() {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/service/login")
                    .navigation();
            return;
        }
        // The title names the selected reply's author, or uses a fixed prompt when the send goes
        // to the header item.
        String title = "";
        if (post != null) {
            if (selectedPost != null) {
                title = "回复@" + selectedPost.getUser().getUser_nickname();
            } else {
                title = "前排抢沙发";
            }
        } else {
            if (selectedReply != null) {
                title = "回复@" + selectedReply.getUser_nickname();
            } else {
                title = "前排抢沙发";
            }
        }
        // The dialog is stored before it is shown so dismissInputDialog can close it from
        // onReplySuccess or onListenReplySuccess.
        inputDialog = new InputDialog(this, title, "", content -> {
            sendComment(content);
        });
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(inputDialog)
                .show();
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter type is fixed here by listenPostId, and the later casts of its items rely on
        // the load callbacks supplying data of the matching type.
        if (listenPostId > 0) {
            replyAdapter = new ListenChapterReplyAdapter(this);
        } else {
            replyAdapter = new ChapterReplyAdapter(this);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(replyAdapter);
        // A zero change duration stops the change animation from playing when notifyItemChanged
        // rebinds a row after a like.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    /**
     * This runs on first load, refresh and load-more; the novel data request goes with the first
     * page only. That request needs chapter to be non-null.
     */
    @Override
    protected void initData() {
        super.initData();
        // Same test as initView, so the requested data matches the adapter type.
        if (listenPostId > 0) {
            getPresenter().getListenPostReplies(listenId, episodeId, listenPostId, page);
        } else {
            getPresenter().getChapterCommentReplies(novelId, UserManager.getInstance().getUserId(), chapterCommentId, page);
        }

        // With the first page only: its failure reaches onRequestFailed, which would otherwise
        // take back a pending load-more.
        if (showTitle && listenPostId <= 0 && page == 1) {
            getPresenter().getNovelData(chapter.getChapter_id(), 0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Every listener here is attached to replyAdapter, which exists only after initView has
        // run.
        replyAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        mFreshView.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        replyAdapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, rvList);
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });

        barView.setOnLeftClickListener(() -> {
            finishActivity();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled like finishActivity and consumed by returning true, so the default back handling
        // does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            if (!fromMsg) {
                overridePendingTransition(com.galtavia.ireader.R.anim.slide_left_in, com.galtavia.ireader.R.anim.slide_right_out);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_comment})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.tv_comment) {
            // Clearing both selections makes the next send go to the header item.
            selectedReply = null;
            selectedPost = null;
            showInputDialog();
        }
    }

    @Override
    public void onListenReplySuccess(Post<String> newPost) {
        selectedPost = null;
        ToastUtils.showShort("评论成功");
        replyAdapter.addData(0, newPost);
        // Pre-increment so the header shows the new count, for example 12 becomes 13.
        header.setCommentTotal(++commentTotal);
        dismissInputDialog();
    }

    @Override
    public void onNovelDataLoaded(NovelData novelData) {
        this.novelData = novelData;
        book = new BookDetail(0, novelData.getNovelId(), 0, true, novelData.getNovelCover(), novelData.getNovelName(),
                novelData.getNovelAuthor(), novelData.getAuthorId(), "", novelData.getNovelCreatetime(),
                novelData.getNovelWordnumber(), novelData.getNovelProcess(), 0);
        headerToNovelChapter.setVisibility(View.VISIBLE);
        MyGlideApp.with(this)
                .loadCorner(novelData.getNovelCover(), 4)
                .into((ImageView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_cover_iv));
        ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_name_tv)).setText(novelData.getNovelName());
        ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.novel_author_tv)).setText(novelData.getNovelAuthor());
        ((TextView) headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.chapter_content_tv)).setText(novelData.getChapter_name());
        headerToNovelChapter.findViewById(com.galtavia.ireader.R.id.to_chapter_tv)
                .setOnClickListener(this::openBookRead);
    }

    @Override
    public void onReplySuccess(ChapterReply reply) {
        selectedReply = null;
        ToastUtils.showShort("评论成功");
        replyAdapter.addData(0, reply);
        header.setCommentTotal(++commentTotal);
        dismissInputDialog();
    }

    @Override
    public void onChapterReplyLoaded(PageChapterReplyResult data) {
        // finishRefresh runs first so a pull-to-refresh spinner stops on every result.
        mFreshView.finishRefresh();
        commentTotal = data.getTotal();
        comment = data.getComment();
        bindHeader(null, null);

        // Page 1 replaces the data and later pages append. With last_page 3: page 3 appends and
        // ends loading; page 2 with no rows ends loading and steps page back to 1; page 2 with
        // rows appends and allows another load.
        if (page == 1) {
            replyAdapter.setNewData(data.getData());
            if (data.getLast_page() == 1) {
                replyAdapter.loadMoreEnd();
            }
        } else {
            if (data.getLast_page() == page) {
                replyAdapter.addData(data.getData());
                replyAdapter.loadMoreEnd();
            } else if (data.getData().size() == 0) {
                replyAdapter.loadMoreEnd();
                page--;
            } else {
                replyAdapter.addData(data.getData());
                replyAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void onListenReplyLoaded(PageListenChapterReplyResult data) {
        mFreshView.finishRefresh();
        commentTotal = data.getTotal();
        post = data.getComment();
        bindHeader(data.getListen(), data.getEpisode());
        if (page == 1) {
            replyAdapter.setNewData(data.getData());
            if (data.getLast_page() == 1) {
                replyAdapter.loadMoreEnd();
            }
        } else {
            if (data.getLast_page() == page) {
                replyAdapter.addData(data.getData());
                replyAdapter.loadMoreEnd();
            } else if (data.getData().size() == 0) {
                replyAdapter.loadMoreEnd();
                page--;
            } else {
                replyAdapter.addData(data.getData());
                replyAdapter.loadMoreComplete();
            }
        }


    }


    @Override
    public void onRequestFailed(String message) {
        mFreshView.finishRefresh();
        if (page > 1 && replyAdapter.isLoading()) {
            page--;
            replyAdapter.loadMoreFail();
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onLikeChanged(int position, boolean is_like) {
        if (position == -1) {
            if (post != null) {
                post.set_like(is_like);
                post.setLike_count(post.getLike_count() + (is_like ? 1 : -1));
                header.setPost(post);
            } else {
                comment.setDing(is_like);
                comment.setLike_num(comment.getLike_num() + (is_like ? 1 : -1));
                header.setComment(comment);
            }
        } else {
            // Rows that getItem cannot supply are skipped, leaving the list unchanged.
            if (replyAdapter.getItem(position) != null) {
                if (post != null) {
                    Post item = (Post) replyAdapter.getItem(position);
                    item.setLike_count(item.getLike_count() + (is_like ? 1 : -1));
                    item.set_like(is_like);
                    // Adapter positions include header views, so the header layout count is added;
                    // with one header, data row 0 is adapter row 1.
                    replyAdapter.notifyItemChanged(position + replyAdapter.getHeaderLayoutCount());
                } else {
                    ChapterReply item = (ChapterReply) replyAdapter.getItem(position);
                    item.setLike_num(item.getLike_num() + (is_like ? 1 : -1));
                    item.setDing(is_like);
                    replyAdapter.notifyItemChanged(position + replyAdapter.getHeaderLayoutCount());
                }
            }
        }
    }
}
