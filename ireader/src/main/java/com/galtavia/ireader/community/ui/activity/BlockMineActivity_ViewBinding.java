/*
 * Binds a BlockMineActivity's list, state view and refresh layout by id, and unbind nulls them
 * again. All three are required and none gets a click handler. A second unbind throws because
 * target is already null.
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

public class BlockMineActivity_ViewBinding implements Unbinder {
    private BlockMineActivity target;

    /**
     * Uses the window's decor view as the search root.
     */
    @UiThread
    public BlockMineActivity_ViewBinding(BlockMineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlockMineActivity_ViewBinding(BlockMineActivity target, View source) {
        this.target = target;

        // These ids come from com.galtavia.R, the same class the activity's @BindView annotations
        // use.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockMineActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
