/*
 * Shows a paged list of posts and lets the user open, edit or delete each one. The presenter
 * fetches pages through loadReleaseList and reports back through onDataLoaded or onLoadFailed,
 * which fill a lazily created ReleaseListAdapter. mPage is the page cursor that refresh, load-more
 * and those two callbacks all move. Each row has a type constant (NOVEL_POST, CHAPTER_POST,
 * SEGMENT_POST, LISTEN_POST, EPISODE_POST) and an action string, and every handler branches on
 * that pair to pick the service call, dialog or route. Edits and deletes change the row in place
 * at its adapter position instead of reloading the page.
 */
package com.galtavia.ireader.user.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.CommentDialog;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.mypost.mvp.contract.ReleaseListContract;
import com.galtavia.ireader.mypost.mvp.presenter.ReleaseListPresenter;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.server.entity.MyPostConstant;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;
import com.galtavia.ireader.user.ui.adatper.ReleaseListAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/main/my_release_list")
public final class MyPostReleaseListActivity extends BasePresenterActivity<ReleaseListPresenter> implements ReleaseListContract.ReleaseListView2 {
    /**
     * One-based page cursor. Refresh resets it to 1 and load-more increments it before the
     * request. A failed later page, or an empty page that is not the last one, decrements it so
     * the next load-more asks for the same number again.
     */
    private int mPage = 1;
    /**
     * Shown on the BarView in initViews; stays empty unless the launcher supplies a "title" extra.
     */
    @Autowired
    public String title = "";

    /**
     * module and type are sent unchanged, together with moduleId, with every loadReleaseList call.
     * Their defaults come from MyPostConstant.
     */
    @Autowired
    public String module = MyPostConstant.PostModule.Companion.getMODULE_NOVEL();

    @Autowired
    public String type = MyPostConstant.PostType.Companion.getNOVEL_POST();

    /**
     * Keeps 0 when the intent carries no "moduleId" extra.
     */
    @Autowired
    public int moduleId;

    /**
     * The CommentDialog opened for novel-post and listen-post edits. It is held in a field so the
     * service callbacks can dismiss it after a successful edit. Each such edit replaces it, and
     * the callbacks read the field when they run, so they dismiss whichever dialog is current.
     */
    private CommentDialog commentDialog;

