/*
 * Connects MsgOfficialHeader's annotated fields and click method to the views inside its layout,
 * and undoes that on unbind. The constructor looks up every required view, fails if one is
 * missing, and keeps the four tab containers so that unbind can remove their listeners. unbind
 * clears the header's fields and can run only once.
 */
package com.galtavia.ireader.message.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

/**
 * Binds MsgOfficialHeader's tabs, dots and count (tv_count is com.galtavia.R's), and sends each
 * tab's tap to onClick.
 */
public class MsgOfficialHeader_ViewBinding implements Unbinder {
    /**
     * The four tab containers, in the order of the header's tabs; each one's tap goes to onClick.
     */
    private static final int[] TABS = {R.id.rl_notice, R.id.rl_notice_comment, R.id.rl_notice_shop, R.id.rl_notice_station};

    private MsgOfficialHeader target;

    /**
     * Held so that unbind can remove the listeners; the constructor fills it in TABS order.
     */
    private final View[] tabViews = new View[TABS.length];

    @UiThread
    public MsgOfficialHeader_ViewBinding(MsgOfficialHeader target) {
        // With no separate source, the views are looked up inside the header itself.
        this(target, target);
    }

    @UiThread
    public MsgOfficialHeader_ViewBinding(final MsgOfficialHeader target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another type, and the string
        // names the field in that error message.
        target.tvCount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_count, "field 'tvCount'", TextView.class);
        for (int i = 0; i < TABS.length; i++) {
            View view = Utils.findRequiredView(source, TABS[i], "method 'onClick'");
            tabViews[i] = view;
            // The debouncing listener drops repeated taps that come in quick succession before
            // calling onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
        // listFilteringNull builds the list in this order, which must match the header's tab
        // index.
        target.mTvTabs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_notice_comment, "field 'mTvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_notice_shop, "field 'mTvTabs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_notice_station, "field 'mTvTabs'", TextView.class));
        target.mDots = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.dout_notice, "field 'mDots'"),
                Utils.findRequiredView(source, R.id.dout_notice_comment, "field 'mDots'"),
                Utils.findRequiredView(source, R.id.dout_notice_shop, "field 'mDots'"),
                Utils.findRequiredView(source, R.id.dout_notice_station, "field 'mDots'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgOfficialHeader target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.mTvTabs = null;
        target.mDots = null;

        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(null);
            tabViews[i] = null;
        }
    }
}
