/*
 * Finds the cancel, gentle and lady views under a source view, throws if any is missing, and
 * attaches debouncing click listeners that call PreferDialog.onClick. No dialog fields are set, so
 * this object holds the only references to the found views, for unbind to detach.
 */
package com.galtavia.ireader.user.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class PreferDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, so it marks that the bindings are still active.
     */
    private PreferDialog target;

    private View tvCancelView;

    private View tvGentleView;

    private View tvLadyView;

    @UiThread
    public PreferDialog_ViewBinding(PreferDialog target) {
        this(target, target);
    }

    @UiThread
    public PreferDialog_ViewBinding(final PreferDialog target, View source) {
        this.target = target;

        View view;
        // The message names only the method because no field receives this view. There is no cast,
        // so any View type is accepted.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The gentle and lady ids come from com.galtavia.ireader.R, and cancel's id comes from the
        // imported com.galtavia.R. This matches the case labels in PreferDialog.onClick.
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_gentle, "method 'onClick'");
        tvGentleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_lady, "method 'onClick'");
        tvLadyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferDialog target = this.target;
        // A second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the listeners need clearing, because the dialog holds none of the views found here.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvGentleView.setOnClickListener(null);
        tvGentleView = null;
        tvLadyView.setOnClickListener(null);
        tvLadyView = null;
    }
}
