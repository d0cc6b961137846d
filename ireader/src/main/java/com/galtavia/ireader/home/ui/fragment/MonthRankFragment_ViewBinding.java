/*
 * Binds MonthRankFragment's list, state view and refresh layout fields from the source view in the
 * constructor, and clears them in unbind. Each binding instance serves one target and can be
 * unbound only once.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class MonthRankFragment_ViewBinding implements Unbinder {
    private MonthRankFragment target;

    @UiThread
    public MonthRankFragment_ViewBinding(MonthRankFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type; the quoted field name
        // appears in that error message.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthRankFragment target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
