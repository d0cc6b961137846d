/*
 * Shows a paged list of posts for one module and type and lets each row be opened, edited or
 * deleted. initView wires the refresh, retry, load-more and click listeners, and onLazyLoad asks
 * the presenter for page mPage. The presenter answers through showReleaseList or onLoadFailed,
 * which fill the shared adapter and move mPage back when needed. Clicks route each row by its type
 * to other screens through ARouter. The option dialog leads to editPost or deletePost, whose
 * server callbacks change rows in place. The fragment is registered on EventBus from initView
 * until onDestroyView, so a thread edited elsewhere can trigger a reload.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.community.component.CommentColumnDialog;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.entity.forum.CategoryResource;
import com.galtavia.ireader.community.server.entity.list.ListComment;
import com.galtavia.ireader.forum.event.BlogEditEvent;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.mine.ui.contract.ReleaseListContract;
import com.galtavia.ireader.mine.ui.presenter.ReleaseListPresenter;
import com.galtavia.ireader.user.server.entity.DelBookListBean;
import com.galtavia.ireader.user.server.entity.MyPostConstant;
import com.galtavia.ireader.user.server.entity.Option;
import com.galtavia.ireader.user.server.entity.ReleaseListBean;
import com.galtavia.ireader.user.ui.adatper.ReleaseListAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers the fragment under this path; the Autowired fields below are its argument
 * targets and keep the novel defaults unless a value is injected.
 */
@Route(path = "/main/fragment_release_list")
public final class MyPostListFragment extends BasePresenterFragment<ReleaseListPresenter> implements ReleaseListContract.View {

    /**
     * Holds the column-comment dialog that editPost builds for a forum post; it is null until the
     * first such edit.
     */
    @Nullable
    private CommentColumnDialog commentBlogDialog;

    /**
     * Page number sent to the presenter, starting at 1. Load-more raises it, refresh sets it back
     * to 1, and a failed or empty later page steps it back down.
     */
    private int mPage = 1;

    // Position of the thread opened for editing; -1 while none is being edited
    private int mPosition = -1;

    /**
     * Sent as the module argument of every loadReleaseList call.
     */
    @Autowired
    @JvmField
    @NotNull
    public String module = MyPostConstant.PostModule.Companion.getMODULE_NOVEL();

    /**
     * Sent as the type argument of every loadReleaseList call.
     */
    @Autowired
    @JvmField
    @NotNull
    public String type = MyPostConstant.PostType.Companion.getNOVEL_POST();

    /**
     * The adapter is created on first use through getMReleaseeListAdapter, and every list
     * operation in the fragment shares this one instance.
     */
    @NotNull
    private final Lazy<ReleaseListAdapter> mReleaseeListAdapter = LazyKt.lazy(() -> new ReleaseListAdapter());

    /**
     * The page is raised before loading, so onLazyLoad asks for the next page; after page 1 is
     * shown, the next load-more requests page 2.
     */
    private static void onLoadMore(MyPostListFragment fragment) {
        fragment.mPage++;
        fragment.onLazyLoad();
    }

    /**
     * Handles taps on a row's title or option icon. A title opens the item's detail screen, chosen
     * by its type, and the option icon opens the option dialog with editing offered. A type that
     * matches no branch does nothing.
     */
    private static void onItemChildClick(MyPostListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        ReleaseListBean item = fragment.getMReleaseeListAdapter().getItem(position);
        if (item != null) {
            int viewId = view.getId();
            if (viewId == com.galtavia.R.id.title_tv) {
                String type = item.getType();
                MyPostConstant.PostType.Companion companion = MyPostConstant.PostType.Companion;
                // A thread opens its own detail by the option's id, while a forum post below opens
                // the detail of its parent thread through threadId.
                if (Intrinsics.areEqual(type, companion.getTHREAD())) {
                    ARouter.getInstance().build("/main/community_blog_detail")
                            .withInt("id", item.getOption().getId()).navigation();
                } else if (Intrinsics.areEqual(type, companion.getFORUM_POST())) {
                    ARouter.getInstance().build("/main/community_blog_detail")
                            .withInt("id", item.getOption().getThreadId()).navigation();
                } else if (Intrinsics.areEqual(type, companion.getBOOKLIST_POST())) {
                    ARouter.getInstance().build("/main/list_detail")
                            .withInt("book_list_id", item.getOption().getBooklistId()).navigation();
                } else if (Intrinsics.areEqual(type, companion.getNEWS_POST())
                        || Intrinsics.areEqual(type, companion.getNOTICE_POST())) {
                    // News and notice posts share one screen, which receives the option's
                    // information object as a parcelable.
                    ARouter.getInstance().build("/main/activity_notice")
                            .withParcelable("notice", item.getOption().getInformation()).navigation();
                }
            } else if (view.getId() == R.id.iv_option) {
                // The position given to the dialog is the one tapped now; edit and delete look the
                // item up again by this index.
                fragment.showOptionDialog(position, true);
            }
        }
    }

