/*
 * Shows one forum comment as a list header with its paged replies below, and lets the user reply
 * to, edit, delete, report and like them. The intent supplies post_id, thread_id and owner_id, and
 * initData asks the presenter for page 1. The presenter answers through the view callbacks:
 * showHeader builds the header once, showComments fills or appends rows, and updateLike,
 * onCommentAdded and updateComment patch single rows. The page field is passed with every load
 * request and read again by showComments, so it must hold the page just requested. A single
 * CommentBlogDialog serves new replies, replies to a row and edits, and uploaded picture paths are
 * pushed into it.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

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
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.R;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.component.dialog.CommentBlogDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.community.component.header.BlogReplyHeader;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.request.CommentBlogRequest;
import com.galtavia.ireader.community.ui.adapter.BlogReplyAdapter;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.forum.mvp.contract.BlogReplyContract;
import com.galtavia.ireader.forum.mvp.presenter.BlogReplyPresenter;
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
import java.util.ArrayList;

/**
 * Reached through this router path; the three int extras below are filled from the intent by the
 * ARouter injector.
 */
@Route(path = "/main/community_blog_reply")
public class BlogReplyActivity extends BasePresenterActivity<BlogReplyPresenter> implements BlogReplyContract.BlogReplyView, BlogReplyHeader.ReplyActionListener {


    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Header-aware list adapter; notify calls in this class add getHeaderLayoutCount to a data
     * index to reach the adapter row.
     */
    private BlogReplyAdapter adapter;
    private LoadingPopupView loadingPopup;
    /**
     * Created on first use in showCommentDialog and kept; each call swaps in a new InputListener
     * for the chosen mode.
     */
    private CommentBlogDialog commentDialog;
    /**
     * Path of the last uploaded picture, "/" plus the returned url, handed to the dialog only
     * while it is showing.
     */
    private String picUrl;

    /**
     * Stays 0 when the extra is absent, and initData closes the screen in that case.
     */
    @Autowired(name = "post_id")
    int postId;
    @Autowired(name = "thread_id")
    int threadId;        //帖子id
    @Autowired(name = "owner_id")
    int ownerId;        //帖子作者id
    /**
     * Comment shown in the header; stored by showHeader, replaced by updateComment for position
     * -1, and read by the header option menu.
     */
    private BlogComment comment;
    private BlogReplyHeader header;

    /**
     * Page of replies last requested; starts at 1, is raised by loadNextPage and is reset to 1 by
     * every reload.
     */
    private int page = 1;




    /**
     * Only clears the text input of the shared dialog, and only while it is showing; it runs after
     * a reply is added or edited.
     */
    private void dismissCommentDialog() {
        if (commentDialog != null && commentDialog.isShow()) {
            commentDialog.clearInput();
        }
    }

    /**
     * Pull-to-refresh restarts at page 1, so showComments replaces the list instead of appending.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getPresenter().loadReplies(threadId, postId, page);
    }

    /**
     * Tapping a row opens the dialog in reply mode (state 1) for that row; rows without a user are
     * ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BlogComment item = ((BlogReplyAdapter) adapter).getItem(position);
        if (item == null || item.getUser() == null) {
            return;
        }
        showCommentDialog(item, position, 1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BlogComment item = ((BlogReplyAdapter) adapter).getItem(position);
        if (item == null) {
            return;
        }
        // Both child actions need a token, so a logged-out user is sent to login before any option
        // or like is handled.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        int id = view.getId();
        if (id == com.galtavia.ireader.R.id.iv_option) {
            if (item.getUser() == null) {
                return;
            }
            // The menu is built with the row author's user id, and its callbacks act on this row
            // and the position captured here.
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new BlogCommentOptionDialog(this, item.getUser().getUser_id(),new BlogCommentOptionDialog.BlogCommentOptionListener() {
                        @Override
                        public void onEditClick() {
                            // Edit mode (state 2) ends in editReply with this position, which
                            // updateComment later uses to replace the row.
                            showCommentDialog(item, position, 2);
                        }

                        @Override
                        public void delete() {
                            CommentManager.getInstance().deleteForumPost(item.getId(),(success)->{
                                if(success){
                                    BlogReplyActivity.this.adapter.removeItemAt(position);
                                }
                            });
                        }

                        @Override
                        public void onReportClick() {
                            // A reply row is reported with type 6 and its text as title; the
                            // header comment uses type 5.
                            ReportRequestBean reportRequestBean=new ReportRequestBean();
                            reportRequestBean.setPost_id(item.getId());
                            ARouter.getInstance()
                                    .build("/main/new_report")
                                    .withInt("type",6)
                                    .withObject("reportRequest",reportRequestBean)
                                    .withString("title",item.getContent())
                                    .navigation();
                        }

                        @Override
                        public void onStatusChanged() {
                            // A status change reloads from page 1 so the whole list reflects it.
                            page = 1;
                            getPresenter().loadReplies(threadId, postId, page);
                        }
                    }))
                    .show();
        } else if (id == com.galtavia.ireader.R.id.ll_like) {
            // Sends 2 when the row is already liked and 1 otherwise; the position lets updateLike
            // patch the same row.
            getPresenter().likeReply(item.getId(), position, item.isIs_like() ? 2 : 1);
            // The thumb popup appears at once, without waiting for the request's result.
            new XPopup.Builder(this).popupType(PopupType.Center).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true).hasShadowBg(false).asCustom(new ThumbDialog(this)).show();
        }
    }

    /**
     * The page is raised before the request so showComments sees the page being loaded;
     * showComments lowers it again if that page comes back empty.
     */
    private void loadNextPage() {
        page++;
        getPresenter().loadReplies(threadId, postId, page);
    }


