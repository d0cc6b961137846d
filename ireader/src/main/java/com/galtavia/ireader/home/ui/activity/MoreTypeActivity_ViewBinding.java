/*
 * Wires MoreTypeActivity's title bar, list, refresh layout and state view from a view tree into
 * its fields, and clears them again on unbind. Each lookup needs a view with the given id and
 * class, or it fails and names the field in its message.
 */
package com.galtavia.ireader.home.ui.activity;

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

public class MoreTypeActivity_ViewBinding implements Unbinder {
    private MoreTypeActivity activity;


    @UiThread
    public MoreTypeActivity_ViewBinding(MoreTypeActivity activity) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // window or the required lookups below fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreTypeActivity act = this.activity;
        // A second unbind fails loudly instead of passing silently, because the activity reference
        // is cleared just below.
        if (act == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        act.barView = null;
        act.rvList = null;
        act.mFreshView = null;
        act.stateView = null;
    }

    @UiThread
    public MoreTypeActivity_ViewBinding(MoreTypeActivity target, View source) {
        this.activity = target;
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    }
}