    /**
     * The adapter is built once, on the first getValue call, by the factory. initViews, the click
     * handlers, the service callbacks and onDataLoaded all reach it through getReleaseListAdapter,
     * so they share one instance.
     */
    private final Lazy mReleaseeListAdapter = LazyKt.lazy(ReleaseListAdapterFactory.INSTANCE);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_list;
    }

    /**
     * Opens a bottom sheet of actions for the row at position. showEdit controls whether the edit
     * entry is offered. The edit and delete callbacks pass the same position on to showEditDialog
     * and deleteItem. Because isDestroyOnDismiss is true, a new dialog is built on each tap.
     */
    private void showOptionDialog(int position, boolean showEdit) {
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                        new BlogCommentOptionDialog(this, TokenManager.instance.getUserId(),
                                showEdit,
                                new BlogCommentOptionDialog.BlogCommentOptionListener() {
                                    @Override
                                    public void onStatusChanged() {

                                    }

                                    @Override
                                    public void onEditClick() {
                                        showEditDialog(position);
                                    }

                                    @Override
                                    public void delete() {
                                        deleteItem(position);
                                    }

                                    @Override
                                    public void onReportClick() {

                                    }
                                })
                ).show();
    }

    /**
     * 删除讨论
     */
    private void deleteItem(int position) {
        // A null item ends the method before any request is sent.
        ReleaseListBean item = getReleaseListAdapter().getItem(position);
        if (item == null) return;


        // 根据Type分发事件
        if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getNOVEL_POST())) {
            // 小说讨论
            if (Intrinsics.areEqual(item.getAction(), "reply")) {
                // The reply row is removed whatever value the callback receives.
                CommentManager.getInstance().deleteNovelReply(item.getOption().getId(), result -> {
                    getReleaseListAdapter().remove(position);
                });
            } else {
                CommentManager.getInstance().deleteNovelComment(item.getOption().getId(), result -> {

                    // A null result removes the row. Otherwise the row stays, showing the returned
                    // comment_content with an empty image list, and setData redraws only that
                    // position.
                    if (result == null) {
                        getReleaseListAdapter().remove(position);
                    } else {
                        item.setContent(result.getComment_content());
                        item.setImg(new ArrayList<>());
                        getReleaseListAdapter().setData(position, item);
                    }
                });
            }
        } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getCHAPTER_POST())) {
            // 章节讨论
            if (Intrinsics.areEqual(item.getAction(), "reply")) {
                CommentManager.getInstance().deleteChapterReply(item.getOption().getId(), result -> {
                    getReleaseListAdapter().remove(position);
                });
            } else {
                CommentManager.getInstance().deleteChapterComment(item.getOption().getId(), result -> {
                    if (result == null) {
                        getReleaseListAdapter().remove(position);
                    } else {
                        // Unlike the novel branch, the images are left as they were.
                        item.setContent(result.getComment_content());
                        getReleaseListAdapter().setData(position, item);
                    }
                });
            }
        } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getSEGMENT_POST())) {
            // 段落评论
            if (Intrinsics.areEqual(item.getAction(), "reply_comment") || Intrinsics.areEqual(item.getAction(), "reply")) {
                // Segment rows treat both "reply_comment" and "reply" as replies. Any other action
                // goes to deleteSegmentComment.
                CommentManager.getInstance().deleteSegmentReply(item.getOption().getId(), result -> {
                    getReleaseListAdapter().remove(position);
                });
            } else {
                CommentManager.getInstance().deleteSegmentComment(item.getOption().getId(), result -> {
                    if (result == null) {
                        getReleaseListAdapter().remove(position);
                    } else {
                        item.setContent(result.getComment_content());
                        getReleaseListAdapter().setData(position, item);
                    }
                });
            }
        } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getLISTEN_POST())) {
            // 听书讨论
            CommentManager.getInstance().deleteListenPost(item.getOption().getId(), result -> {
                // Listen and episode posts do not split replies from comments: one delete call
                // serves every action. A non-null result supplies its text through getContent
                // rather than comment_content.
                if (result == null) {
                    getReleaseListAdapter().remove(position);
                } else {
                    item.setContent(result.getContent());
                    item.setImg(new ArrayList<>());
                    getReleaseListAdapter().setData(position, item);
                }
            });
        } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getEPISODE_POST())) {
            // 听书章节讨论
            CommentManager.getInstance().deleteEpisodePost(item.getOption().getId(), result -> {
                if (result == null) {
                    getReleaseListAdapter().remove(position);
                } else {
                    item.setContent(result.getContent());
                    item.setImg(new ArrayList<>());
                    getReleaseListAdapter().setData(position, item);
                }
            });
        }
    }

    /**
     * 修改评论
     */
    private void showEditDialog(int position) {
        // Edit flow using the same type and action dispatch as deleteItem. Novel and listen posts
        // use a CommentDialog preloaded through setDraft, so both text and images can be edited.
        // Chapter, segment and episode posts use an InputDialog seeded with the text only. Every
        // success callback dismisses its dialog, writes the server's returned text (and images,
        // where they were editable) into the item, and redraws that row.
        ReleaseListBean item = getReleaseListAdapter().getItem(position);
        if (item == null) return;
        // 根据Type分发事件
        if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getNOVEL_POST())) {
            // 小说讨论
            commentDialog = new CommentDialog(this,
                    Intrinsics.areEqual(item.getAction(), "reply") ? 1 : 3);
            // item.getImg() must hold an ArrayList at runtime, or this cast throws
            // ClassCastException. setDraft loads the current text, images and id, so the dialog
            // opens showing the existing post.
            commentDialog.setDraft(item.getContent(), (ArrayList<String>) item.getImg(), item.getOption().getId());
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(commentDialog)
                    .show();
            // The listener is registered after show() and fires when the user sends. It receives
            // the edited text, the image list and type1, which is passed through to the service. A
            // reply edit addresses the reply by commentId and replyRid. A comment edit addresses
            // it by novelId and userId. The two calls take their arguments in a different order.
            commentDialog.setOnCommentSendListener((comment, imgList, type1) -> {
                if (Intrinsics.areEqual(item.getAction(), "reply")) {
                    CommentService.Companion.getInstance().editNovelReply(
                            item.getOption().getCommentId(),
                            item.getOption().getReplyRid(),
                            comment,
                            imgList,
                            type1,
                            novelReply -> {
                                // Reads the field when the callback runs, so it dismisses the
                                // CommentDialog that is current at that moment.
                                if (commentDialog != null) {
                                    commentDialog.dismiss();
                                }
                                item.setContent(novelReply.getReply_content());
                                // Maps the single img string to a list. A null or empty value
                                // gives WithData and an empty list. Any other value gives
                                // Otherwise and a one-element list; for example, img "a.jpg"
                                // becomes ["a.jpg"]. The final else throws for any other Optional
                                // subtype.
                                Optional img = novelReply.img == null || novelReply.img.length() == 0
                                        ? new WithData(Unit.INSTANCE)
                                        : Otherwise.INSTANCE;
                                if (img instanceof Otherwise) {
                                    item.setImg(new ArrayList<>(CollectionsKt.listOf(new String[]{novelReply.img})));
                                } else if (img instanceof WithData) {
                                    item.setImg(new ArrayList<>());
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                getReleaseListAdapter().setData(position, item);
                                // Returns Unit because the service expects a Kotlin function type.
                                return Unit.INSTANCE;
                            });
                } else {
                    CommentService.Companion.getInstance().editNovelComment(item.getOption().getNovelId(),
                            item.getOption().getUserId(),
                            type1,
                            imgList,
                            comment,
                            novelComment -> {
                                if (commentDialog != null) {
                                    commentDialog.dismiss();
                                }
                                item.setContent(novelComment.getComment_content());
                                // Comment edits return their images as a list, which is stored as
                                // it is.
                                item.setImg(novelComment.getImg());
                                getReleaseListAdapter().setData(position, item);
                                return Unit.INSTANCE;
                            });
                }
            });
        } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getCHAPTER_POST())) {
            // 章节讨论
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                            new InputDialog(this, item.getContent(),
                                    (dialog1, content) -> {
                                        // A reply goes to editChapterReply, keyed by commentId and
                                        // replyRid. Any other action goes to editChapterComment,
                                        // keyed by novelId and chapterId. Both calls also pass the
                                        // row's own id. The dialog handed to the callback is
                                        // dismissed only inside the success callback.
                                        if (Intrinsics.areEqual(item.getAction(), "reply")) {
                                            CommentService.Companion.getInstance().editChapterReply(
                                                    item.getOption().getCommentId(),
                                                    item.getOption().getReplyRid(),
                                                    content,
                                                    item.getOption().getId(),
                                                    reply -> {
                                                        dialog1.dismiss();
                                                        item.setContent(reply.getReply_content());
                                                        getReleaseListAdapter().setData(position, item);
                                                        return Unit.INSTANCE;
                                                    });
                                        } else {
                                            CommentService.Companion.getInstance().editChapterComment(item.getOption().getNovelId(),
                                                    item.getOption().getChapterId(),
                                                    content,
                                                    item.getOption().getId(),
                                                    result -> {
                                                        dialog1.dismiss();
                                                        item.setContent(result.getComment_content());
                                                        getReleaseListAdapter().setData(position, item);
                                                        return Unit.INSTANCE;
                                                    });
                                        }

                                    }))
                    .show();

        } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getSEGMENT_POST())) {
            // 段落评论
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                            new InputDialog(this, item.getContent(),
                                    (dialog1, content) -> {
                                        // Uses the same reply rule as segment deletes:
                                        // "reply_comment" or "reply".
                                        if (Intrinsics.areEqual(item.getAction(), "reply_comment")
                                                || Intrinsics.areEqual(item.getAction(), "reply")) {
                                            CommentService.Companion.getInstance().editSegmentReply(
                                                    item.getOption().getCommentId(),
                                                    item.getOption().getReplyRid(),
                                                    content,
                                                    item.getOption().getId(),
                                                    reply -> {
                                                        dialog1.dismiss();
                                                        item.setContent(reply.getReply_content());
                                                        getReleaseListAdapter().setData(position, item);
                                                        return Unit.INSTANCE;
                                                    });
                                        } else {
                                            // A segment comment edit sends novelId, chapterId,
                                            // segmentId, userId, the new text, the quoted segment
                                            // content, a fixed 0 and the row id.
                                            CommentService.Companion.getInstance().editSegmentComment(item.getOption().getNovelId(),
                                                    item.getOption().getChapterId(),
                                                    item.getOption().getSegmentId(),
                                                    item.getOption().getUserId(),
                                                    content,
                                                    item.getOption().getSegmentContent(),
                                                    0,
                                                    item.getOption().getId(),
                                                    comment -> {
                                                        dialog1.dismiss();
                                                        item.setContent(comment.getComment_content());
                                                        getReleaseListAdapter().setData(position, item);
                                                        return Unit.INSTANCE;
                                                    });
                                        }

                                    })
                    ).show();

        } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getLISTEN_POST())) {
            // 听书讨论
            commentDialog = new CommentDialog(this,
                    Intrinsics.areEqual(item.getAction(), "reply") ? 1 : 3);
            // Listen-post editing reuses CommentDialog as novel posts do, including the same
            // ArrayList requirement for images.
            commentDialog.setDraft(item.getContent(), (ArrayList<String>) item.getImg(), item.getOption().getId());
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(commentDialog)
                    .show();
            commentDialog.setOnCommentSendListener((comment, imgList, type1) -> {
                // One call serves every action. listenId, replyPostId and id locate the post, and
                // the returned content and images replace the row's.
                CommentService.Companion.getInstance().editListenPost(item.getOption().getListenId(), comment, imgList,
                        item.getOption().getReplyPostId(),
                        item.getOption().getId(),
                        post -> {
                            if (commentDialog != null) {
                                commentDialog.dismiss();
                            }
                            item.setContent(post.getContent());
                            item.setImg(post.getImg());
                            getReleaseListAdapter().setData(position, item);
                            return Unit.INSTANCE;
                        });
            });
        } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getEPISODE_POST())) {
            // 听书章节讨论
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                            new InputDialog(this, item.getContent(),
                                    (dialog1, content) -> {
                                        // Episode edits are text-only. listenId, episodeId,
                                        // replyPostId and the row id are passed through unchanged.
                                        CommentService.Companion.getInstance().editEpisodePost(item.getOption().getListenId(),
                                                item.getOption().getEpisodeId(),
                                                content, item.getOption().getReplyPostId(),
                                                item.getOption().getId(),
                                                post -> {
                                                    dialog1.dismiss();
                                                    item.setContent(post.getContent());
                                                    getReleaseListAdapter().setData(position, item);
                                                    return Unit.INSTANCE;
                                                });
                                    }))
                    .show();
        }
    }


    /**
     * The first call builds the adapter through the Lazy; later calls return the same object.
     */
    private ReleaseListAdapter getReleaseListAdapter() {
        return (ReleaseListAdapter) mReleaseeListAdapter.getValue();
    }


    @Override
    protected void loadData() {
        super.loadData();
        // Requests page mPage with the injected moduleId, module and type, so the caller sets
        // mPage first. Refresh sets it to 1 and load-more increments it. The StateView retry
        // reuses whatever value mPage holds at that point.
        getPresenter().loadReleaseList(mPage, moduleId, module, type);
    }

    @Override
    protected void initViews() {
        ((BarView) findViewById(R.id.barview)).setTitle(title);
        ((StateView) findViewById(R.id.stateView)).setOnStateClickListener(this::loadData);
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).setOnRefreshListener(refreshLayout -> {
            // Requests page 1. onDataLoaded picks its first-page branch from the response's
            // current_page and replaces the list with setNewData.
            mPage = 1;
            loadData();
        });
        ((MyRecyclerView) findViewById(R.id.rvList)).setLayoutManager(new LinearLayoutManager(this));
        ((MyRecyclerView) findViewById(R.id.rvList)).setAdapter(getReleaseListAdapter());
        // Load-more moves the cursor forward before requesting. onDataLoaded or onLoadFailed moves
        // it back if the page brings nothing.
        getReleaseListAdapter().setOnLoadMoreListener(() -> {
            mPage += 1;
            loadData();
        }, (MyRecyclerView) findViewById(R.id.rvList));

        // Child clicks: the option icon opens the action sheet, and the chapter label opens the
        // reader for that post's novel.
        getReleaseListAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            ReleaseListBean item = getReleaseListAdapter().getItem(position);
            if (item == null) return;
            if (view.getId() == R.id.iv_option) {
                // showEdit is false when the post has a non-empty audio value.
                boolean showEdit = item.getOption().getAudio() == null || item.getOption().getAudio().length() == 0;
                showOptionDialog(position, showEdit);
            } else if (view.getId() == R.id.chapter_tv) {
                // Opens the reader with a BookDetail built from the row's novel. The chapter is
                // the option's own chapter, or the parent comment's chapter when the option has
                // none.
                ARouter.getInstance().build(
                        "/main/book_read"
                ).withParcelable("book",
                        new BookDetail(0, item.getOption().getNovel().getNovelId(), 0, true, item.getOption().getNovel().getNovelCover(),
                                item.getOption().getNovel().getNovelName(), item.getOption().getNovel().getNovelAuthor(),
                                item.getOption().getNovel().getAuthorId(), "",
                                item.getOption().getNovel().getNovelCreatetime(),
                                item.getOption().getNovel().getNovelWordnumber(),
                                item.getOption().getNovel().getNovelProcess(), 0
                        )
                ).withParcelable("mChapter",
                        item.getOption().getChapter() == null ?
                                item.getOption().getComment().getChapter() : item.getOption().getChapter()
                ).navigation();
            }


        });
        // A row tap opens the thread view for the post's type. Replies are sent to their parent
        // thread's id, and top-level posts to their own id. Episode posts open /main/reply_chapter
        // with listenPostId set to commentPostId for replies and the row id otherwise.
        getReleaseListAdapter().setOnItemClickListener((adapter, view, position) -> {
            ReleaseListBean item = getReleaseListAdapter().getItem(position);
            if (item == null) return;

            // 根据类型分发
            if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getNOVEL_POST())) {
                // Novel replies with a non-zero replyPid open that reply thread. Other novel rows
                // open the comment's reply list, using the row's own id when the action is
                // "comment" and its parent commentId otherwise. novelData falls back to the parent
                // comment's novel when the option has none.
                if (Intrinsics.areEqual(item.getAction(), "reply") && item.getOption().getReplyPid() != 0) {
                    ARouter.getInstance().build(
                            "/main/reply"
                    ).withInt("replyId", item.getOption().getReplyPid()
                    ).withInt("commentId", item.getOption().getCommentId()
                    ).withInt("novelId", item.getOption().getNovelId()
                    ).withObject("novelData", item.getOption().getNovel() == null ?
                            item.getOption().getComment().getNovel() : item.getOption().getNovel()
                    ).navigation();
                } else {
                    ARouter.getInstance().build("/main/reply_list"
                    ).withInt("novelId", item.getOption().getNovelId()
                    ).withObject("novelData", item.getOption().getNovel() == null ?
                            item.getOption().getComment().getNovel() : item.getOption().getNovel()
                    ).withInt("commentId",
                            Intrinsics.areEqual(item.getAction(), "comment") ? item.getOption().getId() : item.getOption().getCommentId()
                    ).navigation();
                }

            } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getCHAPTER_POST())) {
                // Chapter rows: a reply sends its parent commentId as chapterCommentId, and any
                // other action sends the row's own id. mChapter prefers the option's chapter.
                ARouter.getInstance().build(
                        "/main/reply_chapter"
                ).withInt("chapterCommentId",
                        Intrinsics.areEqual(item.getAction(), "reply") ? item.getOption().getCommentId() : item.getOption().getId()
                ).withInt("novelId", item.getOption().getNovelId()
                ).withObject("novelData", item.getOption().getNovel()
                ).withParcelable("mChapter",
                        item.getOption().getChapter() == null ?
                                item.getOption().getComment().getChapter() : item.getOption().getChapter()
                ).withParcelable("book",
                        new BookDetail(0, item.getOption().getNovel().getNovelId(), 0, true, item.getOption().getNovel().getNovelCover(),
                                item.getOption().getNovel().getNovelName(), item.getOption().getNovel().getNovelAuthor(),
                                item.getOption().getNovel().getAuthorId(), "",
                                item.getOption().getNovel().getNovelCreatetime(),
                                item.getOption().getNovel().getNovelWordnumber(),
                                item.getOption().getNovel().getNovelProcess(), 0
                        )
                ).navigation();
            } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getSEGMENT_POST())) {
                // Segment rows whose action is "audio" open nothing.
                if (Intrinsics.areEqual(item.getAction(), "audio")) {
                    return;
                } else {
                    // segmentCommentid follows the segment reply rule. mChapter here prefers the
                    // parent comment's chapter and falls back to the option's own, the reverse of
                    // the chapter branch.
                    ARouter.getInstance().build(
                            "/main/reply_segment"
                    ).withInt("segmentCommentid",
                            Intrinsics.areEqual(item.getAction(), "reply_comment") || Intrinsics.areEqual(item.getAction(), "reply") ? item.getOption().getCommentId() : item.getOption().getId()
                    ).withInt("novelId", item.getOption().getNovelId()
                    ).withString("segmentContent", item.getOption().getSegmentContent()
                    ).withObject("novelData", item.getOption().getNovel()
                    ).withParcelable("book",
                            new BookDetail(0, item.getOption().getNovel().getNovelId(), 0, true, item.getOption().getNovel().getNovelCover(),
                                    item.getOption().getNovel().getNovelName(), item.getOption().getNovel().getNovelAuthor(),
                                    item.getOption().getNovel().getAuthorId(), "",
                                    item.getOption().getNovel().getNovelCreatetime(),
                                    item.getOption().getNovel().getNovelWordnumber(),
                                    item.getOption().getNovel().getNovelProcess(), 0
                            )
                    ).withParcelable("mChapter",
                            item.getOption().getComment() == null || item.getOption().getComment().getChapter() == null ?
                                    item.getOption().getChapter() : item.getOption().getComment().getChapter()
                    ).withInt("segment_id",
                            item.getOption().getSegmentId()
                    ).navigation();
                }
            } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getLISTEN_POST())) {
                // 听书讨论
                if (Intrinsics.areEqual(item.getAction(), "reply")) {
                    // For a listen reply, postId is the row's own id when level is 2 and
                    // commentPostId otherwise. For example, level 2 with id 57 sends 57; level 1
                    // with commentPostId 12 sends 12.
                    ARouter.getInstance().build(
                            "/main/reply"
                    ).withInt("postId", item.getOption().getLevel() == 2 ?
                            item.getOption().getId() : item.getOption().getCommentPostId()
                    ).withInt("listenId",
                            item.getOption().getListenId()
                    ).withBoolean("showTitle",
                            true
                    ).navigation();
                } else {
                    // A non-reply listen post opens its own reply list by its id.
                    ARouter.getInstance().build(
                            "/main/reply_list"
                    ).withInt("postId", item.getOption().getId()
                    ).withInt("listenId", item.getOption().getListenId()
                    ).withBoolean("showTitle",
                            true
                    ).navigation();
                }
            } else if (Intrinsics.areEqual(item.getType(), MyPostConstant.PostType.Companion.getEPISODE_POST())) {
                // 听书章节评论
                ARouter.getInstance().build(
                        "/main/reply_chapter"
                ).withInt("listenPostId",
                        Intrinsics.areEqual(item.getAction(), "reply") ? item.getOption().getCommentPostId()
                                : item.getOption().getId()
                ).withInt("episodeId", item.getOption().getEpisodeId()
                ).withInt("listenId", item.getOption().getListenId()
                ).withBoolean("showTitle",
                        true
                ).navigation();
            }
        });
    }

    @Override
    public void onDataLoaded(@NotNull PageResult<ReleaseListBean> pageResult) {
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).finishRefresh();
        // The first-page branch is chosen by the server's current_page, not by mPage. An empty
        // first page shows the empty state and leaves the adapter untouched.
        if (pageResult.getCurrent_page() == 1) {
            if (pageResult.getData().size() <= 0) {
                ((StateView) findViewById(R.id.stateView)).showEmpty();
            } else {
                // setNewData replaces all rows, so a refresh drops pages loaded earlier.
                getReleaseListAdapter().setNewData(pageResult.getData());
                ((StateView) findViewById(R.id.stateView)).hide();
                // A single-page result ends load-more at once, so scrolling to the end sends no
                // request for page 2.
                if (pageResult.getLast_page() == 1) {
                    getReleaseListAdapter().loadMoreEnd(true);
                }
            }
        } else {
            // Later pages, for example with last_page 3: at mPage 3 the rows are appended and
            // load-more ends. At mPage 2 with no data, load-more ends and mPage goes back to 1.
            // Otherwise the rows are appended and another load-more is allowed. The last_page test
            // comes first, so an empty final page ends loading without a decrement.
            if (pageResult.getLast_page() == mPage) {
                getReleaseListAdapter().addData(pageResult.getData());
                getReleaseListAdapter().loadMoreEnd(true);
            } else if (pageResult.getData().size() == 0) {
                getReleaseListAdapter().loadMoreEnd(true);
                mPage--;
            } else {
                getReleaseListAdapter().addData(pageResult.getData());
                getReleaseListAdapter().loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadFailed() {
        // Only a failure on the first page replaces the list with the error state. A failed later
        // page leaves the list unchanged, steps mPage back and marks load-more as failed.
        ((MyRefreshLayout) findViewById(R.id.mFreshView)).finishRefresh();
        // mPage still holds the page that failed, because load-more and refresh set it before
        // calling loadData.
        if (mPage == 1) {
            ((StateView) findViewById(R.id.stateView)).showError();
        } else {
            mPage--;
            getReleaseListAdapter().loadMoreFail();
        }
    }

    /**
     * Lets other code replace or clear the edit dialog. A null value makes the edit callbacks skip
     * their dismiss call.
     */
    public final void setCommentDialog(@Nullable CommentDialog commentDialog) {
        this.commentDialog = commentDialog;
    }

    @Nullable
    public final CommentDialog getCommentDialog() {
        return this.commentDialog;
    }
}