    /**
     * A tap on the whole row opens the comment or reply view of the item, unlike the title tap,
     * which opens the detail page.
     */
    private static void onItemClick(MyPostListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        ReleaseListBean item = fragment.getMReleaseeListAdapter().getItem(position);
        if (item != null) {
            String type = item.getType();
            MyPostConstant.PostType.Companion companion = MyPostConstant.PostType.Companion;
            if (Intrinsics.areEqual(type, companion.getTHREAD())) {
                ARouter.getInstance().build("/main/community_blog_detail")
                        .withInt("id", item.getOption().getId()).navigation();
            } else if (Intrinsics.areEqual(type, companion.getFORUM_POST())) {
                // A forum post with a nonzero comment-post id is a reply to a comment and opens
                // that comment's reply screen; with a zero id it falls back to the thread detail.
                if (item.getOption().getCommentPostId() != 0) {
                    ARouter.getInstance().build("/main/community_blog_reply")
                            .withInt("post_id", item.getOption().getCommentPostId())
                            .withInt("thread_id", item.getOption().getThreadId())
                            .withInt("owner_id", item.getOption().getReplyUserId()).navigation();
                } else {
                    ARouter.getInstance().build("/main/community_blog_detail")
                            .withInt("id", item.getOption().getThreadId()).navigation();
                }
            } else if (Intrinsics.areEqual(type, companion.getBOOKLIST_POST())) {
                // For a book-list reply, the parent comment is copied field by field into a
                // ListComment and passed as a parcelable. Any other action opens the comment list
                // of the book list.
                if (Intrinsics.areEqual(item.getAction(), "reply")) {
                    ARouter.getInstance().build("/main/community_list_reply")
                            .withParcelable("reply",
                                    new ListComment(item.getOption().getComment().getFormuser().getUser_nickname(),
                                            item.getOption().getComment().getFormuser().getUser_head(),
                                            item.getOption().getComment().getFormuser().getUser_finance_level(),
                                            item.getOption().getComment().getId(),
                                            item.getOption().getComment().getFormUid(),
                                            item.getOption().getComment().getCommentContent(),
                                            item.getOption().getComment().getLikeNum(),
                                            item.getOption().getComment().getCreateTime(),
                                            item.getOption().getComment().getIstop())).navigation();
                } else {
                    ARouter.getInstance().build("/main/community_list_comment")
                            .withInt("list_id", item.getOption().getBooklistId()).navigation();
                }
            } else if (Intrinsics.areEqual(type, companion.getNEWS_POST())
                    || Intrinsics.areEqual(type, companion.getNOTICE_POST())) {
                Postcard postcard = ARouter.getInstance().build("/main/activity_notice_reply");
                boolean isReply = Intrinsics.areEqual(item.getAction(), "reply");
                Option option = item.getOption();
                // A reply opens the notice comments at its parent commentId; a top-level comment
                // uses its own id.
                postcard.withInt("noticeCommentId", isReply ? option.getCommentId() : option.getId()).navigation();
            }
        }
    }

