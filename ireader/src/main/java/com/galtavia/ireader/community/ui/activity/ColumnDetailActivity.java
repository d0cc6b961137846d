/*
 * Shows one column article with its comment list, asking a presenter for loads and actions and
 * taking the results back through the view callbacks. The article id comes in through routing.
 * loadData asks for the detail, and showColumnDetail builds the list header the first time it
 * runs, then requests the first comments page unless the article is paid and not yet subscribed.
 * The paging and sort state (page, sortField, sortOrder, tabIndex) is shared by the sticky sort
 * bar, the header's sort callbacks, pull-to-refresh and load-more, and every sort change resets
 * page to 1 before reloading. A scroll listener shows or hides a sticky sort bar and a follow bar,
 * and recolors the status bar, based on where the first two list rows sit.
 */
package com.galtavia.ireader.community.ui.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galtavia.ireader.community.component.ColumnRewardDialog;
import com.galtavia.ireader.community.component.CommentColumnDialog;
import com.galtavia.ireader.community.component.FollowButton;
import com.galtavia.ireader.community.component.HeaderView;
import com.galtavia.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.galtavia.ireader.community.component.dialog.BlogReportDialog;
import com.galtavia.ireader.community.component.dialog.ColumnOptionDialog;
import com.galtavia.ireader.community.component.dialog.ColumnPayDialog;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.community.component.header.ColumnDetailHeader;
import com.galtavia.ireader.community.server.entity.ColumnReward;
import com.galtavia.ireader.community.server.entity.RewardUser;
import com.galtavia.ireader.community.server.entity.column.ColumnComment;
import com.galtavia.ireader.community.server.entity.column.ColumnDetail;
import com.galtavia.ireader.community.server.request.CommentColumnRequest;
import com.galtavia.ireader.community.ui.adapter.ColumnCommentAdapter;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.common.manager.FollowManager;
import com.galtavia.ireader.social.manager.ReportManager;
import com.galtavia.ireader.comment.manager.CommentManager;
import com.galtavia.ireader.social.mvp.contract.ColumnDetailContract;
import com.galtavia.ireader.social.mvp.presenter.ColumnDetailPresenter;
import com.galtavia.ireader.home.server.entity.base.PageResult;
import com.galtavia.ireader.home.ui.activity.MainActivity;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.SmartPictureSelector;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.component.image.ImagePreview;
import com.galtavia.libservice.component.image.PreviewFragment;
import com.galtavia.libservice.manager.FileUploader;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.ireader.events.home.HomeRefreshEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 栏目详情页
@Route(path = "/main/community_column_detail")
public class ColumnDetailActivity extends BasePresenterActivity<ColumnDetailPresenter> implements ColumnDetailContract.DetailView, ColumnDetailHeader.SortClickListener, ColumnRewardDialog.OnColumnRewardListener {

    public static final int REQUEST_CODE = 1001;