    private void uploadPicture(String path) {

        // The loading popup stays up until the upload ends, and touches outside don't close it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(BlogReplyActivity.this)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···");
        loadingPopup.show();
        // Uploads into the "forum/" folder with id 0; the callbacks only update the popup and
        // picUrl.
        FileUploader.getInstance().uploadFile(AppContextHolder.getContext(), 0, "forum/", new File(path), new FileUploader.UploadCallback() {
            @Override
            public void onFailure(int id) {
                loadingPopup.setTitle("上传失败！");
                // Leaves the failure title visible for 200 ms before closing.
                loadingPopup.postDelayed(() -> {
                    loadingPopup.dismiss();
                }, 200);
            }

            @Override
            public void onProgress(int id, long currentBytes, long contentLength) {
                // Multiplying before dividing keeps the percent from truncating to 0: 512000 of
                // 1024000 bytes gives 51200000 / 1024000 = 50.
                loadingPopup.setTitle("上传进度 " + (currentBytes * 100 / contentLength) + " %");
            }

            @Override
            public void onSuccess(int id, String token, String url) {
                // For example, a url of "forum/a.jpg" becomes "/forum/a.jpg".
                picUrl = "/" + url;
                // Dialog and popup changes run on the UI thread, and the picture only reaches the
                // dialog if it is still showing.
                runOnUiThread(() -> {
                    if (commentDialog != null && commentDialog.isShow()) {
                        commentDialog.setPic(picUrl);
                    }
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                });
            }
        });

    }

    private void pickPicture() {
        SmartPictureSelector.openSinglePicture(this, path->{
            uploadPicture(path);
        });
    }

