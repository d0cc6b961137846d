/*
 * Binds the five views of a BaseHistoryAdapter.ViewHolder from a row view, and unbind clears them.
 * The constructor looks up each id in the given source and stores it cast to the field's type.
 * unbind may run only once, and it leaves the holder with no view references.
 */
package com.galtavia.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.home.component.ShellView;

public class BaseHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    private BaseHistoryAdapter.ViewHolder target;

    /**
     * There is no constructor that takes only the target, so the row view must always be passed as
     * source.
     */
    @UiThread
    public BaseHistoryAdapter$ViewHolder_ViewBinding(BaseHistoryAdapter.ViewHolder target, View
            source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // row layout must hold all five.
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // view_shell and rl_delete come from the ireader R class, unlike the three ids above.
        target.viewShell = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.view_shell, "field 'viewShell'", ShellView.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseHistoryAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines, calling a method on any of the holder's view fields throws a
        // NullPointerException.
        target.ivPoster = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.viewShell = null;
        target.rlDelete = null;
    }
}
