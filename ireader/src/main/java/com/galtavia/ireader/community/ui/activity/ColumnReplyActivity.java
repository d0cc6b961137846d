/*
 * Shows one column comment in a header above a paged list of its replies, and lets the user reply,
 * edit, like, report and delete. loadData sends the comment id and the current page to the
 * presenter. The presenter answers through onLoadSuccess or onLoadFailed, and these adjust the
 * shared page counter and the adapter's load-more state. Each write action first checks for a
 * login token and then goes through the presenter or CommentManager. Its results come back to
 * onReplyAdded, onReplyEdited, onReplyLiked and onCommentLiked. An image picked inside a comment
 * dialog is uploaded, and its URL is handed to that dialog only while it is still showing.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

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
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.community.component.CommentColumnDialog;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.community.component.header.ColumnReplyHeader;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.server.request.CommentColumnRequest;
import com.galtavia.ireader.community.ui.adapter.ColumnReplyAdapter;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.comment.mvp.contract.ColumnReplyContract;
import com.galtavia.ireader.comment.mvp.presenter.ColumnReplyPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.image.SmartPictureSelector;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.manager.FileUploader;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.server.entity.UserBean;

import java.io.File;

@Route(path = "/main/community_column_reply")
public class ColumnReplyActivity extends BasePresenterActivity<ColumnReplyPresenter>
        implements ColumnReplyContract.ColumnReplyView, ColumnReplyHeader.ReplyActionListener {

    /**
     * The router injector fills these four fields from intent extras of the same names; an int
     * extra that is missing leaves its field at its current value.
     */
    @Autowired(name = "article_id")
    int articleId;
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "owner_id")
    int ownerId;
    @Autowired(name = "column_comment")
    ColumnComment columnComment;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Built in initView, so every method that touches the adapter needs initView to have run
     * first.
     */
    private ColumnReplyAdapter adapter;
    private ColumnReplyHeader headerView;
    /**
     * Holds the most recently built input dialog; onUploadFinished reads it to deliver an uploaded
     * picture.
     */
    private CommentColumnDialog commentDialog;
    /**
     * Holds the 1-based page of the latest request. loadNextPage raises it before the request, and
     * a failed or empty result lowers it again.
     */
    private int page = 1;
    private LoadingPopupView loadingPopup;
    /**
     * Holds the URL from the last successful upload, with a "/" prepended.
     */
    private String uploadedPicUrl;

    /**
     * The first call creates the header, registers this activity as its action listener, attaches
     * it to the adapter and puts a prefix plus the author's nickname into the comment bar. Later
     * calls only push the new comment into the existing header. It needs adapter and columnComment
     * to be non-null.
     */
    private void updateHeader() {
        if (headerView == null) {
            headerView = new ColumnReplyHeader(this, ownerId, columnComment);
            headerView.setOnLikeClickListener(this);
            adapter.setHeaderView(headerView);
            UserBean userBean = columnComment.getUser();
            if (userBean != null) {
                tvComment.setText("回复@" + userBean.getUser_nickname());
            }
        } else {
            headerView.setColumnComment(columnComment);
        }
    }

    @Override
    protected void initView() {
        adapter = new ColumnReplyAdapter(this, ownerId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = rvList.getItemAnimator();
        if (animator != null) {
            // A change duration of zero makes rows updated in place by likes and edits redraw
            // without the default change animation.
            animator.setChangeDuration(0);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // With neither a comment object nor a column id there is nothing to request, so the screen
        // closes.
        if (columnComment == null && columnId == 0) {
            finish();
            return;
        }
        mFreshView.finishRefresh();
        // Prefers the passed comment's id. For example, with columnComment null and columnId 42,
        // the request is loadReplies(42, page).
        getPresenter().loadReplies(columnComment == null ? columnId : columnComment.getId(), page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Binding load-more to rvList lets the adapter call loadNextPage when the list is scrolled
        // to its end.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onLoadSuccess replace the list instead of appending to it.
        page = 1;
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnComment item = this.adapter.getItem(position);
        // Only a reply that has an author opens the reply-to-reply dialog (type 1).
        if (item != null && item.getUser() != null) {
            showCommentDialog(item, position, 1);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnComment item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Likes and the option menu need a login token; without one the user is sent to log in and
        // nothing else happens.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        final int vId = view.getId();
        if (vId == com.galtavia.ireader.R.id.ll_like) {
            // Sends 2 when the reply is already liked (isding 1) and 1 otherwise. The count change
            // is applied later in onReplyLiked, while the thumb popup is shown at once.
            getPresenter().likeReply(item.getId(), position, item.getIsding() == 1 ? 2 : 1);
            new XPopup.Builder(this)
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new ThumbDialog(this)).show();
        } else if (vId == com.galtavia.ireader.R.id.iv_option) {
            // The option menu needs the author's user id, so a reply without an author gets no
            // menu.
            if (item.getUser() == null) {
                return;
            }
            new XPopup.Builder(ColumnReplyActivity.this)
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new BlogCommentOptionDialog(this, item.getUser().getUser_id(),
                            new BlogCommentOptionDialog.BlogCommentOptionListener() {
                                @Override
                                public void onReportClick() {
                                    doReport(item);
                                }

                                @Override
                                public void onEditClick() {
                                    showCommentDialog(item, position, 2);
                                }

                                @Override
                                public void onStatusChanged() {
                                    // After a status change the list is reloaded from the first
                                    // page.
                                    page = 1;
                                    loadData();
                                }

                                @Override
                                public void delete() {
                                    CommentManager.getInstance().deleteColumnPost(item.getId(), success -> {
                                        if (success) {
                                            // Removes the row at the position captured when the
                                            // menu was opened.
                                            ColumnReplyActivity.this.adapter.removeItemAt(position);
                                        }
                                    });
                                }
                            })).show();
        }
    }

    private void doReport(ColumnComment data) {
        ReportRequestBean requestBean = new ReportRequestBean();
        requestBean.setReply_id(data.getId());
        // The comment type 7 and route type 5 are fixed values, and the reply's text is passed as
        // the report title.
        requestBean.setComment_type(7);
        ARouter.getInstance().build("/main/new_report")
                .withInt("type", 5)
                .withObject("reportRequest", requestBean)
                .withString("title", data.getContent())
                .navigation();
    }

    private void loadNextPage() {
        // The page is raised before the request; onLoadFailed and onLoadSuccess lower it again if
        // that page brings nothing.
        page++;
        loadData();
    }

    @OnClick({R.id.tv_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                // Type 0 has no target item, and -1 stands for no list position.
                showCommentDialog(null, -1, 0);
                break;
        }
    }

    private void uploadImage(String path) {
        // Shows a loading popup that stays up until the upload ends, then uploads the file into
        // the "forum/" folder.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();
        FileUploader.getInstance().uploadFile(AppContextHolder.getContext(), 0, "forum/", new File(path), new FileUploader.UploadCallback() {
            @Override
            public void onFailure(int type) {
                loadingPopup.setTitle("上传失败！");
                // After a failure the popup shows its failure title for 200 ms before it closes.
                loadingPopup.postDelayed(() -> dismissLoading(), 200);
            }

            @Override
            public void onProgress(int type, long currentSize, long totalSize) {
                // The multiplication comes before the division so that integer division does not
                // drop to 0. For example, 512 of 2048 bytes gives 512*100/2048 = 25.
                loadingPopup.setTitle("上传进度 " + currentSize * 100 / totalSize + " %");
            }

            @Override
            public void onSuccess(int type, String path, String url) {
                uploadedPicUrl = "/" + url;
                // Moves onto the UI thread because the dialog and the popup are views.
                runOnUiThread(() -> onUploadFinished());
            }
        });
    }

    private void onUploadFinished() {
        // The picture reaches the dialog only if the dialog is still open; otherwise the URL just
        // stays in uploadedPicUrl.
        if (commentDialog != null && commentDialog.isShow()) {
            commentDialog.setPic(uploadedPicUrl);
        }
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    private void dismissLoading() {
        loadingPopup.dismiss();
    }

    private void pickImage() {
        SmartPictureSelector.openSinglePicture(this, this::uploadImage);
    }

    // dialogType: 0 = reply to the main comment, 1 = reply to a reply, 2 = edit a reply
    private void showCommentDialog(ColumnComment columnComment, final int position, int dialogType) {
        // Without a token the user is sent to log in and no dialog is built.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        switch (dialogType) {
            case 0:
                // Type 0 replies to the main comment. The columnComment parameter is null here, so
                // the post id comes from the activity field, falling back to columnId just as in
                // loadData.
                commentDialog = new CommentColumnDialog(this, new CommentColumnDialog.OnCommentInputListener() {
                    @Override
                    public void onCommentSubmit(String commentContent, String picUrl, int referId, int position, int commentId) {
                        getPresenter().sendReply(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(commentContent)
                                .withImg(picUrl)
                                .withReply_post_id(ColumnReplyActivity.this.columnComment == null ? columnId : ColumnReplyActivity.this.columnComment.getId())
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .build());
                    }

                    @Override
                    public void onPictureClick() {
                        pickImage();
                    }
                });
                break;
            case 1:
                // Type 1 replies to the given reply and uses that reply's id as the parent post;
                // the false flag here differs from the true flag passed for editing.
                commentDialog = new CommentColumnDialog(this, columnComment, position, false, new CommentColumnDialog.OnCommentInputListener() {
                    @Override
                    public void onCommentSubmit(String commentContent, String picUrl, int referId, int position, int commentId) {
                        getPresenter().sendReply(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(commentContent)
                                .withImg(picUrl)
                                .withReply_post_id(columnComment.getId())
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .build());
                    }

                    @Override
                    public void onPictureClick() {
                        pickImage();
                    }
                });
                break;
            case 2:
                commentDialog = new CommentColumnDialog(this, columnComment, position, true, new CommentColumnDialog.OnCommentInputListener() {
                    @Override
                    public void onCommentSubmit(String commentContent, String picUrl, int referId, int position, int commentId) {
                        // Editing keeps the target's own parent post id and sends the id supplied
                        // by the dialog. It also passes the position so onReplyEdited can update
                        // the right row, or the header when the position is -1.
                        getPresenter().editReply(new CommentColumnRequest.CommentColumnRequestBuilder()
                                        .withContent(commentContent)
                                        .withImg(picUrl)
                                        .withReply_post_id(columnComment.getReply_post_id())
                                        .withArticle_id(articleId)
                                        .withColumn_id(columnId)
                                        .withId(commentId)
                                        .build(),
                                position);
                    }

                    @Override
                    public void onPictureClick() {
                        pickImage();
                    }
                });
                break;
        }
        // The dialog built by the switch is shown from the bottom, and it is destroyed when
        // dismissed.
        new XPopup.Builder(ColumnReplyActivity.this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog).show();
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_column_reply;
    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        // When a later page fails, the page is lowered so the next load-more retries the same
        // page, and the rows already loaded stay. A failure on page 1 shows the error state.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    @Override
    public void onLoadSuccess(PageResult<ColumnComment> data) {
        mFreshView.finishRefresh();
        // The header is created or refreshed whenever the response includes the main post.
        if (data.getPost() != null){
            columnComment = data.getPost();
            updateHeader();
        }
        stateView.hide();
        // Page 1 replaces the list, and a last page of 1 means there is nothing more to load.
        if (page == 1) {
            adapter.setNewData(data.getData());
            if (data.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            // When the requested page is the last one, its rows are appended and load-more ends.
            if (data.getLast_page() == page) {
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page before the last one ends load-more and lowers the page. For
                // example, a request for page 3 with last_page 5 and no data leaves page at 2.
                if (data.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(data.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onReplyAdded(ColumnComment blogComment) {
        // A new reply goes to data index 0, which puts it just below the header.
        adapter.addData(0,blogComment);
    }

    @Override
    public void onReplyEdited(ColumnComment blogComment, int replyPosition) {
        // A position of -1 marks an edit of the header comment, coming from the edit choice in
        // onOptionClick.
        if (replyPosition == -1) {
            columnComment = blogComment;
            updateHeader();
            return;
        }
        // A data index is shifted by the header count to get the adapter position. For example,
        // with one header the reply at index 0 redraws at position 1.
        if (replyPosition < adapter.getData().size()) {
            adapter.getData().set(replyPosition,blogComment);
            adapter.notifyItemChanged(replyPosition + adapter.getHeaderLayoutCount());
        }
    }


    @Override
    public void onLikeClick(int postId) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        // Toggles the like on the header comment, using columnComment's id and its isding value,
        // in the same way as for replies.
        getPresenter().likeComment(columnComment.getId(), columnComment.getIsding() == 1 ? 2 : 1);
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(new ThumbDialog(this)).show();
    }

    @Override
    public void onReplyLiked(int position, boolean isLiked) {
        //点赞一个回复
        if (adapter.getItem(position) != null){
            // Changes the count by +1 or -1 and sets isding to 1 or 0 locally. The redraw position
            // is shifted past the header rows.
            adapter.getItem(position).setLike_count(adapter.getItem(position).getLike_count() + (isLiked ? 1 : -1));
            adapter.getItem(position).setIsding(isLiked ? 1 : 0);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onCommentLiked(boolean isLiked) {
        // The header exists only after the first successful load that included the post.
        if (headerView != null) {
            headerView.setLiked(isLiked);
        }
    }

    @Override
    public void onOptionClick() {
        // The menu needs a loaded comment that has an author, because it is keyed to the author's
        // user id.
        if (columnComment == null || columnComment.getUser() == null) {
            return;
        }
        new XPopup.Builder(ColumnReplyActivity.this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(this, columnComment.getUser().getUser_id(),
                        new BlogCommentOptionDialog.BlogCommentOptionListener() {
                            @Override
                            public void onReportClick() {
                                doReport(columnComment);
                            }

                            @Override
                            public void onEditClick() {
                                // Position -1 sends the edit result to the header through
                                // onReplyEdited.
                                showCommentDialog(columnComment, -1, 2);
                            }

                            @Override
                            public void onStatusChanged() {
                                page = 1;
                                // Reloads from page 1 using the loaded comment's id directly.
                                getPresenter().loadReplies(columnComment.getId(), page);
                            }

                            @Override
                            public void delete() {
                                CommentManager.getInstance().deleteColumnPost(columnComment.getId(), success -> {
                                    handleDeleted(success);
                                });
                            }
                        })).show();
    }

    private void handleDeleted(boolean success) {
        // A comment that still has replies is kept, with placeholder text and its image cleared,
        // so the thread stays readable. A comment without replies closes the screen.
        if (columnComment.getReplylist() != null && columnComment.getReplylist().size() > 0) {
            columnComment.setContent("回复已删除");
            columnComment.setImg("");
            headerView.setColumnComment(columnComment);
        } else {
            finish();
        }
    }
}
