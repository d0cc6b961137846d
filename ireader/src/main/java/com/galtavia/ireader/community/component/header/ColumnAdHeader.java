/*
 * Shows a banner of FloatingAd items at the top of a column list. initView attaches an AdAdapter,
 * a circle indicator, rounded corners and a click handler, and it sizes the banner to
 * ScreenUtils.getBannerHeight. setDatas later fills the banner and makes it visible.
 */
package com.galtavia.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.galtavia.R;
import com.galtavia.ireader.community.ui.adapter.AdAdapter;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libservice.manager.AdClickHandler;
import com.galtavia.libservice.server.FloatingAd;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ColumnAdHeader extends BaseView {

    /**
     * The banner's id comes from com.galtavia.R, while the layout comes from
     * com.galtavia.ireader.R.
     */
    @BindView(R.id.banner)
    Banner<FloatingAd, AdAdapter> mBanner;

    private AdAdapter adapter;
    private List<FloatingAd> ads = new ArrayList<>();

    public ColumnAdHeader(Context context) {
        this(context, null, 0);
    }


    public ColumnAdHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.galtavia.ireader.R.layout.header_column_ad_header;
    }

    @Override
    protected void initView() {
        adapter = new AdAdapter(getContext());
        // The cast requires the context to be a LifecycleOwner, and the banner is registered as an
        // observer of that owner's lifecycle.
        mBanner.setAdapter(adapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(2))
                .setOnBannerListener((data, position) -> AdClickHandler.handleClick((FloatingAd) data));
        // Only the height is replaced; the width keeps the value from the layout.
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.height = ScreenUtils.getBannerHeight();
        mBanner.setLayoutParams(layoutParams);
    }


    /**
     * Null or empty input is ignored, and the banner keeps its previous ads and visibility.
     * Non-empty input replaces the ads and shows the banner.
     */
    public void setDatas(List<FloatingAd> data) {
        if (data != null && data.size()>0){
            ads.clear();
            ads.addAll(data);
            mBanner.setDatas(ads);
            mBanner.setVisibility(VISIBLE);

        }
    }
}
