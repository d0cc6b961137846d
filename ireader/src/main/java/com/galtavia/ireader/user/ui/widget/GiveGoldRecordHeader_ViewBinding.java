/*
 * Butter Knife binding for GiveGoldRecordHeader. It finds the time and switch text views in a
 * source view, stores them in the header's fields and routes clicks on the switch label to
 * onViewClicked through a debouncing listener. unbind undoes all of this and can run only once.
 */
package com.galtavia.ireader.user.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class GiveGoldRecordHeader_ViewBinding implements Unbinder {
    private GiveGoldRecordHeader target;

    private View changeView;

    @UiThread
    public GiveGoldRecordHeader_ViewBinding(GiveGoldRecordHeader target) {
        // Uses the header itself as the root that the views are searched in.
        this(target, target);
    }

    @UiThread
    public GiveGoldRecordHeader_ViewBinding(final GiveGoldRecordHeader target, View source) {
        this.target = target;

        // Throws if the id is missing or is not a TextView; the quoted text names the field in
        // that error.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils.castView(view, com.galtavia.ireader.R.id.tv_change, "field 'tvChange'", TextView.class);
        // Kept so that unbind can detach the click listener later.
        changeView = view;
        // Butter Knife's debouncing listener drops a second click that comes right after the
        // first, so quick taps open the popup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiveGoldRecordHeader target = this.target;
        // A second unbind throws because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvChange = null;

        // Removes the listener so the view no longer holds the anchored header.
        this.changeView.setOnClickListener(null);
        this.changeView = null;
    }
}
