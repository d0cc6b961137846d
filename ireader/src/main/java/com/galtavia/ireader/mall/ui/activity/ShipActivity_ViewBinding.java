/*
 * Binds ShipActivity's list and refresh layout by id under a root view and clears both on unbind.
 * Only two fields are touched. Because there are no listeners, unbind just drops references and
 * marks the binder as used.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Binds only ShipActivity's list and refresh layout. Nothing is clickable, so unbind just nulls
 * both fields.
 */
public class ShipActivity_ViewBinding implements Unbinder {
    private ShipActivity target;

    @UiThread
    public ShipActivity_ViewBinding(ShipActivity target) {
        // Uses the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipActivity_ViewBinding(ShipActivity target, View source) {
        this.target = target;

        // Both ids come from com.galtavia.R, and a missing id throws here before mFreshView is
        // set.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShipActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Unbinding a second time throws.
        this.target = null;

        // Field order here mirrors the constructor.
        target.rvList = null;
        target.mFreshView = null;
    }
}
