/*
 * Shows one forum thread and its paged comment list, with the thread drawn as the list header and
 * a bottom bar for commenting, liking and collecting. The initial load and pull-to-refresh ask the
 * presenter for the detail and the first comment page. The contract's view methods
 * (showBlogDetail, showCommentPage and the update and add methods) take results back and rebind
 * views. The fields page, sortField, sortOrder and sortTab are shared state: every comment request
 * is built from them, and sort, refresh and status actions reset page to 1 first. Scrolling
 * toggles a floating title bar and sort toolbar and records the header offset used to place image
 * previews. EventBus is registered in beforeInit and unregistered in onDestroy.
 */
package com.galtavia.ireader.community.ui.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.component.dialog.CommentBlogDialog;
import com.galtavia.ireader.community.component.dialog.TagOptionDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.community.component.header.BlogDetailHeader;
import com.galtavia.ireader.community.server.entity.forum.Blog;
import com.galtavia.ireader.community.server.entity.forum.BlogComment;
import com.galtavia.ireader.community.server.entity.forum.BlogDetail;
import com.galtavia.ireader.community.server.request.BlogCommentRequest;
import com.galtavia.ireader.community.server.request.CommentBlogRequest;
import com.galtavia.ireader.community.ui.adapter.BlogCommentAdapter;
import com.galtavia.ireader.forum.event.BlogSubmitEvent;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.common.manager.UserBlockManager;
import com.galtavia.ireader.forum.mvp.contract.BlogDetailContract;
import com.galtavia.ireader.forum.mvp.presenter.BlogDetailPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.SmartPictureSelector;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.manager.FileUploader;
import com.galtavia.libservice.manager.login.LoginNavigator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/community_blog_detail")
public class BlogDetailActivity extends BasePresenterActivity<BlogDetailPresenter> implements BlogDetailContract.View {

