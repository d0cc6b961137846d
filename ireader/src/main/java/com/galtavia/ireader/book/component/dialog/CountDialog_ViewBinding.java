/*
 * Binds CountDialog's annotated fields and click handlers by looking up views inside a source
 * view, and releases them again in unbind. The constructor fills rlContent, ivBack and mCounts on
 * the dialog and keeps a reference to each clickable view. It routes all six clicks to the
 * dialog's onViewClicked. unbind clears those dialog fields, removes the listeners and drops the
 * references, and it may only run once.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ImagePressedView;

public class CountDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; unbind sets it to null so that a second unbind call is detected.
     */
    private CountDialog target;
    /**
     * The clickable views are kept here only so unbind can detach their listeners.
     */
    private View backButtonView;
    private View countNoneView;
    private View count1View;
    private View count2View;
    private View count3View;
    private View count4View;

    @UiThread
    public CountDialog_ViewBinding(CountDialog target) {
        // Uses the dialog itself as the root view to search, since the popup is a view that holds
        // its inflated content.
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountDialog target = this.target;
        // Guards against a second call: the target is nulled right after this check, so a repeat
        // call throws instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContent = null;
        target.ivBack = null;
        target.mCounts = null;

        // Removing each listener drops the anonymous listener that holds the dialog, so after
        // unbind the views no longer reach it.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        countNoneView.setOnClickListener(null);
        countNoneView = null;
        count1View.setOnClickListener(null);
        count1View = null;
        count2View.setOnClickListener(null);
        count2View = null;
        count3View.setOnClickListener(null);
        count3View = null;
        count4View.setOnClickListener(null);
        count4View = null;
    }

    @UiThread
    public CountDialog_ViewBinding(final CountDialog target, View source) {
        this.target = target;

        // A required lookup throws with the given description if the id is not in the layout, so a
        // layout missing any of these views fails here at bind time rather than later on a click.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
        View view;
        // iv_back is resolved from the base package's resources, unlike the other ids, matching
        // the id used in the dialog's annotation and switch.
        view = Utils.findRequiredView(source, com.galtavia.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.galtavia.R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
        backButtonView = view;
        // Every listener is a DebouncingOnClickListener, which ignores clicks that follow a
        // handled one too quickly. All six listeners funnel into onViewClicked, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_count_none, "method 'onViewClicked'");
        countNoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_count_1, "method 'onViewClicked'");
        count1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_count_2, "method 'onViewClicked'");
        count2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_count_3, "method 'onViewClicked'");
        count3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_count_4, "method 'onViewClicked'");
        count4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // listFilteringNull leaves out null entries, but each entry comes from a required lookup,
        // so the list always holds five views in the order none, 1, 2, 3, 4. That order is the
        // index used by setCurrent.
        target.mCounts = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.iv_count_none, "field 'mCounts'"), Utils.findRequiredView(source, R.id.iv_count_1, "field 'mCounts'"), Utils.findRequiredView(source, R.id.iv_count_2, "field 'mCounts'"), Utils.findRequiredView(source, R.id.iv_count_3, "field 'mCounts'"), Utils.findRequiredView(source, R.id.iv_count_4, "field 'mCounts'"));
    }
}
