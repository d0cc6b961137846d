/*
 * Connects a CommonDialog to the views of its layout. The constructor looks up the title, message,
 * cancel and confirm views under a source view, stores them in the dialog's fields and routes
 * clicks on the two buttons to onViewClicked. unbind reverses this exactly once, and a second call
 * throws IllegalStateException.
 */
package com.galtavia.libservice.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.libservice.R;

public class CommonDialog_ViewBinding implements Unbinder {
    /**
     * A null target marks this binding as already unbound.
     */
    private CommonDialog target;

    /**
     * The button views are kept so unbind can detach their listeners after the dialog's fields are
     * cleared.
     */
    private View cancelView;
    private View confirmView;

    @UiThread
    public CommonDialog_ViewBinding(CommonDialog target) {
        // The dialog itself is the view whose children are searched.
        this(target, target);
    }

    @UiThread
    public CommonDialog_ViewBinding(final CommonDialog target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a TextView. The quoted text only names the
        // field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // Each button is looked up once and used both as the field value and as the click source.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener ignores a further click that arrives before its posted re-enable
        // runs, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken because the field is nulled before the dialog's view fields are
        // cleared.
        CommonDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvTitle = null;
            target.tvContent = null;
            target.tvCancel = null;
            target.tvConfirm = null;

            // Removing the listeners drops the anonymous listeners' references to the dialog.
            cancelView.setOnClickListener(null);
            cancelView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
        }
    }
}
