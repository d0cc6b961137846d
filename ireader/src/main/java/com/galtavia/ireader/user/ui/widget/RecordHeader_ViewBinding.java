/*
 * Butter Knife binding for RecordHeader. It finds the time and switch text views, stores them in
 * the header and sends debounced clicks on the switch label to onViewClicked. unbind clears these
 * fields and the listener, and it can run only once.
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

public class RecordHeader_ViewBinding implements Unbinder {
    private RecordHeader target;

    private View changeView;

    @UiThread
    public RecordHeader_ViewBinding(RecordHeader target) {
        // Searches inside the header itself.
        this(target, target);
    }

    @UiThread
    public RecordHeader_ViewBinding(final RecordHeader target, View source) {
        this.target = target;

        // Throws if tv_time is missing or is not a TextView.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils.castView(view, com.galtavia.ireader.R.id.tv_change, "field 'tvChange'", TextView.class);
        // Stored so that unbind can remove the click listener.
        changeView = view;
        // The debouncing listener ignores a click that comes right after another one, so a double
        // tap opens the popup only once.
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
        RecordHeader target = this.target;
        // A second call fails here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvChange = null;

        // Detaching the listener stops the view from holding the header.
        this.changeView.setOnClickListener(null);
        this.changeView = null;
    }
}
