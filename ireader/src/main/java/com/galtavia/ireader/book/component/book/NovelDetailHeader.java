/*
 * Builds the top part of a book's detail page from one BookDetail. It sizes a blurred cover
 * backdrop and fills in text, counts, tags, the top-fan and top-urger rows, comments and medal
 * info, and it sets up four RecyclerViews. The constructor stores the detail and a height offset;
 * initView then lays out the backdrop and content from that height, creates the adapters, attaches
 * item listeners, and calls setDetail last. Item clicks open the book detail or reply screens
 * through ARouter, while comment actions and most header clicks first send users with no token or
 * user to login. Five action ids in onViewClicked forward to an optional HeaderClickListener.
 */
package com.galtavia.ireader.book.component.book;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.common.utils.NumberFormatUtils;
import com.galtavia.ireader.book.server.entity.BookDetail;
import com.galtavia.ireader.book.ui.adapter.BookAlikeAdapter;
import com.galtavia.ireader.book.ui.adapter.CommentAdapter;
import com.galtavia.ireader.book.ui.adapter.DetailListAdapter;
import com.galtavia.ireader.community.component.dialog.ThumbDialog;
import com.galtavia.libbase.AppConstants;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.GlideApp;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.image.NightBlurTransformation;
import com.galtavia.libbase.utils.image.WhiteBlurTransformation;
import com.galtavia.libbase.widget.ImagePressedView;
import com.galtavia.libbase.widget.MoreTextView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.component.text.SongBoldText;
import com.galtavia.libservice.manager.UserManager;
import com.galtavia.libservice.manager.login.LoginNavigator;

import de.hdodenhof.circleimageview.CircleImageView;

