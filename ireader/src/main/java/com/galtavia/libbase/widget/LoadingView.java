/*
 * A view built on BaseView that supplies the layout view_loading through getLayoutId; initView
 * adds no setup of its own, so what it shows comes from that layout.
 */
package com.galtavia.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.galtavia.libbase.R;
import com.galtavia.libbase.base.view.BaseView;

/**
 * The loading wheel StateView shows while a page loads: an animation view.
 */
public class LoadingView extends BaseView {

    LottieAnimationView mAnimationView;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_loading;
    }

    @Override
    protected void initView() {
    }
}
