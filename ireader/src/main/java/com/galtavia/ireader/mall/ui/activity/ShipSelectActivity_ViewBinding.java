/*
 * Finds the list view by id under a root view, writes it into ShipSelectActivity.rvList, and nulls
 * it again on unbind. Unbind throws if called a second time. No listeners are attached, because
 * item clicks go through the activity's adapter.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Binds only rvList. This id is looked up in com.galtavia.R, while getLayoutId uses
 * com.galtavia.ireader.R.
 */
public class ShipSelectActivity_ViewBinding implements Unbinder {
    private ShipSelectActivity target;

    @UiThread
    public ShipSelectActivity_ViewBinding(ShipSelectActivity target) {
        // Decor view lookup means the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipSelectActivity_ViewBinding(ShipSelectActivity target, View source) {
        this.target = target;

        // Throws if the view is absent or is not a MyRecyclerView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShipSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so unbinding twice throws.
        this.target = null;

        target.rvList = null;
    }
}
