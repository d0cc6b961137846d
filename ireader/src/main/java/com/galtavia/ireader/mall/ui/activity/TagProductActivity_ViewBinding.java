/*
 * Binds the bar, list, state and refresh views of a TagProductActivity layout into the activity's
 * fields, then nulls them in unbind. No listeners are set, so there is nothing else to release.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.DayBarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class TagProductActivity_ViewBinding implements Unbinder {
    private TagProductActivity target;

    /**
     * Uses the window's decor view as the root, so this must run after the activity's content view
     * has been set.
     */
    @UiThread
    public TagProductActivity_ViewBinding(TagProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagProductActivity_ViewBinding(TagProductActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if its id is missing or the
        // view is of another type.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", DayBarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind works only once, since target is cleared before the fields and a repeated call
        // finds it null and throws.
        TagProductActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
