/*
 * Looks up four views of a UserMedalDialog by id, stores them in its fields and routes iv_close
 * clicks to the dialog's onClick. unbind undoes this and may be called only once per binding.
 */
package com.galtavia.ireader.user.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

/**
 * Binds UserMedalDialog's four views. Only iv_close gets a click listener, which calls onClick.
 */
public class UserMedalDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null here marks the binding as already
     * cleared.
     */
    private UserMedalDialog target;

    private View ivCloseView;

    @UiThread
    public UserMedalDialog_ViewBinding(UserMedalDialog target) {
        // Uses the dialog itself as the root for every id lookup.
        this(target, target);
    }

    @UiThread
    public UserMedalDialog_ViewBinding(final UserMedalDialog target, View source) {
        this.target = target;

        View view;
        target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
        // This id comes from com.galtavia.R, unlike the other three, so the layout must use that
        // id for the lookup to match.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // Throws IllegalStateException naming ivClose and onClick if dialog_medal lacks iv_close.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener drops a repeat click that arrives before the next frame, so a
        // quick double tap reaches onClick once.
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
        UserMedalDialog target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind call throws even if a later step fails.
        this.target = null;

        target.ivMedal = null;
        target.tvTitle = null;
        target.tvInfo = null;
        target.ivClose = null;

        // ivCloseView is kept separately because target.ivClose has already been nulled above.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
