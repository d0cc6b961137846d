/*
 * Assigns a StarMineActivity's recycler list, state view and refresh layout from its view tree.
 * unbind releases those three fields along with the activity reference.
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

public class StarMineActivity_ViewBinding implements Unbinder {
    private StarMineActivity activity;

    @UiThread
    public StarMineActivity_ViewBinding(StarMineActivity target) {
        // Uses the window's decor view as the root, so this works only after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StarMineActivity_ViewBinding(StarMineActivity target, View source) {
        this.activity = target;
        // A missing id or a view of the wrong class throws IllegalStateException, and its message
        // names the field.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarMineActivity target = this.activity;
        if (target == null) {
            // The null check makes a repeated unbind fail loudly instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
