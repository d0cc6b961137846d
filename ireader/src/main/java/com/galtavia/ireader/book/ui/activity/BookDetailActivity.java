/*
 * Shows one book's detail page: it resolves the book from routed extras, asks BookDetailPresenter
 * for the detail and the chapter directory, and binds the returned BookDetail into the header,
 * counters, top fan and urge rows, medal and comments. Presenter replies arrive through the view
 * contract methods, while taps either route to other screens by ARouter path or open XPopup
 * dialogs whose choices come back through InteractDialog.InteractListener and go on to the
 * presenter. bookDetail stays null until the first showBookDetail, so most handlers that read it
 * check for null first. With isLast set, the cover header is swapped for a finished or
 * to-be-continued bar and the book is put on the shelf without a tap.
 */
package com.galtavia.ireader.book.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.galtavia.ireader.R;
import com.galtavia.ireader.book.component.dialog.BookOptionDialog;
import com.galtavia.ireader.book.component.dialog.InteractDialog;
import com.galtavia.ireader.book.component.dialog.ShareDialog;
import com.galtavia.ireader.book.component.text.AlignTextView;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.server.entity.Chapter;
import com.galtavia.ireader.book.server.entity.DirectoryBean;
import com.galtavia.ireader.book.ui.adapter.BookAlikeAdapter;
import com.galtavia.ireader.book.ui.adapter.CommentAdapter;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.reader.event.BookShelfEvent;
import com.galtavia.ireader.reader.event.RefreshDetailEvent;
import com.galtavia.ireader.reader.manager.DirectoryManager;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.reader.mvp.contract.BookDetailContract;
import com.galtavia.ireader.reader.mvp.presenter.BookDetailPresenter;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.util.ReadUtils;
import com.galtavia.ireader.event.model.ShelfRefreshEvent;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.GlideApp;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.manager.ActivityCollector;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MoreTextView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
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

