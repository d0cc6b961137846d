/*
 * A header view for the community screen that shows five shortcut labels, an optional ad banner
 * and day or night colouring. BaseView takes the layout from getLayoutId, and the binding class
 * wires the labels to onClick, which maps each label's id to one router path and navigates there.
 * setBannerData builds a new adapter and configures the banner on each call, then hands it the ad
 * list; a tap on a slide passes that slide's ad to AdClickHandler. setNightMode only recolours
 * views that are already bound, so it has to run after binding.
 */
package com.galtavia.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.user.ui.adatper.EventCenterAdapter;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.FloatingAd;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class CommunityHeader extends BaseView {
    /**
     * Replaced with a new instance on every setBannerData call.
     */
    private EventCenterAdapter bannerAdapter;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_forum)
    TextView tvForum;
    @BindView(R.id.tv_column)
    TextView tvColumn;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.tv_investor)
    TextView tvInvestor;
    /**
     * These two ids come from the com.galtavia R class, while the shortcut ids above come from
     * com.galtavia.ireader's.
     */
    @BindView(com.galtavia.R.id.ll_content)
    LinearLayout llContent;
    @BindView(com.galtavia.R.id.banner)
    Banner<FloatingAd,EventCenterAdapter> banner;

    public CommunityHeader(Context context) {
        this(context,null);
    }

    public CommunityHeader(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommunityHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * No extra setup here; the views are configured later through setBannerData and setNightMode.
     */
    @Override
    protected void initView() {

    }

    /**
     * Each listed id leads to exactly one route below; the binding only forwards clicks from these
     * five views, so the default branch is never reached through it.
     */
    @OnClick({R.id.tv_topic, R.id.tv_forum, R.id.tv_column, R.id.tv_list, R.id.tv_investor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_topic:
                ARouter.getInstance().build("/main/topics").navigation();
                break;
            case R.id.tv_forum:
                ARouter.getInstance().build("/main/community_forum_home").navigation();
                break;
            case R.id.tv_column:
                ARouter.getInstance().build("/main/shelf_guide_list").navigation();
                break;
            case R.id.tv_list:
                ARouter.getInstance().build("/main/community_list").navigation();
                break;
            case R.id.tv_investor:
                ARouter.getInstance().build("/main/investor_list").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.community_header_day;
    }

    /**
     * The banner is made visible before loading, so it shows even for an empty list. The context
     * must implement LifecycleOwner, because it is cast for the lifecycle observer; any other
     * context makes that cast throw ClassCastException.
     */
    public void setBannerData(List<FloatingAd> data){
        banner.setVisibility(View.VISIBLE);
        bannerAdapter = new EventCenterAdapter(getContext());
        // Indicator height is 6dp, its margin 17dp and the corner radius 8dp, each converted to
        // pixels for the current screen; the banner hands a tapped item back as a plain object, so
        // the listener casts it back to FloatingAd.
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorHeight(ScreenUtils.dpToPx(6))
                .setIndicatorMargins(new IndicatorConfig.Margins(ScreenUtils.dpToPx(17)))
                .setIndicatorNormalColorRes(R.color.white)
                .setIndicatorSelectedColorRes(R.color.yd_green)
                .setBannerRound(ScreenUtils.dpToPx(8))
                .setOnBannerListener((data1, position) -> AdClickHandler.handleClick((FloatingAd) data1));
        // Data is set last, once the adapter, indicator and click listener are in place.
        banner.setDatas(data);
    }

    /**
     * The background switches between the night colour and transparent, and all five labels switch
     * between the night and day title colours; repeating the same value just reapplies the same
     * colours.
     */
    public void setNightMode(boolean nightMode){
        llContent.setBackgroundColor(getResources().getColor(nightMode ? R.color.color_background_night: R.color.transparent));
        if(nightMode){
            tvTopic.setTextColor(getResources().getColor(R.color.color_title_night));
            tvColumn.setTextColor(getResources().getColor(R.color.color_title_night));
            tvForum.setTextColor(getResources().getColor(R.color.color_title_night));
            tvList.setTextColor(getResources().getColor(R.color.color_title_night));
            tvInvestor.setTextColor(getResources().getColor(R.color.color_title_night));
        }else {
            tvTopic.setTextColor(getResources().getColor(R.color.color_title));
            tvColumn.setTextColor(getResources().getColor(R.color.color_title));
            tvForum.setTextColor(getResources().getColor(R.color.color_title));
            tvList.setTextColor(getResources().getColor(R.color.color_title));
            tvInvestor.setTextColor(getResources().getColor(R.color.color_title));
        }
    }
}
