/*
 * Binds four InviteActivity views to its fields, routes clicks on four more views to the
 * activity's onClick, and undoes both on unbind. Each click view is kept in a private field
 * because the activity holds no reference to it and unbind needs it to remove the listener. The
 * constructors need the layout already in place, and unbind may run once.
 */
package com.galtavia.ireader.user.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;

public class InviteActivity_ViewBinding implements Unbinder {

    private InviteActivity target;
    /**
     * Held only so unbind can detach the click listener; qqView, weiboView and picView serve the
     * same purpose.
     */
    private View wechatView;
    private View qqView;
    private View weiboView;
    private View picView;

    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentLayout = null;
        target.mTvRight = null;
        target.leftImage = null;
        target.llBottom = null;

        // Each listener captures target, so listeners are removed before the references are
        // dropped; otherwise a view would keep the activity reachable.
        wechatView.setOnClickListener(null);
        wechatView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        picView.setOnClickListener(null);
        picView = null;
    }

    @UiThread
    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that message.
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'mTvRight'", TextView.class);
        target.leftImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftImage'", ImagePressedView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // One local is reused for the four click views; each is saved to its own field before the
        // next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
        wechatView = view;
        // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so
        // the single onClick receives which of the four views was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
});
        view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pic, "method 'onClick'");
        picView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
