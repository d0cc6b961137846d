/*
 * Builds a scrolling header for the column home screen: three carousels (a promo banner, a topic
 * banner and a vertical notice ticker), a row of shortcut labels, a section tab strip and two
 * lists of rows built in code. initView sets up the carousels, icons and click routes once, and
 * each tap goes to an ARouter path. setDatas later fills the carousels and rebuilds both lists
 * from one ColumnIndexResult. setSections builds the tab strip and reports tab taps through
 * sectionListener. setNightMode recolors the fixed views and only the list rows that already
 * exist, so it has to run again after setDatas adds new rows.
 */
package com.galtavia.ireader.home.component.header;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.server.entity.column.Column;
import com.galtavia.ireader.core.config.AppConfig;
import com.galtavia.ireader.core.utils.FormatUtils;
import com.galtavia.ireader.home.server.entity.ColumnIndexResult;
import com.galtavia.ireader.home.server.entity.ColumnItemBean;
import com.galtavia.ireader.home.server.entity.NoticeBean;
import com.galtavia.ireader.home.server.entity.SectionBean;
import com.galtavia.ireader.home.ui.activity.ColumnArticleListActivity;
import com.galtavia.ireader.home.ui.banner.adapter.MyBannerAdapter;
import com.galtavia.ireader.home.ui.banner.adapter.NoticeAdapter;
import com.galtavia.ireader.home.widget.CustomSimplePagerTitleView;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libservice.server.entity.Topic;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ColumnIndexHeader extends BaseView {


    @BindView(R.id.reList_title_ctv)
    CommonTextView relistTitleCtv;
    @BindView(R.id.editlist_ll)
    LinearLayout editlistLl;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.notice)
    Banner<NoticeBean, NoticeAdapter> mNotice;
    @BindView(R.id.tv_notice_more)
    TextView tvNoticeMore;
    /**
     * This id and several below come from com.galtavia.R rather than this module's R class, so
     * they have to exist in that package's resources.
     */
    @BindView(com.galtavia.R.id.banner)
    Banner<ColumnItemBean, MyBannerAdapter<ColumnItemBean>> mBanner;
    @BindView(R.id.edit_title_ctv)
    CommonTextView editTitleCtv;
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;
    /**
     * Topic carousel; its click handler passes the tapped Topic on as a Parcelable extra.
     */
    @BindView(R.id.banner2)
    Banner<Topic, MyBannerAdapter<Topic>> mBanner2;
    @BindView(com.galtavia.R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    /**
     * Holds one inflated item_column_zbtj row per entry of getZbtj; setDatas clears and refills
     * it, and setNightMode walks its children.
     */
    @BindView(R.id.relist_ll)
    LinearLayout relistLl;
    @BindView(com.galtavia.R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(com.galtavia.R.id.tv_latest)
    TextView tvLatest;
    @BindView(com.galtavia.R.id.tv_rank)
    TextView tvRank;
    @BindView(com.galtavia.R.id.tv_sort)
    TextView tvSort;
    @BindView(com.galtavia.R.id.tv_update)
    TextView tvUpdate;
    @BindView(com.galtavia.R.id.tv_young)
    TextView tvYoung;

    /**
     * Each shorter constructor delegates down the chain with null attributes and default style 0.
     */
    public ColumnIndexHeader(Context context) {
        this(context, null);
    }

    public ColumnIndexHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnIndexHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_column_index;
    }

    /**
     * The context must be a LifecycleOwner, such as an activity, because both banners cast it for
     * addBannerLifecycleObserver; any other context throws ClassCastException. The bounds are set
     * first because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with the
     * drawable's current bounds, which stay empty until they are set, so the icon would not
     * appear.
     */
    @Override
    protected void initView() {
        Drawable drawable = getContext().getDrawable(R.mipmap.item_classify_column_title);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tvYoung.setCompoundDrawables(null,
                drawable, null, null);
        tvYoung.setText("版块");
        Drawable drawable1 = getContext().getDrawable(R.mipmap.item_hot_column_title);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                drawable1.getMinimumHeight());
        tvUpdate.setCompoundDrawables(null,
                drawable1, null, null);
        tvUpdate.setText("热门");
        Drawable drawable2 = getContext().getDrawable(R.mipmap.item_recommend_list_attention);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),
                drawable2.getMinimumHeight());
        tvLatest.setCompoundDrawables(null,
                drawable2, null, null);
        tvLatest.setText("关注");

        //广告栏
        mBanner.setAdapter(new MyBannerAdapter<>(getContext()))
                .addBannerLifecycleObserver(((LifecycleOwner) getContext()))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.gray)
                .setIndicatorWidth(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5))
                .setOnBannerListener((data, position) -> {
                    // The literal is compared first, so a null type is safe and falls to the else
                    // branch. Only type "column" opens the column page with column_id alone; every
                    // other type opens the article detail with both article_id and column_id.
                    ColumnItemBean bean = (ColumnItemBean) data;
                    if ("column".equals(bean.getType())) {
                        ARouter.getInstance().build("/main/community_column_user")
                                .withInt("column_id", bean.getColumn_id())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/main/community_column_detail")
                                .withInt("article_id", bean.getId())
                                .withInt("column_id", bean.getColumn_id())
                                .navigation();
                    }
                });
        // This replaces whatever height the layout declared, so both carousels share the height
        // computed by ScreenUtils.getBannerHeight.
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.height = ScreenUtils.getBannerHeight();
        mBanner.setLayoutParams(params);

        //专题
        mBanner2.setAdapter(new MyBannerAdapter<>(getContext()))
                .addBannerLifecycleObserver(((LifecycleOwner) getContext()))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.gray)
                .setIndicatorWidth(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5))
                .setOnBannerListener((data, position) -> {
                    // The Topic travels as a Parcelable extra, so the detail screen receives the
                    // data directly rather than an id.
                    ARouter.getInstance().build("/main/topics_detail")
                            .withParcelable("topic", (Topic) data)
                            .navigation();
                });
        // The same params variable is reused here for the second banner, which gets the same
        // banner height.
        params = mBanner2.getLayoutParams();
        params.height = ScreenUtils.getBannerHeight();
        mBanner2.setLayoutParams(params);

        //公告
        mNotice.setAdapter(new NoticeAdapter(getContext()))
                .setOrientation(RecyclerView.VERTICAL)
                .setOnBannerListener((data, position) -> {
                    // Unlike the two carousels, the notice ticker has no indicator and no
                    // lifecycle observer attached. It scrolls vertically and passes the tapped
                    // NoticeBean as a Parcelable.
                    ARouter.getInstance().build("/main/activity_notice")
                            .withParcelable("notice", (NoticeBean) data)
                            .navigation();
                });

        // Opens the column list with typeId 1.
        relistTitleCtv.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/column_list")
                    .withInt("typeId", 1)
                    .navigation();
        });
        // Same article-list route as the shortcut labels in onViewClicked, but with type 2.
        // tv_update sends 1 and tv_latest sends the follow type, so the int alone picks which list
        // appears.
        editTitleCtv.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/activity_column_article_list")
                    .withInt("type", 2)
                    .navigation();
        });
    }

    /**
     * Builds a new navigator on each call, which replaces the previous tab strip. The adapter
     * keeps a reference to list, not a copy, so a null list fails in getCount and an empty list
     * shows no tabs.
     */
    public void setSections(ArrayList<SectionBean> list) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.9f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // One shared line indicator, 18dp wide with 2dp rounded ends, in the accent color
                // that the selected title also uses.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineWidth(ScreenUtils.dpToPx(18));
                linePagerIndicator.setRoundRadius(ScreenUtils.dpToPx(2));
                linePagerIndicator.setMode(2);
                linePagerIndicator.setColors(getResources().getColor(R.color.colorAccent_yd));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Selected titles grow from 13 to 14 and switch from gray_666 to the accent color.
                // Padding is zeroed so the spacing comes entirely from the dividers and container
                // padding set below.
                CustomSimplePagerTitleView simplePagerTitleView = new CustomSimplePagerTitleView(getContext());
                simplePagerTitleView.setText(list.get(index).getName()); // 标题
                simplePagerTitleView.setSelectedTextSize(14);
                simplePagerTitleView.setNormalTextSize(13);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.gray_666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent_yd));
                // index is captured per title view, so each tab reports its own position.
                simplePagerTitleView.setOnClickListener(v -> {
                    onTitleClick(index, list, v);
                });
                return simplePagerTitleView;
            }

            // First passes index to the indicator, then reports the section's id rather than its
            // position. When no listener is set, the tap only reaches the indicator.
            private void onTitleClick(int index, ArrayList<SectionBean> list, View v) {
                mMagicIndicator.c(index);
                if (sectionListener != null) {
                    sectionListener.onSectionSelected(list.get(index).getId());
                }
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers appear only between titles, so n tabs get n-1 gaps. A plain ColorDrawable has
        // no intrinsic width, so overriding getIntrinsicWidth is what gives each gap 15dp; for
        // example, 4 tabs give 3 gaps, 45dp, plus 30dp of side padding.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dpToPx(15);
            }
        });
        // 15dp on both sides matches the divider width; the 5dp bottom padding leaves room under
        // the titles for the indicator line.
        titleContainer.setPadding(ScreenUtils.dpToPx(15), 0, ScreenUtils.dpToPx(15), ScreenUtils.dpToPx(5));
    }


    /**
     * ButterKnife routes clicks on these ids here, and the switch on view ids picks the
     * destination.
     */
    @OnClick({com.galtavia.R.id.tv_rank, com.galtavia.R.id.tv_latest, com.galtavia.R.id.tv_update, com.galtavia.R.id.tv_young,
            com.galtavia.R.id.tv_sort, R.id.tv_notice_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The follow type is read from the Kotlin companion of ColumnArticleListActivity
            // rather than written as a literal.
            case com.galtavia.R.id.tv_latest:
                ARouter.getInstance().build("/main/activity_column_article_list")
                        .withInt("type", ColumnArticleListActivity.Companion.getFollowType())
                        .navigation();
                break;
            case com.galtavia.R.id.tv_rank:
                ARouter.getInstance().build("/main/column_rank")
                        .navigation();
                break;
            case com.galtavia.R.id.tv_sort:
                ARouter.getInstance().build("/main/column_Category")
                        .navigation();
                break;
            // Same route as tv_latest and editTitleCtv; only the type int differs, here 1.
            case com.galtavia.R.id.tv_update:
                ARouter.getInstance().build("/main/activity_column_article_list")
                        .withInt("type", 1)
                        .navigation();
                break;
            // The label this view set in initView opens the section screen.
            case com.galtavia.R.id.tv_young:
                ARouter.getInstance().build("/main/column_section")
                        .navigation();
                break;
            default:
                break;
        }
    }


    /**
     * Each part of the result is applied on its own, and a null list leaves that part as it was.
     * The promo banner and notice ticker also skip empty lists and keep their old items. An empty
     * topic list is still passed to mBanner2. An empty zbtj or zblj list clears its container and
     * adds nothing.
     */
    public void setDatas(ColumnIndexResult result) {
        ArrayList<ColumnItemBean> ft = result.getFt();
        if (ft != null && ft.size() > 0) {
            mBanner.setDatas(ft);
        }
        ArrayList<Topic> zhuanti = result.getZhuanti();
        if (zhuanti != null) {
            mBanner2.setDatas(zhuanti);
        }
        ArrayList<NoticeBean> gonggao = result.getGonggao();
        if (gonggao != null && gonggao.size() > 0) {
            mNotice.setDatas(gonggao);
        }
        ArrayList<ColumnItemBean> zbtj = result.getZbtj();
        if (zbtj != null) {
            relistLl.removeAllViews();
            for (int i = 0; i < zbtj.size(); i++) {
                ColumnItemBean columnItemBean = zbtj.get(i);
                // With a root given, inflate attaches the row and returns the root, not the row,
                // so the new row is read back as the last child.
                LayoutInflater.from(getContext()).inflate(R.layout.item_column_zbtj, relistLl);
                View view = relistLl.getChildAt(relistLl.getChildCount() - 1);
                TextView title = view.findViewById(com.galtavia.R.id.title_tv);
                TextView desc = view.findViewById(R.id.desc_tv);
                title.setText(columnItemBean.getColumn().getTitle());
                // The text joins the article count, a fixed label, the formatted word count and a
                // suffix; getColumn() must be non-null for every entry in zbtj.
                desc.setText(columnItemBean.getColumn().getArticle_count() + "篇文章·" + FormatUtils.formatWordCount(columnItemBean.getColumn().getWord_number()) + "字");
                MyGlideApp.with(getContext())
                        .load(columnItemBean.getColumn().getCover())
                        .into((ImageView) view.findViewById(R.id.cover_iv));
                // columnItemBean is a fresh local on each pass, so each row's listener opens its
                // own column.
                view.setOnClickListener(v -> {
                    ARouter.getInstance().build("/main/community_column_user")
                            .withInt("column_id", columnItemBean.getColumn_id())
                            .navigation();
                });
            }
        }
        ArrayList<ColumnItemBean> zblj = result.getZblj();
        if (zblj != null) {
            editlistLl.removeAllViews();

            // The night flag is read once before the loop and here affects only the divider. Text
            // and tag colors for night are applied only by setNightMode.
            boolean night = AppConfig.getInstance().isNight();
            for (int i = 0; i < zblj.size(); i++) {
                // The title, tag, counts, cover and click target come from the nested article. The
                // time shown comes from the outer item's getCreated_at.
                Column column = zblj.get(i).getArticle();
                LayoutInflater.from(getContext()).inflate(R.layout.item_column_index, editlistLl);
                View view = editlistLl.getChildAt(editlistLl.getChildCount() - 1);
                TextView title = view.findViewById(R.id.title);
                TextView username = view.findViewById(R.id.username_tv);
                View bg = view.findViewById(R.id.bg);
                // The second and third rows (i 1 and 2) get gray backgrounds; row 0 and rows from
                // 3 on keep the layout's background. setNightMode's day branch uses the same index
                // rule.
                bg.setVisibility(View.VISIBLE);
                if (i == 1) {
                    bg.setBackgroundResource(R.drawable.shape_column_gray_bg);
                } else if (i == 2) {
                    bg.setBackgroundResource(R.drawable.shape_column_gray2_bg);
                }
                // Matches setNightMode, which uses a transparent divider at night and a white one
                // by day.
                view.findViewById(R.id.divider).setBackgroundResource(night ? R.color.transparent : R.color.white);
                TextView time = (TextView) view.findViewById(com.galtavia.R.id.time_tv);
                TextView content_tv = (TextView) view.findViewById(R.id.content_tv);
                TextView tag_tv = (TextView) view.findViewById(R.id.tag_tv);
                TextView count_tv = (TextView) view.findViewById(com.galtavia.R.id.count_tv);
                View avatar_civ = view.findViewById(com.galtavia.R.id.avatar_civ);
                time.setText(zblj.get(i).getCreated_at());
                title.setText(column.getTitle());
                content_tv.setText(column.getInfo());
                tag_tv.setText(column.getSection_name());

                // The tag always starts on the white shape here; setNightMode replaces it with a
                // tinted shape_column_tag_bg.
                tag_tv.setBackgroundResource(R.drawable.shape_column_tag_bg_white);

                // For example, 5 likes and 2 comments produce "5 赞·2 评论".
                count_tv.setText(column.getLike_count() + " 赞·" + column.getComment_count() + " 评论");
                username.setText(column.getAuthor_nickname());
                avatar_civ.setVisibility(View.GONE);
                MyGlideApp.with(getContext())
                        .loadCorner(column.getCover(), 3)
                        .into((ImageView) view.findViewById(R.id.cover_iv));
                // Both ids come from the article. The zbtj rows above instead use the outer item's
                // column_id.
                view.setOnClickListener(v -> {
                    ARouter.getInstance().build("/main/community_column_detail")
                            .withInt("article_id", column.getId())
                            .withInt("column_id", column.getColumn_id())
                            .navigation();
                });
            }
        }
    }








    /**
     * Callback for section tab taps; it receives the section id from SectionBean.getId, not the
     * tab position.
     */
    public interface SectionChangeListener {
        void onSectionSelected(int id);
    }

    /**
     * Read when a tab is tapped, not when setSections runs, so it may be set before or after the
     * tabs are built.
     */
    public SectionChangeListener sectionListener;

    /**
     * Replaces any previous listener; passing null stops tab taps from being reported.
     */
    public void setSectionChangeListener(SectionChangeListener sectionChangeListener) {
        this.sectionListener = sectionChangeListener;
    }

    /**
     * Only children already in relistLl and editlistLl are recolored, so rows built by a later
     * setDatas keep their layout colors until this runs again. Each row must contain every id
     * looked up here, or findViewById returns null and the color call throws.
     */
    public void setNightMode(boolean night) {

        if (night) {
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            tvSort.setTextColor(getResources().getColor(R.color.color_title_night));
            tvRank.setTextColor(getResources().getColor(R.color.color_title_night));
            tvYoung.setTextColor(getResources().getColor(R.color.color_title_night));
            tvUpdate.setTextColor(getResources().getColor(R.color.color_title_night));
            tvLatest.setTextColor(getResources().getColor(R.color.color_title_night));

            // Both title bars get the same pair of night colors and a matching background, so they
            // blend with llContent.
            relistTitleCtv.N(getResources().getColor(R.color.edit_333_night));
            editTitleCtv.N(getResources().getColor(R.color.edit_333_night));
            relistTitleCtv.Y(getResources().getColor(R.color.gray_666_night));
            editTitleCtv.Y(getResources().getColor(R.color.gray_666_night));
            relistTitleCtv.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            editTitleCtv.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            line.setBackgroundColor(getResources().getColor(R.color.gray_333));

            // zbtj rows only need their title and description recolored.
            for (int i = 0; i < relistLl.getChildCount(); i++) {
                View view = relistLl.getChildAt(i);
                TextView title = view.findViewById(com.galtavia.R.id.title_tv);
                TextView desc = view.findViewById(R.id.desc_tv);
                title.setTextColor(getResources().getColor(R.color.edit_333_night));
                desc.setTextColor(getResources().getColor(R.color.gray_999_night));
            }

            // At night every row, whatever its index, gets column_bg_night as its background,
            // unlike the day branch.
            for (int i = 0; i < editlistLl.getChildCount(); i++) {
                View view = editlistLl.getChildAt(i);
                TextView title = view.findViewById(R.id.title);
                TextView username = view.findViewById(R.id.username_tv);
                TextView content_tv = (TextView) view.findViewById(R.id.content_tv);
                TextView time = (TextView) view.findViewById(com.galtavia.R.id.time_tv);
                TextView count_tv = (TextView) view.findViewById(com.galtavia.R.id.count_tv);
                TextView tag_tv = (TextView) view.findViewById(R.id.tag_tv);
                title.setTextColor(getResources().getColor(R.color.edit_333_night));
                username.setTextColor(getResources().getColor(R.color.edit_333_night));
                content_tv.setTextColor(getResources().getColor(R.color.gray_666_night));
                time.setTextColor(getResources().getColor(R.color.gray_999_night));
                count_tv.setTextColor(getResources().getColor(R.color.gray_999_night));
                view.findViewById(R.id.divider).setBackgroundResource(R.color.transparent);
                tag_tv.setTextColor(getResources().getColor(R.color.white));
                // The cast requires shape_column_tag_bg to be a shape drawable; the tag text turns
                // white over the night tint.
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_column_tag_bg);
                drawable.setColor(getContext().getResources().getColor(R.color.yd_bg_color_night));
                tag_tv.setBackground(drawable);

                GradientDrawable drawable2 = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_column_bg);
                drawable2.setColor(getContext().getResources().getColor(R.color.column_bg_night));
                view.findViewById(R.id.bg).setBackground(drawable2);
            }

        } else {
            // The day branch resets every value the night branch changed, so switching modes in
            // either direction leaves no night color behind.
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background));
            tvSort.setTextColor(getResources().getColor(R.color.color_title));
            tvRank.setTextColor(getResources().getColor(R.color.color_title));
            tvYoung.setTextColor(getResources().getColor(R.color.color_title));
            tvUpdate.setTextColor(getResources().getColor(R.color.color_title));
            tvLatest.setTextColor(getResources().getColor(R.color.color_title));

            relistTitleCtv.N(getResources().getColor(R.color.edit_333));
            editTitleCtv.N(getResources().getColor(R.color.edit_333));
            relistTitleCtv.Y(getResources().getColor(R.color.gray_666));
            editTitleCtv.Y(getResources().getColor(R.color.gray_666));
            relistTitleCtv.setBackgroundColor(getResources().getColor(R.color.color_background));
            editTitleCtv.setBackgroundColor(getResources().getColor(R.color.color_background));
            line.setBackgroundColor(getResources().getColor(R.color.f2));

            // Restores the day colors on the zbtj rows.
            for (int i = 0; i < relistLl.getChildCount(); i++) {
                View view = relistLl.getChildAt(i);
                TextView title = view.findViewById(com.galtavia.R.id.title_tv);
                TextView desc = view.findViewById(R.id.desc_tv);
                title.setTextColor(getResources().getColor(R.color.edit_333));
                desc.setTextColor(getResources().getColor(R.color.gray_999));
            }

            for (int i = 0; i < editlistLl.getChildCount(); i++) {
                View view = editlistLl.getChildAt(i);
                TextView title = view.findViewById(R.id.title);
                TextView username = view.findViewById(R.id.username_tv);
                TextView content_tv = (TextView) view.findViewById(R.id.content_tv);
                TextView time = (TextView) view.findViewById(com.galtavia.R.id.time_tv);
                TextView count_tv = (TextView) view.findViewById(com.galtavia.R.id.count_tv);
                TextView tag_tv = (TextView) view.findViewById(R.id.tag_tv);
                title.setTextColor(getResources().getColor(R.color.edit_333));
                username.setTextColor(getResources().getColor(R.color.edit_333));
                content_tv.setTextColor(getResources().getColor(R.color.gray_666));
                time.setTextColor(getResources().getColor(R.color.gray_999));
                count_tv.setTextColor(getResources().getColor(R.color.gray_999));
                // White divider by day, the same as setDatas uses when not in night mode.
                view.findViewById(R.id.divider).setBackgroundResource(R.color.white);
                tag_tv.setTextColor(getResources().getColor(R.color.colorAccent_yd));
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_column_tag_bg);
                drawable.setColor(getContext().getResources().getColor(R.color.yd_bg_color));
                tag_tv.setBackground(drawable);

                // Rows 1 and 2 get the two gray tints and every other row gets column_bg_color,
                // matching the index rule in setDatas.
                GradientDrawable drawable2 = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_column_bg);
                if (i == 1) {
                    drawable2.setColor(getContext().getResources().getColor(R.color.column_gray_color));
                } else if (i == 2) {
                    drawable2.setColor(getContext().getResources().getColor(R.color.column_gray2_color));
                } else {
                    drawable2.setColor(getContext().getResources().getColor(R.color.column_bg_color));
                }
                view.findViewById(R.id.bg).setBackground(drawable2);
            }
        }
    }
}