public class BookDetailActivity extends BasePresenterActivity<BookDetailPresenter>
        implements BookDetailContract.BookDetailView, InteractDialog.InteractListener {

    /**
     * Passed to loadRecommendBooks in place of a second-type id, both right after each detail
     * arrives and when the second change link is tapped; what it selects is decided by the
     * presenter.
     */
    public static final int DEFAULT_CHANGE_ID = 9999;
    @BindView(com.galtavia.R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Filled by the generated injector from the "book" extra and may be null when the caller only
     * sent a novel id, in which case initData builds one from novelId. The reward, gift, ticket,
     * shelf, fans and honor actions all take the book id from here.
     */
    @Autowired(name = "book")
    BookPoster bookPoster;
    /**
     * Only read when bookPoster is null; a value of zero or less makes initData show a toast and
     * close the page.
     */
    @Autowired(name = "novel_id")
    int novelId;
    /**
     * Forwarded unchanged to every loadBookDetail call: the first load, pull-to-refresh and the
     * refresh event.
     */
    @Autowired(name = "search")
    boolean isSearch;
    /**
     * Picks the layout in bindBookDetail: true hides the cover header, titles the bar by the
     * book's process value and adds the book to the shelf if it is not there yet.
     */
    @Autowired(name = "isLast")
    boolean isLast;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_book)
    ImageView mIvBook;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_desc)
    MoreTextView tvDesc;
    @BindView(R.id.iv_month)
    TextView ivMonth;
    @BindView(R.id.view_state)
    StateView viewState;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * Replaced by a new instance each time one of the five interaction buttons is tapped; the
     * instance built in initViews never gets a listener.
     */
    private InteractDialog interactDialog;
    @BindView(R.id.rv_recommend)
    MyRecyclerView rvRecommend;
    private BookAlikeAdapter recommendAdapter;
    @BindView(R.id.rv_alike)
    MyRecyclerView rvAlike;
    private BookAlikeAdapter alikeAdapter;
    @BindView(R.id.rv_comment)
    MyRecyclerView rvComment;
    private CommentAdapter commentAdapter;
    @BindView(R.id.tv_hurry)
    TextView tvHurry;
    @BindView(R.id.tv_catalog)
    TextView tvCatalog;
    @BindView(R.id.tv_catalog_desc)
    AlignTextView tvCatalogDesc;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.barView)
    BarView mBarView;
    @BindView(R.id.tv_change_recommend)
    TextView tvChangeRecommend;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.tv_change_like)
    TextView tvChangeLike;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.tv_comment_more)
    TextView tvCommentMore;
    @BindView(R.id.tv_recommend_tip)
    TextView tvRecommendTip;
    @BindView(R.id.tv_alike_tip)
    TextView tvAlikeTip;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.rl_alike)
    RelativeLayout rlAlike;
    @BindView(R.id.rl_catalog)
    RelativeLayout rlCatalog;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_no_comment)
    RelativeLayout rlNoComment;
    @BindView(R.id.tv_trial)
    QMUIRoundButton tvTrial;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.rl_subscribe)
    RelativeLayout rlSubscribe;
    @BindView(R.id.tv_novel_name)
    TextView tvNovelName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.civ_fans)
    CircleImageView civFans;
    @BindView(R.id.rl_fan_top)
    RelativeLayout rlFanTop;
    @BindView(R.id.iv_fans_more)
    ImagePressedView ivFansMore;
    @BindView(R.id.rl_hurry)
    RelativeLayout rlHurry;
    @BindView(R.id.civ_hurry)
    CircleImageView civHurry;
    @BindView(R.id.rl_hurry_top)
    RelativeLayout rlHurryTop;
    @BindView(R.id.iv_hurry_more)
    ImagePressedView ivHurryMore;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.tv_hurry_number)
    TextView tvHurryNumber;
    @BindView(R.id.tv_hurry_rank)
    TextView tvHurryRank;
    @BindView(R.id.iv_chapter_more)
    ImageView ivChapterMore;
    @BindView(R.id.tv_author_desc)
    TextView tvAuthorDesc;
    @BindView(R.id.rl_author_more)
    RelativeLayout rlAuthorMore;
    @BindView(R.id.tv_author_level)
    TextView tvAuthorLevel;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.iv_author)
    CircleImageView ivAuthor;
    @BindView(R.id.iv_author_more)
    ImagePressedView ivAuthorMore;
    @BindView(R.id.rl_honor)
    RelativeLayout rlHonor;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.tv_honor_title)
    TextView tvHonorTitle;
    @BindView(R.id.tv_honor_count)
    TextView tvHonorCount;
    @BindView(R.id.iv_honor_more)
    ImageView ivHonorMore;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_reward)
    TextView ivReward;
    @BindView(R.id.iv_recommend)
    TextView ivRecommend;
    @BindView(R.id.iv_gift)
    TextView ivGift;
    @BindView(R.id.iv_hurry)
    TextView ivHurry;
    /**
     * Flat chapter list filled by setDirectories; the read button looks the saved chapter up in it
     * and falls back to its first entry. Stays empty until the directory reply arrives.
     */
    private List<Chapter> chapters = new ArrayList<>();
    /**
     * Null until the first showBookDetail and replaced on every reload; it is passed whole to the
     * comment, catalog and reader screens.
     */
    private BookDetail bookDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail;
    }


    @Override
    protected void initData() {
        super.initData();
        // A missing parcelable book falls back to the numeric novel_id extra; with neither, for
        // example novelId 0, the page shows a toast and closes before any request is sent.
        if (bookPoster == null) {
            if (novelId > 0) {
                bookPoster = new BookPoster(novelId);
            } else {
                ToastUtils.showShort("获取书籍信息失败！");
                finish();
                return;
            }
        }

        // Detail and directory requests start together and may answer in either order: the detail
        // reply drives showBookDetail, the directory reply fills chapters.
        getPresenter().loadBookDetail(bookPoster.getNovel_id(), isSearch);
        getPresenter().loadDirectory(bookPoster.getNovel_id());
        // The poster's name is shown until the detail arrives; bindBookDetail then overwrites it,
        // but only in the non-isLast layout.
        mBarView.setLeftText(bookPoster.getNovel_name());
    }


    /**
     * Pull-to-refresh reloads only the detail, not the directory; showBookDetail ends the refresh
     * animation when the reply comes back.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (bookPoster != null) {
            getPresenter().loadBookDetail(bookPoster.getNovel_id(), isSearch);
        }
    }


    /**
     * Both grid lists open another detail page for the tapped poster, using the same route and
     * "book" key this page is read from.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", recommendAdapter.getData().get(position)).navigation();
    }


    private void onAlikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", alikeAdapter.getData().get(position)).navigation();
    }


    /**
     * Opening the reply thread needs a token; without one the user is sent to login and the tap is
     * dropped.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginNavigator.getInstance().toLogin(BookDetailActivity.this);
            return;
        }
        ARouter.getInstance().build("/main/reply").withParcelable("reply", commentAdapter.getItem(position)).navigation();
    }


    /**
     * Liking needs a token too; without one the user is sent to login before any child view is
     * examined.
     */
    private void onCommentThumbClick(BaseQuickAdapter adapter, View view, int position) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginNavigator.getInstance().toLogin(BookDetailActivity.this);
            return;
        }
        // Only the thumb count child is handled and other child ids fall through. A comment
        // already marked as liked is ignored, so a second tap sends nothing.
        switch (view.getId()) {
            case R.id.tv_thumb_num:
                if (!commentAdapter.getItem(position).isDing()) {
                    getPresenter().likeComment(1,
                            commentAdapter.getItem(position).getId(),
                            UserManager.getInstance().getUserId(), position);
                    // The thumb popup opens right after the request is sent, without waiting for
                    // the reply.
                    new XPopup.Builder(this)
                            .popupType(PopupType.Center)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .hasShadowBg(false)
                            .asCustom(new ThumbDialog(BookDetailActivity.this))
                            .show();
                }
                break;
        }
    }

    /**
     * Updates the comment in place: its like count rises by one and it is marked liked. The
     * adapter's row index counts header views, so position 2 with one header refreshes row 3.
     */
    @Override
    public void onCommentLiked(int position) {
        // A null item, for example after the list was replaced, is skipped.
        if (commentAdapter.getItem(position) != null) {
            commentAdapter.getItem(position).setLike_num(commentAdapter.getItem(position).getLike_num() + 1);
            commentAdapter.getItem(position).setDing(true);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onAutoSubscribeChanged(int changeNovelAutoSubcribe) {

    }

    /**
     * Besides disabling the button, the shelf flag is written into bookDetail so later isShelf
     * checks, such as the BookShelfEvent handler, see the new state.
     */
    @Override
    public void onAddShelfSuccess() {
        tvAdd.setText("已在书架");
        tvAdd.setEnabled(false);
        if (bookDetail != null) {
            bookDetail.setIs_shelf(true);
        }
    }

    /**
     * The new state is written into bookDetail so the next tap sends the opposite flag, and the
     * switch image's selected state follows it.
     */
    @Override
    public void onSubscribeChanged(boolean subscribe) {
        ToastUtils.showShort(subscribe ? "开启无痕订阅成功！" : "关闭无痕订阅成功！");
        bookDetail.autoSubscribe(subscribe);
        ivSubscribe.setSelected(subscribe);
    }

    /**
     * Shows the section again whenever data arrives, undoing an earlier hideAlikeSection.
     */
    @Override
    public void showAlikeList(List<BookPoster> list) {
        rlAlike.setVisibility(View.VISIBLE);
        alikeAdapter.setNewData(list);
    }

    @Override
    public void hideAlikeSection() {
        rlAlike.setVisibility(View.GONE);
    }

    /**
     * Shows the section again whenever data arrives, undoing an earlier hideRecommendSection.
     */
    @Override
    public void showRecommendList(List<BookPoster> bookArrayList) {
        llRecommend.setVisibility(View.VISIBLE);
        recommendAdapter.setNewData(bookArrayList);
    }

    @Override
    public void hideRecommendSection() {
        llRecommend.setVisibility(View.GONE);
    }

    @Override
    public void showBookLists(List<BookList> bookListArrayList) {

    }

    @Override
    public void showBookDetail(BookDetail book) {
        // Stored before binding because the isLast branch of bindBookDetail reads this field
        // rather than its argument. Two recommendation loads go out for every detail, one by the
        // book's second type and one by DEFAULT_CHANGE_ID.
        bookDetail = book;
        getPresenter().loadRecommendBooks(bookDetail.getSecond_type());
        getPresenter().loadRecommendBooks(DEFAULT_CHANGE_ID);
        bindBookDetail(bookDetail);
        mFreshView.finishRefresh();
        viewState.hide();
    }


    /**
     * Writes the detail into the page. The isLast flag picks which header is filled; counters,
     * author, top fan and urge rows, comments and medal are bound in both layouts. Some fields,
     * like the intro, latest chapter, tags and author intro, are only written when non-empty, so
     * an empty value leaves the earlier text on screen.
     */
    private void bindBookDetail(BookDetail book) {
        if (!isLast) {
            llTop.setVisibility(View.VISIBLE);
            rlSubscribe.setVisibility(View.GONE);
            // The cover URL is loaded as given, unlike user heads, which are prefixed with
            // AppConstants.baseUrl.
            MyGlideApp.with(this)
                    .load(book.getNovel_cover())
                    .into(mIvBook);
            // For example an author named X is shown as 作者：X.
            tvAuthor.setText(new StringBuilder().append("作者：").append(book.getNovel_author()));
            mBarView.setLeftText(book.getNovel_name());
            tvNovelName.setText(book.getNovel_name());
            // The add button follows the server's shelf flag: disabled with 已在书架 when shelved,
            // enabled with 加入书架 otherwise.
            if (book.isShelf()) {
                tvAdd.setText("已在书架");
                tvAdd.setEnabled(false);
            } else {
                tvAdd.setText("加入书架");
                tvAdd.setEnabled(true);
            }
            if (!TextUtils.isEmpty(book.getNovel_info())) {
                tvDesc.setText(book.getNovel_info());
            }
            if (!TextUtils.isEmpty(book.getNovel_newcname())) {
                // A latest chapter whose ispay is 1 gets an inline VIP chapter icon after its
                // name; any other value shows plain text.
                if (book.getNovel_newcid_ispay() == 1) {
                    tvCatalogDesc.setTextWithImages("连载至 " + book.getNovel_newcname(), "", " <img src='icon_chapter_vip'/>", "...", 3);
                } else {
                    tvCatalogDesc.setText("连载至 " + book.getNovel_newcname());
                }
            }
            // Second type, type and progress joined by " | ".
            tvSub.setText(new StringBuilder().append(book.getSecond_typename())
                    .append(" | ").append(book.getType_name())
                    .append(" | ").append(book.getNovel_process()));
            if (!TextUtils.isEmpty(book.getNovel_tags())) {
                // Tags arrive comma-separated; for example "a,b" is shown as "a、b".
                tvInfo.setText(new StringBuilder().append(book.getNovel_tags().replaceAll(",", "、")));
            }
            // The level is padded with a space on each side.
            tvLevel.setText(new StringBuilder().append(" ").append(book.getLevel()).append(" "));
        } else {
            // Opened after the last chapter: show the finished/continuing state instead of the header
            llTop.setVisibility(View.GONE);
            // A process value of 2 hides the subscribe row and titles the bar 完本; any other value
            // shows the row and 未完待续.
            if (bookDetail.getProcess() == 2) {
                rlSubscribe.setVisibility(View.GONE);
                mBarView.setTitle("完本");
            } else {
                rlSubscribe.setVisibility(View.VISIBLE);
                mBarView.setTitle("未完待续");
            }
            // The back arrow is hidden and the book name moves to the subtitle.
            mBarView.setLeftVisible(false);
            mBarView.setSubTitle(bookDetail.getNovel_name());
            // The switch image mirrors the current auto-subscribe flag so onSubscribeChanged and
            // later taps start from the server's state.
            if (bookDetail.isAutoSubscribed()) {
                ivSubscribe.setSelected(true);
            } else {
                ivSubscribe.setSelected(false);
            }
            // Reaching this layout puts the book on the shelf automatically; onAddShelfSuccess
            // then updates the button and the flag.
            if (!bookDetail.isShelf()) {
                getPresenter().addToShelf(UserManager.getInstance().getUserId(), bookPoster.getNovel_id());
            }
        }


        // Counters are set in both layouts; word count and ticket counts go through
        // NumberFormatUtils.
        tvSum.setText(NumberFormatUtils.formatWordNumber(book.getNovel_wordnumber()));
        tvRecommend.setText(NumberFormatUtils.formatNumber(book.getRec_ticket()));
        tvMonth.setText(NumberFormatUtils.formatNumber(book.getMonth_ticket()));
        tvHurry.setText(NumberFormatUtils.formatNumber(book.getUrgenum()));

        tvAuthorLevel.setText(book.getLevel());
        tvAuthorName.setText(book.getNovel_author());


        // User head paths are relative and get AppConstants.baseUrl in front. When there is no top
        // fan, the row is hidden and the number cleared, so a refresh does not leave the previous
        // value.
        if (book.getFirstfans() != null) {
            rlFanTop.setVisibility(View.VISIBLE);
            GlideApp.with(this)
                    .load(AppConstants.baseUrl + book.getFirstfans().getUser_head())
                    .into(civFans);
            tvFansNumber.setText(NumberFormatUtils.formatNumber(book.getFirstfans().getFans_exp()));
        } else {
            rlFanTop.setVisibility(View.GONE);
            tvFansNumber.setText("");
        }

        if (book.getFirsturge() != null) {
            rlHurryTop.setVisibility(View.VISIBLE);
            GlideApp.with(this)
                    .load(AppConstants.baseUrl + book.getFirsturge().getUser_head())
                    .into(civHurry);
            tvHurryNumber.setText(NumberFormatUtils.formatNumber(book.getFirsturge().getNumber()));
        } else {
            rlHurryTop.setVisibility(View.GONE);
            tvHurryNumber.setText("");
        }

        // With no comments the placeholder shows and the more link is disabled; otherwise the list
        // is replaced with the server's comments.
        if (book.getCommentlist().size() > 0) {
            rlNoComment.setVisibility(View.GONE);
            tvCommentMore.setEnabled(true);
            // For example a total of 25 shows the comment_more string followed by (25).
            tvCommentMore.setText(getString(R.string.comment_more) + "(" + book.getNovel_comment_number() + ")");
            commentAdapter.setNewData(book.getCommentlist());
        } else {
            rlNoComment.setVisibility(View.VISIBLE);
            tvCommentMore.setEnabled(false);
        }

        if (!TextUtils.isEmpty(book.getAuthor_info())) {
            tvAuthorDesc.setText(book.getAuthor_info());
        }
        // The author head path gets AppConstants.baseUrl in front, like the fan and urge heads.
        GlideApp.with(this)
                .load(AppConstants.baseUrl + book.getUser_head())
                .into(ivAuthor);
        // Medal views are only written when a medal is present; without one they keep whatever
        // they showed before.
        BookDetail.MedalInfo honor = book.getMedal();
        if (honor != null) {
            MyGlideApp.with(this)
                    .load(honor.getMedal_img())
                    .into(ivHonor);
            tvHonorTitle.setText(honor.getMedal_name());
            tvHonorCount.setText(new StringBuilder().append(honor.getNumber()).append("个荣誉"));
        }

    }

    @Override
    protected void initListeners() {
        // Relies on the three adapters from initViews already existing, since they receive
        // listeners here.
        super.initListeners();
        mFreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(adapter, view, position));
        alikeAdapter.setOnItemClickListener((adapter, view, position) -> onAlikeItemClick(adapter, view, position));
        commentAdapter.setOnItemClickListener((adapter, view, position) -> onCommentItemClick(adapter, view, position));
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onCommentThumbClick(adapter, view, position));
        // Handles the bar's right button: it opens the book options popup, and the share and
        // navigation choices are handled in the helpers below.
        mBarView.setOnRightClickListener(new BarView.OnRightClickListener() {
            // Logs a "share" analytics event with the chosen type, then asks ShareHelper for share
            // content for this platform and book; success hands the content to ReadUtils to share,
            // failure shows a toast.
            private void shareTo(int platform, String type) {
                Map<String, Object> map = new HashMap<>();
                map.put("share_type", type);
                MobclickAgent.onEventObject(BookDetailActivity.this, "share", map);
                // bookDetail is read without a check here; the share dialog that calls this only
                // opens when bookDetail is set.
                ShareHelper.getInstance().getShareInfo(platform, bookDetail.getNovel_id(), new ShareHelper.ShareCallback() {
                    @Override
                    public void onShareSuccess(int status, ShareBean shareBean) {
                        ReadUtils.getInstance().share(platform, shareBean, BookDetailActivity.this);
                    }

                    @Override
                    public void onShareFail(String msg) {
                        ToastUtils.showShort("分享失败，请稍后重试！");
                    }

                });
            }

            // Index comes from BookOptionDialog: 0 returns to the main screen, 1 does the same and
            // posts ShelfRefreshEvent, 2 opens sharing, 3 opens search, 4 opens the report screen;
            // other values do nothing.
            private void onOptionSelected(int i) {
                switch (i) {
                    case 0:
                        ARouter.getInstance().build("/main/main").navigation();
                        finish();
                        break;
                    case 1:
                        ARouter.getInstance().build("/main/main").navigation();
                        // The refresh event is posted before this page finishes.
                        EventBus.getDefault().post(new ShelfRefreshEvent());
                        finish();
                        break;
                    case 2:
                        if (bookDetail != null) {
                            new XPopup.Builder(BookDetailActivity.this)
                                    .popupType(PopupType.Bottom)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(new ShareDialog(BookDetailActivity.this, (platform, shareType) -> {
                                        shareTo(platform, shareType);
                                    }))
                                    .show();
                        }
                        break;
                    case 3:
                        ARouter.getInstance().build("/main/search").navigation();
                        break;
                    case 4:
                        if (bookDetail != null) {
                            // The report carries chapter id 0 and an empty chapter name together
                            // with the book's name and id.
                            ARouter.getInstance()
                                    .build("/main/report")
                                    .withInt("chapter_id", 0)
                                    .withString("chapter_name", "")
                                    .withString("novel_name", bookDetail.getNovel_name())
                                    .withInt("novel_id", bookDetail.getNovel_id()).navigation();
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRightClick() {
                // The options popup is anchored to the bar on its right side, raised by 10 dp,
                // without a shadow.
                new XPopup.Builder(BookDetailActivity.this)
                        .hasShadowBg(false)
                        .popupType(PopupType.AttachView)
                        .offsetY(ScreenUtils.dpToPx(-10))
                        .popupPosition(PopupPosition.Right)
                        .atView(mBarView)
                        .asCustom(new BookOptionDialog(BookDetailActivity.this, (i) -> onOptionSelected(i)))
                        .show();
            }

            @Override
            public void onRightSecClick() {

            }


        });
    }

    @Override
    protected void initViews() {
        // Both book lists use a four-column grid; nested scrolling is off on all three lists so
        // they scroll with the page instead of on their own.
        recommendAdapter = new BookAlikeAdapter(this);
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 4));
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setNestedScrollingEnabled(false);
        alikeAdapter = new BookAlikeAdapter(this);
        rvAlike.setLayoutManager(new GridLayoutManager(this, 4));
        rvAlike.setAdapter(alikeAdapter);
        rvAlike.setHasFixedSize(true);
        rvAlike.setNestedScrollingEnabled(false);
        // Placeholder instance; every interaction button replaces it with its own tab.
        interactDialog = new InteractDialog(this, InteractDialog.TAB_REC);

        commentAdapter = new CommentAdapter(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);

        tvTrial.setChangeAlphaWhenPress(true);

        // Run once here, after the views are bound, so the buttons match the current theme.
        refreshRewardButtons();
    }

    /**
     * The five interaction buttons are selected in night mode and unselected otherwise.
     */
    private void refreshRewardButtons() {
        if (ThemeManager.getInstance().isNightMode()) {
            ivRecommend.setSelected(true);
            ivMonth.setSelected(true);
            ivReward.setSelected(true);
            ivGift.setSelected(true);
            ivHurry.setSelected(true);
        } else {
            ivRecommend.setSelected(false);
            ivMonth.setSelected(false);
            ivReward.setSelected(false);
            ivGift.setSelected(false);
            ivHurry.setSelected(false);
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading() {
        viewState.showLoading();
    }


    @OnClick({R.id.iv_recommend, R.id.iv_month, R.id.iv_reward, R.id.iv_gift, R.id.iv_hurry,
            R.id.tv_comment_more, R.id.tv_trial, R.id.rl_fans, R.id.rl_catalog, R.id.tv_catalog_desc,
            R.id.tv_add, R.id.rl_info, R.id.rl_hurry, R.id.tv_comment, R.id.tv_author,
            R.id.tv_change_like, R.id.tv_change_recommend, R.id.iv_subscribe, R.id.iv_honor_more, R.id.rl_honor})
    public void onViewClicked(View view) {
        // Everything except browsing actions requires a logged-in user
        if (UserManager.getInstance().getUser() == null && view.getId() != R.id.tv_author
                && view.getId() != R.id.rl_info && view.getId() != R.id.tv_change_like && view.getId() != R.id.tv_change_recommend
                && view.getId() != R.id.tv_trial && view.getId() != R.id.rl_catalog && view.getId() != R.id.tv_catalog_desc
                && view.getId() != R.id.rl_fans
                && view.getId() != R.id.iv_honor_more
                && view.getId() != R.id.rl_honor
                && view.getId() != R.id.rl_hurry) {
            // All other ids, namely the five interaction buttons, shelf, subscribe and comment
            // entries, need a user and send the tap to login instead.
            LoginNavigator.getInstance().toLogin(BookDetailActivity.this);
            return;
        }
        switch (view.getId()) {
            // Both change links reload recommendations, one by the book's second type and one by
            // DEFAULT_CHANGE_ID.
            case R.id.tv_change_recommend:
                getPresenter().loadRecommendBooks(bookDetail.getSecond_type());

                break;
            case R.id.tv_change_like:
                getPresenter().loadRecommendBooks(DEFAULT_CHANGE_ID);
                break;
            case R.id.tv_change:
                if (bookDetail != null) {
                    getPresenter().loadRecommendBooks(DEFAULT_CHANGE_ID);
                }
                break;
            case R.id.iv_subscribe:
                if (bookDetail != null) {
                    // The current state is sent as 1 or 0; onSubscribeChanged applies the reply.
                    getPresenter().toggleAutoSubscribe(bookDetail.getNovel_id(),
                            UserManager.getInstance().getUserId(),
                            bookDetail.isAutoSubscribed() ? 1 : 0
                    );
                }

                break;

            case R.id.tv_add:
                // onAddShelfSuccess disables the button when the presenter reports success.
                if (bookPoster != null) {
                    getPresenter().addToShelf(UserManager.getInstance().getUserId(),
                            bookPoster.getNovel_id());
                }

                break;
            case R.id.tv_comment:
                if (bookDetail != null) {
                    // Both comment entries open the same screen; focus is true only from the
                    // write-comment button.
                    ARouter.getInstance().build("/main/comment")
                            .withParcelable("book", bookDetail).withBoolean("focus", true)
                            .navigation();
                }
                break;
            case R.id.tv_comment_more:
                if (bookDetail != null) {
                    ARouter.getInstance().build("/main/comment")
                            .withParcelable("book", bookDetail).withBoolean("focus", false)
                            .navigation();
                }
                break;
            case R.id.rl_info:
            case R.id.tv_author:
                if (bookDetail != null) {
                    ARouter.getInstance()
                            .build("/main/homepage")
                            .withInt("id", bookDetail.getUser_id())
                            .navigation();
                }
                break;
            case R.id.tv_trial:
                if (bookDetail != null) {
                    // Any open reader is closed first, found by its simple class name, so the new
                    // reader is not stacked on an old one.
                    ActivityCollector.get().finishActivity(ReadActivity.class.getSimpleName());
                    // Without a directory, or when the book has no saved chapter id (0), the
                    // chapter is built from the detail's own chapter fields. Otherwise the saved
                    // id is looked up in chapters, and an id not in the list opens the first
                    // chapter.
                    if (chapters.isEmpty() || bookDetail.getChapter_id() == 0) {
                        ARouter.getInstance()
                                .build("/main/book_read")
                                .withParcelable("book", bookDetail)
                                .withParcelable("mChapter", new Chapter(bookDetail.getChapter_id(),
                                                bookDetail.getChapter_order(),
                                                bookDetail.getChapter_ispay(), bookDetail.getIs_subscribe(),
                                                bookDetail.getChapter_name(),
                                                bookDetail.getPrice(),
                                                bookDetail.getChapter_version()
                                        )
                                )
                                .navigation();
                    } else {
                        Parcelable chapter = DirectoryManager.getInstance().getChapter(bookDetail.getChapter_id(), chapters);
                        ARouter.getInstance()
                                .build("/main/book_read")
                                .withParcelable("book", bookDetail)
                                .withParcelable("mChapter", chapter == null ? chapters.get(0) : chapter)
                                .navigation();
                    }
                }
                break;
            case R.id.rl_fans:
                if (bookPoster != null) {
                    ARouter.getInstance()
                            .build("/main/fans").withInt("novel_id", bookPoster.getNovel_id())
                            .navigation();
                }
                break;
            case R.id.rl_hurry:
                if (bookDetail != null) {
                    // The urge screen gets the book id, its urge count and its VIP word count.
                    ARouter.getInstance()
                            .build("/main/hurry").withInt("novel_id", bookDetail.getNovel_id())
                            .withInt("hurry", bookDetail.getUrgenum())
                            .withInt("word", bookDetail.getVipwordnum())
                            .navigation();
                }
                break;
            case R.id.rl_catalog:
            case R.id.tv_catalog_desc:
                if (bookDetail != null) {
                    ARouter.getInstance()
                            .build("/main/book_option")
                            .withParcelable("book", bookDetail)
                            .navigation();
                }
                break;
            case R.id.iv_honor_more:
            case R.id.rl_honor:
                // This route needs no login and takes the book id from bookPoster.
                ARouter.getInstance()
                        .build("/main/activity_honor")
                        .withInt("novel_id", bookPoster.getNovel_id())
                        .navigation();
                break;
            case R.id.iv_reward:
                // Each interaction button builds a fresh InteractDialog on its own tab with this
                // page as listener; the popup is destroyed on dismiss, so no instance is reused.
                interactDialog = new InteractDialog(this, InteractDialog.TAB_REWARD);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_recommend:
                interactDialog = new InteractDialog(this, InteractDialog.TAB_REC);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_gift:
                interactDialog = new InteractDialog(this, InteractDialog.TAB_GIFT);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_month:
                interactDialog = new InteractDialog(this, InteractDialog.TAB_MONTH);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_hurry:
                interactDialog = new InteractDialog(this, InteractDialog.TAB_HURRY);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * The listener callbacks forward the choice to the presenter with the current user id and the
     * book id, and do nothing if bookPoster is null; the matching success methods only show a
     * toast.
     */
    @Override
    public void onReward(int numb) {
        if (bookPoster != null) {
            getPresenter().sendReward(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), numb);
        }
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.showShort("打赏成功！");
    }

    @Override
    public void onGift(int propstype) {
        if (bookPoster != null) {
            getPresenter().sendGift(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), propstype);
        }
    }

    @Override
    public void onGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }

    @Override
    public void onMonthTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }

    @Override
    public void onRecommendSuccess() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    /**
     * Passes 1 and an empty string to the presenter together with the prop type.
     */
    public void sendProp(int propstype) {
        if (bookPoster != null) {
            getPresenter().sendProp(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), 1, propstype, "");
        }
    }

    /**
     * Sends the chosen urge count for this book with the current user id.
     */
    public void sendHurryNumber(int number) {
        if (bookPoster != null) {
            getPresenter().sendHurryNumber(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), number);
        }
    }

    @Override
    public void onHurrySuccess() {
        ToastUtils.showShort("赠送催更票成功！");
    }

    @Override
    public void onUrge(int type) {
        if (bookPoster != null) {
            getPresenter().sendUrge(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), type);
        }
    }

    @Override
    public void onMonthTicket(int number) {
        if (bookPoster != null) {
            getPresenter().sendMonthTicket(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), number);
        }
    }

    @Override
    public void onRecTicket(int number) {
        if (bookPoster != null) {
            getPresenter().sendRecTicket(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), number);
        }
    }

    @Override
    public void setDirectories(ArrayList<DirectoryBean> directoryBeans) {
        // Clearing first means a repeated directory reply replaces the earlier chapters instead of
        // adding to them.
        chapters.clear();
        for (int i = 0; i < directoryBeans.size(); i++) {
            chapters.addAll(DirectoryManager.getInstance().getChapters(directoryBeans));
        }
    }


    /**
     * Registration is paired with unregister in onDestroy. The back arrow is also made visible
     * here, and the isLast layout of bindBookDetail hides it again.
     */
    @Override
    protected void registerEventBus() {
        super.registerEventBus();
        EventBus.getDefault().register(this);
        mBarView.setLeftVisible(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to the Umeng share SDK so share flows started from this page
        // can deliver their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A shelf change made elsewhere for this same book disables the add button; bookDetail's own
     * shelf flag is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookShelfEvent event) {
        if (bookDetail != null && event.getNovelId() == bookDetail.getNovel_id() && !bookDetail.isShelf()) {
            tvAdd.setText("已在书架");
            tvAdd.setEnabled(false);
        }
    }

    /**
     * A refresh request reloads the detail, which through showBookDetail also reloads both
     * recommendation lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDetailEvent event) {
        if (bookPoster != null) {
            getPresenter().loadBookDetail(bookPoster.getNovel_id(), isSearch);
        }
    }

    /**
     * Only the base behaviour runs; the new intent's extras are not injected, so the page keeps
     * its current book.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