    // state: 0 = new comment, 1 = reply to a comment, 2 = edit a comment
    private void showCommentDialog(BlogComment blogComment, int position, int state) {
        // Login is checked here because the comment button, row taps and the header menu reach
        // this method without their own check.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        // The dialog is built once and kept; only its comment and listener change per call.
        if (commentDialog == null) {
            commentDialog = new CommentBlogDialog(this);
        }
        switch (state) {
            case 0:
                // New reply: no target comment, and the request replies to the activity's postId
                // rather than a post id returned by the dialog.
                commentDialog.setComment(null, 0, false, new CommentBlogDialog.InputListener() {
                    @Override
                    public void onSend(String content, String pic, int post_id, int pos, int id) {
                        CommentBlogRequest request = new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(content)
                                .withImages(pic)
                                .withReply_post_id(postId)
                                .withThread_id(threadId)
                                .build();
                        getPresenter().sendReply(request);
                    }

                    @Override
                    public void onPicClick() {
                        pickPicture();
                    }
                });

                break;
            case 1:
                // Reply to a row: the post id and id returned by the dialog both go into the
                // request.
                commentDialog.setComment(blogComment,position,false, new CommentBlogDialog.InputListener() {
                    @Override
                    public void onSend(String content, String pic, int post_id, int pos, int id) {
                        CommentBlogRequest request=new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(content)
                                .withImages(pic)
                                .withReply_post_id(post_id)
                                .withThread_id(threadId)
                                .withId(id)
                                .build();
                        getPresenter().sendReply(request);
                    }

                    @Override
                    public void onPicClick() {
                        pickPicture();
                    }
                });
                break;
            case 2:
                // Edit: same request fields as a reply, but editReply also gets the dialog's pos
                // so the changed row, or the header for -1, can be replaced.
                commentDialog.setComment(blogComment,position,true, new CommentBlogDialog.InputListener() {
                    @Override
                    public void onSend(String content, String pic, int post_id, int pos, int id) {
                        CommentBlogRequest request=new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(content)
                                .withImages(pic)
                                .withReply_post_id(post_id)
                                .withThread_id(threadId)
                                .withId(id)
                                .build();
                        getPresenter().editReply(request,pos);
                    }

                    @Override
                    public void onPicClick() {
                        pickPicture();
                    }
                });
                break;
        }
        // Shown as a draggable bottom sheet on each call, wrapping the same dialog instance.
        new XPopup.Builder(this).popupType(PopupType.Bottom)
                .enableDrag(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                .asCustom(commentDialog).show();
    }

    @Override
    public void updateLike(int position, boolean like) {
        // Adjusts the count locally, liking adds 1 and unliking subtracts 1 (7 becomes 8); with
        // one header, data index 0 refreshes adapter row 1.
        if (adapter.getItem(position) != null) {
            adapter.getItem(position).setLike_count(adapter.getItem(position).getLike_count() + (like ? 1 : -1));
            adapter.getItem(position).setIs_like(like);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void showHeader(BlogComment comment) {
        // Only the first call builds the header, hides the state view and sets the reply hint to
        // the author's nickname; later calls just store the comment and end the refresh.
        mFreshView.finishRefresh();
        this.comment = comment;
        if (header == null) {
            header = new BlogReplyHeader(this, ownerId, comment);
            header.setOnLikeClickListener(this);
            adapter.setHeaderView(header);
            stateView.hide();
            UserBean user = comment.getUser();
            if (user != null) {
                tvComment.setText("回复@" + user.getUser_nickname());
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void finishLoading() {
        mFreshView.finishRefresh();
        stateView.hide();
    }

    @Override
    public void showComments(PageResult<BlogComment> result) {
        // First page replaces the data; with fewer than 15 rows or a last_page of 1, no further
        // load is offered, so 10 rows end loading at once.
        if (page == 1) {
            adapter.setNewData(result.getData());
            if (result.getLast_page() == 1 || result.getData().size() < 15) {
                adapter.loadMoreEnd();
            }
        } else {
            // A later page that equals last_page, such as page 3 of 3, is appended and ends
            // loading.
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page before last_page ends loading and steps page back to the last page
                // that held rows: page 4 empty out of 6 leaves page at 3.
                if(result.getData().size()==0){
                    adapter.loadMoreEnd();
                    page--;
                }else{
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }

            }
        }
    }

    @OnClick({R.id.tv_comment})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_comment) {
            // The bottom input opens a new reply (state 0) with no target and position -1.
            showCommentDialog(null, -1, 0);
        }
    }

    @Override
    public void onCommentAdded(BlogComment comment) {
        // New replies go on top at data index 0.
        adapter.addData(0, comment);
        dismissCommentDialog();
    }

    @Override
    public void updateComment(BlogComment comment, int position) {
        // -1 is the header comment, which has no row. Otherwise the row is replaced only when the
        // position is below the current data size, and the refresh is offset by the header count.
        if(position==-1){
            this.comment=comment;
            header.setComment(comment);
        }else if(position<adapter.getData().size()){
            adapter.getData().set(position,comment);
            adapter.notifyItemChanged(position+adapter.getHeaderLayoutCount());
        }
        dismissCommentDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a post id there is nothing to load, so the screen closes.
        if(postId==0){
            finish();
            return;
        }
        getPresenter().loadReplies(threadId, postId, page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // These listeners use adapter, so initView must already have created it.
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Load-more is tied to scrolling rvList and calls loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
    }

    @Override
    protected void initView() {
        adapter = new BlogReplyAdapter(this, ownerId);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // A zero change duration lets notifyItemChanged, as in like updates, redraw the row
        // without a cross-fade.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.activity_blog_reply;
    }

    @Override
    public void setHeaderLiked(boolean liked) {
        // Nothing to update until showHeader has built the header.
        if(header!=null){
            header.setLiked(liked);
        }
    }



    @Override
    public void onLikeClick(int id, int isLike) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        // The header passes its own id and like flag; the thumb popup shows without waiting for
        // the result.
        getPresenter().likeComment(id, isLike);
        new XPopup.Builder(this).popupType(PopupType.Center).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true).hasShadowBg(false).asCustom(new ThumbDialog(this)).show();
    }

    @Override
    public void onOptionClick() {
        // Nothing to offer until showHeader has stored a comment with a user.
        if(comment==null||comment.getUser()==null){
            return;
        }
            new XPopup.Builder(this)
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new BlogCommentOptionDialog(this, comment.getUser().getUser_id(),new BlogCommentOptionDialog.BlogCommentOptionListener() {
                        @Override
                        public void onEditClick() {
                            // Edits the header comment; position -1 makes updateComment refresh
                            // the header instead of a row.
                            showCommentDialog(comment, -1, 2);
                        }

                        @Override
                        public void delete() {
                            CommentManager.getInstance().deleteForumPost(comment.getId(),(success)->{
                                // An answer without data (null) means the comment is gone.
                                if(Boolean.FALSE.equals(success)){
                                    return;
                                }
                                // A header comment that still has replies is kept with replacement
                                // text and no images, so its replies stay readable; one without
                                // replies closes the screen.
                                if(comment.getReplylist()!=null&&comment.getReplylist().size()>0){
                                    comment.setHtml_content("回复已删除");
                                    comment.setImages(new ArrayList<>());
                                    header.setComment(comment);
                                }else{
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onReportClick() {
                            ReportRequestBean reportRequestBean=new ReportRequestBean();
                            reportRequestBean.setPost_id(comment.getId());
                            ARouter.getInstance()
                                    .build("/main/new_report")
                                    .withInt("type",5)
                                    .withObject("reportRequest",reportRequestBean)
                                    .withString("title",comment.getContent())
                                    .navigation();
                        }

                        @Override
                        public void onStatusChanged() {
                            // A status change reloads replies from page 1.
                            page = 1;
                            getPresenter().loadReplies(threadId, postId, page);
                        }
                    }))
                    .show();
        }

}
