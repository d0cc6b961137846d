/*
 * ButterKnife view binding for ListShellActivity. It fills the bar, list, state and refresh-layout
 * fields from the layout, and unbind sets them back to null.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class ListShellActivity_ViewBinding implements Unbinder {
    private ListShellActivity target;

    @UiThread
    public ListShellActivity_ViewBinding(ListShellActivity target) {
        // With no source view given, the lookups run under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        ListShellActivity target = this.target;
        // Unbinding twice throws, because target has been set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }

    @UiThread
    public ListShellActivity_ViewBinding(ListShellActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so a layout that
        // does not match fails when binding.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'",
                BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'",
                MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'",
                StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'",
                MyRefreshLayout.class);
    }
}
