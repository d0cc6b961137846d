/*
 * Builds the top of a home page: an image carousel of book posters, a vertical notice carousel,
 * and a row of five entry labels that open routed list screens. headerType is set by the int
 * constructor, 1 by default and 2 for the alternate style. It drives margins, icons and carousel
 * size, and it is the value passed to each route. initView configures both carousels with adapters
 * and tap routing. setDatas later fills them from an AppIndexBean, and setNightMode recolors the
 * entry row and the notice adapter. In any type other than 1, a tap on the sort entry goes to an
 * OnScrollListener instead of opening a screen.
 */
package com.galtavia.ireader.home.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.home.server.entity.AppIndexBean;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.ui.banner.adapter.MyBannerAdapter;
import com.galtavia.ireader.home.ui.banner.adapter.NoticeAdapter;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class UpHeader extends BaseView {
    @BindView(com.galtavia.R.id.banner)
    Banner<BookPoster, MyBannerAdapter<BookPoster>> mBanner;
    @BindView(R.id.notice)
    Banner<NoticeBean, NoticeAdapter> mNotice;
    @BindView(com.galtavia.R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(com.galtavia.R.id.ll_content)
    QMUILinearLayout llContent;
    @BindView(com.galtavia.R.id.tv_sort)
    TextView tvSort;
    @BindView(com.galtavia.R.id.tv_rank)
    TextView tvRank;
    @BindView(com.galtavia.R.id.tv_young)
    TextView tvYoung;
    @BindView(com.galtavia.R.id.tv_update)
    TextView tvUpdate;
    @BindView(com.galtavia.R.id.tv_latest)
    TextView tvLatest;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_notice_more)
    TextView tvNoticeMore;

    private MyBannerAdapter bannerAdapter;
    /**
     * Created in initView, so setNightMode relies on initView having run first.
     */
    private NoticeAdapter noticeAdapter;
    /**
     * Any value other than 2 takes the default layout branches. The raw value is also forwarded as
     * novel_sex or type on the routes.
     */
    private int headerType = 1; // 2 为女频样式
    private OnScrollListener scrollListener;

    /**
     * headerType is assigned only once the chained constructors have returned.
     */
    public UpHeader(Context context, int type) {
        this(context, null);
        this.headerType = type;
    }

    public UpHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_up;
    }

    @Override
    protected void initView() {
        // Type 2 adds 10dp margins around the entry block and 15dp/15dp/10dp margins on the notice
        // row. It also clears the row background and switches every icon to the alternate set.
        if (headerType == 2) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
            layoutParams.setMarginEnd(ScreenUtils.dpToPx(10));
            layoutParams.setMarginStart(ScreenUtils.dpToPx(10));
            layoutParams.setMargins(0, ScreenUtils.dpToPx(10), 0, 0);
            llContent.setLayoutParams(layoutParams);

            ViewGroup.MarginLayoutParams layoutParamsNotice = (ViewGroup.MarginLayoutParams) rlNotice.getLayoutParams();
            layoutParamsNotice.setMargins(ScreenUtils.dpToPx(15), ScreenUtils.dpToPx(15), 0, ScreenUtils.dpToPx(10));
            layoutParamsNotice.setMarginEnd(0);
            rlNotice.setLayoutParams(layoutParamsNotice);

            // Resource 0 removes the notice row background here. The other branch instead picks an
            // oval background from the current night setting.
            rlNotice.setBackgroundResource(0);
            rlNotice.setPadding(0, 0, ScreenUtils.dpToPx(5), 0);
            ivNotice.setImageResource(R.mipmap.notice_icon_girl);
            Utils.setTextDrawable(tvNoticeMore, getContext().getDrawable(R.mipmap.bg_arrow_gray_small), 2);


            // Gives 10dp rounded corners, a 6dp shadow elevation and full shadow alpha, with the
            // shadow tinted by the pink color.
            llContent.setRadiusAndShadow(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(6), 1);
            llContent.setShadowColor(getContext().getResources().getColor(R.color.pink_color));

            Utils.setTextDrawableTop(tvSort, getContext().getDrawable(R.mipmap.item_recommend_list_type_girl));
            Utils.setTextDrawableTop(tvRank, getContext().getDrawable(R.mipmap.item_recommend_list_rank_girl));
            Utils.setTextDrawableTop(tvYoung, getContext().getDrawable(R.mipmap.item_recommend_list_finish_girl));
            Utils.setTextDrawableTop(tvUpdate, getContext().getDrawable(R.mipmap.item_recommend_list_update_girl));
            Utils.setTextDrawableTop(tvLatest, getContext().getDrawable(R.mipmap.item_recommend_list_latest_girl));
        } else {
            rlNotice.setBackgroundResource(
                    ThemeManager.getInstance().isNight() ? R.drawable.shape_primary_oval_bg_night : R.drawable.shape_primary_oval_bg);
        }

        // 轮播图
        bannerAdapter = new MyBannerAdapter(getContext());
        // The cast requires the header's context to be a LifecycleOwner; any other context throws
        // ClassCastException. Rounded carousel corners of 5dp apply only in type 2.
        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.gray)
                .setBannerRound2(headerType == 2 ? ScreenUtils.dpToPx(5) : 0)
                .setIndicatorWidth(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5))
                .setOnBannerListener((data, position) -> {
                    // The detail screen receives a new BookPoster built from the tapped slide's
                    // novel id alone.
                    ARouter.getInstance()
                            .build("/main/book_detail")
                            .withParcelable("book", new BookPoster(((BookPoster) data).getNovel_id()))
                            .navigation();
                });

        // In type 2 the width is the screen width minus 30dp, with 15dp taken on the left, and the
        // height is a third of that width. If dpToPx(30) is 90px, a 1080px screen gives a width of
        // 990 and a height of 330. The integer division truncates, so a width of 1000 gives 333.
        // Other types take their height from ScreenUtils.getBannerHeight.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBanner.getLayoutParams();
        if (headerType == 2) {
            layoutParams.leftMargin = ScreenUtils.dpToPx(15);
            layoutParams.width = ScreenUtils.getDisplayMetrics().widthPixels - ScreenUtils.dpToPx(30);
            layoutParams.height = layoutParams.width / 3;
        } else {
            layoutParams.height = ScreenUtils.getBannerHeight();
        }

        mBanner.setLayoutParams(layoutParams);
        // 公告
        noticeAdapter = new NoticeAdapter(getContext());
        // The notice carousel scrolls vertically, and a tap passes the tapped NoticeBean as a
        // Parcelable to the notice screen.
        mNotice.setAdapter(noticeAdapter)
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener((data, position) -> {
                    ARouter.getInstance()
                            .build("/main/activity_notice")
                            .withParcelable("notice", (NoticeBean) data)
                            .navigation();
                });


    }

    /**
     * Each route carries headerType, as novel_sex or as type depending on the destination.
     */
    @OnClick({com.galtavia.R.id.tv_latest, R.id.tv_notice_more, com.galtavia.R.id.tv_rank, com.galtavia.R.id.tv_sort, com.galtavia.R.id.tv_update, com.galtavia.R.id.tv_young})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_notice_more:
                ARouter.getInstance().build("/main/activity_notice_list").navigation();
                break;
            case com.galtavia.R.id.tv_rank:
                ARouter.getInstance().build("/main/rank").withInt("novel_sex", headerType).navigation();
                break;
            case com.galtavia.R.id.tv_sort:
                // Only type 1 opens the sort screen. Any other type calls the scroll listener, and
                // nothing happens when no listener is set.
                if (headerType == 1) {
                    ARouter.getInstance().build("/main/activity_sort").withInt("novel_sex", headerType).navigation();
                } else {
                    if (scrollListener != null) {
                        scrollListener.onScroll();
                    }
                }
                break;
            case com.galtavia.R.id.tv_update:
                ARouter.getInstance().build("/main/update").withInt("type", headerType).navigation();
                break;
            case com.galtavia.R.id.tv_young:
                ARouter.getInstance().build("/main/finish_index").withInt("novel_sex", headerType).navigation();
                break;
            case com.galtavia.R.id.tv_latest:
                ARouter.getInstance().build("/main/latest").withInt("type", headerType).navigation();
                break;
        }
    }

    /**
     * Each carousel keeps its previous data when its list is null or empty. data itself must not
     * be null.
     */
    public void setDatas(AppIndexBean data) {
        if (data.getLunbo() != null && data.getLunbo().size() > 0) {
            mBanner.setDatas(data.getLunbo());
        }
        if (data.getGonggao() != null && data.getGonggao().size() > 0) {
            mNotice.setDatas(data.getGonggao());
        }
    }

    public void setNightMode(boolean night) {
        // Type 2 keeps its cleared notice background in both modes.
        if (headerType != 2) {
            rlNotice.setBackgroundResource(night ? R.drawable.shape_primary_oval_bg_night : R.drawable.shape_primary_oval_bg);
        }

        if (night) {
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            tvSort.setTextColor(getResources().getColor(R.color.color_title_night));
            tvRank.setTextColor(getResources().getColor(R.color.color_title_night));
            tvYoung.setTextColor(getResources().getColor(R.color.color_title_night));
            tvUpdate.setTextColor(getResources().getColor(R.color.color_title_night));
            tvLatest.setTextColor(getResources().getColor(R.color.color_title_night));
            noticeAdapter.setNightMode(true);
        } else {
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background));
            tvSort.setTextColor(getResources().getColor(R.color.color_title));
            tvRank.setTextColor(getResources().getColor(R.color.color_title));
            tvYoung.setTextColor(getResources().getColor(R.color.color_title));
            tvUpdate.setTextColor(getResources().getColor(R.color.color_title));
            tvLatest.setTextColor(getResources().getColor(R.color.color_title));
            noticeAdapter.setNightMode(false);
        }
    }

    /**
     * Replaces any earlier listener; null makes the sort tap outside type 1 do nothing.
     */
    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        void onScroll();
    }
}
