/*
 * Fills the message activity's bar, tab indicator and pager fields from a root view and nulls them
 * again on unbind. The activity must not use those fields after unbind, and unbinding twice
 * throws.
 */
package com.galtavia.ireader.message.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        target.mBarView = Utils.f(source, R.id.barView, "field 'mBarView'", BarView.class);
        // The indicator and pager are bound as separate fields, and any linking between them is
        // left to the activity.
        target.mTvTab = Utils.f(source, R.id.tab, "field 'mTvTab'", MagicIndicator.class);
        target.mVpPager = Utils.f(source, com.galtavia.ireader.R.id.pager, "field 'mVpPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a repeat call into the IllegalStateException above.
        this.target = null;

        target.mBarView = null;
        target.mTvTab = null;
        target.mVpPager = null;
    }
}
