/*
 * Builds the mall home header from an image carousel, a row of two recommendation tiles and a
 * search entry. setBanner passes slides to the carousel and keeps them in slides for initView to
 * replay. setRec loads the tile images and copies its list into banners, which onClick reads by
 * position. Carousel and tile taps open the product page through ARouter only for entries of ad
 * type 10, while the search entry always opens search.
 */
package com.galtavia.ireader.mall.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.mall.server.entity.MallBanner;
import com.galtavia.ireader.mall.ui.adapter.MallBannerAdapter;
import com.galtavia.libbase.base.view.BaseView;
import com.galtavia.libbase.utils.ScreenUtils;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class MallHomeHeader extends BaseView {
    @BindView(com.galtavia.R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_rec_left)
    ImageView ivRecLeft;
    @BindView(R.id.iv_rec_right)
    ImageView ivRecRight;
    @BindView(R.id.ll_rec)
    LinearLayout llRec;
    private MallBannerAdapter bannerAdapter;
    /**
     * Filled only by setRec; entry 0 backs the left tile and entry 1 the right tile.
     */
    List<MallBanner> banners = new ArrayList<>();
    private List<MallBanner> slides;

    public MallHomeHeader(Context context) {
        this(context, null);
    }

    public MallHomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallHomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        bannerAdapter = new MallBannerAdapter(getContext());
        // The Context is cast to LifecycleOwner, so the header must be built with a Context that
        // implements it or this throws ClassCastException.
        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(10))
                .setOnBannerListener((data, position) -> {
                    MallBanner banner = (MallBanner) data;
                    // Other ad types are ignored; for type 10, ad_url must hold a decimal integer
                    // or Integer.parseInt throws.
                    if (banner.getAd_type() == 10) {
                        ARouter.getInstance().build("/main/mall_product")
                                .withInt("product_id", Integer.parseInt(banner.getAd_url()))
                                .navigation();
                    }
                });
        ViewGroup.LayoutParams layoutParams = ivRecLeft.getLayoutParams();
        // Each tile is half the width left after 44dp, at a 167:64 ratio, in integer math: with a
        // 1080px screen and dpToPx(44) of 132, (948 / 2) * 64 / 167 gives 181px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(44)) / 2 * 64 / 167;
        ivRecLeft.setLayoutParams(layoutParams);
        // Both tiles receive the same LayoutParams object, so they share this height.
        ivRecRight.setLayoutParams(layoutParams);
        layoutParams = mBanner.getLayoutParams();
        // The carousel keeps a 343:140 ratio of the width less 32dp: 1080px with dpToPx(32) of 96
        // gives 984 * 140 / 343 = 401px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32)) * 140 / 343;
        mBanner.setLayoutParams(layoutParams);
        if (slides != null) {
            mBanner.setDatas(slides);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_mall_home;
    }

    @OnClick({R.id.iv_rec_left, R.id.iv_rec_right,R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rec_left:
                // With no entries in banners the tap is ignored.
                if (banners.size() > 0) {
                    if (banners.get(0).getAd_type() == 10) {
                        ARouter.getInstance().build("/main/mall_product")
                                .withInt("product_id", Integer.parseInt(banners.get(0).getAd_url()))
                                .navigation();
                    }
                }
                break;
            case R.id.iv_rec_right:
                // The right tile needs a second entry, so after a one-item setRec it does nothing.
                if (banners.size() > 1) {
                    if (banners.get(1).getAd_type() == 10) {
                        ARouter.getInstance().build("/main/mall_product")
                                .withInt("product_id", Integer.parseInt(banners.get(1).getAd_url()))
                                .navigation();
                    }
                }
                break;
            case R.id.tv_search:
                ARouter.getInstance().build("/main/mall_mall_search").navigation();
                break;
        }
    }

    public void setBanner(List<MallBanner> list) {
        // The list goes straight to the carousel and is not copied into banners. Slides that come
        // before the header is attached wait for initView, which gives the carousel its adapter.
        slides = list;
        if (isInitialized()) {
            mBanner.setDatas(list);
        }
    }

    public void setRec(List<MallBanner> list) {
        // On null or empty input the row is hidden, and banners keeps its earlier entries, which
        // the hidden tiles can no longer be tapped for.
        if (list != null && !list.isEmpty()) {
            llRec.setVisibility(VISIBLE);
            MyGlideApp.with(getContext())
                    .loadCorner(list.get(0).getAd_img(), 12)
                    .into(ivRecLeft);
            // With one entry the right tile keeps whatever image it had before.
            if (list.size() > 1) {
                MyGlideApp.with(getContext())
                        .loadCorner(list.get(1).getAd_img(), 12)
                        .into(ivRecRight);
            }
            // Copied rather than kept by reference, so later changes to the caller's list do not
            // reach onClick.
            banners.clear();
            banners.addAll(list);
        } else {
            llRec.setVisibility(GONE);
        }
    }
}
