/*
 * Bottom popup listing chapter comments, or Post items in listen mode, with paging, likes, sorting
 * and a nested input popup. Fetching is left to the caller: loadNextPage and setOrder only move
 * pageNumber and call RefreshAndLoadMoreListener, and the caller hands pages back through
 * showPageResult and like outcomes through updateLikeState. Typed text goes from InputDialog
 * through onInputSent to InputListener; the caller then inserts the posted item with addComment or
 * addPost, which also closes the input popup. isListen is fixed at construction and decides both
 * the adapter type and the class every item is cast to.
 */
package com.galtavia.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.header.ChapterCommentHeader;
import com.galtavia.ireader.book.server.entity.chapter.ChapterComment;
import com.galtavia.ireader.book.ui.adapter.BaseChapterCommentAdapter;
import com.galtavia.ireader.book.ui.adapter.ChapterCommentAdapter;
import com.galtavia.ireader.home.server.entity.base.BaseChapterPageResult;
import com.galtavia.ireader.listen.adapter.ListenChapterCommentAdapter;
import com.galtavia.ireader.listen.server.entity.Post;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;

public class ChapterDialog extends BaseBottomPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * 1-based page last requested: loadNextPage raises it, setOrder resets it, and showPageResult
     * compares the server's last page against it.
     */
    private int pageNumber = 1;
    private boolean isListen = false;

    public interface RefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore();

        void onLike(int position, int id, boolean isDing);
    }

    public interface InputListener {
        void onInputSubmit(String content);
        void onInputDismiss();
        void onShow();
    }

    private RefreshAndLoadMoreListener refreshListener;
    private BaseChapterCommentAdapter commentAdapter;
    private InputListener inputListener;
    private ChapterCommentHeader commentHeader;
    private InputDialog inputDialog;
    /**
     * Starts at 0, so a first setOrder(0) does not trigger a refresh.
     */
    private int sortOrder;


    public ChapterDialog(@NonNull Context context, InputListener l) {
        super(context);
        inputListener = l;
    }

    public ChapterDialog(@NonNull Context context, boolean isListen, InputListener l) {
        super(context);
        this.isListen = isListen;
        inputListener = l;
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chapter;
    }


    /**
     * 主动加入一条评论到recyclerview
     */
    public void addComment(ChapterComment comment) {
        // Needs initPopupContent to have run, since the adapter and header are created there. Data
        // index 0 sits just below the header, so the adapter position refreshed equals the header
        // count.
        commentAdapter.addData(0, comment);
        commentAdapter.notifyItemChanged(commentAdapter.getHeaderLayoutCount());
        rvList.smoothScrollToPosition(0);
        // The header total becomes the loaded list size, not the server total: 20 loaded of 85
        // shows 21 after one insert.
        commentHeader.setTotal(commentAdapter.getData().size());
        dismissInputDialog();
    }

    /**
     * 主动加入一条评论到recyclerview
     */
    public void addPost(Post comment) {
        // Same flow as addComment for listen mode; only valid while the adapter holds Post items.
        commentAdapter.addData(0, comment);
        commentAdapter.notifyItemChanged(commentAdapter.getHeaderLayoutCount());
        rvList.smoothScrollToPosition(0);
        commentHeader.setTotal(commentAdapter.getData().size());
        dismissInputDialog();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams lp = llContent.getLayoutParams();
        // Content height is the app height minus 66 dp, e.g. 2000 px at density 3 gives 2000 - 198
        // = 1802 px.
        lp.height = ScreenUtils.getAppSize()[1] - ScreenUtils.dpToPx(66);
        llContent.setLayoutParams(lp);

        rvList.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));

        // The adapter must match isListen because the click and like handlers cast items to Post
        // or ChapterComment.
        if (isListen) {
            commentAdapter = new ListenChapterCommentAdapter(getContext());
        } else {
            commentAdapter = new ChapterCommentAdapter(getContext());
        }
        commentHeader = new ChapterCommentHeader(getContext());
        commentAdapter.setHeaderView(commentHeader);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        rvList.setAdapter(commentAdapter);
        // Zero change duration makes rows refreshed by notifyItemChanged, such as like counts,
        // update without a cross-fade.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }

        // Reaching the list end calls loadNextPage, which does nothing without a refresh listener.
        commentAdapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        commentAdapter.setOnItemClickListener(this::onCommentItemClick);
        commentAdapter.setOnItemChildClickListener(this::onCommentChildClick);
    }

    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isListen) {
            // Opens the reply page with the post, episode and listen ids; the chapter branch
            // passes comment and novel ids instead.
            Post post = (Post) this.commentAdapter.getItem(position);
            ARouter.getInstance()
                    .build("/main/reply_chapter")
                    .withInt("listenPostId", post.getId())
                    .withInt("episodeId", post.getEpisode_id())
                    .withInt("listenId", post.getListen_id())
                    .navigation();
        } else {
            ChapterComment comment = (ChapterComment) this.commentAdapter.getItem(position);
            ARouter.getInstance()
                    .build("/main/reply_chapter")
                    .withInt("chapterCommentId", comment.getId())
                    .withInt("novelId", comment.getNovel_id())
                    .navigation();
        }
    }

    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the like counter is handled; a logged-out user is sent to login and no like is
        // requested.
        if (view.getId() == R.id.tv_thumb_num) {
            if (!UserManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/service/login")
                        .navigation();
                return;
            }
            if (refreshListener != null) {
                if (isListen) {
                    Post post = (Post) commentAdapter.getItem(position);
                    // The current liked state is passed so the listener can choose like or unlike;
                    // the outcome returns through updateLikeState with the same position.
                    refreshListener.onLike(position, post.getId(), post.is_like());
                } else {
                    ChapterComment comment = (ChapterComment) commentAdapter.getItem(position);
                    refreshListener.onLike(position, comment.getId(), comment.isDing());
                }
            }
        }
    }

    public void showPageResult(BaseChapterPageResult result) {
        // Page 1 replaces the list and ends paging if it is the only page.
        if (result.getCurrent_page() == 1) {
            commentAdapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                commentAdapter.loadMoreEnd();
            }
        } else {
            // Compares the last page with the requested pageNumber: with pageNumber 3 and last
            // page 3 the data is appended and paging ends.
            if (result.getLast_page() == pageNumber) {
                commentAdapter.addData(result.getData());
                commentAdapter.loadMoreEnd();
            } else {
                // An empty non-final page ends paging and undoes the increment made by
                // loadNextPage, so pageNumber again names the last page that held data.
                if (result.getData().size() == 0) {
                    commentAdapter.loadMoreEnd();
                    pageNumber--;
                } else {
                    commentAdapter.addData(result.getData());
                    commentAdapter.loadMoreComplete();
                }
            }
        }
        // Unlike addComment, the header shows the server-reported total here.
        commentHeader.setTotal(result.getTotal());
    }

    private void loadNextPage() {
        if (refreshListener != null) {
            // The page is counted only when a listener exists to fetch it, keeping pageNumber in
            // step with actual requests.
            pageNumber++;
            refreshListener.onLoadMore();
        }
    }

    public void setOrder(int order) {
        // Only a changed order with a listener set clears the list and reloads from page 1;
        // sortOrder is stored regardless, so repeating the same order does nothing.
        if (order != sortOrder && refreshListener != null) {
            if (commentAdapter != null) {
                commentAdapter.setNewData(new ArrayList<>());
            }
            pageNumber = 1;
            refreshListener.onRefresh();
        }
        sortOrder = order;
    }

    @OnClick({com.galtavia.R.id.tv_comment, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.galtavia.R.id.tv_comment:
                if (!UserManager.getInstance().isLogin()) {
                    ARouter.getInstance().build("/service/login")
                            .navigation();
                    return;
                }
                // A new InputDialog is made on each tap; the field keeps the latest so
                // dismissInputDialog can close it after a comment is added.
                inputDialog = new InputDialog(getContext(), this::onInputSent);
                new XPopup.Builder(getContext())
                        .popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                if (inputListener != null) {
                                    inputListener.onInputDismiss();
                                }
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                if (inputListener != null) {
                                    inputListener.onShow();
                                }
                            }
                        })
                        .asCustom(inputDialog)
                        .show();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
        }
    }

    private void dismissInputDialog() {
        // inputDialog is null until the comment box has been opened once.
        if (inputDialog != null && inputDialog.isShow()) {
            inputDialog.dismiss();
        }
    }

    private void onInputSent(String txt) {
        if (inputListener != null) {
            inputListener.onInputSubmit(txt);
        }
    }

    public void setOnRefreshAndLoadMoreListener(RefreshAndLoadMoreListener listener) {
        this.refreshListener = listener;
    }

    /**
     * position is a data index, as from the child-click handler; adding the header count gives the
     * adapter position. The count moves by one: 12 likes with isDing true becomes 13, with false
     * becomes 11.
     */
    public void updateLikeState(int position, boolean isDing) {
        if (isListen) {
            Post post = (Post) commentAdapter.getItem(position);
            if (post != null) {
                post.setLike_count(post.getLike_count() + (isDing ? 1 : -1));
                post.set_like(isDing);
                commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
            }
        } else {
            ChapterComment comment = (ChapterComment) commentAdapter.getItem(position);
            if (comment != null) {
                comment.setLike_num(comment.getLike_num() + (isDing ? 1 : -1));
                comment.setDing(isDing);
                commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
            }
        }
    }
}
