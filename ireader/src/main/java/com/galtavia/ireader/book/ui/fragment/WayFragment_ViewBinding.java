/*
 * Connects WayFragment's rvList, stateView and mFreshView fields to the views with those ids in
 * the given root view, and nulls them again on unbind. Each lookup through
 * Utils.findRequiredViewAsType throws if the view is missing or has another type, naming the field
 * in the error.
 */
package com.galtavia.ireader.book.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class WayFragment_ViewBinding implements Unbinder {

    private WayFragment target;

    @UiThread
    public WayFragment_ViewBinding(WayFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WayFragment target = this.target;
        // Only one unbind is allowed; the next call throws because target was set to null by the
        // first.
        if ( target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
