/*
 * Looks up the follow button's text view by id and stores it in tvFollow. unbind clears that
 * field, after which setFollow would throw NullPointerException.
 */
package com.galtavia.ireader.community.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

/**
 * Binds FollowButton's single text view; the button is its own view source.
 */
public class FollowButton_ViewBinding implements Unbinder {
    private FollowButton target;

    @UiThread
    public FollowButton_ViewBinding(FollowButton target) {
        this(target, target);

    }

    @UiThread
    public FollowButton_ViewBinding(FollowButton target, View source) {
        this.target = target;
        // A missing tv_follow id, or a view there that is not a TextView, throws at once, so the
        // layout has to supply it.
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FollowButton target = this.target;
        // Unbinding is allowed once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvFollow = null;
    }
}