    /**
     * Opens a bottom popup of options for one row, but only while the fragment is attached to an
     * activity. Only edit and delete do anything, and both receive the position captured when the
     * dialog opened.
     */
    private void showOptionDialog(int position, boolean showEdit) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(new BlogCommentOptionDialog(activity, TokenManager.instance.getUserId(), showEdit,
                            new BlogCommentOptionDialog.OnOptionClickListener() {
                                @Override
                                public void edit() {
                                    editPost(position);
                                }

                                @Override
                                public void delete() {
                                    deletePost(position);
                                }

                                @Override
                                public void copy() {
                                }

                                @Override
                                public void report() {
                                }
                            })).show();
        }
    }

    /**
     * Deletes one of the user's items through CommentManager, choosing the call by type and, for
     * book lists, by action. News, notice and unmatched types send no request.
     */
    private void deletePost(int position) {
        ReleaseListBean item = getMReleaseeListAdapter().getItem(position);
        if (item != null) {
            String type = item.getType();
            MyPostConstant.PostType.Companion companion = MyPostConstant.PostType.Companion;
            if (Intrinsics.areEqual(type, companion.getFORUM_POST())) {
                // The callbacks find the item's row again: an earlier delete or a reload may have
                // moved it while the request was out.
                CommentManager.getInstance().deleteForumPost(item.getOption().getId(),
                        success -> onForumPostDeleted(item, this, success));
            } else if (Intrinsics.areEqual(type, companion.getTHREAD())) {
                // Threads are deleted by the option's id, and on success the row is always
                // removed.
                CommentManager.getInstance().delete(item.getOption().getId(),
                        success -> onThreadDeleted(this, item, success));
            } else if (Intrinsics.areEqual(type, companion.getBOOKLIST_POST())) {
                // Book-list replies and comments use different delete calls but share the same
                // result handling.
                if (Intrinsics.areEqual(item.getAction(), "reply")) {
                    CommentManager.getInstance().deleteListReply(item.getOption().getId(),
                            bean -> onListReplyDeleted(this, item, bean));
                } else {
                    CommentManager.getInstance().deleteListComment(item.getOption().getId(),
                            bean -> onListCommentDeleted(this, item, bean));
                }
            }
        }
    }

    // A post that already has replies is kept with placeholder text instead of being removed
    private static void onForumPostDeleted(ReleaseListBean item, MyPostListFragment fragment, Boolean success) {
        // Only an explicit false stops here, so a null result is treated as a success and the row
        // is updated.
        if (Boolean.FALSE.equals(success)) {
            return;
        }
        // Only the text and images change here, and the row is redrawn where it stands.
        if (item.getReplyCount() > 0) {
            item.setContent("\u8be5\u5185\u5bb9\u5df2\u88ab\u7528\u6237\u81ea\u884c\u5220\u9664");
            item.setImg(new ArrayList<>());
            fragment.redrawRow(item);
        } else {
            // With no replies left to keep, the row is removed from the list.
            fragment.removeRow(item);
        }
    }

    /**
     * Any result except an explicit false removes the row.
     */
    private static void onThreadDeleted(MyPostListFragment fragment, ReleaseListBean item, Boolean success) {
        if (Boolean.FALSE.equals(success)) {
            return;
        }
        fragment.removeRow(item);
    }

    /**
     * A null bean means the reply is gone and its row is removed. A returned bean carries the text
     * the row should show instead, and the row is redrawn with it.
     */
    private static void onListReplyDeleted(MyPostListFragment fragment, ReleaseListBean item, DelBookListBean bean) {
        if (bean == null) {
            fragment.removeRow(item);
        } else {
            item.setContent(bean.getComment_content());
            fragment.redrawRow(item);
        }
    }

    /**
     * Same handling as for list replies: a null bean removes the row, and otherwise the bean's
     * comment text replaces the row's content.
     */
    private static void onListCommentDeleted(MyPostListFragment fragment, ReleaseListBean item, DelBookListBean bean) {
        if (bean == null) {
            fragment.removeRow(item);
        } else {
            item.setContent(bean.getComment_content());
            fragment.redrawRow(item);
        }
    }

    /** Removes the item's row where it stands now; an item no longer listed is left alone. */
    private void removeRow(ReleaseListBean item) {
        // indexOf finds the row by the item's equals, not by its old index. If two rows above it
        // were removed, an item first at index 5 is now found at 3.
        int row = getMReleaseeListAdapter().getData().indexOf(item);
        if (row >= 0) {
            getMReleaseeListAdapter().remove(row);
        }
    }

    /** Redraws the item's row where it stands now; an item no longer listed is left alone. */
    private void redrawRow(ReleaseListBean item) {
        int row = getMReleaseeListAdapter().getData().indexOf(item);
        if (row >= 0) {
            // setData replaces the element at that index and refreshes only that row.
            getMReleaseeListAdapter().setData(row, item);
        }
    }

    /**
     * Opens the editor that fits the item's type. A forum post gets a column-comment dialog in a
     * bottom popup. A thread opens the tag screen in modify mode and is refreshed later through
     * the event. A book-list item gets an input dialog filled with its current content.
     */
    private void editPost(int position) {
        ReleaseListBean item = getMReleaseeListAdapter().getItem(position);
        if (item != null) {
            String type = item.getType();
            MyPostConstant.PostType.Companion companion = MyPostConstant.PostType.Companion;
            if (Intrinsics.areEqual(type, companion.getFORUM_POST())) {
                // The dialog gets only the first image, or an empty string when the image list is
                // null or empty.
                ColumnComment columnComment = new ColumnComment(item.getOption().getId(), item.getOption().getIstop(),
                        item.getOption().getUserId(), item.getOption().getHtmlContent(),
                        (item.getImg() == null || item.getImg().isEmpty()) ? "" : item.getImg().get(0),
                        item.getReplyCount(), item.getLikeCount(), item.getCreateTime(), 1, null, null);
                // The dialog is kept in the field before it is shown, so getCommentBlogDialog
                // returns the one that is showing.
                setCommentBlogDialog(new CommentColumnDialog(requireActivity(), columnComment, 0, true,
                        new ColumnCommentListener(item, this, position)));
                new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true)
                        .dismissOnTouchOutside(Boolean.TRUE).isDestroyOnDismiss(true)
                        .asCustom(getCommentBlogDialog()).show();
            } else if (Intrinsics.areEqual(type, companion.getTHREAD())) {
                // Remembering the position turns on onMessageEvent, so a BlogEditEvent from now on
                // reloads the list.
                this.mPosition = position;
                BlogComment post = item.getOption().getPost();
                CategoryResource category = item.getOption().getCategory();
                // Without a category, the screen receives id 0 and a null name; without a post, it
                // receives a null content.
                ARouter.getInstance().build("/main/community_add_tag")
                        .withString("blog_content", post == null ? null : post.getHtml_content())
                        .withString("blog_title", item.getTitle())
                        .withInt("blog_id", item.getOption().getId())
                        .withInt("id", category != null ? category.getId() : 0)
                        .withString("category", category != null ? category.getName() : null)
                        .withBoolean("isModify", true)
                        .navigation();
            } else if (Intrinsics.areEqual(type, companion.getBOOKLIST_POST())) {
                // The input dialog's callback gets the typed text and the dialog, and hands both
                // to onListContentEdited.
                new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new InputDialog(requireActivity(), item.getContent(),
                                (inputDialog, content) -> onListContentEdited(item, this, position, inputDialog, content)))
                        .show();
            }
        }
    }

    /**
     * Sends edited book-list text to CommentService, using the reply call with three ids or the
     * comment call with the list id. When the response arrives, the row shows the server's text at
     * the position captured when the dialog opened, and only then is the dialog closed.
     */
    private static void onListContentEdited(ReleaseListBean item, MyPostListFragment fragment, int position, InputDialog dialog, String content) {
        if (Intrinsics.areEqual(item.getAction(), "reply")) {
            CommentService.Companion.getInstance().editListReply(item.getOption().getId(),
                    item.getOption().getCommentId(), item.getOption().getReplyRid(), content, listReply -> {
                        item.setContent(listReply.getReply_content());
                        fragment.getMReleaseeListAdapter().setData(position, item);
                        dialog.dismiss();
                        // The callback is a Kotlin function type, so it has to return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
        } else {
            CommentService.Companion.getInstance().editListComment(item.getOption().getBooklistId(), content,
                    item.getOption().getId(), listComment -> {
                        item.setContent(listComment.getComment_content());
                        fragment.getMReleaseeListAdapter().setData(position, item);
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * The first call builds the adapter, and every later call returns that same instance.
     */
    private ReleaseListAdapter getMReleaseeListAdapter() {
        return mReleaseeListAdapter.getValue();
    }

    /**
     * A retry reloads the current mPage without changing it.
     */
    private static void onStateClick(MyPostListFragment fragment) {
        fragment.onLazyLoad();
    }

    /**
     * A pull-to-refresh always starts again from page 1, so showReleaseList replaces the data
     * instead of appending it.
     */
    private static void onRefresh(MyPostListFragment fragment, RefreshLayout refreshLayout) {
        fragment.mPage = 1;
        fragment.onLazyLoad();
    }

    public final void setCommentBlogDialog(@Nullable CommentColumnDialog commentBlogDialog) {
        this.commentBlogDialog = commentBlogDialog;
    }

    @Nullable
    public final CommentColumnDialog getCommentBlogDialog() {
        return this.commentBlogDialog;
    }

    /**
     * Requests page mPage with this fragment's module and type. The answer comes back through
     * showReleaseList or onLoadFailed.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The second argument, 0, is passed through to the presenter unchanged.
        getPresenter().loadReleaseList(this.mPage, 0, this.module, this.type);
    }

    @Override
    protected void initView() {
        // This registration is paired with the unregister call in onDestroyView; without it,
        // BlogEditEvent would never reach onMessageEvent.
        EventBus.getDefault().register(this);
        View root = getView();
        ((StateView) (root == null ? null : root.findViewById(R.id.stateView)))
                .setOnStateClickListener(() -> onStateClick(this));
        root = getView();
        ((MyRefreshLayout) (root == null ? null : root.findViewById(R.id.mFreshView)))
                .setOnRefreshListener(refreshLayout -> onRefresh(this, refreshLayout));
        // The layout manager is set before the adapter, and load-more below is bound to this same
        // RecyclerView.
        root = getView();
        ((MyRecyclerView) (root == null ? null : root.findViewById(R.id.rvList)))
                .setLayoutManager(new LinearLayoutManager(getActivity()));
        root = getView();
        ((MyRecyclerView) (root == null ? null : root.findViewById(R.id.rvList))).setAdapter(getMReleaseeListAdapter());
        ReleaseListAdapter adapter = getMReleaseeListAdapter();
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> onLoadMore(this);
        root = getView();
        // Reaching the end of the list calls onLoadMore, which raises mPage and loads the next
        // page.
        adapter.setOnLoadMoreListener(loadMoreListener,
                (RecyclerView) (root != null ? root.findViewById(R.id.rvList) : null));
        // The child-click listener handles the title and option icon, and the row click handles
        // every other tap.
        getMReleaseeListAdapter().setOnItemChildClickListener(
                (quickAdapter, childView, position) -> onItemChildClick(this, quickAdapter, childView, position));
        getMReleaseeListAdapter().setOnItemClickListener(
                (quickAdapter, itemView, position) -> onItemClick(this, quickAdapter, itemView, position));
    }

    @Override
    public void onLoadFailed() {
        // The retry view only appears when page 1 fails. A failed later page leaves the rows
        // already shown, steps mPage back and marks load-more as failed.
        View root = getView();
        ((MyRefreshLayout) (root == null ? null : root.findViewById(R.id.mFreshView))).finishRefresh();
        // Only a failed first page replaces the list with the error view, whose retry calls
        // onStateClick.
        if (this.mPage == 1) {
            ((StateView) (root == null ? null : root.findViewById(R.id.stateView))).showError();
        } else {
            // Stepping back lets the next load-more ask for the same page again: if page 3 fails,
            // mPage becomes 2, and onLoadMore raises it back to 3.
            this.mPage--;
            getMReleaseeListAdapter().loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {
        // The views looked up here, stateView, mFreshView and rvList, come from this layout.
        return R.layout.fragment_release_list;
    }

    @Override
    public void onDestroyView() {
        // The adapter's player is released before the view is torn down.
        getMReleaseeListAdapter().releasePlayer();
        super.onDestroyView();
        // Unregistering stops events from reaching a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }

    // Reload the list once a thread opened from here for editing was changed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@NotNull BlogEditEvent event) {
        // A BlogEditEvent before any thread edit was started here is ignored. Afterwards,
        // autoRefresh runs onRefresh and reloads from page 1.
        if (this.mPosition != -1) {
            View root = getView();
            ((MyRefreshLayout) (root == null ? null : root.findViewById(R.id.mFreshView))).autoRefresh();
        }
    }

    @Override
    public void showReleaseList(@NotNull PageResult<ReleaseListBean> pageResult) {
        View root = getView();
        ((MyRefreshLayout) (root == null ? null : root.findViewById(R.id.mFreshView))).finishRefresh();
        // The presenter's page number decides between replacing and appending; a first page always
        // replaces the adapter's data.
        if (pageResult.getCurrent_page() == 1) {
            if (pageResult.getData().size() > 0) {
                getMReleaseeListAdapter().setNewData(pageResult.getData());
                root = getView();
                ((StateView) (root != null ? root.findViewById(R.id.stateView) : null)).hide();
                // When the only page is page 1, load-more is ended at once, so no request for page
                // 2 is made.
                if (pageResult.getLast_page() == 1) {
                    getMReleaseeListAdapter().loadMoreEnd(true);
                }
                return;
            }
            // An empty first page clears the adapter's old rows and shows the empty state.
            getMReleaseeListAdapter().setNewData(pageResult.getData());
            root = getView();
            ((StateView) (root != null ? root.findViewById(R.id.stateView) : null)).showEmpty();
        } else if (pageResult.getLast_page() == this.mPage) {
            getMReleaseeListAdapter().addData(pageResult.getData());
            getMReleaseeListAdapter().loadMoreEnd(true);
        } else if (pageResult.getData().size() == 0) {
            getMReleaseeListAdapter().loadMoreEnd(true);
            this.mPage--;
        } else {
            // A full middle page is appended, and load-more stays open for the next page.
            getMReleaseeListAdapter().addData(pageResult.getData());
            getMReleaseeListAdapter().loadMoreComplete();
        }
    }
}
