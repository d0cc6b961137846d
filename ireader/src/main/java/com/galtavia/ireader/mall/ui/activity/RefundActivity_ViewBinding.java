/*
 * Binds the views of a RefundActivity layout into the activity's fields and sends clicks on the
 * tv_service, tv_apply and tv_reason views to its onClick method. Construction finds every view or
 * throws. unbind can run only once: it nulls the nine activity fields and removes the three
 * listeners through the view references that the binding keeps.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class RefundActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null here as a repeated call.
     */
    private RefundActivity target;

    /**
     * These three fields keep the clickable views after the activity's own fields are cleared, so
     * unbind can still reach them to remove their listeners.
     */
    private View tvServiceView;

    private View tvApplyView;

    private View tvReasonView;

    /**
     * Uses the decor view as the search root, so this must run after the activity's layout has
     * been set.
     */
    @UiThread
    public RefundActivity_ViewBinding(RefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        // Five plain fields are bound first, so a missing id or mismatched type among them throws
        // before any click listener is attached.
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.llOrder = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.et_desc, "field 'etDesc'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        View view;
        // Throws if the layout has no such id. This id comes from com.galtavia.ireader.R, while some
        // plain fields use com.galtavia.R.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = Utils.castView(view, com.galtavia.ireader.R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        // Clicks reach target.onClick with the clicked view, and the debouncing listener drops
        // quick repeats that arrive before the next main-thread task.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_apply, "field 'tvApply' and method 'onClick'");
        target.tvApply = Utils.castView(view, com.galtavia.ireader.R.id.tv_apply, "field 'tvApply'", TextView.class);
        tvApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_reason, "field 'tvReason' and method 'onClick'");
        target.tvReason = Utils.castView(view, com.galtavia.ireader.R.id.tv_reason, "field 'tvReason'", TextView.class);
        tvReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llDesc is bound last and gets no listener, so unbind only has to clear its field.
        target.llDesc = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second call throw rather than reach the view
        // fields, which are already null by then.
        this.target = null;

        target.tvOrder = null;
        target.llOrder = null;
        target.tvAmount = null;
        target.etDesc = null;
        target.tvCount = null;
        target.tvService = null;
        target.tvApply = null;
        target.tvReason = null;
        target.llDesc = null;

        // Each listener must come off before its view reference is nulled, because after that the
        // binding can no longer reach the view.
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
        tvReasonView.setOnClickListener(null);
        tvReasonView = null;
    }
}
