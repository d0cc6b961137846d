/*
 * Finds four widgets in a SearchUserActivity's view tree and assigns them to the activity's
 * fields: a BarView, a MyRecyclerView, a StateView and a MyRefreshLayout. unbind sets those fields
 * and its own activity reference back to null. No click listeners are attached, so unbinding only
 * clears references.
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

public class SearchUserActivity_ViewBinding implements Unbinder {
    private SearchUserActivity activity;

    @UiThread
    public SearchUserActivity_ViewBinding(SearchUserActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public SearchUserActivity_ViewBinding(SearchUserActivity target, View source) {
        this.activity = target;
        // Each lookup throws IllegalStateException, naming the field in its message, if the id is
        // absent or the view has another type.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchUserActivity target = this.activity;
        // The cleared activity reference marks the binding as used up, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