public class NovelDetailHeader extends BaseView {

    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    @BindView(R.id.rv_recommend)
    MyRecyclerView rvRecommend;
    @BindView(R.id.rl_alike)
    RelativeLayout rlAlike;
    @BindView(R.id.rv_alike)
    MyRecyclerView rvAlike;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.iv_category_vip)
    ImageView ivCategoryVip;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_desc)
    MoreTextView tvDesc;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_hurry)
    TextView tvHurry;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.rl_fan_top)
    RelativeLayout rlFanTop;
    @BindView(R.id.rl_hurry_top)
    RelativeLayout rlHurryTop;
    @BindView(R.id.civ_fans)
    CircleImageView civFans;
    @BindView(R.id.iv_fans_more)
    ImagePressedView ivFansMore;
    @BindView(R.id.civ_hurry)
    CircleImageView civHurry;
    @BindView(R.id.iv_hurry_more)
    ImagePressedView ivHurryMore;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.rl_no_comment)
    RelativeLayout rlNoComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rv_comment)
    MyRecyclerView rvComment;
    @BindView(R.id.tv_novel)
    SongBoldText tvNovel;
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.rl_top_bg)
    RelativeLayout rlTopBg;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    /**
     * Unlike the other fields, this id is taken from the com.galtavia.R class rather than this
     * module's R.
     */
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.tv_change_recommend)
    TextView tvChangeRecommend;
    @BindView(R.id.tv_recommend_tip)
    TextView tvRecommendTip;
    @BindView(R.id.tv_change_like)
    TextView tvChangeLike;
    @BindView(R.id.tv_alike_tip)
    TextView tvAlikeTip;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.rl_hurry)
    RelativeLayout rlHurry;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_category)
    LinearLayout rlCategory;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.tv_honor_title)
    TextView tvHonorTitle;
    @BindView(R.id.rl_honor)
    RelativeLayout rlHonor;
    @BindView(R.id.tv_honor_count)
    TextView tvHonorCount;
    @BindView(R.id.iv_honor_more)
    ImageView ivHonorMore;
    @BindView(R.id.iv_reward)
    TextView ivReward;
    @BindView(R.id.iv_recommend)
    TextView ivRecommend;
    @BindView(R.id.iv_month)
    TextView ivMonth;
    @BindView(R.id.iv_hurry)
    TextView ivHurry;
    @BindView(R.id.iv_gift)
    TextView ivGift;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_hurry_number)
    TextView tvHurryNumber;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.tv_hurry_rank)
    TextView tvHurryRank;
    @BindView(R.id.tv_comment_more)
    TextView tvCommentMore;

    private DetailListAdapter detailListAdapter;
    private BookAlikeAdapter recommendAdapter;
    private BookAlikeAdapter alikeAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Stays null until setOnHeaderClickListener is called, which is why every action case in
     * onViewClicked checks it first.
     */
    private HeaderClickListener headerClickListener;
    /**
     * Supplied only by the first constructor; initView reads it for the cover blur and passes it
     * to setDetail.
     */
    private BookDetail bookDetail;
    /**
     * Offset that becomes the content's top margin and is also added to the backdrop height. For
     * example, 300 gives a backdrop of 300 + dpToPx(240) and content that starts 300 down.
     */
    private int height;

    /**
     * Delegates to the three-argument constructor with no attributes, then records the detail and
     * height that initView later reads.
     */
    public NovelDetailHeader(Context context, int height, BookDetail bookDetail) {
        this(context, null, 0);
        this.bookDetail = bookDetail;
        this.height = height;
    }

    public NovelDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_novel_detail;
    }

    @Override
    protected void initView() {
        // Makes the backdrop reach 240 dp beyond the point where the content begins, since the
        // content's top margin below is exactly height.
        ViewGroup.LayoutParams lp = rlTopBg.getLayoutParams();
        lp.height = height + ScreenUtils.dpToPx(240);
        rlTopBg.setLayoutParams(lp);

        // The cast requires the parent to give rlContent margin-capable layout params; any other
        // params type throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlContent
                .getLayoutParams();
        params.topMargin = height;
        rlContent.setLayoutParams(params);

        // The recommend and alike grids each use their own BookAlikeAdapter with four columns.
        // Nested scrolling is off, so the grids move with the outer page instead of scrolling on
        // their own. setHasFixedSize tells RecyclerView that adapter changes do not resize it.
        recommendAdapter = new BookAlikeAdapter(getContext());
        rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setNestedScrollingEnabled(false);

        alikeAdapter = new BookAlikeAdapter(getContext());
        rvAlike.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvAlike.setAdapter(alikeAdapter);
        rvAlike.setHasFixedSize(true);
        rvAlike.setNestedScrollingEnabled(false);

        commentAdapter = new CommentAdapter(getContext());
        rvComment.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);

        detailListAdapter = new DetailListAdapter(getContext());
        rvList.setAdapter(detailListAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);

        // Each listener ignores its lambda arguments except position and delegates to a private
        // handler that reads its own adapter.
        recommendAdapter.setOnItemClickListener((item_adapter, view, position) ->
                onRecommendItemClick(item_adapter, view, position));

        alikeAdapter.setOnItemClickListener((item_adapter, view, position) ->
                onAlikeItemClick(item_adapter, view, position));

        commentAdapter.setOnItemClickListener((item_adapter, view, position) ->
                onCommentItemClick(item_adapter, view, position));

        commentAdapter.setOnItemChildClickListener((item_adapter, view, position) ->
                onCommentChildClick(item_adapter, view, position));

        // Loads the cover a second time, blurred, into the top image. The night or light
        // transformation is chosen once here from the theme mode at init time.
        MyGlideApp.with(this)
                .load(bookDetail.getNovel_cover())
                .apply(RequestOptions.bitmapTransform(ThemeManager.getInstance().isNightMode() ? new NightBlurTransformation()
                        : new WhiteBlurTransformation()))
                .into(ivTop);

        // Runs after the adapters exist because setDetail calls commentAdapter.setNewData; called
        // any earlier, that adapter would still be null.
        setDetail(bookDetail);
    }

    /**
     * Sends the clicked recommended book to the detail route as the "book" extra. The item must be
     * Parcelable, or the cast throws.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", (Parcelable) recommendAdapter.getData().get(position))
                .navigation();
    }

    /**
     * Same route and extra as the recommend handler, but the item is read from alikeAdapter's
     * data.
     */
    private void onAlikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", (Parcelable) alikeAdapter.getData().get(position))
                .navigation();
    }

    /**
     * A missing token sends the user to login and stops. Otherwise the tapped comment opens the
     * reply route as the "reply" extra.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginNavigator.getInstance().toLogin(getContext());
            return;
        }
        ARouter.getInstance().build("/main/reply")
                .withParcelable("reply", commentAdapter.getItem(position))
                .navigation();
    }

    /**
     * Every child click needs a token. After that check, only a tap on tv_thumb_num for a comment
     * whose isDing is false opens a centered ThumbDialog with no shadow, which closes on an
     * outside touch and is destroyed on dismiss. Other child views do nothing here.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginNavigator.getInstance().toLogin(getContext());
            return;
        }
        if (view.getId() == R.id.tv_thumb_num && !commentAdapter.getItem(position).isDing())
            new XPopup.Builder(getContext())
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new ThumbDialog(getContext()))
                    .show();
    }

    private void setDetail(BookDetail data) {

        MyGlideApp.with(this).load(data.getNovel_cover()).into(ivPoster);
        // The author name is shown after a fixed label prefix.
        tvAuthor.setText("作者：" + data.getNovel_author());
        tvNovel.setText(data.getNovel_name());

        // When the info is empty, the description keeps whatever text the layout already had.
        if (!TextUtils.isEmpty(data.getNovel_info())) {
            tvDesc.setText(data.getNovel_info());
        }

        // The category text and the VIP icon change only when a category name exists. The icon
        // shows only when ispay equals 1.
        if (!TextUtils.isEmpty(data.getNovel_newcname())) {
            tvCategory.setText(data.getNovel_newcname());
            ivCategoryVip.setVisibility(data.getNovel_newcid_ispay() == 1 ? View.VISIBLE : View.GONE);
        }

        // Joins three fields with " | "; because this is string concatenation, a null field shows
        // as the text "null".
        tvSub.setText(data.getSecond_typename() + " | " + data.getType_name() + " | " + data.getNovel_process());

        // A comma-separated value becomes several tags: "a,b" gives two, and "a" gives one.
        // String.split drops trailing empty pieces, so "a,b," still gives two.
        if (!TextUtils.isEmpty(data.getNovel_tags())) {
            if (data.getNovel_tags().contains(",")) {
                tagContainer.setTags(data.getNovel_tags().split(","));
            } else
                tagContainer.setTags(data.getNovel_tags());
        }

        // The word count uses the word formatter, while the three ticket and urge counts use the
        // general number formatter.
        tvSum.setText(NumberFormatUtils.formatWordNumber(data.getNovel_wordnumber()));
        tvRecommend.setText(NumberFormatUtils.formatNumber(data.getRec_ticket()));
        tvMonth.setText(NumberFormatUtils.formatNumber(data.getMonth_ticket()));
        tvHurry.setText(NumberFormatUtils.formatNumber(data.getUrgenum()));

        // Avatars are loaded from AppConstants.IMAGE_BASE_URL joined with the user's head path. A
        // missing top fan hides the row and clears its number.
        if (data.getFirstfans() != null) {
            rlFanTop.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(AppConstants.IMAGE_BASE_URL + data.getFirstfans().getUser_head()).into(civFans);
            tvFansNumber.setText(NumberFormatUtils.formatNumber(data.getFirstfans().getFans_exp()));
        } else {
            rlFanTop.setVisibility(View.GONE);
            tvFansNumber.setText("");
        }

        if (data.getFirsturge() != null) {
            rlHurryTop.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(AppConstants.IMAGE_BASE_URL + data.getFirsturge().getUser_head()).into(civHurry);
            tvHurryNumber.setText(NumberFormatUtils.formatNumber(data.getFirsturge().getNumber()));
        } else {
            rlHurryTop.setVisibility(View.GONE);
            tvHurryNumber.setText("");
        }

        // getCommentlist must not be null, or size() throws. When the list is empty, the adapter
        // is left as it was and the "more" link is disabled.
        if (data.getCommentlist().size() > 0) {
            rlNoComment.setVisibility(View.GONE);
            tvCommentMore.setEnabled(true);
            commentAdapter.setNewData(data.getCommentlist());
        } else {
            rlNoComment.setVisibility(View.VISIBLE);
            tvCommentMore.setEnabled(false);
        }

        // Without a medal, the honor image and texts stay unchanged. With one, the count is
        // followed by a fixed suffix.
        BookDetail.MedalInfo medal = data.getMedal();
        if (medal != null) {
            MyGlideApp.with(this).load(medal.getMedal_img()).into(ivHonor);
            tvHonorTitle.setText(medal.getMedal_name());
            tvHonorCount.setText(medal.getNumber() + "个荣誉");
        }

        // The hot value is shown as a raw number, without the formatting used for the other
        // counts.
        tvHot.setText(String.valueOf(data.getNovel_hotvalue()));
    }

    /**
     * Without a logged-in UserManager user, only the ids in the exclusion list below may proceed;
     * every other click opens login. This check uses UserManager, while the comment handlers check
     * TokenManager. The five action ids are not on that list, so they always require a user. Any
     * other id falls to default and does nothing.
     */
    @OnClick({2131296864, 2131296844, 2131296868, 2131296796, 2131296808, 2131297716, 2131298003, 2131297298,
            2131297276, 2131297685, 2131297642, 2131297318, 2131297315, 2131297710, 2131297658, 2131297690,
            2131297692, 2131296894, 2131296806, 2131297314})
    public void onViewClicked(View view) {
        if (UserManager.getInstance().getUser() == null
                && view.getId() != R.id.tv_author
                && view.getId() != R.id.rl_info
                && view.getId() != R.id.tv_change_like
                && view.getId() != R.id.tv_change_recommend
                && view.getId() != R.id.tv_trial
                && view.getId() != R.id.rl_catalog
                && view.getId() != R.id.tv_catalog_desc
                && view.getId() != R.id.rl_fans
                && view.getId() != R.id.iv_honor_more
                && view.getId() != R.id.rl_honor
                && view.getId() != R.id.rl_hurry) {
            LoginNavigator.getInstance().toLogin(getContext());
            return;
        }
        switch (view.getId()) {
            // All five action cases make the same call, so the listener cannot tell which button
            // was pressed.
            case R.id.iv_gift:
                if (headerClickListener != null)
                    headerClickListener.onActionClick();
                break;
            case R.id.iv_hurry:
                if (headerClickListener != null)
                    headerClickListener.onActionClick();
                break;
            case R.id.iv_month:
                if (headerClickListener != null)
                    headerClickListener.onActionClick();
                break;
            case R.id.iv_recommend:
                if (headerClickListener != null)
                    headerClickListener.onActionClick();
                break;
            case R.id.iv_reward:
                if (headerClickListener != null)
                    headerClickListener.onActionClick();
                break;
            default:
                break;
        }
    }


    /**
     * Implemented by the caller and registered through setOnHeaderClickListener; each call made
     * from this class is guarded against a null listener.
     */
    public interface HeaderClickListener {
        void onTrialClick();

        void onRankClick();

        void onFansClick();

        void onHonorClick();

        void onActionClick();
    }

    /**
     * Replaces any earlier listener. Passing null turns the action clicks into no-ops through the
     * null checks in onViewClicked.
     */
    public void setOnHeaderClickListener(HeaderClickListener listener) {
        this.headerClickListener = listener;
    }
}
