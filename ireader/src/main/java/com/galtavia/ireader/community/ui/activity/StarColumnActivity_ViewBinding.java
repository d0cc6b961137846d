/*
 * Finds the list, empty-state and refresh widgets of a StarColumnActivity and assigns them to the
 * activity's fields, which its paging code reads. unbind nulls them again, and a binding can be
 * unbound only once.
 */
package com.galtavia.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class StarColumnActivity_ViewBinding implements Unbinder {
    private StarColumnActivity activity;

    @UiThread
    public StarColumnActivity_ViewBinding(StarColumnActivity target)
    {
        // Searches from the decor view, which needs the activity's layout to be set already.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public StarColumnActivity_ViewBinding(StarColumnActivity target, View source) {
        this.activity = target;
        // Throws IllegalStateException naming the field if the id is missing or the view is of
        // another type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarColumnActivity target = this.activity;
        // A second unbind throws, because the first call clears the activity reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
