/*
 * Shows a paged list of reply entries of one kind, picked by the routed index value, with
 * pull-to-refresh and load-more. Paging state lives in mPage: a refresh resets it to 1, load-more
 * raises it, and loadData passes it with the fixed page size to the matching presenter call. Each
 * page comes back through showReplyList into handlePageResult, which fills the shared adapter.
 * Tapping a row routes to that kind's detail screen. The row's option icon opens a bottom menu
 * whose edit and delete actions call per-kind edit and delete services, then redraw or drop the
 * row. An index matching none of the five type constants on PostListFragment.Companion makes every
 * per-kind method do nothing.
 */
package com.galtavia.ireader.user.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.CommentDialog;
import com.galtavia.ireader.book.component.dialog.InputDialog;
import com.galtavia.ireader.book.server.entity.NovelReply;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.server.entity.chapter.ChapterReply;
import com.galtavia.ireader.book.server.entity.segment.SegmentComment;
import com.galtavia.ireader.book.server.entity.segment.SegmentReply;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.community.component.CommentColumnDialog;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.server.entity.list.ListComment;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.social.mvp.contract.ReplyListContract;
import com.galtavia.ireader.social.mvp.presenter.ReplyListPresenter;
import com.galtavia.ireader.network.api.CommentService;
import com.galtavia.ireader.user.server.entity.DelBookListBean;
import com.galtavia.ireader.user.server.entity.ReplyListBean;
import com.galtavia.ireader.user.ui.adatper.MyReplyListAdapter;
import com.galtavia.libbase.base.fragment.BasePresenterFragment;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

@Route(path = "/main/fragment_my_reply_list")
public final class MyReplyListFragment extends BasePresenterFragment<ReplyListPresenter> implements ReplyListContract.ReplyListView {

    /**
     * 重要参数 回复类型
     */
    @Autowired
    public int index = PostListFragment.Companion.getTypeNovelComment();

    /**
     * Rows requested per page; passed unchanged to every presenter load call.
     */
    private final int mPageSize = 20;

    /**
     * One-based number of the latest page requested; refresh, load-more and handlePageResult all
     * share it, and handlePageResult steps it back after an empty page that is not the last.
     */
    private int mPage = 1;

    /**
     * Holds the most recent novel-reply edit dialog so it can be read or replaced through the
     * getter and setter below.
     */
    private CommentDialog commentDialog;

    /**
     * Holds the most recent blog edit dialog; replaced on every blog edit.
     */
    private CommentColumnDialog commentBlogDialog;

    private MyReplyListAdapter mReplyListAdapter;

    public MyReplyListFragment() {
    }

    /**
     * initView, the listeners and every row action go through this getter, so they all see the
     * same adapter instance and data list.
     */
    private final MyReplyListAdapter getReplyListAdapter() {
        // created on first use
        if (mReplyListAdapter == null) {
            mReplyListAdapter = new MyReplyListAdapter();
        }
        return mReplyListAdapter;
    }

    /**
     * Picks the presenter load call for the current kind; an index matching none of the five
     * constants sends no request, so the list stays as it is.
     */
    private final void loadData() {
        int type = this.index;
        PostListFragment.Companion types = PostListFragment.Companion;
        if (type == types.getTypeNovelComment()) {
            getPresenter().loadNovelReplies(this.mPage, this.mPageSize);
        } else if (type == types.getTypeChapterComment()) {
            getPresenter().loadChapterReplies(this.mPage, this.mPageSize);
        } else if (type == types.getTypeSegmentComment()) {
            getPresenter().loadSegmentReplies(this.mPage, this.mPageSize);
        } else if (type == types.getTypeBlog()) {
            getPresenter().loadBlogReplies(this.mPage, this.mPageSize);
        } else if (type == types.getTypeBookList()) {
            getPresenter().loadBookListComments(this.mPage, this.mPageSize);
        }
    }