    /**
     * Filled from the "blog" intent extra and replaced whenever showBlogDetail runs; it can be
     * null, so most handlers check it before use.
     */
    @Autowired(name = "blog")
    Blog blog;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.R.id.barView)
    BarView barView;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.bar_head)
    HeaderView barHead;
    @BindView(R.id.bar_follow)
    FollowButton barFollow;
    /**
     * Order matters: index 0 is latest, 1 is early and 2 is hot, matching the values of sortTab
     * that selectSortTab uses to pick the selected button.
     */
    @BindViews({com.galtavia.R.id.tv_latest, R.id.tv_early, R.id.tv_hot})
    List<TextView> buttons;
    @BindView(com.galtavia.R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_like)
    ModeImageView ivLike;
    @BindView(R.id.iv_star)
    ModeImageView ivStar;
    @BindView(R.id.iv_comment)
    ModeImageView ivComment;
    /**
     * Created in initView and attached as the adapter's only header, so comment data positions sit
     * one row below adapter positions; it also hosts its own sort tabs and follow button.
     */
    private BlogDetailHeader detailHeader;
    private BlogCommentAdapter commentAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Pixel threshold for the sort toolbar: rlTool shows once the first comment row's top rises
     * above this height.
     */
    private int toolbarHeight = ScreenUtils.dpToPx(48);
    /**
     * The header row must scroll more than this many pixels above the list top before rlBar shows.
     */
    private int barHeight = ScreenUtils.dpToPx(60);
    /**
     * Thread id from the "id" extra; initData closes the screen when it is still 0.
     */
    @Autowired(name = "id")
    int threadId;
    /**
     * When true, the first comment page triggers autoOpenComment, which clears it so the action
     * runs only once.
     */
    @Autowired(name = "toComment")
    boolean isToComment = false;
    @Autowired(name = "fromHome")
    boolean isFromHome;

    /**
     * 0 latest, 1 early, 2 hot; each sort handler returns early when its tab is already current,
     * so no duplicate request is sent.
     */
    private int sortTab = 0;
    /**
     * One-based page of the last comment request; loadMoreComments increments it and
     * showCommentPage steps it back when an extra page comes back empty.
     */
    private int page = 1;
    /**
     * Paired with sortOrder on every request: latest is created_at desc, early is created_at asc,
     * hot is reply_count desc.
     */
    private String sortField = "created_at";
    private String sortOrder = "desc";
    /**
     * Created lazily on the first showCommentDialog call and reused; its listener is replaced on
     * each open, and a finished upload only writes into it while it is showing.
     */
    private CommentBlogDialog commentDialog;
    private LoadingPopupView uploadLoading;
    /**
     * Server path of the last uploaded picture, stored as "/" plus the static path from the upload
     * callback.
     */
    private String uploadedImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blog_detail;
    }

    /**
     * @describe 刷新评论数据
     */
    @Override
    public void updateComment(BlogComment data, int position) {
        // The position can be out of date if the list changed while the request ran, so the write
        // is skipped when it falls past the end; the notify call adds the header count, so with
        // one header, data index 2 refreshes adapter row 3.
        if (position < commentAdapter.getData().size()) {
            commentAdapter.getData().set(position, data);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
        // Clears the dialog's input only after the server result arrives, so a failed send keeps
        // the typed text.
        dismissCommentDialog();
    }

    @Override
    public void updateCommentLike(int position, boolean like) {
        // BaseQuickAdapter.getItem returns null for an index out of range, which guards against a
        // stale position; the count is changed locally by one instead of reloading the list.
        if (commentAdapter.getItem(position) != null) {
            commentAdapter.getItem(position).setLike_count(commentAdapter.getItem(position).getLike_count() + (like ? 1 : -1));
            commentAdapter.getItem(position).setIs_like(like);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void updateCollectStatus(int status) {
        if (blog != null) {
            // Status 1 means collected; the unselected star is tinted gray only in night mode and
            // left untinted otherwise.
            blog.setIs_coll(status == 1);
            if (blog.isIs_coll()) {
                ivStar.setImageResource(R.mipmap.icon_tag_star_selected);
                ivStar.clearColorFilter();
            } else {
                ivStar.setImageResource(R.mipmap.icon_tag_star);
                if (ThemeManager.getInstance().isNightMode()) {
                    ivStar.setColorFilter(getResources().getColor(R.color.gray_999));
                } else {
                    ivStar.clearColorFilter();
                }
            }
        }
    }

    @Override
    public void updateLikeStatus(int status) {
        if (blog != null) {
            blog.setIs_like(status == 1);
            // The count is adjusted locally: with 4 likes and status 1 it becomes 5 and is shown;
            // with 1 like and status 0 it becomes 0 and the label is hidden.
            blog.setLike_count(blog.getLike_count() + (status == 1 ? 1 : -1));
            tvLikeNum.setVisibility(blog.getLike_count() == 0 ? View.GONE : View.VISIBLE);
            tvLikeNum.setText(String.valueOf(blog.getLike_count()));
        }
        // The icon follows the status even when blog is null, so the button still reflects the
        // server result.
        if (status == 1) {
            ivLike.setImageResource(R.mipmap.icon_tag_like_selected);
            ivLike.clearColorFilter();
        } else {
            ivLike.setImg(R.mipmap.icon_forum_like);
        }
        tvLikeNum.setSelected(status == 1);
    }


    @Override
    public void addNewComment(BlogComment blogComment) {
        // A new top-level comment is always put first in the loaded data, whatever sort is active,
        // until the next reload.
        commentAdapter.addData(0, blogComment);
        dismissCommentDialog();
    }

    @Override
    public void addReply(BlogComment blogComment, int position) {
        // The reply is appended only when the parent already has a reply list; otherwise the row
        // is left unchanged, though the input is still cleared.
        if (position < commentAdapter.getData().size() && commentAdapter.getData().get(position).getReplylist() != null) {
            commentAdapter.getData().get(position).getReplylist().add(blogComment);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
        dismissCommentDialog();
    }

    @Override
    public void hideRefreshing() {
        // Same effect as hideLoading: both only stop the pull-to-refresh animation.
        mFreshView.finishRefresh();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        mFreshView.finishRefresh();
    }

    @Override
    public void showBlogDetail(BlogDetail blogDetail, boolean isModify) {
        mFreshView.finishRefresh();
        // The thread inside the detail replaces the blog from the intent, so later actions use
        // server data.
        blog = blogDetail.getThread();
        bindBlogInfo(isModify);
    }

    /**
     * Reused for every preview; it holds only the image that was tapped.
     */
    private List<ImagePreview> previewList = new ArrayList<>();
    private ImagePreview imagePreview;

    private void showImagePreview(String imgUrl, int startPadding, int height, int right) {
        Rect rect = new Rect();
        // baseTop is the header's screen top: 113dp plus the larger of the notch and status bar
        // heights, plus the caller's right offset and scrollTop (0 or negative once scrolled).
        // With scrollTop -300 the rectangle moves 300px up, following the image on screen.
        int baseTop = ScreenUtils.dpToPx(113) + Math.max(ImmersionBar.getNotchHeight(this),
                ImmersionBar.getStatusBarHeight(this)) + right + scrollTop;
        rect.top = baseTop + ScreenUtils.dpToPx(startPadding);
        // The rectangle spans the screen width minus 16dp margins on each side; startPadding and
        // height are dp offsets below baseTop that give its top and bottom edges.
        rect.left = ScreenUtils.dpToPx(16);
        rect.right = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(16);
        rect.bottom = baseTop + ScreenUtils.dpToPx(height);
        imagePreview = new ImagePreview(imgUrl);
        imagePreview.setBounds(rect);
        previewList.clear();
        previewList.add(imagePreview);
        // The bounds let the gallery grow the image from where it sits in the header; only one
        // image is shown, starting at index 0.
        GPreviewBuilder.from(this)
                .setData(previewList)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    private void bindBlogInfo(boolean isModify) {
        // Called once in initData with the blog from the intent and again after each detail load;
        // it does nothing until a blog exists.
        if (blog == null) {
            return;
        }
        detailHeader.setBlog(blog, isFromHome, isModify);
        // The follow button is shown only for someone else's thread; its followed state is set
        // only when the user object is present.
        if (blog.getUser_id() != (TokenManager.getInstance().getUserId())) {
            barFollow.setVisibility(View.VISIBLE);
            if (blog.getUser() != null) {
                barFollow.setFollow(blog.getUser().isIs_follow());
            }
        } else {
            barFollow.setVisibility(View.GONE);
        }
        if (blog.getUser() != null) {
            // The owner id is passed to the adapter only when user data is present.
            commentAdapter.setOwnerId(blog.getUser_id());
            barHead.setUser_id(blog.getUser_id());
            barHead.setUrl(blog.getUser().getUser_head());
        }
        // Zero counts hide the number labels instead of showing "0".
        tvCommentNum.setVisibility(blog.getPost_count() == 0 ? View.GONE : View.VISIBLE);
        tvCommentNum.setText(String.valueOf(blog.getPost_count()));
        tvLikeNum.setVisibility(blog.getLike_count() == 0 ? View.GONE : View.VISIBLE);
        tvLikeNum.setText(String.valueOf(blog.getLike_count()));
        // Like and star icons are only switched to selected here, never reset; the unselected look
        // comes from the layout or from the update methods.
        if (blog.isIs_like()) {
            ivLike.setImageResource(R.mipmap.icon_tag_like_selected);
            ivLike.clearColorFilter();
        }
        if (blog.isIs_coll()) {
            ivStar.setImageResource(R.mipmap.icon_tag_star_selected);
            ivStar.clearColorFilter();
        }
        tvLikeNum.setSelected(blog.isIs_like());
    }

    /**
     * Reloads the detail and the first comment page, keeping the current sort; page is reset
     * before the request is built.
     */
    private void onRefreshComments(RefreshLayout refreshLayout) {
        getPresenter().getBlogDetail(threadId, false);
        page = 1;
        getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                .withPage(page)
                .withThread_id(threadId)
                .withSort_field(sortField)
                .withSort_value(sortOrder)
                .build());
    }

    /**
     * Tapping a comment opens the reply dialog (type 1); comments without user data are ignored.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        BlogComment data = commentAdapter.getItem(position);
        if (data == null) {
            return;
        }
        if (data.getUser() == null) {
            return;
        }
        //回复帖子
        showCommentDialog(data, position, 1);
    }

    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every child action needs a login; without a token the login screen opens and nothing
        // else happens.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        BlogComment item = commentAdapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_option: {
                if (item.getUser() == null) {
                    return;
                }
                // Bottom sheet with report, edit, status and delete actions for this comment; the
                // comment author's id is passed in.
                new XPopup.Builder(BlogDetailActivity.this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new BlogCommentOptionDialog(this, item.getUser().getUser_id(), new BlogCommentOptionDialog.BlogCommentOptionListener() {
                            @Override
                            public void onReportClick() {
                                // 举报
                                ReportRequestBean requestBean = new ReportRequestBean();
                                // Reports carry type 5 and the comment id as post_id, while the
                                // thread report in the top bar menu uses type 4 with thread_id.
                                requestBean.setPost_id(item.getId());
                                ARouter.getInstance()
                                        .build("/main/new_report")
                                        .withInt("type", 5)
                                        .withObject("reportRequest", requestBean)
                                        .withString("title", item.getContent())
                                        .navigation();
                            }

                            @Override
                            public void onEditClick() {
                                //修改评论
                                showCommentDialog(item, position, 2);
                            }

                            @Override
                            public void onStatusChanged() {
                                //刷新评论列表
                                page = 1;
                                getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                                        .withPage(page)
                                        .withThread_id(threadId)
                                        .withSort_field(sortField)
                                        .withSort_value(sortOrder)
                                        .build());
                            }

                            @Override
                            public void delete() {
                                CommentManager.getInstance().deleteForumPost(item.getId(), success -> {
                                    // false means nothing was deleted; no data means it is gone.
                                    if (Boolean.FALSE.equals(success)) {
                                        return;
                                    }
                                    // A comment that has replies stays in the list with
                                    // placeholder text and no images, so its replies still show; a
                                    // comment with no replies is removed from the adapter.
                                    if (item.getReplylist() != null && item.getReplylist().size() > 0) {
                                        item.setHtml_content("回复已删除");
                                        item.setImages(new ArrayList<>());
                                        commentAdapter.setData(position, item);
                                    } else {
                                        commentAdapter.removeItemAt(position);
                                    }
                                });
                            }
                        })).show();
                break;
            }
            case R.id.ll_like: {
                // Type 1 likes and type 2 unlikes, chosen from the current state; the thumb
                // animation shows at once, before updateCommentLike gets the result.
                int type = item.isIs_like() ? 2 : 1;
                getPresenter().likeComment(item.getId(), position, type);
                new XPopup.Builder(BlogDetailActivity.this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE)
                        .asCustom(new ThumbDialog(this))
                        .show();
                break;
            }
            case R.id.tv_more:
            case R.id.ll_reply: {
                // Both the reply row and the "more" link open the full reply page; owner_id falls
                // back to 0 when the comment has no user.
                ARouter.getInstance()
                        .build("/main/community_blog_reply")
                        .withInt("post_id", item.getId())
                        .withInt("thread_id", threadId)
                        .withInt("owner_id", item.getUser() == null ? 0 : item.getUser().getUser_id())
                        .navigation();
                break;
            }
        }
    }

    /**
     * Increments page before building the request; showCommentPage decides whether loading ends
     * and may step page back.
     */
    private void loadMoreComments() {
        page++;
        getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                .withPage(page)
                .withThread_id(threadId)
                .withSort_field(sortField)
                .withSort_value(sortOrder)
                .build());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // These listeners use commentAdapter, detailHeader and layoutManager, which initView
        // creates, so they rely on initView having run first.
        mFreshView.setOnRefreshListener(this::onRefreshComments);
        barView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Menu anchored to the bar; the thread author's id (0 without a blog) is passed
                // in, and the chosen index is handled below: 0 forum home, 2 report, 3 block, 4
                // delete, 5 edit.
                new XPopup.Builder(BlogDetailActivity.this)
                        .hasShadowBg(Boolean.FALSE)
                        .popupType(PopupType.AttachView)
                        .offsetY(ScreenUtils.dpToPx(-10))
                        .popupPosition(PopupPosition.Right)
                        .atView(barView)
                        .asCustom(new TagOptionDialog(BlogDetailActivity.this, blog == null ? 0 : blog.getUser_id(), which -> {
                            switch (which) {
                                case 0:
                                    // Goes to the forum home screen through ActivityCollector,
                                    // identified by its simple class name and route.
                                    ActivityCollector.get().goActivity(ForumHomeActivity.class.getSimpleName(), "/main/community_forum_home");
                                    break;
                                case 2: {
                                    if (blog == null) {
                                        return;
                                    }
                                    if (blog.getUser_id() == TokenManager.getInstance().getUserId()) { // 自己不能举报
                                        return;
                                    }
                                    ReportRequestBean requestBean = new ReportRequestBean();
                                    requestBean.setThread_id(blog.getId());
                                    ARouter.getInstance()
                                            .build("/main/new_report")
                                            .withInt("type", 4)
                                            .withObject("reportRequest", requestBean)
                                            .withString("title", blog.getTitle())
                                            .navigation();
                                    break;
                                }
                                case 3:
                                    if (blog != null) {
                                        if (blog.getUser_id() == TokenManager.getInstance().getUserId()) { // 自己不能拉黑
                                            return;
                                        }
                                        // Blocking the thread's author closes this screen once the
                                        // block succeeds.
                                        UserBlockManager.getInstance().block(blog.getUser_id(), new UserBlockManager.BlockCallback() {
                                            @Override
                                            public void onSuccess() {
                                                BlogDetailActivity.this.finish();
                                            }
                                        });
                                    }
                                    break;
                                case 4:
                                    // The screen closes unless the callback reports FALSE, so a
                                    // null result counts as success.
                                    CommentManager.getInstance().delete(threadId, success -> {
                                        if (!Boolean.FALSE.equals(success)) {
                                            BlogDetailActivity.this.finish();
                                        }
                                    });
                                    break;
                                case 5:
                                    // Opens the editor filled with the current content, title,
                                    // category and thread id, with isModify set to true.
                                    ARouter.getInstance()
                                            .build("/main/community_add_tag")
                                            .withString("blog_content", blog.getPost().getHtml_content())
                                            .withString("blog_title", blog.getTitle())
                                            .withInt("blog_id", blog.getPost().getThread_id())
                                            .withInt("id", blog.getCategory_id())
                                            .withString("category", blog.getCategory().getName())
                                            .withBoolean("isModify", true)
                                            .navigation();
                                    break;
                            }
                        }))
                        .show();
            }

            @Override
            public void onRightSecClick() {

            }
        });
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCommentItemClick(adapter, view, position);
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onCommentChildClick(adapter, view, position);
        });
        // Load-more requests fire from the adapter when rvList nears the end of the loaded data.
        commentAdapter.setOnLoadMoreListener(this::loadMoreComments, rvList);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Item 1 is the first item below the header
                View view = layoutManager.findViewByPosition(1);
                if (view != null) {
                    int top = view.getTop();
                    // For example, with toolbarHeight at 144px, a first comment row whose top is
                    // at 100px shows the toolbar, and one at 200px hides it; the visibility checks
                    // skip redundant calls on every scroll frame.
                    if (top < toolbarHeight) {
                        if (rlTool.getVisibility() == View.GONE) {
                            rlTool.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlTool.getVisibility() == View.VISIBLE) {
                            rlTool.setVisibility(View.GONE);
                        }
                    }
                }
                // The floating title bar appears once the header has scrolled more than barHeight
                // above the list, and the title text changes with it.
                View headerRow = layoutManager.findViewByPosition(0);
                if (headerRow != null) {
                    int top = headerRow.getTop();
                    if (top < -barHeight) {
                        if (rlBar.getVisibility() == View.GONE) {
                            rlBar.setVisibility(View.VISIBLE);
                            barView.setTitle(" ");
                        }
                    } else {
                        if (rlBar.getVisibility() == View.VISIBLE) {
                            rlBar.setVisibility(View.GONE);
                            barView.setTitle("正文");
                        }
                    }
                    // Updated only while the header row is laid out, so after it scrolls away the
                    // last offset is kept for image previews.
                    scrollTop = top;
                }
            }
        });
        // The header's follow button and sort tabs share the bottom toolbar's rules, but do not
        // call setCurrent, since the header is the source of the tap.
        detailHeader.setOnSortClickListener(new BlogDetailHeader.OnSortClickListener() {
            @Override
            public void onFollowClick() {
                // Follows only when the author is not yet followed and is not the current user; on
                // success the header and bar buttons both switch to followed.
                if(blog != null && blog.getUser() != null){
                    if(!blog.getUser().isIs_follow()){
                        if(TokenManager.getInstance().getUserId() != blog.getUser_id()){
                            FollowManager.getInstance().follow(blog.getUser_id(), new FollowManager.FollowCallback() {
                                @Override
                                public void onSuccess() {
                                    detailHeader.onFollowed();
                                    barFollow.setFollow(true);
                                }

                                @Override
                                public void onFailure(String msg) {
                                    ToastUtils.showShort(msg);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onHotSort() {
                // Re-selecting the active tab returns early so the list is not reloaded.
                if (sortTab == 2) {
                    return;
                }
                selectSortTab(2);
                sortField = "reply_count";
                sortOrder = "desc";
                page = 1;
                getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                        .withPage(page)
                        .withThread_id(threadId)
                        .withSort_field(sortField)
                        .withSort_value(sortOrder)
                        .build());
            }

            @Override
            public void onLatestSort() {
                if (sortTab == 0) {
                    return;
                }
                selectSortTab(0);
                sortField = "created_at";
                sortOrder = "desc";
                page = 1;
                getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                        .withPage(page)
                        .withThread_id(threadId)
                        .withSort_field(sortField)
                        .withSort_value(sortOrder)
                        .build());
            }

            @Override
            public void onEarlySort() {
                if (sortTab == 1) {
                    return;
                }
                selectSortTab(1);
                sortField = "created_at";
                sortOrder = "asc";
                page = 1;
                getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                        .withPage(page)
                        .withThread_id(threadId)
                        .withSort_field(sortField)
                        .withSort_value(sortOrder)
                        .build());
            }
        });
        // Image taps in the header pass the URL and placement values straight to showImagePreview.
        detailHeader.setOnImageClickListener(this::showImagePreview);

    }

    private int scrollTop = 0;

    @Override
    protected void initData() {
        super.initData();
        // A missing id closes the screen before any request is sent.
        if (threadId == 0) {
            finish();
            return;
        }
        // Shows the blog passed in the intent right away, before the detail request returns.
        bindBlogInfo(false);
        getPresenter().getBlogDetail(threadId, false);
        getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                .withPage(page)
                .withThread_id(threadId)
                .withSort_field(sortField)
                .withSort_value(sortOrder)
                .build());
    }

    @Override
    protected void initView() {
        detailHeader = new BlogDetailHeader(this);
        // The adapter is created here, before initListener and initData use it.
        commentAdapter = new BlogCommentAdapter(this);
        commentAdapter.setHeaderView(detailHeader);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(commentAdapter);
        // A change duration of 0 makes notifyItemChanged updates, such as like counts, apply
        // without a cross-fade.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
        // Selects the latest tab to match the default created_at desc sort.
        selectSortTab(0);
    }

    @OnClick({com.galtavia.R.id.tv_latest, R.id.tv_early, R.id.tv_hot, com.galtavia.R.id.tv_comment, R.id.iv_like, R.id.iv_star, R.id
            .tv_comment_num, R.id.bar_follow, R.id.iv_comment})
    public void onClick(View view) {
        // The three sort tabs work without login; every other button needs a token, and without
        // one the login screen opens.
        if (view.getId() == com.galtavia.R.id.tv_latest || view.getId() == R.id.tv_early || view.getId() ==
                R.id.tv_hot || TokenManager.getInstance().getToken() != null) {
            switch (view.getId()) {
                case R.id.bar_follow:
                case R.id.view_follow: {
                    if (blog != null) {
                        if (blog.getUser() != null) {
                            //如果未关注
                            if (!blog.getUser().isIs_follow()) {
                                // Follows only when the author is not already followed and is not
                                // the current user.
                                if (TokenManager.getInstance().getUserId() != (blog.getUser_id())) {
                                    FollowManager.getInstance().follow(blog.getUser_id(), new FollowManager.FollowCallback() {
                                        @Override
                                        public void onSuccess() {
                                            detailHeader.onFollowed();
                                            barFollow.setFollow(true);
                                        }

                                        @Override
                                        public void onFailure(String msg) {
                                            ToastUtils.showShort(msg);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    break;
                }
                case com.galtavia.R.id.tv_comment:
                case R.id.tv_comment_num: {
                    // Opens the dialog for a new top-level comment: type 0, no parent comment,
                    // position -1.
                    showCommentDialog(null, -1, 0);
                    break;
                }
                case R.id.iv_comment: {
                    // Scrolls so that row 1, the first comment below the header, lands at the top
                    // of the list.
                    smoothScrollToPosition(1);
                    break;
                }
                case com.galtavia.R.id.tv_latest: {
                    if (sortTab == 0) {
                        return;
                    }
                    selectSortTab(0);
                    sortField = "created_at";
                    sortOrder = "desc";
                    page = 1;
                    getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                            .withPage(page)
                            .withThread_id(threadId)
                            .withSort_field(sortField)
                            .withSort_value(sortOrder)
                            .build());
                    // Keeps the header's own sort tabs in step with the bottom toolbar.
                    if (detailHeader != null) {
                        detailHeader.setCurrent(0);
                    }
                    break;
                }
                case R.id.tv_early: {
                    if (sortTab == 1) {
                        return;
                    }
                    selectSortTab(1);
                    sortField = "created_at";
                    sortOrder = "asc";
                    page = 1;
                    getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                            .withPage(page)
                            .withThread_id(threadId)
                            .withSort_field(sortField)
                            .withSort_value(sortOrder)
                            .build());
                    if (detailHeader != null) {
                        detailHeader.setCurrent(1);
                    }
                    break;
                }
                case R.id.tv_hot: {
                    if (sortTab == 2) {
                        return;
                    }
                    selectSortTab(2);
                    sortField = "reply_count";
                    sortOrder = "desc";
                    page = 1;
                    getPresenter().getCommentList(new BlogCommentRequest.BlogCommentRequestBuilder()
                            .withPage(page)
                            .withThread_id(threadId)
                            .withSort_field(sortField)
                            .withSort_value(sortOrder)
                            .build());
                    if (detailHeader != null) {
                        detailHeader.setCurrent(2);
                    }
                    break;
                }
                case R.id.iv_like: {
                    if (blog == null || blog.getPost() == null) {
                        return;
                    }
                    boolean like = blog.isIs_like();
                    // The like uses the post id, while collect below uses the thread id; 1 likes
                    // and 2 unlikes, and updateLikeStatus applies the result.
                    getPresenter().likeBlog(blog.getPost().getId(), !like ? 1 : 2);
                    new XPopup.Builder(BlogDetailActivity.this)
                            .popupType(PopupType.Center)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .hasShadowBg(Boolean.FALSE)
                            .asCustom(new ThumbDialog(this))
                            .show();
                    break;
                }
                case R.id.iv_star: {
                    if (blog == null) {
                        return;
                    }
                    boolean like = blog.isIs_coll();
                    // Sends 1 to collect or 2 to uncollect based on the current state;
                    // updateCollectStatus changes the icon.
                    getPresenter().collectBlog(blog.getId(), !like ? 1 : 2);
                    break;
                }
            }
        } else {
            LoginNavigator.getInstance().toLogin(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The header's player is released before the base class tears down the activity.
        if (detailHeader != null) {
            detailHeader.releasePlayer();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void clickCommentButton() {
        // Simulates a tap on the comment icon, which goes through onClick and scrolls to the first
        // comment row.
        ivComment.callOnClick();
    }

    private void autoOpenComment() {
        // The flag is cleared first, so repeated layout passes trigger this only once; the 500ms
        // delay lets the list settle before scrolling.
        if (isToComment) {
            isToComment = false;
            ivComment.postDelayed(() -> {
                clickCommentButton();
            }, 500);
        }
    }

    private void uploadImage(String picture) {
        // The loading popup cannot be dismissed by touch, so it stays until the upload finishes or
        // fails.
        uploadLoading = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("上传中···").show();
        FileUploader.getInstance().uploadFile(AppContextHolder.getContext(), 0, "forum/", new File(picture), new FileUploader.UploadCallback() {
            @Override
            public void onFailure(int index) {
                // On failure, the popup shows a failure title and closes 200ms later, so the
                // message is visible briefly.
                uploadLoading.setTitle("上传失败！");
                uploadLoading.postDelayed(() -> d(), 200);
            }

            @Override
            public void onProgress(int index, long progress, long size) {
                // Shown as an integer percentage: 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
                uploadLoading.setTitle("上传进度 " + (progress * 100 / size) + " %");
            }

            @Override
            public void onSuccess(int index, String uploadUrl, String staticPath) {
                // For a static path of "forum/a.jpg" the stored URL is "/forum/a.jpg"; the dialog
                // and popup are then updated on the UI thread through runOnUiThread.
                uploadedImageUrl = "/" + staticPath;
                runOnUiThread(() -> f());
            }

            private void d() {
                uploadLoading.dismiss();
            }

            private void f() {
                // The picture is attached only if the comment dialog is still open; otherwise it
                // is kept in uploadedImageUrl.
                if (commentDialog != null && commentDialog.isShow()) {
                    commentDialog.setPic(uploadedImageUrl);
                }
                if (uploadLoading != null) {
                    uploadLoading.dismiss();
                }
            }
        });

    }

    private void selectSortTab(int i) {
        // Marks only the button whose index equals i as selected; i must match the order of
        // buttons (0 latest, 1 early, 2 hot).
        sortTab = i;
        for (int j = 0; j < buttons.size(); j++) {
            if (sortTab == j) {
                buttons.get(j).setSelected(true);
            } else {
                buttons.get(j).setSelected(false);
            }
        }
    }

    private void scrollListBack() {
        // Shifts the list down by 48dp, the same as toolbarHeight, so the target row sits below
        // the sort toolbar instead of under it.
        rvList.scrollBy(0, -ScreenUtils.dpToPx(48));
    }

    private void smoothScrollToPosition(int index) {
        LinearSmoothScroller topScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target row's top with the top of the list instead of
                // scrolling the least distance.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        topScroller.setTargetPosition(index);
        rvList.getLayoutManager().startSmoothScroll(topScroller);
        // The 200ms delay lets the smooth scroll start before the correction is applied.
        rvList.postDelayed(() -> scrollListBack(), 200);
    }

    private void dismissCommentDialog() {
        // Only clears the input; the dialog itself stays open.
        if (commentDialog != null && commentDialog.isShow()) {
            commentDialog.clearInput();
        }
    }

    private void selectPicture() {
        SmartPictureSelector.openSinglePicture(this, this::uploadImage);
    }

    private void showCommentDialog(BlogComment comment, int position, int type) {
        // Every comment action needs a login; without a token the login screen opens and no dialog
        // is shown.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        if (commentDialog == null) {
            commentDialog = new CommentBlogDialog(BlogDetailActivity.this);
        }
        switch (type) {
            // Reply: the request targets the dialog's replyPostId with id 0, and the returned
            // reply goes to addReply at the same position.
            case 1://回复
                commentDialog.setComment(comment, position, false, new CommentBlogDialog.InputListener() {
                    @Override
                    public void onSend(String text, String picture, int replyPostId, int position, int id) {
                        getPresenter().replyComment(new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(text)
                                .withImages(picture)
                                .withReply_post_id(replyPostId)
                                .withThread_id(threadId)
                                .withId(0)
                                .build(), position);
                    }

                    @Override
                    public void onPicClick() {
                        selectPicture();
                    }
                });
                break;
            case 0://评论
                // New comment: no parent and reply_post_id 0; the result is put at the top of the
                // list by addNewComment.
                commentDialog.setComment(null, 0, false, new CommentBlogDialog.InputListener() {
                    @Override
                    public void onSend(String text, String picture, int replyPostId, int position, int id) {
                        getPresenter().addComment(new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(text)
                                .withImages(picture)
                                .withReply_post_id(0)
                                .withThread_id(threadId)
                                .build());
                    }

                    @Override
                    public void onPicClick() {
                        selectPicture();
                    }
                });
                break;
            case 2:
                // Edit: the dialog is opened in edit mode and the comment's id is sent so the
                // server changes it in place; updateComment replaces the row.
                commentDialog.setComment(comment, position, true, new CommentBlogDialog.InputListener() {
                    @Override
                    public void onSend(String text, String picture, int replyPostId, int position, int id) {
                        getPresenter().modifyComment(new CommentBlogRequest.CommentBlogRequestBuilder()
                                .withContent(text)
                                .withImages(picture)
                                .withReply_post_id(replyPostId)
                                .withThread_id(threadId)
                                .withId(id)
                                .build(), position);
                    }

                    @Override
                    public void onPicClick() {
                        selectPicture();
                    }
                });
                break;
        }
        // A new popup wrapper is built on each open around the reused dialog, and dragging down
        // closes it.
        new XPopup.Builder(BlogDetailActivity.this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlogSubmitEvent event) {
        // Reloads the detail with the modify flag set, which bindBlogInfo passes to the header.
        getPresenter().getBlogDetail(threadId, true);
    }

    @Override
    public void showCommentPage(PageResult<BlogComment> pageResult) {
        // Page 1 replaces the data. Later pages append: if last_page equals page, loading ends
        // there; an empty page that is not the last ends loading and steps page back. For example,
        // with last_page 3, page 2 appends and completes, and page 3 appends and ends.
        if (page == 1) {
            commentAdapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1) {
                commentAdapter.loadMoreEnd();
            }
            // Waits for the header's rich text layout before auto-opening, so scrolling to the
            // comments uses the final header height.
            if (isToComment) {
                detailHeader.getRichText()
                        .getViewTreeObserver()
                        .addOnGlobalLayoutListener(() -> {
                            autoOpenComment();
                        });
            }
        } else {
            if (pageResult.getLast_page() == page) {
                commentAdapter.addData(pageResult.getData());
                commentAdapter.loadMoreEnd();
            } else {
                if (pageResult.getData().size() == 0) {
                    commentAdapter.loadMoreEnd();
                    page--;
                } else {
                    commentAdapter.addData(pageResult.getData());
                    commentAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
        // Registered before initialization so submit events are received for the whole life of the
        // screen, until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }
}
