/*
 * Shows one book's detail screen and routes taps from it to the other screens. initData first
 * settles which book to show from the routed extras, then asks the presenter for the detail and
 * the related book lists. When showDetail receives the detail, it stores it in bookDetail, asks
 * for two rounds of same-type books and the chapter directory, and fills the views. The presenter
 * reports back only through the View callbacks, and most taps check that bookDetail is set before
 * acting. Ticket and gift dialogs return the user's choice through the InteractListener methods,
 * and EventBus shelf events update or reload the shelf state shown here.
 */
package com.galtavia.ireader.book.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.BookOptionDialog;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.component.dialog.ShareDialog;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.server.entity.NovelComment;
import com.galtavia.ireader.book.server.entity.ReportRequestBean;
import com.galtavia.ireader.book.ui.adapter.BookAlikeAdapter;
import com.galtavia.ireader.book.ui.adapter.CommentAdapter;
import com.galtavia.ireader.book.ui.adapter.DetailListAdapter;
import com.galtavia.ireader.common.event.AddBooksEvent;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.mvp.contract.NovelDetailContract;
import com.galtavia.ireader.common.mvp.presenter.NovelDetailPresenter;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.event.model.ShelfRefreshEvent;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.read.manager.DirectoryHelper;
import com.galtavia.ireader.util.ReadUtils;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.GlideApp;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.image.NightBlurTransformation;
import com.galtavia.libbase.utils.image.WhiteBlurTransformation;
import com.galtavia.libbase.utils.logger.L;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.ModeImageView;
import com.galtavia.libbase.widget.MoreTextView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.component.text.SongBoldText;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.share.ShareHelper;
import com.galtavia.libservice.server.entity.share.ShareBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/book_detail")
public class NovelActivity extends BasePresenterActivity<NovelDetailPresenter> implements NovelDetailContract.View, InteractDialog.InteractListener {
    /**
     * Type id passed to loadTypeBooks in place of the book's own second type; showDetail,
     * tv_change and tv_change_like all request it, while tv_change_recommend requests the second
     * type.
     */
    public static final int DEFAULT_TYPE_ID = 9999;
    @BindView(com.galtavia.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.galtavia.R.id.scView)
    NestedScrollView scView;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.galtavia.R.id.tv_desc)
    MoreTextView tvDesc;
    @BindView(com.galtavia.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.galtavia.R.id.tv_author)
    TextView tvAuthor;
    @BindView(com.galtavia.R.id.tv_rank)
    TextView tvRank;
    @BindView(com.galtavia.R.id.stateView)
    StateView stateView;
    /**
     * Filled from the "book" extra. When that extra is absent, initData builds a poster from
     * novelId, so after initData returns this is non-null and its novel id drives loads, shelf
     * adds, tickets and gifts.
     */
    @Autowired(name = "book")
    BookPoster bookPoster;
    /**
     * Only read when no "book" extra was passed; a value of zero or less then makes initData show
     * a toast and finish the screen.
     */
    @Autowired(name = "novel_id")
    int novelId;
    /**
     * Passed unchanged as the second argument of every loadDetail call: initial load,
     * pull-to-refresh and the shelf refresh event.
     */
    @Autowired(name = "search")
    boolean searchMode;
    @BindView(R.id.tv_change_like)
    TextView tvChangeLike;
    @BindView(R.id.iv_gift)
    TextView ivGift;
    @BindView(R.id.rl_zhuiding)
    RelativeLayout rlZhuiding;
    @BindView(R.id.iv_zhuiding)
    ImageView ivZhuiding;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_alike)
    RelativeLayout rlAlike;
    @BindView(R.id.tv_novel)
    SongBoldText tvNovel;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_hurry)
    RelativeLayout rlHurry;
    @BindView(R.id.rv_comment)
    MyRecyclerView rvComment;
    @BindView(com.galtavia.R.id.tv_change_recommend)
    TextView tvChangeRecommend;
    @BindView(R.id.tv_recommend_tip)
    TextView tvRecommendTip;
    @BindView(R.id.tv_alike_tip)
    TextView tvAlikeTip;
    @BindView(com.galtavia.R.id.rv_recommend)
    MyRecyclerView rvRecommend;
    @BindView(R.id.rv_alike)
    MyRecyclerView rvAlike;
    @BindView(R.id.rl_no_comment)
    RelativeLayout rlNoComment;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.tv_comment_more)
    TextView tvCommentMore;
    @BindView(R.id.tv_shell)
    TextView tvShell;
    @BindView(R.id.iv_shell)
    ModeImageView ivShell;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.rl_subscribe)
    RelativeLayout rlSubscribe;
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.rl_catalog)
    LinearLayout rl_catalog;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.hurry_ll)
    LinearLayout hurryLl;
    @BindView(R.id.recomend_ll)
    LinearLayout recomendLl;
    @BindView(R.id.month_ll)
    LinearLayout monthLl;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.add_bookshelf_ibtn)
    ImageButton addBookshelf;
    @BindView(R.id.back_bookshelf_ibtn)
    ImageButton backIbtn;
    @BindView(R.id.bookshelf_ll)
    LinearLayout bookshelfLL;
    @BindView(R.id.ll_extra_info)
    LinearLayout llExtra;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.bottol_rl)
    RelativeLayout bottolRl;
    @BindView(R.id.ll_shell)
    LinearLayout llShell;
    @BindView(R.id.rl_top_bg)
    RelativeLayout rlTopBg;
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.iv_month)
    TextView ivMonth;
    @BindView(R.id.iv_recommend)
    TextView ivRecommend;
    @BindView(R.id.rl_hurry_top)
    RelativeLayout rlHurryTop;
    @BindView(R.id.civ_hurry)
    CircleImageView civHurry;
    @BindView(R.id.tv_hurry_number)
    TextView tvHurryNumber;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.rl_fan_top)
    RelativeLayout rlFanTop;
    @BindView(R.id.civ_fans)
    CircleImageView civFans;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.iv_reward)
    TextView ivReward;
    @BindView(R.id.tv_hurry_rank)
    TextView tvHurryRank;
    @BindView(R.id.iv_hurry)
    TextView ivHurry;
    @BindView(R.id.iv_hurry_more)
    ImagePressedView ivHurryMore;
    @BindView(R.id.iv_fans_more)
    ImagePressedView ivFansMore;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.tv_list_more)
    TextView tvListMore;
    @BindView(R.id.tv_trial)
    TextView tvTrial;
    @BindView(R.id.tv_hurry)
    TextView tvHurry;
    @BindView(R.id.iv_category_vip)
    ImageView ivCategoryVip;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    @BindView(com.galtavia.R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.tv_honor_title)
    TextView tvHonorTitle;
    @BindView(R.id.tv_honor_count)
    TextView tvHonorCount;
    @BindView(R.id.rl_honor)
    RelativeLayout rlHonor;
    @BindView(R.id.iv_honor_more)
    ImageView ivHonorMore;
    @BindView(R.id.status_ll)
    LinearLayout statusLl;
    /**
     * All four adapters are created in initViews; bindListeners and the show callbacks dereference
     * them, so they must exist before listeners are attached or data arrives.
     */
    private BookAlikeAdapter recommendAdapter;
    private BookAlikeAdapter alikeAdapter;
    private CommentAdapter commentAdapter;
    private DetailListAdapter listAdapter;

    /**
     * Stays null until the first showDetail. Taps that need book data test it first, while
     * onAutoSubscribeChanged and onSubscribeChanged assume it is already set.
     */
    private BookDetail bookDetail;
    private InteractDialog interactDialog;
    /**
     * Replaced as a whole by showDirectory; tv_trial and ll_listen search it for the chapter to
     * open and use its first entry as the fallback.
     */
    private List<Chapter> chapters = new ArrayList<>();
    /**
     * Scroll offset in pixels that the content must pass before the coloured title bar appears.
     */
    private int titleBarThreshold = ScreenUtils.dpToPx(182);
    /**
     * Remembers the bar's current state, so colours and the status bar are reapplied only when the
     * offset crosses the threshold, not on every scroll event.
     */
    private boolean titleBarHidden = true;
    @Autowired(name = "isLast")
    boolean isLast;
    /**
     * Toggles the title bar on scroll. For example, if the threshold comes to 546 px, scrolling to
     * 600 shows the bar once, later scrolls to 700 change nothing, and scrolling back to 500
     * clears the title and makes the bar transparent again.
     */
    private void updateTitleBar(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // In the last-read layout initData has already coloured the bar for good, so scroll
        // position must not hide it.
        if (isLast) {
            return;
        }
        if (scrollY > titleBarThreshold) {
            if (titleBarHidden) {
                titleBarHidden = false;
                // If the user scrolls before the detail arrives, the bar turns coloured with no
                // title, and the name only appears after the bar hides and shows again.
                if (bookDetail != null) {
                    tvTitle.setText(bookDetail.getNovel_name());
                }
                // The bar and status bar colours follow the theme at the moment of the crossing,
                // not at creation time.
                if (ThemeManager.getInstance().isNight()) {
                    rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
                    tvTitle.setTextColor(getResources().getColor(R.color.color_title_night));
                    ImmersionBar.with(this).statusBarColor(R.color.color_bar_night).init();
                } else {
                    rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar));
                    tvTitle.setTextColor(getResources().getColor(R.color.color_title));
                    ImmersionBar.with(this).statusBarColor(R.color.color_bar).init();
                }
            }
        } else {
            if (!titleBarHidden) {
                titleBarHidden = true;
                tvTitle.setText("");
                rlBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                ImmersionBar.with(this).statusBarColor(R.color.transparent).init();
            }
        }
    }

    /**
     * 刷新
     */
    private void refreshDetail(RefreshLayout refreshLayout) {
        // The refresh indicator is finished only in showDetail, so it stops spinning only once a
        // new detail arrives.
        if (bookPoster != null) {
            getPresenter().loadDetail(bookPoster.getNovel_id(), searchMode);
        }
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens a new instance of this same detail route with the tapped poster as its "book"
        // extra; the alike click handler below works the same way with the alike adapter's item.
        ARouter.getInstance()
                .build("/main/book_detail")
                .withParcelable("book", recommendAdapter.getItem(position))
                .navigation();

    }

    private void onAlikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        L.e(TAG, "onClick = ");
        ARouter.getInstance()
                .build("/main/book_detail")
                .withParcelable("book", alikeAdapter.getItem(position))
                .navigation();

    }

    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A missing token means no signed-in session, so the tap goes to login instead of the
        // replies screen.
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        NovelComment novelComment = commentAdapter.getItem(position);
        ARouter.getInstance().build("/main/reply_list")
                .withInt("commentId", novelComment.getId())
                .withInt("novelId",novelComment.getNovel_id())
                .navigation();
    }

    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginNavigator.getInstance().toLogin(this);
            return;
        }
        if (view.getId() == R.id.tv_thumb_num) {
            // The last argument is 2 when the comment is already liked and 1 otherwise. The like
            // count is changed only in onCommentLiked once the presenter answers, while the thumb
            // popup shows at once.
            getPresenter().likeComment(1, commentAdapter.getItem(position).getId(), UserManager.getInstance().getToken(), position, commentAdapter.getItem(position).isDing() ? 2 : 1);
            new XPopup.Builder(this)
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new ThumbDialog(this))
                    .show();
        }
    }

    private void onListChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_detail) {
            ARouter.getInstance().build("/main/list_detail")
                    .withParcelable("list", listAdapter.getItem(position))
                    .navigation();
        }
    }

    /**
     * Records an analytics "share" event tagged with the share type, then asks for share data for
     * this channel and novel. It reads bookDetail without a check; the only caller, option 2,
     * checks it first.
     */
    private void shareNovel(int shareChannel, String shareType) {
        Map<String, Object> map = new HashMap<>();
        map.put("share_type", shareType);
        MobclickAgent.onEventObject(this, "share", map);
        ShareHelper.getInstance().getShareInfo(shareChannel, bookDetail.getNovel_id(), new ShareHelper.ShareCallback() {
            @Override
            public void onShareSuccess(int type, ShareBean shareBean) {
                ReadUtils.getInstance().share(shareChannel, shareBean, NovelActivity.this);
            }

            @Override
            public void onShareFail(String msg) {
                ToastUtils.showShort("分享失败，请稍后重试！");
            }
        });
    }

    /**
     * Maps the option menu position to an action: 0 home, 1 home with shelf refresh, 2 share, 3
     * search, 4 report. Other positions do nothing.
     */
    private void onOptionSelected(int position) {
        switch (position) {
            case 0:
                ARouter.getInstance().build("/main/main").navigation();
                finish();
                break;
            case 1:
                ARouter.getInstance().build("/main/main").navigation();
                // Subscribers still registered receive this event. This screen stays registered
                // until onDestroy, so it can also reload its detail as it closes.
                EventBus.getDefault().post(new ShelfRefreshEvent());
                finish();
                break;
            case 2:
                if (bookDetail != null) {
                    new XPopup.Builder(this)
                            .popupType(PopupType.Bottom)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(new ShareDialog(this, (shareChannel, shareType) -> {
                                shareNovel(shareChannel, shareType);
                            })).show();
                }
                break;
            case 3:
                ARouter.getInstance().build("/main/search").navigation();
                break;
            case 4:
                if (bookDetail != null) {
                    // The report request carries only the novel id; the book name goes as a
                    // separate "title" extra.
                    ReportRequestBean requestBean=new ReportRequestBean();
                    requestBean.setNovel_id(bookDetail.getNovel_id());
                    ARouter.getInstance().build("/main/new_report")
                            .withInt("type",1)
                            .withObject("reportRequest",requestBean)
                            .withString("title", bookDetail.getNovel_name()).navigation();
                }
                break;
        }
    }

    /**
     * Copies the detail into the header, counts, top fan, top urger, comments and honour views. It
     * reads both the parameter and the field, which are the same object when called from
     * showDetail, so the field must be set first.
     */
    private void bindDetail(BookDetail bookDetail) {
        // In the last-read layout the bar title and both subscribe switches are set from the
        // detail, since that layout shows them from the start.
        if(isLast){
            tvTitle.setText(bookDetail.getNovel_name());
            ivSubscribe.setSelected(bookDetail.isAutoSubscribed());
            ivZhuiding.setSelected(bookDetail.getAuto_subscribe()==1);
        }
        // Loads the cover blurred behind the header, with the blur chosen by the current theme:
        // night or white.
        MyGlideApp.with(this).load(this.bookDetail.getNovel_cover()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(ThemeManager.getInstance().isNight() ? new NightBlurTransformation() : new WhiteBlurTransformation())).into(ivTop);
        MyGlideApp.with(this).load(bookDetail.getNovel_cover()).into(ivPoster);
        tvAuthor.setText("作者：" + bookDetail.getNovel_author());
        tvNovel.setText(bookDetail.getNovel_name());
        if (!TextUtils.isEmpty(bookDetail.getNovel_info())) {
            tvDesc.setText(bookDetail.getNovel_info());
        }
        if (!TextUtils.isEmpty(bookDetail.getNovel_newcname())) {
            tvCategory.setText(bookDetail.getNovel_newcname());
            ivCategoryVip.setVisibility(bookDetail.getNovel_newcid_ispay() == 1 ? View.VISIBLE : View.GONE);
        }
        // Joins three fields with " | ", so values A, B and C give "A | B | C"; a null field is
        // shown as the text "null" by string concatenation.
        tvSub.setText(bookDetail.getSecond_typename() + " | " + bookDetail.getType_name() + " | " + bookDetail.getSignStatus());
        if (!TextUtils.isEmpty(bookDetail.getNovel_tags())) {
            // A comma-separated value such as "x,y" becomes two tags; a value without a comma is
            // set as one tag.
            if (bookDetail.getNovel_tags().contains(",")) {
                tagContainer.setTags(bookDetail.getNovel_tags().split(","));
            }else{
                tagContainer.setTags(bookDetail.getNovel_tags());
            }
        }
        tvStatus.setText(bookDetail.getNovel_process());
        tvSum.setText(NumberFormatUtils.formatWordNumber(bookDetail.getNovel_wordnumber()));
        tvRecommend.setText(NumberFormatUtils.formatNumber(bookDetail.getRec_ticket()));
        tvMonth.setText(NumberFormatUtils.formatNumber(bookDetail.getMonth_ticket()));
        tvHurry.setText(NumberFormatUtils.formatNumber(bookDetail.getUrgenum()));
        // Avatar URLs are built as the base URL plus the head path the server returns. When there
        // is no top fan or urger, the row is hidden and its number cleared.
        if (bookDetail.getFirstfans() != null) {
            rlFanTop.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(AppConstants.BASE_URL + bookDetail.getFirstfans().getUser_head()).into(civFans);
            tvFansNumber.setText(NumberFormatUtils.formatNumber(bookDetail.getFirstfans().getFans_exp()));
        } else {
            rlFanTop.setVisibility(View.GONE);
            tvFansNumber.setText("");
        }
        if (bookDetail.getFirsturge() != null) {
            rlHurryTop.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(AppConstants.BASE_URL + bookDetail.getFirsturge().getUser_head()).into(civHurry);
            tvHurryNumber.setText(NumberFormatUtils.formatNumber(bookDetail.getFirsturge().getNumber()));
        } else {
            rlHurryTop.setVisibility(View.GONE);
            tvHurryNumber.setText("");
        }
        // The comment list must not be null. When it is empty, the placeholder is shown and the
        // "more" link hidden, but the adapter keeps the rows of any earlier load.
        if (bookDetail.getCommentlist().size() > 0) {
            rlNoComment.setVisibility(View.GONE);
            commentAdapter.setNewData(bookDetail.getCommentlist());
            tvCommentMore.setVisibility(View.VISIBLE);
            // For example, 12 comments give the "more comments" string followed by "(12)".
            tvCommentMore.setText(getString(R.string.comment_more) + "(" + bookDetail.getNovel_comment_number() + ")");
        } else {
            rlNoComment.setVisibility(View.VISIBLE);
            tvCommentMore.setVisibility(View.GONE);
        }
        // 荣誉
        BookDetail.MedalInfo medalInfo = bookDetail.getMedal();
        // Without a medal, the honour views keep whatever they showed before, including values
        // from an earlier load.
        if (medalInfo != null) {
            MyGlideApp.with(this).load(medalInfo.getMedal_img()).into(ivHonor);
            tvHonorTitle.setText(medalInfo.getMedal_name());
            tvHonorCount.setText(medalInfo.getNumber() + "个荣誉");
        }

        tvHot.setText(String.valueOf(bookDetail.getNovel_hotvalue()));

    }

    @Override
    public void showHurrySent() {
        ToastUtils.showShort("赠送催更票成功！");
    }

    @Override
    public void showRecommendBooks(List<BookPoster> bookPosters) {
        // Shows the recommend block, which hideRecommend hides again when the presenter has
        // nothing to show.
        llRecommend.setVisibility(View.VISIBLE);
        recommendAdapter.setNewData(bookPosters);
    }

    @Override
    public void hideAlike() {
        rlAlike.setVisibility(View.GONE);
    }

    /**
     * Switches the shelf label, both shelf icons and the label colour to the added look, and marks
     * the detail as shelved so that later add taps are skipped by the isShelf check.
     */
    @Override
    public void onShelfAdded() {
        if (bookDetail != null) {
            bookDetail.setIs_shelf(true);
            tvShell.setText("已在书架");
            ivShell.setImageResource(R.mipmap.icon_detail_shell_added);
            addBookshelf.setImageResource(R.mipmap.added_bookshelf_btn);
            if (ThemeManager.getInstance().isNight()) {
                tvShell.setTextColor(Color.parseColor("#999999"));
            } else {
                tvShell.setTextColor(Color.parseColor("#C2C2C2"));
            }
        }
    }

    @Override
    public void showRewardSuccess() {
        ToastUtils.showShort("打赏成功！");
    }

    @Override
    public void showGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }

    @Override
    public void showMonthTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }

    /**
     * Converts the directory into Chapter objects and replaces the earlier list, so a repeated
     * load never leaves duplicate chapters.
     */
    @Override
    public void showDirectory(ArrayList<DirectoryBean> directoryBeans) {
        chapters.clear();
        chapters.addAll(DirectoryHelper.getInstance().toChapterList(directoryBeans));
    }

    @Override
    public void onReward(int rewardId) {
        if (bookPoster != null) {
            getPresenter().sendReward(UserManager.getInstance().getToken(), bookPoster.getNovel_id(), rewardId);
        }
    }

    /**
     * Stores the detail first, because bindDetail and the later taps read the field. It then asks
     * for same-type books twice, once with the book's second type and once with the default id,
     * loads the directory, fills the views and stops the refresh indicator and the loading state.
     */
    @Override
    public void showDetail(BookDetail bookDetail) {
        this.bookDetail = bookDetail;
        getPresenter().loadTypeBooks(bookDetail.getSecond_type());
        getPresenter().loadTypeBooks(DEFAULT_TYPE_ID);
        getPresenter().loadDirectory(bookDetail.getNovel_id());
        bindDetail(bookDetail);
        mFreshView.finishRefresh();
        stateView.hide();
        // The shelf label uses lighter grey colours when the book is already on the shelf and
        // darker ones when it is not, with separate night and day values.
        if (bookDetail.isShelf()) {
            tvShell.setText("已在书架");
            addBookshelf.setImageResource(R.mipmap.added_bookshelf_btn);
            ivShell.setImageResource(R.mipmap.icon_detail_shell_added);
            if (ThemeManager.getInstance().isNight()) {
                tvShell.setTextColor(Color.parseColor("#999999"));
            } else {
                tvShell.setTextColor(Color.parseColor("#C2C2C2"));
            }
        } else {
            tvShell.setText("加入书架");
            addBookshelf.setImageResource(R.mipmap.add_bookshelf_btn);
            ivShell.setImageResource(R.mipmap.icon_detail_shell);
            if (ThemeManager.getInstance().isNight()) {
                tvShell.setTextColor(Color.parseColor("#888888"));
            } else {
                tvShell.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    @Override
    public void onMonthTicket(int propsId) {
        if (bookPoster != null) {
            getPresenter().sendMonthTicket(UserManager.getInstance().getToken(), bookPoster.getNovel_id(), propsId);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showStateEmpty() {
        stateView.showError();
    }

    /**
     * Changes the like count by one in the reported direction and sets the liked flag. The adapter
     * position adds the header count, so with one header, item 2 is redrawn at row 3.
     */
    @Override
    public void onCommentLiked(int position, boolean isLike) {
        if (commentAdapter.getItem(position) != null) {
            commentAdapter.getItem(position).setLike_num(commentAdapter.getItem(position).getLike_num() + (isLike ? 1 : -1));
            commentAdapter.getItem(position).setDing(isLike);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * Settles which book to show before any request. A routed poster wins over novel_id, and with
     * neither the screen closes with a toast.
     */
    @Override
    protected void initData() {
        super.initData();
        if (bookPoster == null) {
            if (novelId<=0){
                ToastUtils.showShort("获取书籍信息失败！");
                finish();
                return;
            }
            bookPoster = new BookPoster(novelId);
        }
        // Detail and book lists are requested together; the book lists do not wait for the detail.
        getPresenter().loadDetail(bookPoster.getNovel_id(), searchMode);
        getPresenter().loadBookLists( bookPoster.getNovel_id());
        // The last-read layout hides the extra info, the catalog row, the header background and
        // the bottom bar, shows the subscribe switches and the shelf buttons, and colours the
        // title bar at once.
        if (isLast) {
            //最后一次阅读
            llExtra.setVisibility(View.GONE);
            rl_catalog.setVisibility(View.GONE);
            rlTopBg.setVisibility(View.GONE);
            rlSubscribe.setVisibility(View.VISIBLE);
            rlZhuiding.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            bottolRl.setVisibility(View.GONE);
            bookshelfLL.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams1= (ViewGroup.MarginLayoutParams) rlZhuiding.getLayoutParams();
            // Places the auto-subscribe row 45 dp below the status bar, just under the title bar.
            layoutParams1.topMargin=ScreenUtils.dpToPx(45)+ScreenUtils.getStatusBarHeight();
            rlZhuiding.setLayoutParams(layoutParams1);
            // Marks the bar as shown to match the colours set below; updateTitleBar never changes
            // it in this mode.
            titleBarHidden = false;
            if (ThemeManager.getInstance().isNight()) {
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
                tvTitle.setTextColor(getResources().getColor(R.color.color_title_night));
                ImmersionBar.with(this).statusBarColor(R.color.color_bar_night).init();
            } else {
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar));
                tvTitle.setTextColor(getResources().getColor(R.color.color_title));
                ImmersionBar.with(this).statusBarColor(R.color.color_bar).init();
            }
        }
    }

    @Override
    public void showBookLists(List<BookList> lists) {
        // An empty result clears the adapter but leaves the list block's visibility unchanged, so
        // a block shown by an earlier result stays visible with no rows.
        if (lists.isEmpty()) {
            listAdapter.setNewData(new ArrayList<>());
        } else {
            llList.setVisibility(View.VISIBLE);
            listAdapter.setNewData(lists);
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The cast picks NestedScrollView's own listener type, since the inherited View method
        // also accepts a lambda of this shape.
        scView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleBar(v, scrollX, scrollY, oldScrollX, oldScrollY));
        mFreshView.setOnRefreshListener(refreshLayout -> {
            refreshDetail(refreshLayout);
        });
        recommendAdapter.setOnItemClickListener(((adapter, view, position) -> onRecommendItemClick(adapter, view, position)));
        alikeAdapter.setOnItemClickListener(((adapter, view, position) -> onAlikeItemClick(adapter, view, position)));
        commentAdapter.setOnItemClickListener(((adapter, view, position) -> onCommentItemClick(adapter, view, position)));
        commentAdapter.setOnItemChildClickListener(((adapter, view, position) -> onCommentChildClick(adapter, view, position)));
        listAdapter.setOnItemChildClickListener(((adapter, view, position) -> onListChildClick(adapter, view, position)));
        // Only a plain tag tap does anything: it opens the tag list for that tag's text. Long
        // press, cross and drag are ignored.
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                ARouter.getInstance()
                        .build("/main/tag_list")
                        .withString("tag",text)
                        .navigation();
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
    }

    @Override
    public void hideRecommend() {
        llRecommend.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scroll_detail;
    }

    @Override
    protected void initViews() {
        // Clears Glide's memory cache before the lists that show cover images are built.
        GlideApp.get(this).clearMemory();
        // Default dialog instance. Each ticket, gift, urge or reward tap replaces it with a new
        // dialog on the matching tab.
        interactDialog = new InteractDialog(this, InteractDialog.TAB_REC);
        recommendAdapter = new BookAlikeAdapter(this);
        // Recommend and alike grids both use four columns.
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 4));
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setHasFixedSize(true);
        // With nested scrolling off, only the outer NestedScrollView scrolls, and the title bar
        // logic reads its offset.
        rvRecommend.setNestedScrollingEnabled(false);
        alikeAdapter = new BookAlikeAdapter(this);
        rvAlike.setLayoutManager(new GridLayoutManager(this, 4));
        rvAlike.setAdapter(alikeAdapter);
        rvAlike.setHasFixedSize(true);
        rvAlike.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        listAdapter = new DetailListAdapter(this);
        rvList.setAdapter(listAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result on to UMShareAPI so that share flows started from this screen
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription started in initWindow.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reacts only to an add for this novel while the detail still says it is not shelved, and
     * changes only the icon and label colour, not the text or shelf flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddBooksEvent event) {
        if (bookDetail != null && event.getNovelId() == bookDetail.getNovel_id() && !bookDetail.isShelf()) {
            ivShell.setImageResource(R.mipmap.icon_detail_shell_added);
            if (ThemeManager.getInstance().isNight()) {
                tvShell.setTextColor(Color.parseColor("#999999"));
            } else {
                tvShell.setTextColor(Color.parseColor("#C2C2C2"));
            }
        }
    }

    /**
     * A shelf refresh posted elsewhere, or by this screen, reloads the detail, which resets the
     * shelf views in showDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShelfRefreshEvent event) {
        if (bookPoster != null) {
            getPresenter().loadDetail(bookPoster.getNovel_id(), searchMode);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Registers for the event handlers before any view work; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Draws the screen full screen, with dark status bar text in day theme and light text at
        // night.
        ImmersionBar.with(this)
                .reset()
                .fullScreen(true)
                .statusBarDarkFont(!ThemeManager.getInstance().isNight())
                .init();
        ViewGroup.LayoutParams params = rlTopBg.getLayoutParams();
        // The header background height is the status bar height plus 240 dp, so it extends under
        // the status bar.
        params.height = ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPx(240);
        rlTopBg.setLayoutParams(params);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
        // The content and the title bar both start below the status bar, and the refresh layout
        // stops above the navigation bar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight();
        rlContent.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mFreshView.getLayoutParams();
        lp.bottomMargin = ScreenUtils.getNaviHeight(this);
        mFreshView.setLayoutParams(lp);
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
        layoutParams2.topMargin = ScreenUtils.getStatusBarHeight();
        rlBar.setLayoutParams(layoutParams2);
    }

    @OnClick({R.id.add_bookshelf_ibtn, R.id.hurry_ll, R.id.rl_hurry, R.id.month_ll, R.id.recomend_ll, R.id.iv_hurry, R.id.rl_fans, R.id.iv_month, R.id.iv_recommend, R.id.tv_list_more, R.id.iv_option, R.id.tv_trial, R.id.ll_listen, R.id.tv_shell, R.id.rl_catalog, R.id.tv_change, R.id.tv_comment_more, R.id.tv_change_like, com.galtavia.R.id.tv_change_recommend, R.id.iv_subscribe, R.id.iv_zhuiding, com.galtavia.R.id.tv_author, R.id.iv_gift, R.id.iv_reward, R.id.write_review_iv, com.galtavia.R.id.iv_back, R.id.rl_honor,R.id.iv_honor_more, R.id.back_bookshelf_ibtn})
    public void onViewClicked(View view) {
        // Without a signed-in user, only the listed targets run; any other tap goes to login and
        // returns.
        if (UserManager.getInstance().getUser() == null) {
            // these entries stay usable without login
            switch (view.getId()) {
                case R.id.rl_honor:
                case R.id.iv_honor_more:
                case R.id.rl_hurry:
                case R.id.rl_fans:
                case com.galtavia.R.id.iv_back:
                case R.id.iv_option:
                case R.id.ll_listen:
                case R.id.tv_trial:
                case R.id.tv_list_more:
                case R.id.rl_catalog:
                case com.galtavia.R.id.tv_change_recommend:
                case R.id.tv_change_like:
                case com.galtavia.R.id.tv_author:
                    break;
                default:
                    LoginNavigator.getInstance().toLogin(this);
                    return;
            }
        }
        switch (view.getId()) {
            case R.id.tv_change: {
                if (bookDetail != null) {
                    getPresenter().loadTypeBooks(DEFAULT_TYPE_ID);
                }
                break;
            }
            case R.id.iv_zhuiding: {
                if (bookDetail != null) {
                    // Sends the current auto-subscribe value; onAutoSubscribeChanged applies the
                    // new one when the presenter answers.
                    getPresenter().switchAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), bookDetail.getAuto_subscribe());
                }
                break;
            }
            case R.id.iv_subscribe: {
                if (bookDetail != null) {
                    // Sends 1 when the switch is currently on and 0 when it is off;
                    // onSubscribeChanged applies the result.
                    getPresenter().switchSubscribe(String.valueOf(bookDetail.getNovel_id()), bookDetail.isAutoSubscribed() ? 1 : 0);
                }
                break;
            }
            case R.id.tv_shell:
            case R.id.add_bookshelf_ibtn:
                // Skips the request when either object is missing or the book is already shelved;
                // onShelfAdded updates the views on success.
                if (bookPoster != null && bookDetail != null && !bookDetail.isShelf()) {
                    getPresenter().addToShelf(UserManager.getInstance().getToken(), bookPoster.getNovel_id());
                }
                break;
            case R.id.iv_month:
            case R.id.month_ll:
                // Each of these taps builds a fresh dialog on its own tab and makes this activity
                // the listener, so the user's choice comes back through the matching on...
                // callback.
                interactDialog = new InteractDialog(this, InteractDialog.TAB_MONTH);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_recommend:
            case R.id.recomend_ll:
                interactDialog = new InteractDialog(this, InteractDialog.TAB_REC);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_gift:
                interactDialog = new InteractDialog(this, InteractDialog.TAB_GIFT);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_hurry:
            case R.id.hurry_ll:
                interactDialog = new InteractDialog(this, InteractDialog.TAB_HURRY);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_reward:
                interactDialog = new InteractDialog(this, InteractDialog.TAB_REWARD);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.tv_trial:
                if (bookDetail != null) {
                    // Closes any open reader first, so only one reader is on the back stack after
                    // navigation.
                    ActivityCollector.get().finishActivity(ReadActivity.class.getSimpleName());
                    // Picks the start chapter. With a loaded directory and a non-zero chapter id
                    // it looks that chapter up, falling back to the first chapter if none matches.
                    // With chapter id 0 or an empty directory it builds a Chapter from the
                    // detail's fields instead.
                    if (!chapters.isEmpty() && bookDetail.getChapter_id() != 0) {
                        Parcelable temp = DirectoryHelper.getInstance().findChapter(bookDetail.getChapter_id(), chapters);
                        ARouter.getInstance().build("/main/book_read")
                                .withParcelable("book", bookDetail)
                                .withParcelable("mChapter", temp == null ? chapters.get(0) : temp)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/main/book_read")
                                .withParcelable("book", bookDetail)
                                .withParcelable("mChapter", new Chapter(bookDetail.getChapter_id(), bookDetail.getChapter_order(), bookDetail.getChapter_ispay(), bookDetail.getIs_subscribe(), bookDetail.getChapter_name(), bookDetail.getPrice(), bookDetail.getChapter_version()))
                                .navigation();
                    }
                }
                break;
            case R.id.ll_listen:
                if (bookDetail != null) {
                    ActivityCollector.get().finishActivity(ReadActivity.class.getSimpleName());
                    // Same start-chapter choice as tv_trial, with the extra "listen" flag set to
                    // true for the reader.
                    if (!chapters.isEmpty() && bookDetail.getChapter_id() != 0) {
                        Parcelable temp = DirectoryHelper.getInstance().findChapter(bookDetail.getChapter_id(), chapters);
                        ARouter.getInstance().build("/main/book_read")
                                .withParcelable("book", bookDetail)
                                .withParcelable("mChapter", temp == null ? chapters.get(0) : temp)
                                .withBoolean("listen", true)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/main/book_read")
                                .withParcelable("book", bookDetail)
                                .withBoolean("listen", true)
                                .withParcelable("mChapter", new Chapter(bookDetail.getChapter_id(), bookDetail.getChapter_order(), bookDetail.getChapter_ispay(), bookDetail.getIs_subscribe(), bookDetail.getChapter_name(), bookDetail.getPrice(), bookDetail.getChapter_version()))
                                .navigation();
                    }
                }
                break;
            // The comment screen opens with "focus" true from here and false from the "more
            // comments" link.
            case R.id.write_review_iv:
                if (bookDetail != null) {
                    ARouter.getInstance().build("/main/comment")
                            .withParcelable("book", bookDetail)
                            .withBoolean("focus",true)
                            .navigation();
                }
                break;

            case com.galtavia.R.id.tv_author:
                if (bookDetail != null) {
                    ARouter.getInstance().build("/main/homepage").withInt("id", bookDetail.getUser_id()).withBoolean("isAuthor", true).navigation();
                }
                break;
            // Anchors the option menu to the right of the options button, 10 dp up; picks go to
            // onOptionSelected.
            case R.id.iv_option:
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupType(PopupType.AttachView)
                        .offsetY(ScreenUtils.dpToPx(-10))
                        .popupPosition(PopupPosition.Right)
                        .atView(ivOption)
                        .asCustom(new BookOptionDialog(this, this::onOptionSelected))
                        .show();
                break;
            case R.id.rl_catalog:
                if (bookDetail != null) {
                    ARouter.getInstance().build("/main/book_option").withParcelable("book", bookDetail).navigation();
                }
                break;
            case R.id.rl_fans:
                if (bookPoster != null) {
                    ARouter.getInstance().build("/main/fans").withInt("novel_id", bookPoster.getNovel_id()).navigation();
                }
                break;
            case R.id.rl_hurry:
                if (bookDetail != null) {
                    // The urge screen receives the novel id, the urge count and the VIP word count
                    // from the detail.
                    ARouter.getInstance().build("/main/hurry").withInt("novel_id", bookDetail.getNovel_id()).withInt("hurry",bookDetail.getUrgenum()).withInt("word",bookDetail.getVipwordnum()).navigation();
                }
                break;
            case R.id.tv_comment_more:
                if (bookDetail != null) {
                    ARouter.getInstance().build("/main/comment")
                            .withParcelable("book", bookDetail)
                            .withBoolean("focus",false)
                            .navigation();
                }
                break;
            case R.id.tv_list_more:
                if (bookDetail != null) {
                    ARouter.getInstance().build("/main/relation_list").withInt("novel_id", bookDetail.getNovel_id()).navigation();
                }
                break;
            case R.id.back_bookshelf_ibtn:
                ARouter.getInstance().build("/main/main").navigation();
                EventBus.getDefault().post(new ShelfRefreshEvent());
                finish();
                break;
            case com.galtavia.R.id.iv_back:
                finish();
                break;
            case R.id.iv_honor_more:
            case R.id.rl_honor:
                // Uses bookPoster without a check; initData sets it unless the screen already
                // finished.
                ARouter.getInstance().build("/main/activity_honor").withInt("novel_id",bookPoster.getNovel_id()).navigation();
                break;
            case R.id.tv_change_like:
                // Needs no detail check because the type id is the fixed default.
                getPresenter().loadTypeBooks(DEFAULT_TYPE_ID);
                break;
            case com.galtavia.R.id.tv_change_recommend:
                if (bookDetail != null) {
                    getPresenter().loadTypeBooks(bookDetail.getSecond_type());
                }
                break;
        }
    }

    @Override
    public void onAutoSubscribeChanged(int status) {
        // Status 1 means switched on and any other value switched off. bookDetail must be set,
        // which the iv_zhuiding check ensures for requests made from here.
        ToastUtils.showShort(status == 1 ? "开启自动追订成功！" : "关闭自动追订成功！");
        bookDetail.setAuto_subscribe(status);
        ivZhuiding.setSelected(status==1);
    }

    @Override
    public void onUrge(int type) {
        if (bookPoster != null) {
            getPresenter().sendUrge(UserManager.getInstance().getToken(), bookPoster.getNovel_id(), type);
        }
    }

    @Override
    public void onRecTicket(int propsId) {
        if (bookPoster != null) {
            getPresenter().sendRecTicket(UserManager.getInstance().getToken(), bookPoster.getNovel_id(), propsId);
        }
    }

    @Override
    public void showAlikeBooks(List<BookPoster> bookPosters) {
        rlAlike.setVisibility(View.VISIBLE);
        alikeAdapter.setNewData(bookPosters);
    }

    @Override
    public void showRecommendTicketSuccess() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    @Override
    public void onSubscribeChanged(boolean isOpen) {
        ToastUtils.showShort(isOpen ? "开启无痕订阅成功！" : "关闭无痕订阅成功！");
        // Updates the stored detail before the switch, so the next tap on iv_subscribe sends the
        // new state.
        bookDetail.autoSubscribe(isOpen);
        ivSubscribe.setSelected(isOpen);
    }

    @Override
    public void onGift(int propsId) {
        if (bookPoster != null) {
            // Sends the chosen props id along with the fixed arguments 1 and an empty string, only
            // after a poster has been resolved.
            getPresenter().sendGift(UserManager.getInstance().getToken(), bookPoster.getNovel_id(), 1, propsId, "");
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