    /**
     * Row taps open the detail screen; child-view taps go to onOptionClick, which reacts only to
     * the option icon.
     */
    private final void initListener() {
        getReplyListAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            onOptionClick(view, position);
        });
        getReplyListAdapter().setOnItemClickListener((adapter, view, position) -> {
            openDetail(position);
        });

    }

    /**
     * Routes to the detail screen of the tapped entry; a null item for the position ends the call.
     * Argument keys differ per route (note segmentCommentid in lower case), so keep them exactly
     * as written when editing.
     */
    private final void openDetail(int position) {
        ReplyListBean item = getReplyListAdapter().getItem(position);
        if (item == null) {
            return;
        }
        int type = this.index;
        PostListFragment.Companion types = PostListFragment.Companion;
        if (type == types.getTypeNovelComment()) {
            ARouter.getInstance()
                    .build("/main/reply_list")
                    .withInt("commentId", item.getComment_id())
                    .withInt("novelId", item.getNovel_id())
                    .navigation();
        } else if (type == types.getTypeChapterComment()) {
            ARouter.getInstance()
                    .build("/main/reply_chapter")
                    .withInt("chapterCommentId", item.getComment_id())
                    .withInt("novelId", item.getNovel_id())
                    .navigation();
        } else if (type == types.getTypeSegmentComment()) {
            ARouter.getInstance()
                    .build("/main/reply_segment")
                    .withInt("novelId", item.getNovel_id())
                    .withInt("segmentCommentid", item.getComment_id())
                    .navigation();
        } else if (type == types.getTypeBlog()) {
            // A nonzero comment_post_id opens the reply screen for that post within its blog
            // thread; zero opens the blog thread itself.
            if (item.getComment_post_id() != 0) {
                ARouter.getInstance()
                        .build("/main/community_blog_reply")
                        .withInt("post_id", item.getComment_post_id())
                        .withInt("thread_id", item.getThread().getId())
                        .withInt("owner_id", item.getUser_id())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/main/community_blog_detail")
                        .withInt("id", item.getThread().getId())
                        .navigation();
            }

        } else if (type == types.getTypeBookList()) {
            // A positive count opens the reply screen with a ListComment rebuilt from this row's
            // fields and passed as a parcelable; a count of zero or less opens the comment page of
            // the row's book list.
            if (item.getCount() > 0) {
                ARouter.getInstance()
                        .build("/main/community_list_reply")
                        .withParcelable("reply", new ListComment(item.getUser_nickname(),
                                item.getUser_head(),
                                item.getFanslevel(),
                                item.getId(),
                                item.getForm_uid(),
                                item.getComment_content(),
                                item.getLike_num(),
                                item.getCreate_time(),
                                item.getIsding()

                        ))
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/main/community_list_comment")
                        .withInt("list_id", item.getBooklist().getBooklist_id())
                        .navigation();
            }

        }
    }

    /**
     * @param adapter        the adapter
     * @param pageResult the page result
     * @param <T>            the type parameter
     */
    private final <T> void handlePageResult(BaseQuickAdapter<T, BaseViewHolder> adapter, PageResult<T> pageResult) {
        ((MyRefreshLayout) (getView() == null ? null : getView().findViewById(R.id.mFreshView))).finishRefresh();
        // Page 1 replaces the adapter data, so a pull-to-refresh discards earlier pages. An empty
        // first page clears the rows and switches the state view to empty.
        if (pageResult.getCurrent_page() == 1) {
            if (pageResult.getData().size() <= 0) {
                adapter.setNewData(pageResult.getData());
                ((StateView) (getView() == null ? null : getView().findViewById(R.id.stateView))).showEmpty();
            } else {
                adapter.setNewData(pageResult.getData());
                ((StateView) (getView() == null ? null : getView().findViewById(R.id.stateView))).hide();
                // A single-page result ends load-more at once, so a first page of, say, 7 rows
                // with last_page 1 never triggers a request for page 2.
                if (pageResult.getLast_page() == 1) {
                    adapter.loadMoreEnd(true);
                }
            }
        } else {
            // Later pages are judged by mPage, not current_page. With last_page 3, the request for
            // mPage 2 appends and calls loadMoreComplete so load-more can fire again; the request
            // for mPage 3 matches last_page, so it appends and ends load-more.
            if (pageResult.getLast_page() == this.mPage) {
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd(true);

            } else {
                if (pageResult.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    // An empty page before the last ends load-more and steps mPage back, e.g. from
                    // 4 to 3, so the counter again names the latest page that had rows.
                    mPage--;

                } else {
                    adapter.addData(pageResult.getData());
                    adapter.loadMoreComplete();
                }

            }

        }

    }

    /**
     * The bottom menu is destroyed on dismiss, so each click builds a fresh one bound to this
     * position and the current user id from TokenManager.
     */
    private final void onOptionClick(View view, int position) {
        if (view.getId() == R.id.iv_option) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(new BlogCommentOptionDialog(activity, TokenManager.instance.getUserId(), new BlogCommentOptionDialog.BlogCommentOptionListener() {
                    @Override
                    public void onStatusChanged() {

                    }

                    @Override
                    public void onEditClick() {
                        // Edit in the menu opens the edit UI for this entry's kind.
                        replyItem(position);
                    }

                    @Override
                    public void onReportClick() {
                    }

                    @Override
                    public void delete() {
                        // Delete hands the same position to deleteItem.
                        deleteItem(position);
                    }
                })).show();

            }
        }
    }

    /**
     * Each type deletes through its own CommentManager call, and the row changes only inside that
     * call's callback, where the item's row is found again: an earlier delete or a reload may
     * have moved it while the request was out.
     */
    private final void deleteItem(int position) {
        ReplyListBean item = getReplyListAdapter().getItem(position);
        if (item == null) {
            return;
        }
        int type = this.index;
        PostListFragment.Companion types = PostListFragment.Companion;
        if (type == types.getTypeNovelComment()) {
            CommentManager.getInstance().deleteNovelReply(item.getId(), (NovelReply novelReply) -> {
                removeRow(item);
            });
        } else if (type == types.getTypeChapterComment()) {
            CommentManager.getInstance().deleteChapterComment(item.getId(), (ChapterComment bean) -> {
                removeRow(item);
            });
        } else if (type == types.getTypeSegmentComment()) {
            CommentManager.getInstance().deleteSegmentComment(item.getId(), (SegmentComment bean) -> {
                removeRow(item);
            });
        } else if (type == types.getTypeBlog()) {

            CommentManager.getInstance().deleteBlogComment(item.getId(), success -> {
                // Only an explicit FALSE leaves the row untouched; any other value, null included,
                // is handled as a successful delete.
                if (Boolean.FALSE.equals(success)) {
                    return;
                }
                if (item.getReply_count() > 0) {
                    // the entry has replies: keep it and mark its content as deleted
                    item.setReply_content("该内容已被用户自行删除");
                    item.setImg("");
                    redrawRow(item);
                } else {
                    // An entry with no replies is dropped from the list.
                    removeRow(item);
                }

            });
        } else if (type == types.getTypeBookList()) {
            CommentManager.getInstance().deleteBookListComment(item.getId(), (DelBookListBean bean) -> {
                // A null result removes the row; otherwise the row stays and its comment_content
                // is replaced by the one in the returned bean.
                if (bean == null) {
                    removeRow(item);
                } else {
                    item.setComment_content(bean.getComment_content());
                    redrawRow(item);
                }
            });
        }
    }

    /** Removes the item's row where it stands now; an item no longer listed is left alone. */
    private final void removeRow(ReplyListBean item) {
        // indexOf matches with the bean's equals, so the row is found at its current position even
        // after earlier removals shifted the list.
        int row = getReplyListAdapter().getData().indexOf(item);
        if (row >= 0) {
            getReplyListAdapter().remove(row);
        }
    }

    /** Redraws the item's row where it stands now; an item no longer listed is left alone. */
    private final void redrawRow(ReplyListBean item) {
        // setData replaces the list entry at row and notifies that single row, so the rest of the
        // list keeps its scroll state.
        int row = getReplyListAdapter().getData().indexOf(item);
        if (row >= 0) {
            getReplyListAdapter().setData(row, item);
        }
    }

    /**
     * Opens the edit UI for the tapped entry; a null item ends the call. Novel and blog entries
     * use their own comment dialogs, while chapter, segment and book-list entries use an
     * InputDialog prefilled with the current text. The dialog's send callback calls the matching
     * CommentService edit method, then writes the returned text back into the row at the captured
     * position.
     */
    private final void replyItem(int position) {
        ReplyListBean item = getReplyListAdapter().getItem(position);
        if (item == null) return;

        int type = this.index;
        PostListFragment.Companion types = PostListFragment.Companion;
        if (type == types.getTypeNovelComment()) {
            commentDialog = new CommentDialog(requireActivity(), 1);
            if (commentDialog != null) {
                // The draft carries the current text, a one-element image list when an image is
                // set or an empty list otherwise, and the entry id as the target.
                commentDialog.setDraft(item.getReply_content(),
                        TextUtils.isEmpty(item.getImg()) ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(item.getImg())),
                        item.getId());
            }
            new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(true).asCustom(commentDialog).show();
            if (commentDialog != null) {
                commentDialog.setOnCommentSendListener((content, picUrl, targetId) -> {
                });
            }
        } else if (type == types.getTypeChapterComment()) {
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new InputDialog(requireActivity(), item.getReply_content(), content -> {
                        // Sends the parent comment id, reply_rid, the typed text and the reply's
                        // own id; the callback copies the server's returned text, not the typed
                        // text, into the row.
                        CommentService.Companion.getInstance().editChapterReply(item.getComment_id(), item.getReply_rid(), content, item.getId(), (ChapterReply it) -> {
                            item.setReply_content(it.getReply_content());
                            getReplyListAdapter().setData(position, item);
                            return Unit.INSTANCE;
                        });
                    })).show();

        } else if (type == types.getTypeSegmentComment()) {
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new InputDialog(requireActivity(), item.getReply_content(), content -> {
                        // Same flow as the chapter edit, through the segment edit call and a
                        // SegmentReply result.
                        CommentService.Companion.getInstance().editSegmentReply(item.getComment_id(), item.getReply_rid(), content, item.getId(), (SegmentReply it) -> {
                            item.setReply_content(it.getReply_content());
                            getReplyListAdapter().setData(position, item);
                            return Unit.INSTANCE;
                        });
                    })).show();

        } else if (type == types.getTypeBlog()) {
            // The ColumnComment is built from this row, using the first image's file path or an
            // empty string when there are no images. BlogCommentEditListener receives the item,
            // and its callback redraws the row at the captured position.
            commentBlogDialog = new CommentColumnDialog(requireActivity(), new ColumnComment(item.getId(), item.getIsding(), item.getUser_id(),
                    item.getContent(),
                    item.getImages() == null || item.getImages().isEmpty() ? "" : item.getImages().get(0).getFile_path(),
                    item.getReply_count(), 0, item.getCreate_time(), 1, item.getUser(), null), index, true, new BlogCommentEditListener(item, result -> {
                getReplyListAdapter().setData(position, item);
                return Unit.INSTANCE;
            }));
            new XPopup.Builder(getActivity()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(commentBlogDialog).show();
        } else if (type == types.getTypeBookList()) {
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new InputDialog(requireActivity(), item.getComment_content(), content -> {

                        // Book-list edits are keyed by the list's booklist_id and the comment's
                        // own id, and the row takes comment_content from the returned ListComment.
                        CommentService.Companion.getInstance().editListComment(item.getBooklist().getBooklist_id(), content, item.getId(), (ListComment it) -> {
                            item.setComment_content(it.getComment_content());
                            getReplyListAdapter().setData(position, item);
                            return Unit.INSTANCE;
                        });
                    })).show();
        }
    }

    /**
     * Returns the latest blog edit dialog, or null before any blog edit.
     */
    public final CommentColumnDialog getCommentBlogDialog() {
        return commentBlogDialog;
    }

    /**
     * Returns the latest novel-reply edit dialog, or null before any novel edit.
     */
    public final CommentDialog getCommentDialog() {
        return commentDialog;
    }

    /**
     * @param pageResult 已回复列表
     */
    @Override
    public void showReplyList(PageResult<ReplyListBean> pageResult) {
        // Hands each page to handlePageResult with the shared adapter, so all five kinds follow
        // the same paging rules.
        handlePageResult(getReplyListAdapter(), pageResult);
    }

    @Override
    protected void onLazyLoad() {
        // Starts loading when the base class triggers lazy loading; on the first load mPage is
        // still at its initial 1, so the result replaces the list.
        super.onLazyLoad();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the ids rvList, mFreshView and stateView, which this class looks
        // up by id.
        return R.layout.fragment_my_post_list;
    }

    /**
     * Wires a vertical list to the shared adapter, then sets up refresh and load-more, with
     * load-more bound to the same RecyclerView.
     */
    @Override
    protected void initView() {
        ((MyRecyclerView) (getView() == null ? null : getView().findViewById(R.id.rvList))).setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((MyRecyclerView) (getView() == null ? null : getView().findViewById(R.id.rvList))).setAdapter(getReplyListAdapter());
        ((MyRefreshLayout) (getView() == null ? null : getView().findViewById(R.id.mFreshView))).setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1, so handlePageResult replaces the list instead of
            // appending to it.
            MyReplyListFragment.this.mPage = 1;
            MyReplyListFragment.this.loadData();

        });
        getReplyListAdapter().setOnLoadMoreListener(() -> {
            // mPage is raised before the request, so handlePageResult compares last_page against
            // the page just asked for.
            MyReplyListFragment.this.mPage++;
            MyReplyListFragment.this.loadData();

        }, (RecyclerView) (getView() == null ? null : getView().findViewById(R.id.rvList)));
        // Row tap listeners go on the adapter that is already attached to the list.
        initListener();
    }

    public final void setCommentBlogDialog(CommentColumnDialog commentColumnDialog) {
        this.commentBlogDialog = commentColumnDialog;
    }

    public final void setCommentDialog(CommentDialog commentDialog) {
        this.commentDialog = commentDialog;
    }
}
