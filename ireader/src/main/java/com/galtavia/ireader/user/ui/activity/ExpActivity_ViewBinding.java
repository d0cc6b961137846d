/*
 * Finds ExpActivity's views by id under a root view, failing when any is missing or of the wrong
 * type, and sends debounced taps on tv_info to onViewClicked. unbind nulls each bound field and
 * detaches that listener. It may run only once.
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

import com.allen.library.SuperTextView;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.galtavia.R;
import com.galtavia.ireader.user.component.ExpView;
import com.galtavia.libbase.widget.BarView;

public class ExpActivity_ViewBinding implements Unbinder {
    private ExpActivity target;

    /**
     * Kept so unbind can remove the click listener from tv_info after the activity's fields are
     * cleared.
     */
    private View clickedView;

    @UiThread
    public ExpActivity_ViewBinding(ExpActivity target) {
        // Without an explicit root, views are searched under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpActivity_ViewBinding(final ExpActivity target, View source) {
        this.target = target;

        View view;
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.progress = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.progress, "field 'progress'", ArcProgress.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvExp = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_exp, "field 'tvExp'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_condition, "field 'tvCondition'", TextView.class);
        // tv_info is found first as a plain View so that the same instance can be cast into the
        // field and also receive the click listener.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
        target.tvInfo = Utils.castView(view, com.galtavia.ireader.R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
        clickedView = view;
        // DebouncingOnClickListener drops further clicks from any debounced view until a re-enable
        // posted to the main thread runs, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.expView = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.expView, "field 'expView'", ExpView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvAuthorLevel = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_author_level, "field 'tvAuthorLevel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a second unbind fail with the exception above instead
        // of touching the activity again.
        this.target = null;

        target.barView = null;
        target.progress = null;
        target.tvLevel = null;
        target.tvExp = null;
        target.tvTip = null;
        target.tvCondition = null;
        target.tvInfo = null;
        target.expView = null;
        target.llInfo = null;
        target.tvAuthorLevel = null;

        // Removing the listener drops the anonymous listener's hold on the activity, which would
        // otherwise outlive unbind.
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