    /**
     * Filled by ARouter from the "article_id" extra. Zero means no id was passed, and loadData
     * then closes the page before making any request.
     */
    @Autowired(name = "article_id")
    int articleId;
    /**
     * Starts as the routed value, but showColumnDetail overwrites it with the detail's column id,
     * so later comment, reply and auto-subscribe requests use the server's value.
     */
    @Autowired(name = "column_id")
    int columnId;
    /**
     * Active sort tab and an index into buttons. The tab handlers compare against it to skip
     * reloading when the tapped sort is already active.
     */
    private int tabIndex = 0;
    /**
     * Top of list row 0 as last seen by the scroll listener. It is zero at rest and goes negative
     * as the list scrolls up. showImagePreview adds it so the preview rectangle follows the
     * scrolled header image.
     */
    private int scrollY = 0;

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_charge)
    LinearLayout rlCharge;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.bar_follow)
    FollowButton barFollow;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.bar_head)
    HeaderView barHead;
    @BindView(R.id.iv_star)
    ModeImageView ivStar;
    @BindView(R.id.iv_like)
    ModeImageView ivLike;
    @BindView(R.id.iv_comment)
    ModeImageView ivComment;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(com.galtavia.R.id.tv_comment)
    TextView tvComment;
    @BindView(com.galtavia.R.id.tv_latest)
    TextView tvLatest;
    @BindView(R.id.tv_early)
    TextView tvEarly;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    // 列表排序
    @BindViews({com.galtavia.R.id.tv_latest, R.id.tv_early, R.id.tv_hot})
    List<TextView> buttons;

    @BindView(com.galtavia.R.id.stateView)
    StateView stateView;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;

    /**
     * Kept as a field so the scroll listener can look up rows 0 and 1 by adapter position.
     */
    private LinearLayoutManager layoutManager;

    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;

    /**
     * Set in initListeners to 93dp plus the status bar height. Once row 1's top rises above this
     * value, the sticky sort bar rlTool is shown.
     */
    private int toolbarOffset; // 二级导航栏距离顶部距离

    /**
     * Created anew for each upload and kept here so the upload callbacks can change its title and
     * dismiss it.
     */
    private LoadingPopupView loadingPopup; // 上传加载
    /**
     * The uploaded url with a leading slash. It is handed to the comment dialog when that dialog
     * is still showing once the upload succeeds.
     */
    private String uploadedPicUrl;
    /**
     * Replaced on every showCommentDialog call. The upload callback writes the picture into
     * whichever instance is current.
     */
    private CommentColumnDialog commentDialog;

    /**
     * Null until the first detail arrives. showColumnDetail uses the null check to tell the first
     * load apart from later refreshes.
     */
    private ColumnDetailHeader headerView;
    private ImagePreview imagePreview; // 全屏预览图片
    /**
     * Half the screen width minus the status bar and 45dp. For example, at 1080px width, a 72px
     * status bar and 3x density, this is 540 - 72 - 135 = 333, and the follow bar appears once row
     * 0's top goes below -333.
     */
    private int followThreshold;

    /**
     * Read once in initListeners, so bar colors chosen while scrolling follow the theme as it was
     * at that moment.
     */
    private boolean nightMode;

    /**
     * The last reward dialog opened. updateReward fills it when the options arrive after the
     * dialog is already showing.
     */
    private ColumnRewardDialog rewardDialog;

    @Override
    public void onReward(int id, int reward_type) {
        // The reward request is sent only for a real article id, and its result comes back through
        // the presenter.
        if (articleId != 0) {
            getPresenter().reward(articleId, id, reward_type);
        }
        // The header's reward count is bumped right after the request is sent, without waiting for
        // its result. This skips reward_type 2, the urge dialog.
        if (reward_type != 2 && headerView != null) {
            headerView.updateRewardCount();
        }
    }

    /**
     * 刷新整个页面
     */
    private void reloadFromStart() {
        // Used as the retry action of the error view. Unlike refreshColumn, it requests the
        // comments page without checking the paid or subscribed state.
        getPresenter().loadColumnDetail(articleId, false);
        page = 1;
        getPresenter().loadComments(articleId, page, sortField, sortOrder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_detail;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The check runs after super.loadData, so the base class's own loading still happens
        // before the page closes.
        if (articleId == 0) {
            finish();
            return;
        }
        // Only the detail is requested here. The first comments page is requested from
        // showColumnDetail once the payment state is known.
        getPresenter().loadColumnDetail(articleId, false);
        // Passing -1 makes updateReward just cache the options without filling any dialog.
        getPresenter().loadRewardOptions(-1); // 获取打赏选项
    }

    @OnClick({2131364158, 2131364096, 2131364144, 2131364058, 2131362730, 2131362797, 2131364068, 2131362003,
            2131362669, 2131362779, 2131362729, 2131364237})
    public void onClick(View view) {
        // Only the three sort tabs and the back arrow work without a token. Any other tap goes to
        // login and stops.
        if (view.getId() != com.galtavia.R.id.tv_latest
                && view.getId() != R.id.tv_early
                && view.getId() != R.id.tv_hot
                && view.getId() != R.id.iv_left
                && TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_pay:
                if (TokenManager.getInstance().getToken() == null) {
                    LoginNavigator.getInstance().toLogin(this);
                    return;
                }
                // The pay dialog opens only for a paid article the user has not subscribed to.
                // Otherwise the tap does nothing.
                if (columnDetail != null && columnDetail.getIs_pay() == 1 && columnDetail.getIs_subscribe() != 1) {
                    new XPopup.Builder(this)
                            .popupType(PopupType.Bottom)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(new ColumnPayDialog(this, columnDetail, new ColumnPayDialog.ColumnPayListener() {

                                @Override
                                public void onBalanceInsufficient() {
                                    new XPopup.Builder(ColumnDetailActivity.this)
                                            .hasNavigationBar(false)
                                            .asConfirm("您的书币已不足，是否前往充值？", null, "取消",
                                                    "前往充值", () -> {
                                                        // The confirm dialog's only action opens the charge
                                                        // page; cancel just closes it.
                                                        ARouter.getInstance().build("/main/charge").navigation();
                                                    }, null, false, R.layout.dialog_common).show();
                                }

                                @Override
                                public void onAutomaticToggled(boolean selected) {
                                    // The column id is sent as a string with 1 or 0. The new flag
                                    // comes back through onAutoSubscribeChanged.
                                    getPresenter().setAutoSubscribe(String.valueOf(columnId), selected ? 1 : 0);
                                }

                                @Override
                                public void onPaymentConfirmed() {
                                    getPresenter().buyArticle(articleId);
                                }

                            }))
                            .show();
                }
                break;
            case R.id.iv_comment:// 跳到评论区域
                // Row 0 is the article header, so row 1 is where the comment section starts.
                smoothScrollToPosition(1);
                break;
            case R.id.iv_right:
                new XPopup.Builder(this)
                        .hasShadowBg(Boolean.FALSE)
                        .popupType(PopupType.AttachView)
                        .offsetY(ScreenUtils.dpToPx(-10))
                        .popupPosition(PopupPosition.Right)
                        .atView(rlBar).asCustom(new ColumnOptionDialog(this, columnDetail != null ? columnDetail.getUser_id() : 0, this::onOptionSelected)).show();
                break;
            case R.id.bar_follow:
            // Same three guards as onFollowClick: the detail must be loaded, the author not
            // already followed, and the author not the current user.
            case R.id.view_follow:
                if (columnDetail == null) {
                    return;
                }
                if (columnDetail.getIs_follow() == 1) { // 是否已关注此用户
                    return;
                }
                if (TokenManager.getInstance().getUserId() == columnDetail.getUser_id()) {
                    return; // 不能关注自己
                }
                FollowManager.getInstance().follow(columnDetail.getUser_id(), new FollowManager.FollowCallback() {
                    @Override
                    public void onSuccess() {
                        // headerView is set in the same showColumnDetail call that sets
                        // columnDetail, so it exists once the null check above has passed.
                        headerView.markFollowed();
                        barFollow.setFollow(true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_like: // 点赞
                if (columnDetail == null) {
                    return;
                }
                // Sends 2 to undo an existing like and 1 to like. The local count and icon change
                // only when onLikeResult arrives. The thumb animation below plays at once,
                // whatever the outcome.
                getPresenter().likeColumn(articleId, columnDetail.getIsding() == 1 ? 2 : 1);
                // 点赞动画
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE)
                        .asCustom(new ThumbDialog(this))
                        .show();
                break;
            case R.id.iv_star: // 收藏
                if (columnDetail == null) {
                    return;
                }
                // Same toggle scheme as liking: 2 removes the collection, 1 adds it, and
                // onCollectResult stores the returned state.
                getPresenter().collectColumn(articleId, columnDetail.getIs_coll() == 1 ? 2 : 1);
                break;
            case R.id.tv_comment_num:
            case com.galtavia.R.id.tv_comment:
                // Type 0 opens a top-level comment box, so no target comment or position is
                // needed.
                showCommentDialog(null, -1, 0);
                break;
            case com.galtavia.R.id.tv_latest:
                // The sticky-bar tabs also call headerView.setCurrent, so the header's copy of the
                // tabs shows the same selection. The header's own callbacks further down skip that
                // step.
                if (tabIndex == 0) {
                    return;
                }
                selectTab(0);
                sortField = "created_at";
                sortOrder = "desc";
                page = 1;
                getPresenter().loadComments(articleId, page, sortField, sortOrder);
                if (headerView != null) {
                    headerView.setCurrent(0);
                }
                break;
            case R.id.tv_early:
                if (tabIndex == 1) {
                    return;
                }
                selectTab(1);
                sortField = "created_at";
                sortOrder = "asc";
                page = 1;
                getPresenter().loadComments(articleId, page, sortField, sortOrder);
                if (headerView != null) {
                    headerView.setCurrent(1);
                }
                break;
            case R.id.tv_hot:
                if (tabIndex == 2) {
                    return;
                }
                selectTab(2);
                sortField = "reply_count";
                sortOrder = "desc";
                page = 1;
                getPresenter().loadComments(articleId, page, sortField, sortOrder);
                if (headerView != null) {
                    headerView.setCurrent(2);
                }
                break;
            default:
                break;
        }
    }

    private void adjustScrollOffset() {
        // Moves the list back down by the same height as toolbarOffset, so the target row is not
        // hidden under the top bar and the sticky sort bar.
        rvList.scrollBy(0, -(ScreenUtils.dpToPx(93) + ImmersionBar.getStatusBarHeight(this)));
    }

    private void smoothScrollToPosition(int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        rvList.getLayoutManager().startSmoothScroll(linearSmoothScroller);
        // The correction is posted 200 ms later, after the smooth scroll has been started, and not
        // applied before it.
        rvList.postDelayed(this::adjustScrollOffset, 200);
    }

    private void selectTab(int select) {
        tabIndex = select; // 0:最新 1：最早 2：最热
        for (int index = 0; index < buttons.size(); index++) {
            // Exactly one of the three tab views ends up selected: the one whose index equals
            // tabIndex.
            if (tabIndex == index) {
                buttons.get(index).setSelected(true);
            } else {
                buttons.get(index).setSelected(false);
            }
        }
    }

    private void pickPicture() {
        // The selector passes the chosen file path to uploadPicture.
        SmartPictureSelector.openSinglePicture(this, this::uploadPicture);
    }

    // 上传图片
    private void uploadPicture(String picturePath) {
        // Cannot be closed by tapping outside, so it stays up until a callback dismisses it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("上传中···")
                .show();
        // Uploads with type 0 into the "column/" folder, using the application context instead of
        // the activity.
        FileUploader.getInstance().uploadFile(AppContextHolder.getContext(), 0, "column/", new File(picturePath), new FileUploader.UploadCallback() {
            @Override
            public void onFailure(int type) {
                loadingPopup.setTitle("上传失败！");
                // The failure text stays up briefly, and the popup closes 200 ms later.
                loadingPopup.postDelayed(this::dismissLoading, 200);
            }

            private void dismissLoading() {
                loadingPopup.dismiss();
            }

            @Override
            public void onProgress(int type, long currentSize, long totalSize) {
                // Integer percentage, rounded down. For example, 512000 of 2048000 bytes gives
                // 512000 * 100 / 2048000 = 25.
                loadingPopup.setTitle("上传进度 " + (currentSize * 100 / totalSize) + " %");
            }

            @Override
            public void onSuccess(int type, String filePath, String url) {
                uploadedPicUrl = "/" + url;
                // Dialog and popup changes are posted with runOnUiThread so they run on the main
                // thread.
                runOnUiThread(this::refreshAfterUpload);
            }

            private void refreshAfterUpload() {
                // If the comment dialog was closed during the upload, the url is kept in
                // uploadedPicUrl but not applied anywhere.
                if (commentDialog != null && commentDialog.isShow()) {
                    commentDialog.setPic(uploadedPicUrl);
                }
                if (loadingPopup != null) loadingPopup.dismiss();
            }
        });
    }

    private void showImagePreview(String imageUrl, int padding, int top, int bottom) {
        // Estimated top of the article image: 113dp plus half the screen width plus scrollY. For
        // example, at 3x density on a 1080px screen with scrollY -200, this is 339 + 540 - 200 =
        // 679px.
        int totalHeight = ScreenUtils.dpToPx(113) + ScreenUtils.getScreenWidth() / 2 + scrollY;
        Rect rect = new Rect();
        // The rectangle runs from the base plus padding dp to the base plus top dp, with a 16dp
        // inset on each side. It is given to the preview as the image's on-screen bounds.
        rect.top = totalHeight + ScreenUtils.dpToPx(padding);
        rect.left = ScreenUtils.dpToPx(16);
        rect.right = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(16);
        rect.bottom = totalHeight + ScreenUtils.dpToPx(top);
        imagePreview = new ImagePreview(imageUrl);
        imagePreview.setBounds(rect);
        // The shared list is cleared so the preview shows only the tapped image, at index 0.
        previews.clear();
        previews.add(imagePreview);
        GPreviewBuilder.from(this)
                .setData(previews)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    private List<ImagePreview> previews = new ArrayList<>();

    // 评论框
    private void showCommentDialog(ColumnComment comment, int position, int type) {
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return; // 未登录
        }
        // Type 0 comments on the article, type 1 replies to the comment at position, and type 2
        // edits it. The boolean passed to the dialog tells reply and edit apart.
        switch (type) {
            case 0:// 评论栏目
                commentDialog = new CommentColumnDialog(this, new CommentColumnDialog.OnCommentInputListener() {
                    @Override
                    public void onPictureClick() {
                        pickPicture();
                    }

                    @Override
                    public void onCommentSubmit(String commentText, String pic, int replyPostId, int position, int id) {
                        // Needs a loaded detail. A top-level comment always sends reply post id 0,
                        // and the created comment comes back through addComment.
                        if (columnDetail == null) {
                            return;
                        }
                        getPresenter().commentColumn(new CommentColumnRequest.CommentColumnRequestBuilder()
                                .withContent(commentText)
                                .withImg(pic)
                                .withReply_post_id(0)
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .build());
                    }
                });
                break;
            case 1:
                commentDialog = new CommentColumnDialog(this, comment, position, false, new CommentColumnDialog.OnCommentInputListener() {
                    @Override
                    public void onPictureClick() {
                        pickPicture();
                    }

                    @Override
                    public void onCommentSubmit(String commentText, String pic, int replyPostId, int position, int id) {
                        // The position is passed along so addReply can append the new reply to
                        // that comment's reply list.
                        getPresenter().replyComment(new CommentColumnRequest
                                .CommentColumnRequestBuilder()
                                .withContent(commentText)
                                .withImg(pic)
                                .withReply_post_id(replyPostId)
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .build(), position);
                    }
                });
                break;
            case 2:
                commentDialog = new CommentColumnDialog(this, comment, position, true, new CommentColumnDialog.OnCommentInputListener() {
                    @Override
                    public void onPictureClick() {
                        pickPicture();
                    }

                    @Override
                    public void onCommentSubmit(String commentText, String pic, int replyPostId, int position, int id) {
                        // An edit also carries the comment id. replaceComment then swaps the item
                        // at the same position.
                        getPresenter().editComment(new CommentColumnRequest
                                .CommentColumnRequestBuilder()
                                .withContent(commentText)
                                .withImg(pic)
                                .withReply_post_id(replyPostId)
                                .withArticle_id(articleId)
                                .withColumn_id(columnId)
                                .withId(id)
                                .build(), position);
                    }
                });
                break;
        }
        // The dialog is destroyed on dismiss, so each opening builds a new one.
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .enableDrag(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog)
                .show();
    }

    /**
     * Built in initAdapter. initListeners and showColumnDetail both use it, so it must exist
     * before they run.
     */
    private ColumnCommentAdapter commentAdapter;

    /**
     * One-based page of comments. loadMoreComments increments it before requesting, and
     * onCommentsLoaded reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * The defaults match tab 0: newest first by created_at.
     */
    private String sortField = "created_at";
    private String sortOrder = "desc";

    private void refreshColumn(RefreshLayout refreshLayout) {
        getPresenter().loadColumnDetail(articleId, false);
        page = 1;
        // Comments are reloaded only when the detail is already loaded and the article is free or
        // subscribed. Otherwise only the detail reloads, and showColumnDetail stops the refresh
        // indicator.
        if (columnDetail != null && (columnDetail.getIs_pay() != 1 || columnDetail.getIs_subscribe() == 1)) {
            getPresenter().loadComments(articleId, page, sortField, sortOrder);
        }
    }

    // 点击评论可回复
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is an index into the adapter's data list. The notify calls elsewhere add
        // getHeaderLayoutCount() to turn it into a row index.
        ColumnComment comment = commentAdapter.getItem(position);
        // A comment without a user cannot be replied to, so the tap is ignored.
        if (comment == null || comment.getUser() == null) {
            return;
        }
        showCommentDialog(comment, position, 1);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every child action (reply page, like, options) needs a token.
        if (TokenManager.getInstance().getToken() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return; // 未登录
        }
        ColumnComment comment = commentAdapter.getItem(position);
        if (comment == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_reply:
            case R.id.tv_more:
                // The reply page opens only after the detail has loaded. A comment without a user
                // passes 0 as owner_id.
                if (columnDetail != null) {
                    ARouter.getInstance().build("/main/community_column_reply")
                            .withParcelable("column_comment", comment)
                            .withInt("owner_id", comment.getUser() == null ? 0 : comment.getUser().getUser_id())
                            .withInt("article_id", articleId)
                            .withInt("column_id", columnId)
                            .navigation();
                }
                break;
            case R.id.ll_like: // 点赞栏目评论
                // Same toggle as article likes: 2 removes the like and 1 adds it.
                // onCommentLikeResult updates the row.
                getPresenter().likeComment(comment.getId(), position, comment.getIsding() == 1 ? 2 : 1);
                // 点赞动画
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .hasShadowBg(Boolean.FALSE)
                        .asCustom(new ThumbDialog(this))
                        .show();
                break;
            case R.id.iv_option:
                if (comment.getUser() == null) {
                    return;
                }
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .asCustom(new BlogCommentOptionDialog(this, comment.getUser().getUser_id(), new BlogCommentOptionDialog.BlogCommentOptionListener() {

                            private void removeCommentAt(int position, boolean isSuccess) {
                                // The row is removed only when the server reports that the delete
                                // succeeded.
                                if (isSuccess) {
                                    commentAdapter.removeItemAt(position);
                                }
                            }

                            @Override
                            public void onReportClick() {
                                ReportRequestBean bean = new ReportRequestBean();
                                // The report page gets the comment id plus the comment text as its
                                // title.
                                bean.setComment_id(comment.getId());
                                bean.setComment_type(7);
                                ARouter.getInstance()
                                        .build("/main/new_report")
                                        .withInt("type", 5)
                                        .withObject("reportRequest", bean)
                                        .withString("title", comment.getContent())
                                        .navigation();
                            }

                            @Override
                            public void onEditClick() { // 修改评论
                                showCommentDialog(comment, position, 2);
                            }

                            @Override
                            public void onStatusChanged() {
                                // A status change reloads the first page with the current sort,
                                // replacing the whole list.
                                page = 1;
                                getPresenter().loadComments(articleId, page, sortField, sortOrder);
                            }

                            @Override
                            public void delete() {
                                CommentManager.getInstance().deleteColumnPost(comment.getId(), isSuccess -> removeCommentAt(position, isSuccess));
                            }

                        }))
                        .show();
                break;
            default:
                break;
        }
    }


    private void loadMoreComments() {
        // The page is advanced before the request. onCommentsLoaded steps it back if that page
        // comes back empty.
        page++;
        getPresenter().loadComments(articleId, page, sortField, sortOrder);
    }

    // 更多菜单选项
    private void onOptionSelected(int type) {
        // Type values with no case here do nothing.
        switch (type) {
            case 0:
                ActivityCollector.get().goActivity(ColumnActivity.class.getSimpleName(), "/main/community_column");
                break;
            case 1: // 返回首页
                ActivityCollector.get().goActivity(MainActivity.class.getSimpleName(), "/main/main");
                // The event is posted after switching to the main page so that page reloads its
                // content.
                EventBus.getDefault().post(new HomeRefreshEvent());
                break;
            case 3: // 举报
                if (columnDetail != null) {
                    // The user's own article cannot be reported, so this branch does nothing on
                    // purpose. A missing token leads to login instead.
                    if (columnDetail.getUser_id() == TokenManager.getInstance().getUserId()) {
                        // 不能举报自己
                    } else if (TokenManager.getInstance().getToken() == null) {
                        LoginNavigator.getInstance().toLogin(this);
                    } else {
                        new XPopup.Builder(this)
                                .popupType(PopupType.Bottom)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(new BlogReportDialog(this, (reportType, remark) -> reportColumn(reportType, remark)))
                                .show();
                    }
                }
                break;
        }
    }

    private void reportColumn(int type, String remark) {
        // Reached only from onOptionSelected after its null check, so columnDetail is loaded. The
        // report uses the detail's own id.
        ReportManager.getInstance().report(3, columnDetail.getId(), type, remark, new ReportManager.ReportCallback() {
            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess() {
                ToastUtils.showShort("举报已提交！");
            }

        });
    }

    private ColumnDetail columnDetail;

    @Override
    public void showColumnDetail(ColumnDetail detail, boolean refresh) {
        // Every detail result stops the pull-to-refresh indicator and hides any error or loading
        // state.
        mFreshView.finishRefresh();
        stateView.hide();
        columnDetail = detail;
        columnId = detail.getColumn_id();
        // The adapter gets the ids from the detail, so the rows it builds use the server's column
        // id.
        commentAdapter.setArticleAndColumn(articleId, columnId);
        // The first result builds the header and its listeners. Later results only update it,
        // passing the refresh flag on.
        if (headerView == null) {
            headerView = new ColumnDetailHeader(this, detail);
            headerView.setOnSortClickListener(this);
            commentAdapter.setHeaderView(headerView);
            barHead.setUser_id(detail.getUser_id());
            barHead.setUrl(detail.getUser_head());
            // The first comments page is requested only here, and only when the article is not
            // locked, meaning paid but unsubscribed.
            if (!(columnDetail.getIs_pay() == 1 && columnDetail.getIs_subscribe() != 1)) {
                getPresenter().loadComments(articleId, page, sortField, sortOrder);
            }
            headerView.setOnImageClickListener(this::showImagePreview);
        } else {
            headerView.updateColumn(detail, refresh);
        }

        // The purchase bar shows only when is_subscribe is exactly 0. For example, a price of 50
        // shows "50书币 阅读全文". The header's bottom toolbar is hidden while the bar is up.
        if (columnDetail.getIs_pay() == 1 && columnDetail.getIs_subscribe() == 0) {
            rlCharge.setVisibility(View.VISIBLE);
            tvInfo.setText("本文共" + NumberFormatUtils.formatNumber(detail.getWord_number())
                    + "字" + detail.getImg_number() + "图");
            tvPay.setText(columnDetail.getPrice() + "书币 阅读全文");
            if (headerView != null) {
                headerView.setToolBottomVisible(false);
            }
        } else {
            rlCharge.setVisibility(View.GONE);
            if (headerView != null) {
                headerView.setToolBottomVisible(true);
            }
        }

        // Authors do not see a follow button on their own article.
        if (columnDetail.getUser_id() == TokenManager.getInstance().getUserId()) {
            // 隐藏关注
            barFollow.setVisibility(View.GONE);
        }else {
            barFollow.setVisibility(View.VISIBLE);
            barFollow.setFollow(columnDetail.getIs_follow() == 1);
        }
        commentAdapter.setOwnerId(columnDetail.getUser_id());
        barHead.setUser_id(columnDetail.getUser_id());
        barHead.setUrl(columnDetail.getUser_head());
        // A zero count hides the badge instead of showing 0.
        tvCommentNum.setVisibility(columnDetail.getComment_count() == 0 ? View.GONE : View.VISIBLE);
        tvCommentNum.setText(String.valueOf(columnDetail.getComment_count()));
        tvLikeNum.setVisibility(columnDetail.getLike_count() == 0 ? View.GONE : View.VISIBLE);
        tvLikeNum.setText(String.valueOf(columnDetail.getLike_count()));
        tvLikeNum.setSelected(columnDetail.getIsding() == 1);
        // Only the selected icons are set here. The like and collect result callbacks handle
        // changes in both directions.
        if (columnDetail.getIsding() == 1) {
            ivLike.setImageResource(R.mipmap.icon_tag_like_selected);
            ivLike.clearColorFilter();
        }
        if (columnDetail.getIs_coll() == 1) {
            ivStar.setImageResource(R.mipmap.icon_tag_star_selected);
            ivStar.clearColorFilter();
        }
        // Reward users are requested again after every detail result, including refreshes.
        getPresenter().loadRewardUsers(articleId); // 获取打赏用户
    }

    @Override
    public void onCommentsLoaded(PageResult<ColumnComment> result) {
        mFreshView.finishRefresh();
        // Page 1 replaces the list. For example, if last_page is 1, load-more is ended right away.
        if (page == 1) {// 下拉刷新
            commentAdapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                commentAdapter.loadMoreEnd();
            }
        } else {// 加载更多
            // Later pages append. For example, with last_page 3: page 3 appends and ends
            // load-more, page 2 with items appends and allows more, and page 4 with no items ends
            // load-more and steps page back to 3.
            if (result.getLast_page() == page) {
                commentAdapter.addData(result.getData());
                commentAdapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    commentAdapter.loadMoreEnd();
                    page--;
                    return;
                }
                commentAdapter.addData(result.getData());
                commentAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onCollectResult(int code) {
        if (columnDetail != null) {
            // The returned code becomes is_coll: 1 shows the selected star, and anything else
            // shows the plain star, gray-filtered in night mode.
            columnDetail.setIs_coll(code);
            if (columnDetail.getIs_coll() == 1) {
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
    public void addComment(ColumnComment comment) {
        // A new comment goes to data index 0, just under the header.
        commentAdapter.addData(0, comment);
    }

    @Override
    public void addReply(ColumnComment comment, int position) {
        // A reply is added only when position is inside the data list and that comment already has
        // a reply list. For example, with one header and position 2, row 3 is redrawn.
        if (position < commentAdapter.getData().size()) {
            if (commentAdapter.getData().get(position).getReplylist() != null) {
                commentAdapter.getData().get(position).getReplylist().add(comment);
                commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
            }
        }
    }

    @Override
    public void replaceComment(ColumnComment comment, int position) {
        if (position < commentAdapter.getData().size()) {
            // Swaps the whole item in place. Out-of-range positions are ignored.
            commentAdapter.getData().set(position, comment);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onCommentLikeResult(int position, boolean like) {
        if (commentAdapter.getItem(position) != null) {
            // The like count moves by one up or down and isding is set to 1 or 0, without
            // reloading from the server.
            commentAdapter.getItem(position).setLike_count(commentAdapter.getItem(position).getLike_count() + (like ? 1 : -1));
            commentAdapter.getItem(position).setIsding(!like ? 0 : 1);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onLikeResult(boolean like) {
        if (columnDetail != null) {
            // The article's like state and count change locally by one. A count of 0 hides the
            // badge.
            columnDetail.setIsding(!like ? 0 : 1);
            columnDetail.setLike_count(columnDetail.getLike_count() + (like ? 1 : -1));
            tvLikeNum.setVisibility(columnDetail.getLike_count() == 0 ? View.GONE : View.VISIBLE);
            tvLikeNum.setText(String.valueOf(columnDetail.getLike_count()));
        }
        if (like) {
            ivLike.setImageResource(R.mipmap.icon_tag_like_selected);
            ivLike.clearColorFilter();
        } else {
            // Un-liking uses the widget's setImg, while liking sets the selected icon and clears
            // the filter.
            ivLike.setImg(R.mipmap.icon_forum_like);
        }
        tvLikeNum.setSelected(like);
    }


    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoadError() {
        stateView.showError();
        // Tapping the error view runs reloadFromStart, which reloads the detail and the first
        // comments page.
        stateView.setOnStateClickListener(this::reloadFromStart);
    }

    @Override
    public void finishRefresh() {
        mFreshView.finishRefresh();
    }

    @Override
    public void onFollowClick() {
        // Called from the header's follow button. It uses the same guards and success handling as
        // the bar_follow tap.
        if (columnDetail == null) {
            return;
        }
        if (columnDetail.getIs_follow() == 1) { // 是否已关注此用户
            return;
        }
        if (TokenManager.getInstance().getUserId() == columnDetail.getUser_id()) {
            return; // 不能关注自己
        }
        FollowManager.getInstance().follow(columnDetail.getUser_id(), new FollowManager.FollowCallback() {
            @Override
            public void onSuccess() {
                headerView.markFollowed();
                barFollow.setFollow(true);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private ColumnReward columnReward;

    // 打赏栏目
    @Override
    public void onRewardClick() {
        // With cached options, the dialog opens already filled. Otherwise it opens empty and the
        // options are requested for type 0, and updateReward fills them in if the dialog is still
        // showing.
        if (columnReward != null) {
            rewardDialog = new ColumnRewardDialog(this, 0, columnReward.getColumn_reward());
        } else {
            rewardDialog = new ColumnRewardDialog(this, 0);
            getPresenter().loadRewardOptions(0); // 获取打赏选项
        }
        rewardDialog.setOnColumnRewardListener(this);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(rewardDialog)
                .show();
    }

    // 物品打赏
    @Override
    public void onGiftClick() {
        if (columnReward != null) {
            // Type 1 uses the props list from the cached options.
            rewardDialog = new ColumnRewardDialog(this, 1, columnReward.getColumn_props());
        } else {
            rewardDialog = new ColumnRewardDialog(this, 1);
            getPresenter().loadRewardOptions(1); // 获取打赏选项
        }
        rewardDialog.setOnColumnRewardListener(this);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(rewardDialog)
                .show();
    }

    // 加急
    @Override
    public void onHurryClick() {
        if (columnReward != null) {
            // Type 2 uses the urge list. onReward does not bump the header's reward count for this
            // type.
            rewardDialog = new ColumnRewardDialog(this, 2, columnReward.getColumn_urge());
        } else {
            rewardDialog = new ColumnRewardDialog(this, 2);
            getPresenter().loadRewardOptions(2); // 获取打赏选项
        }
        rewardDialog.setOnColumnRewardListener(this);
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(rewardDialog)
                .show();
    }

    // 重新获取打赏用户
    @Override
    public void refreshRewardUsers() {
        // Called from the header to request the reward-user list again.
        getPresenter().loadRewardUsers(articleId);
    }

    // 按最新排序
    @Override
    public void onLatestClick() {
        // The header's sort callbacks update the sticky tabs through selectTab but do not call
        // headerView.setCurrent.
        if (tabIndex == 0) {
            return;
        }
        selectTab(0);
        sortField = "created_at";
        sortOrder = "desc";
        page = 1;
        getPresenter().loadComments(articleId, page, sortField, sortOrder);
    }

    // 按最早排序
    @Override
    public void onEarlyClick() {
        if (tabIndex == 1) {
            return;
        }
        selectTab(1);
        sortField = "created_at";
        sortOrder = "asc";
        page = 1;
        getPresenter().loadComments(articleId, page, sortField, sortOrder);
    }

    // 按最热排序
    @Override
    public void onHotClick() {
        if (tabIndex == 2) {
            return;
        }
        selectTab(2);
        sortField = "reply_count";
        sortOrder = "desc";
        page = 1;
        getPresenter().loadComments(articleId, page, sortField, sortOrder);
    }

    @Override
    public void setRewardUsers(List<RewardUser> users) {
        // Ignored until the header exists, that is, until the first detail has arrived.
        if (headerView != null) {
            headerView.setReward(users);
        }
    }

    @Override
    public void updateReward(ColumnReward reward, int reward_type) {
        // The options are always cached. Type -1, from loadData, only caches. Other types fill the
        // open dialog, and any value besides 0 and 1 uses the urge list.
        columnReward = reward;
        if (reward_type != -1 && rewardDialog != null && rewardDialog.isShow()) {
            if (reward_type == 0) {
                rewardDialog.setDatas(columnReward.getColumn_reward());
            } else if (reward_type == 1) {
                rewardDialog.setDatas(columnReward.getColumn_props());
            } else {
                rewardDialog.setDatas(columnReward.getColumn_urge());
            }

        }
    }

    @Override
    public void onAutoSubscribeChanged(int automatic) {
        // The new flag is stored on the detail when it exists, and the toast text depends only on
        // the returned value.
        if (columnDetail != null) columnDetail.setIs_automatic(automatic);
        if (automatic == 1) {
            ToastUtils.showShort("无痕订阅成功！");
        } else {
            ToastUtils.showShort("取消无痕订阅成功！");
        }
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        nightMode = ThemeManager.getInstance().isNightMode();
        // For example, width 1080px, a 72px status bar and 45dp = 135px give 540 - 72 - 135 =
        // 333px.
        followThreshold = ScreenUtils.getScreenWidth() / 2 - ImmersionBar.getStatusBarHeight(this) - ScreenUtils.dpToPx(45);
        toolbarOffset = ScreenUtils.dpToPx(93) + ImmersionBar.getStatusBarHeight(this);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 第二导航栏
                View secondItemView = layoutManager.findViewByPosition(1);
                if (secondItemView != null) {
                    int secondItemViewTop = secondItemView.getTop();
                    if (secondItemViewTop < toolbarOffset) {
                        // Visibility is checked before being set, so scroll events that keep the
                        // same state change nothing.
                        if (rlTool.getVisibility() == View.GONE) {
                            rlTool.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlTool.getVisibility() == View.VISIBLE) {
                            rlTool.setVisibility(View.GONE);
                        }
                    }
                }

                // 第一导航栏
                View firstItemView = layoutManager.findViewByPosition(0);
                if (firstItemView != null) {
                    int firstItemViewTop = firstItemView.getTop();
                    // Row 0's top is negative while it is scrolled up. Passing -followThreshold
                    // shows the follow bar and makes the top bar opaque.
                    if (firstItemViewTop < -followThreshold) {
                        if (rlFollow.getVisibility() == View.GONE) {// 一级关注
                            rlFollow.setVisibility(View.VISIBLE);
                            if (nightMode) {
                                rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
                                ivLeft.setColorFilter(getResources().getColor(R.color.gray_999));
                                ivRight.setColorFilter(getResources().getColor(R.color.gray_999));
                            } else {
                                rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar));
                                ivRight.setColorFilter(getResources().getColor(R.color.gray_333));
                                ivLeft.setColorFilter(getResources().getColor(R.color.gray_333));
                            }
                            // The status bar gets a solid bar color, with dark icons in day mode
                            // and light ones at night.
                            ImmersionBar.with(ColumnDetailActivity.this)
                                    .statusBarDarkFont(!nightMode)
                                    .statusBarColor(!nightMode ? R.color.color_bar : R.color.color_bar_night)
                                    .init();
                            line.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rlFollow.getVisibility() == View.VISIBLE) {
                            rlFollow.setVisibility(View.GONE);
                            rlBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                            ivLeft.clearColorFilter();
                            ivRight.clearColorFilter();
                            // This restores the transparent overlay look set up in setStatusBarColor.
                            ImmersionBar.with(ColumnDetailActivity.this)
                                    .statusBarDarkFont(false)
                                    .transparentStatusBar().init();
                            line.setVisibility(View.GONE);
                        }
                    }
                    // Only updated while row 0 is laid out. Once it scrolls off screen, the last
                    // value stays.
                    scrollY = firstItemViewTop; // 记录当前滚动距离
                }
            }
        });
        // Pull-to-refresh goes through refreshColumn, which respects the locked-article check.
        mFreshView.setOnRefreshListener(this::refreshColumn);
        commentAdapter.setOnItemClickListener(this::onItemClick);
        commentAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // Load-more requests the next page with the current sort.
        commentAdapter.setOnLoadMoreListener(this::loadMoreComments, rvList);
    }

    @Override
    protected void initAdapter() {
        commentAdapter = new ColumnCommentAdapter(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(commentAdapter);
        if (rvList.getItemAnimator() != null) {
            // notifyItemChanged calls from like, reply and edit updates then redraw rows at once.
            rvList.getItemAnimator().setChangeDuration(0);// 取消item局部刷新时的动画
        }
        // Starts with tab 0 selected, matching the default created_at desc sort.
        selectTab(0);
    }

    @Override
    public void refreshWithLoading() {
        // Passing true asks the presenter for a load with a loading state. Comments are reloaded
        // from page 1 with the current sort, without the lock check.
        getPresenter().loadColumnDetail(articleId, true);
        page = 1;
        getPresenter().loadComments(articleId, page, sortField, sortOrder);
    }


    @Override
    protected void setStatusBarColor() {
        super.setStatusBarColor();
        // A full-screen layout with a transparent status bar lets the content run under it. The
        // scroll listener later switches to a solid color.
        ImmersionBar.with(this).reset().statusBarDarkFont(false).fullScreen(true).transparentStatusBar().init();
        ViewGroup.MarginLayoutParams barLp = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
        // rlBar is pushed down by the status bar height so its buttons stay below the system
        // icons.
        barLp.topMargin = ImmersionBar.getStatusBarHeight(this);
        rlBar.setLayoutParams(barLp);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mFreshView.getLayoutParams();
        // The refresh layout's bottom margin equals the navigation bar height so the list ends
        // above it.
        layoutParams.bottomMargin = ScreenUtils.getNaviHeight(this) ;
        mFreshView.setLayoutParams(layoutParams);
    }

}
