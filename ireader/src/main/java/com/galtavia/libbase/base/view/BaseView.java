/*
 * Base for custom RelativeLayout views: the constructor inflates the subclass layout into the view
 * and binds it, and the first attach to a window runs initView, initListener and initData once, in
 * that order.
 */
package com.galtavia.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;

public abstract class BaseView extends RelativeLayout {

    private boolean initialized;

    protected final String tag = getClass().getSimpleName();

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getLayoutId runs inside the constructor, before subclass fields are initialized, so it
        // must not depend on them; inflation comes before initBinding so ButterKnife finds the
        // views.
        RelativeLayout.inflate(getContext(), getLayoutId(), this);
        initBinding();
    }

    @CallSuper
    protected void initBinding() {
        ButterKnife.bind(this);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initListener() {

    }

    protected void initData() {

    }

    private void performInit() {
        // Reattaching after a detach skips the hooks; isInitialized stays false until the first
        // attach.
        if (initialized) {
            return;
        }

        initialized = true;
        initView();
        initListener();
        initData();
    }

    public final boolean isInitialized() {
        return initialized;
    }


    protected void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        performInit();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
