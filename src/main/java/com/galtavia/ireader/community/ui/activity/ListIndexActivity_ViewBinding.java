/*
 * Sets four of ListIndexActivity's view fields, the bar, list, state view and refresh layout, from
 * calls on the source view. It has no click handling, and unbind clears the fields again.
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

public class ListIndexActivity_ViewBinding implements Unbinder {

    private ListIndexActivity target;

    @UiThread
    public ListIndexActivity_ViewBinding(ListIndexActivity target) {
        // The window's decor view serves as the source, so the activity must have its content set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListIndexActivity_ViewBinding(ListIndexActivity target, View source) {
        this.target = target;

        target.barView = Utils.f(source, R.id.barView, "field 'barView'", BarView.class);
        target.rvList = Utils.f(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.f(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.f(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListIndexActivity target = this.target;
        // Only the first unbind succeeds, and later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes the check above catch any repeat call.
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
