/*
 * Binds ShareDialog's annotated fields to views in its layout and routes taps on the four channel
 * options and cancel to onViewClicked. The constructor looks up each view in source, casts it to
 * its field type, and sets a debouncing listener on each of the five clickable views. The panel
 * and divider are bound without listeners. unbind nulls every field and removes the five
 * listeners, and it can run only once.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    private View wechatView;
    private View momentView;
    private View qqView;
    private View weiboView;
    private View cancelView;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // Uses the dialog itself as the root to search for views.
        this(target, target);
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent. castView throws when the view is not a
        // TextView, and the description string names the field in either error.
        View view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        wechatView = view;
        // The debouncing listener suppresses rapid repeated clicks. Each of the five clickable
        // views feeds the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view_1 = Utils.findRequiredView(source, R.id.tv_moment, "field 'tvMoment' and method 'onViewClicked'");
        target.tvMoment = Utils.castView(view_1, R.id.tv_moment, "field 'tvMoment'", TextView.class);
        momentView = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view_2 = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
        target.tvQq = Utils.castView(view_2, R.id.tv_qq, "field 'tvQq'", TextView.class);
        qqView = view_2;
        view_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view_3 = Utils.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo' and method 'onViewClicked'");
        target.tvWeibo = Utils.castView(view_3, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
        weiboView = view_3;
        view_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cancel view is found through the same id resource class the dialog's own annotations
        // use for it.
        View view_4 = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view_4, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view_4;
        view_4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The content panel and divider are only styled by the dialog, so they get no click
        // listeners.
        target.llContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The divider stays a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvWechat = null;
        target.tvMoment = null;
        target.tvQq = null;
        target.tvWeibo = null;
        target.tvCancel = null;
        target.llContent = null;
        target.viewLine = null;
        // Clearing the five listeners stops the views from keeping the dialog reachable after
        // unbind.
        wechatView.setOnClickListener(null);
        wechatView = null;
        momentView.setOnClickListener(null);
        momentView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
