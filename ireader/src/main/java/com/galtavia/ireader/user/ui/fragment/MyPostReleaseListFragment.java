/*
 * Shows a paged list of post rows (ReleaseListBean) of several kinds (novel, chapter, segment,
 * listen and episode), each a comment or a reply. The presenter is asked for page mPage filtered
 * by moduleId, module and type, and answers through onPageLoaded or onLoadError, which fill the
 * adapter and adjust mPage. Tapping a row opens a matching screen through ARouter with ids taken
 * from the row's Option. The option icon opens a dialog whose edit and delete actions call
 * CommentService or CommentManager and then patch the row in the adapter. The routed fields must
 * be injected from the fragment's arguments before the first onLazyLoad reads them.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.CommentDialog;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.post.mvp.contract.ReleaseListContract;
import com.galtavia.ireader.post.mvp.presenter.ReleaseListPresenter;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.server.entity.CommentData;
import com.galtavia.ireader.user.server.entity.MyPostConstant;
import com.galtavia.ireader.user.server.entity.NovelData;
import com.galtavia.ireader.user.server.entity.Option;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;
import com.galtavia.ireader.user.ui.adatper.ReleaseListAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.ext.Optional;
import com.galtavia.libbase.ext.Otherwise;
import com.galtavia.libbase.ext.WithData;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;

@Route(path = "/main/my_release_list_new")
public final class MyPostReleaseListFragment extends BasePresenterFragment<ReleaseListPresenter> implements ReleaseListContract.IView {
    /**
     * Sent to the presenter with every page request; it stays 0 when the "moduleId" argument is
     * absent.
     */
    @Autowired
    @JvmField
    public int moduleId;
    /**
     * 1-based page to request next. Refresh resets it to 1, load-more advances it, and
     * onPageLoaded or onLoadError may step it back.
     */
    private int mPage = 1;
    /**
     * Module filter sent with every page request; defaults to the novel module when no argument is
     * given.
     */
    @Autowired
    @JvmField
    public String module = MyPostConstant.PostModule.Companion.getMODULE_NOVEL();
    /**
     * Set as the bar's title in initView, although the bar itself is hidden there.
     */
    @Autowired
    @JvmField
    public String title = "";
    /**
     * Post type filter sent with every page request; defaults to the novel post type.
     */
    @Autowired
    @JvmField
    public String type = MyPostConstant.PostType.Companion.getNOVEL_POST();
    /**
     * The adapter is built on first use with an empty list, and the same instance then serves the
     * whole fragment life.
     */
    private final Lazy<ReleaseListAdapter> mReleaseListAdapter = LazyKt.lazy(() -> new ReleaseListAdapter(new ArrayList<>()));
    /**
     * Holds the CommentDialog of the latest novel or listen edit, so the submit callbacks can
     * dismiss it; each such edit replaces it.
     */
    private CommentDialog commentDialog;

    private ReleaseListAdapter getReleaseListAdapter() {
        return mReleaseListAdapter.getValue();
    }

    public final void setCommentDialog(CommentDialog commentDialog) {
        this.commentDialog = commentDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_list;
    }

    public final CommentDialog getCommentDialog() {
        return this.commentDialog;
    }

    /**
     * Single entry point for loading: the first lazy load, the retry, pull-to-refresh and
     * load-more all set mPage first and then call this.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().loadPosts(mPage, moduleId, module, type);
    }

    @Override
    protected void initView() {
        View view = getView();
        ((BarView) (view == null ? null : view.findViewById(R.id.barview))).setVisibility(View.GONE);
        View titleHost = getView();
        ((BarView) (titleHost == null ? null : titleHost.findViewById(R.id.barview))).setTitle(title);
        View stateHost = getView();
        ((StateView) (stateHost == null ? null : stateHost.findViewById(R.id.stateView))).setOnStateClickListener(() -> onLazyLoad());
        View refreshHost = getView();
        ((MyRefreshLayout) (refreshHost == null ? null : refreshHost.findViewById(R.id.mFreshView))).setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the server answer with current_page 1, so onPageLoaded replaces
            // the rows instead of appending.
            mPage = 1;
            onLazyLoad();
        });
        View layoutHost = getView();
        ((MyRecyclerView) (layoutHost == null ? null : layoutHost.findViewById(R.id.rvList))).setLayoutManager(new LinearLayoutManager(getActivity()));
        View adapterHost = getView();
        ((MyRecyclerView) (adapterHost == null ? null : adapterHost.findViewById(R.id.rvList))).setAdapter(getReleaseListAdapter());
        View listHost = getView();
        getReleaseListAdapter().setOnLoadMoreListener(() -> {
            // Advanced before the request; onLoadError or an empty page steps it back so the same
            // page is asked for next time.
            mPage++;
            onLazyLoad();
        }, (RecyclerView) (listHost == null ? null : listHost.findViewById(R.id.rvList)));
        // Child clicks (option icon, chapter label) and whole-row clicks are handled separately.
        getReleaseListAdapter().setOnItemChildClickListener((adapter, itemView, position) -> onItemChildClick(itemView, position));
        getReleaseListAdapter().setOnItemClickListener((adapter, itemView, position) -> onItemClick(position));
    }

    /**
     * The option icon opens the edit/delete dialog, and the chapter label opens the reader at the
     * row's novel and chapter.
     */
    private void onItemChildClick(View view, int position) {
        ReleaseListBean item = getReleaseListAdapter().getItem(position);
        if (item != null) {
            if (view.getId() == R.id.iv_option) {
                // Posts with audio can't be edited
                CharSequence audio = item.getOption().getAudio();
                showOptionDialog(position, audio == null || audio.length() == 0);
            } else if (view.getId() == R.id.chapter_tv) {
                // The BookDetail is built from the row's novel fields, with fixed values (0, true,
                // "") for the fields the row lacks.
                Postcard postcard = ARouter.getInstance().build("/main/book_read").withParcelable("book", new BookDetail(0, item.getOption().getNovel().getNovelId(), 0, true, item.getOption().getNovel().getNovelCover(), item.getOption().getNovel().getNovelName(), item.getOption().getNovel().getNovelAuthor(), item.getOption().getNovel().getAuthorId(), "", item.getOption().getNovel().getNovelCreatetime(), item.getOption().getNovel().getNovelWordnumber(), item.getOption().getNovel().getNovelProcess(), 0));
                Chapter chapter = item.getOption().getChapter();
                // Uses the option's own chapter and falls back to the chapter of the option's
                // comment when it has none.
                postcard.withParcelable("mChapter", chapter == null ? item.getOption().getComment().getChapter() : chapter).navigation();
            }
        }
    }

    /**
     * Deletes by post type and action. A null callback result means the row is gone and is
     * removed. A non-null result is the server's replacement comment, shown in place. The row is
     * found again when the answer comes, since an earlier delete or a reload may have moved it.
     */
    private void deleteItem(int position) {
        ReleaseListBean item = getReleaseListAdapter().getItem(position);
        if (item != null) {
            String type = item.getType();
            MyPostConstant.PostType.Companion companion = MyPostConstant.PostType.Companion;
            if (TextUtils.equals(type, companion.getNOVEL_POST())) {
                // A novel reply is always removed once the callback comes, whatever it carries.
                if (TextUtils.equals(item.getAction(), "reply")) {
                    CommentManager.getInstance().deleteNovelReply(item.getOption().getId(), reply -> removeRow(item));
                } else {
                    CommentManager.getInstance().deleteNovelComment(item.getOption().getId(), comment -> {
                        if (comment == null) {
                            removeRow(item);
                        } else {
                            // The replacement comment is shown without images, so the stale image
                            // list is cleared.
                            item.setContent(comment.getComment_content());
                            item.setImg(new ArrayList<>());
                            redrawRow(item);
                        }
                    });
                }
            } else if (TextUtils.equals(type, companion.getCHAPTER_POST())) {
                if (TextUtils.equals(item.getAction(), "reply")) {
                    // A chapter reply is always removed once the callback comes.
                    CommentManager.getInstance().deleteChapterReply(item.getOption().getId(), comment -> removeRow(item));
                } else {
                    CommentManager.getInstance().deleteChapterComment(item.getOption().getId(), comment -> {
                        if (comment == null) {
                            removeRow(item);
                        } else {
                            // Only the text is replaced here; the row's image list is left as it
                            // was.
                            item.setContent(comment.getComment_content());
                            redrawRow(item);
                        }
                    });
                }
            } else if (TextUtils.equals(type, companion.getSEGMENT_POST())) {
                // Any action other than "reply_comment" or "reply" is deleted as a segment
                // comment; those two go to the reply delete.
                if (!TextUtils.equals(item.getAction(), "reply_comment") && !TextUtils.equals(item.getAction(), "reply")) {
                    CommentManager.getInstance().deleteSegmentComment(item.getOption().getId(), comment -> {
                        if (comment == null) {
                            removeRow(item);
                        } else {
                            item.setContent(comment.getComment_content());
                            redrawRow(item);
                        }
                    });
                } else {
                    CommentManager.getInstance().deleteSegmentReply(item.getOption().getId(), comment -> removeRow(item));
                }
            } else if (TextUtils.equals(type, companion.getLISTEN_POST())) {
                // Listen and episode posts have no comment/reply split: one call each, and both
                // clear images on a replacement. A row whose type matches none of the branches is
                // not deleted.
                CommentManager.getInstance().deleteListenPost(item.getOption().getId(), post -> {
                    if (post == null) {
                        removeRow(item);
                    } else {
                        item.setContent(post.getContent());
                        item.setImg(new ArrayList<>());
                        redrawRow(item);
                    }
                });
            } else if (TextUtils.equals(type, companion.getEPISODE_POST())) {
                CommentManager.getInstance().deleteEpisodePost(item.getOption().getId(), post -> {
                    if (post == null) {
                        removeRow(item);
                    } else {
                        item.setContent(post.getContent());
                        item.setImg(new ArrayList<>());
                        redrawRow(item);
                    }
                });
            }
        }
    }

    /** Removes the item's row where it stands now; an item no longer listed is left alone. */
    private void removeRow(ReleaseListBean item) {
        int row = getReleaseListAdapter().getData().indexOf(item);
        if (row >= 0) {
            getReleaseListAdapter().remove(row);
        }
    }

    /** Redraws the item's row where it stands now; an item no longer listed is left alone. */
    private void redrawRow(ReleaseListBean item) {
        int row = getReleaseListAdapter().getData().indexOf(item);
        if (row >= 0) {
            getReleaseListAdapter().setData(row, item);
        }
    }

    /**
     * Novel and listen posts are edited in a CommentDialog that keeps text and images; chapter,
     * segment and episode posts use an InputDialog that edits text only. Every submit path writes
     * its result back at the position captured when the dialog opened, unlike delete's lookup by
     * item.
     */
    private void editItem(int position) {
        ReleaseListBean item = getReleaseListAdapter().getItem(position);
        if (item != null) {
            String type = item.getType();
            MyPostConstant.PostType.Companion companion = MyPostConstant.PostType.Companion;
            if (TextUtils.equals(type, companion.getNOVEL_POST())) {
                FragmentActivity activity = getActivity();
                // Mode 1 is used for replies and 3 otherwise; the dialog goes into the field so
                // the submit callback can dismiss it later.
                setCommentDialog(activity == null ? null : new CommentDialog(activity, TextUtils.equals(item.getAction(), "reply") ? 1 : 3));
                CommentDialog draftDialog = getCommentDialog();
                if (draftDialog != null) {
                    // The draft pre-fills the current text, the current images and the post id,
                    // which the dialog hands back as the id of the send callback.
                    draftDialog.setDraft(item.getContent(), (ArrayList) item.getImg(), item.getOption().getId());
                }
                new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE).asCustom(getCommentDialog()).show();
                CommentDialog sendDialog = getCommentDialog();
                if (sendDialog != null) {
                    // The send listener is attached after show(); it routes the edit to the novel
                    // submit path.
                    sendDialog.setOnCommentSendListener((comment, imgList, id) -> submitNovelEdit(item, position, comment, imgList, id));
                }
            } else if (TextUtils.equals(type, companion.getCHAPTER_POST())) {
                XPopup.Builder builder = new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE);
                FragmentActivity activity = getActivity();
                // The InputDialog starts with the current text and passes itself to the callback
                // so the submit path can dismiss it.
                builder.asCustom(activity == null ? null : new InputDialog(activity, item.getContent(), (inputDialog, content) -> submitChapterEdit(item, position, inputDialog, content))).show();
            } else if (TextUtils.equals(type, companion.getSEGMENT_POST())) {
                XPopup.Builder builder = new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE);
                FragmentActivity activity = getActivity();
                builder.asCustom(activity == null ? null : new InputDialog(activity, item.getContent(), (inputDialog, content) -> submitSegmentEdit(item, position, inputDialog, content))).show();
            } else if (TextUtils.equals(type, companion.getLISTEN_POST())) {
                FragmentActivity activity = getActivity();
                // Listen posts reuse the same CommentDialog flow as novel posts, with the same
                // reply-or-not mode choice.
                setCommentDialog(activity == null ? null : new CommentDialog(activity, TextUtils.equals(item.getAction(), "reply") ? 1 : 3));
                CommentDialog draftDialog = getCommentDialog();
                if (draftDialog != null) {
                    draftDialog.setDraft(item.getContent(), (ArrayList) item.getImg(), item.getOption().getId());
                }
                new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE).asCustom(getCommentDialog()).show();
                CommentDialog sendDialog = getCommentDialog();
                if (sendDialog != null) {
                    sendDialog.setOnCommentSendListener((comment, imgList, id) -> submitListenEdit(item, position, comment, imgList, id));
                }
            } else if (TextUtils.equals(type, companion.getEPISODE_POST())) {
                XPopup.Builder builder = new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(Boolean.TRUE);
                FragmentActivity activity = getActivity();
                builder.asCustom(activity == null ? null : new InputDialog(activity, item.getContent(), (inputDialog, content) -> submitEpisodeEdit(item, position, inputDialog, content))).show();
            }
        }
    }

    /**
     * Replies are edited by comment id and reply rid, comments by novel id and user id; the two
     * services take text and images in opposite order. Each callback dismisses the shared dialog,
     * copies the server's text and images into the row and redraws it at the captured position.
     */
    private void submitNovelEdit(ReleaseListBean item, int position, String comment, String imgList, int id) {
        if (TextUtils.equals(item.getAction(), "reply")) {
            CommentService.Companion.getInstance().editNovelReply(item.getOption().getCommentId(), item.getOption().getReplyRid(), comment, imgList, id, novelReply -> {
                CommentDialog dialog = getCommentDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                item.setContent(novelReply.getReply_content());
                // A reply carries at most one image: clear the list when it is empty, otherwise wrap it
                CharSequence img = novelReply.img;
                // The empty case runs the WithData branch, whose data is read but not used; the
                // non-empty case runs the Otherwise branch, which wraps the single image string in
                // a one-element list.
                Optional result;
                if (img == null || img.length() == 0) {
                    item.setImg(new ArrayList<>());
                    result = new WithData<>(Unit.INSTANCE);
                } else {
                    result = Otherwise.INSTANCE;
                }
                if (result instanceof Otherwise) {
                    item.setImg(new ArrayList<>(CollectionsKt.listOf(new String[]{novelReply.img})));
                } else {
                    if (!(result instanceof WithData)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((WithData) result).getData();
                }
                getReleaseListAdapter().setData(position, item);
                return Unit.INSTANCE;
            });
        } else {
            // The comment edit answers with the full image list, which replaces the row's list as
            // it is.
            CommentService.Companion.getInstance().editNovelComment(item.getOption().getNovelId(), item.getOption().getUserId(), id, imgList, comment, novelComment -> {
                CommentDialog dialog = getCommentDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                item.setContent(novelComment.getComment_content());
                item.setImg(novelComment.getImg());
                getReleaseListAdapter().setData(position, item);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A listen edit sends the listen id, text, images, the replied-to post id and the post's own
     * id, then copies text and images back into the row.
     */
    private void submitListenEdit(ReleaseListBean item, int position, String comment, String imgList, int id) {
        CommentService.Companion.getInstance().editListenPost(item.getOption().getListenId(), comment, imgList, item.getOption().getReplyPostId(), item.getOption().getId(), post -> {
            CommentDialog dialog = getCommentDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            item.setContent(post.getContent());
            item.setImg(post.getImg());
            getReleaseListAdapter().setData(position, item);
            return Unit.INSTANCE;
        });
    }

    /**
     * Chapter edits send text only, and reply or comment is chosen the same way as in deleteItem.
     */
    private void submitChapterEdit(ReleaseListBean item, int position, InputDialog dialog, String content) {
        if (TextUtils.equals(item.getAction(), "reply")) {
            CommentService.Companion.getInstance().editChapterReply(item.getOption().getCommentId(), item.getOption().getReplyRid(), content, item.getOption().getId(), reply -> {
                dialog.dismiss();
                item.setContent(reply.getReply_content());
                getReleaseListAdapter().setData(position, item);
                return Unit.INSTANCE;
            });
        } else {
            // A chapter comment is edited by novel id and chapter id; the row's images are not
            // touched.
            CommentService.Companion.getInstance().editChapterComment(item.getOption().getNovelId(), item.getOption().getChapterId(), content, item.getOption().getId(), comment -> {
                dialog.dismiss();
                item.setContent(comment.getComment_content());
                getReleaseListAdapter().setData(position, item);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Uses the same action split as the segment branch of deleteItem.
     */
    private void submitSegmentEdit(ReleaseListBean item, int position, InputDialog dialog, String content) {
        if (!TextUtils.equals(item.getAction(), "reply_comment") && !TextUtils.equals(item.getAction(), "reply")) {
            // A segment comment edit also resends the segment's text and a fixed 0 along with the
            // new content.
            CommentService.Companion.getInstance().editSegmentComment(item.getOption().getNovelId(), item.getOption().getChapterId(), item.getOption().getSegmentId(), item.getOption().getUserId(), content, item.getOption().getSegmentContent(), 0, item.getOption().getId(), comment -> {
                dialog.dismiss();
                item.setContent(comment.getComment_content());
                getReleaseListAdapter().setData(position, item);
                return Unit.INSTANCE;
            });
        } else {
            CommentService.Companion.getInstance().editSegmentReply(item.getOption().getCommentId(), item.getOption().getReplyRid(), content, item.getOption().getId(), reply -> {
                dialog.dismiss();
                item.setContent(reply.getReply_content());
                getReleaseListAdapter().setData(position, item);
                return Unit.INSTANCE;
            });
        }
    }

    private void submitEpisodeEdit(ReleaseListBean item, int position, InputDialog dialog, String content) {
        // An episode edit sends the listen, episode and replied-to post ids with the new text;
        // only the text is copied back.
        CommentService.Companion.getInstance().editEpisodePost(item.getOption().getListenId(), item.getOption().getEpisodeId(), content, item.getOption().getReplyPostId(), item.getOption().getId(), post -> {
            dialog.dismiss();
            item.setContent(post.getContent());
            getReleaseListAdapter().setData(position, item);
            return Unit.INSTANCE;
        });
    }

    /**
     * The dialog gets the user id from TokenManager and the edit flag; edit and delete act on the
     * position captured here, and report and status change do nothing. The popup is destroyed on
     * dismiss, so each tap builds a new one.
     */
    private void showOptionDialog(int position, boolean showEdit) {
        XPopup.Builder builder = new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.TRUE);
        FragmentActivity activity = getActivity();
        builder.asCustom(activity == null ? null : new BlogCommentOptionDialog(activity, TokenManager.instance.getUserId(), showEdit, new BlogCommentOptionDialog.BlogCommentOptionListener() {
            @Override
            public void onEditClick() {
                editItem(position);
            }

            @Override
            public void delete() {
                deleteItem(position);
            }

            @Override
            public void onReportClick() {
            }

            @Override
            public void onStatusChanged() {
            }
        })).show();
    }

    /**
     * Opens a detail screen chosen by post type and action, passing ids taken from the row's
     * Option.
     */
    private void onItemClick(int position) {
        ReleaseListBean item = getReleaseListAdapter().getItem(position);
        if (item != null) {
            String type = item.getType();
            MyPostConstant.PostType.Companion companion = MyPostConstant.PostType.Companion;
            if (TextUtils.equals(type, companion.getNOVEL_POST())) {
                // A novel reply with a nonzero parent reply id opens the single-reply screen; any
                // other novel row opens the reply list.
                if (TextUtils.equals(item.getAction(), "reply") && item.getOption().getReplyPid() != 0) {
                    Postcard postcard = ARouter.getInstance().build("/main/reply")
                            .withInt("replyId", item.getOption().getReplyPid())
                            .withInt("commentId", item.getOption().getCommentId())
                            .withInt("novelId", item.getOption().getNovelId());
                    NovelData novel = item.getOption().getNovel();
                    postcard.withObject("novelData", novel == null ? item.getOption().getComment().getNovel() : novel).navigation();
                } else {
                    Postcard postcard = ARouter.getInstance().build("/main/reply_list")
                            .withInt("novelId", item.getOption().getNovelId());
                    NovelData novel = item.getOption().getNovel();
                    // Novel data comes from the option and falls back to the novel of the option's
                    // comment.
                    Postcard novelPostcard = postcard.withObject("novelData", novel == null ? item.getOption().getComment().getNovel() : novel);
                    boolean isComment = TextUtils.equals(item.getAction(), "comment");
                    Option option = item.getOption();
                    // For action "comment" the row is the comment itself, so its own id is the
                    // comment id; otherwise the parent commentId is used. For example, a comment
                    // row with id 42 opens with commentId 42.
                    novelPostcard.withInt("commentId", isComment ? option.getId() : option.getCommentId()).navigation();
                }
            } else if (TextUtils.equals(type, companion.getCHAPTER_POST())) {
                // For a reply the parent comment id is sent, otherwise the row's own id.
                Postcard postcard = ARouter.getInstance().build("/main/reply_chapter")
                        .withInt("chapterCommentId", TextUtils.equals(item.getAction(), "reply") ? item.getOption().getCommentId() : item.getOption().getId())
                        .withInt("novelId", item.getOption().getNovelId())
                        .withObject("novelData", item.getOption().getNovel());
                Chapter chapter = item.getOption().getChapter();
                postcard.withParcelable("mChapter", chapter == null ? item.getOption().getComment().getChapter() : chapter)
                        .withParcelable("book", new BookDetail(0, item.getOption().getNovel().getNovelId(), 0, true, item.getOption().getNovel().getNovelCover(), item.getOption().getNovel().getNovelName(), item.getOption().getNovel().getNovelAuthor(), item.getOption().getNovel().getAuthorId(), "", item.getOption().getNovel().getNovelCreatetime(), item.getOption().getNovel().getNovelWordnumber(), item.getOption().getNovel().getNovelProcess(), 0)).navigation();
            } else if (TextUtils.equals(type, companion.getSEGMENT_POST())) {
                // Segment rows with action "audio" open nothing.
                if (TextUtils.equals(item.getAction(), "audio")) {
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/main/reply_segment")
                        .withInt("segmentCommentid", !TextUtils.equals(item.getAction(), "reply_comment") && !TextUtils.equals(item.getAction(), "reply") ? item.getOption().getId() : item.getOption().getCommentId())
                        .withInt("novelId", item.getOption().getNovelId())
                        .withString("segmentContent", item.getOption().getSegmentContent())
                        .withObject("novelData", item.getOption().getNovel())
                        .withParcelable("book", new BookDetail(0, item.getOption().getNovel().getNovelId(), 0, true, item.getOption().getNovel().getNovelCover(), item.getOption().getNovel().getNovelName(), item.getOption().getNovel().getNovelAuthor(), item.getOption().getNovel().getAuthorId(), "", item.getOption().getNovel().getNovelCreatetime(), item.getOption().getNovel().getNovelWordnumber(), item.getOption().getNovel().getNovelProcess(), 0));
                CommentData comment = item.getOption().getComment();
                Chapter chapter;
                if (comment == null) {
                    chapter = null;
                } else {
                    chapter = comment.getChapter();
                }
                // Here the comment's chapter is preferred and the option's chapter is the
                // fallback, the reverse of the chapter branch.
                postcard.withParcelable("mChapter", chapter == null ? item.getOption().getChapter() : chapter)
                        .withInt("segment_id", item.getOption().getSegmentId()).navigation();
            } else if (TextUtils.equals(type, companion.getLISTEN_POST())) {
                if (TextUtils.equals(item.getAction(), "reply")) {
                    // A reply at level 2 opens with its own id; other replies open with the
                    // comment post id.
                    ARouter.getInstance().build("/main/reply").withInt("postId", item.getOption().getLevel() == 2 ? item.getOption().getId() : item.getOption().getCommentPostId()).withInt("listenId", item.getOption().getListenId()).withBoolean("showTitle", true).navigation();
                } else {
                    ARouter.getInstance().build("/main/reply_list").withInt("postId", item.getOption().getId()).withInt("listenId", item.getOption().getListenId()).withBoolean("showTitle", true).navigation();
                }
            } else if (TextUtils.equals(type, companion.getEPISODE_POST())) {
                // An episode reply sends the replied-to post id, otherwise the row's own id.
                ARouter.getInstance().build("/main/reply_chapter")
                        .withInt("listenPostId", TextUtils.equals(item.getAction(), "reply") ? item.getOption().getReplyPostId() : item.getOption().getId())
                        .withInt("episodeId", item.getOption().getEpisodeId())
                        .withInt("listenId", item.getOption().getListenId()).withBoolean("showTitle", true).navigation();
            }
        }
    }

    /**
     * Called by the presenter when a page request fails; the refresh spinner is stopped in both
     * cases.
     */
    @Override
    public void onLoadError() {
        View refreshParent = getView();
        ((MyRefreshLayout) (refreshParent == null ? null : refreshParent.findViewById(R.id.mFreshView))).finishRefresh();
        // A failed first page shows the error state, and its retry reloads page 1. A failed later
        // page marks load-more as failed and steps mPage back, so mPage 3 failing becomes 2 and
        // the next scroll asks for 3 again.
        if (this.mPage == 1) {
            View view = getView();
            ((StateView) (view == null ? null : view.findViewById(R.id.stateView))).showError();
        } else {
            getReleaseListAdapter().loadMoreFail();
            this.mPage--;
        }
    }

    @Override
    public void onPageLoaded(PageResult<ReleaseListBean> pageResult) {
        View view = getView();
        ((MyRefreshLayout) (view == null ? null : view.findViewById(R.id.mFreshView))).finishRefresh();
        // The branch is chosen by the server's current_page, not by mPage.
        if (pageResult.getCurrent_page() == 1) {
            // An empty first page clears the adapter's earlier rows, shows the empty state and
            // returns early.
            if (pageResult.getData().size() <= 0) {
                getReleaseListAdapter().setNewData(pageResult.getData());
                View stateParent = getView();
                ((StateView) (stateParent == null ? null : stateParent.findViewById(R.id.stateView))).showEmpty();
                return;
            }
            getReleaseListAdapter().setNewData(pageResult.getData());
            View stateParent = getView();
            ((StateView) (stateParent == null ? null : stateParent.findViewById(R.id.stateView))).hide();
            // With only one page in all, load-more is ended at once so no page 2 is asked for.
            if (pageResult.getLast_page() == 1) {
                getReleaseListAdapter().loadMoreEnd(true);
            }
        } else if (pageResult.getLast_page() == this.mPage) {
            getReleaseListAdapter().addData(pageResult.getData());
            getReleaseListAdapter().loadMoreEnd(true);
        } else if (pageResult.getData().size() == 0) {
            getReleaseListAdapter().loadMoreEnd(true);
            this.mPage--;
        } else {
            // A normal middle page is appended and load-more is re-armed for the next page.
            getReleaseListAdapter().addData(pageResult.getData());
            getReleaseListAdapter().loadMoreComplete();
        }
    }
}
