/*
 * Connects TypeActivity's three layout fields to views found by id and sets them back to null on
 * unbind. Construct it on the UI thread after the content view is set, and unbind only once, since
 * a second call throws.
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
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class TypeActivity_ViewBinding implements Unbinder {

    private TypeActivity target;

    @UiThread
    public TypeActivity_ViewBinding(TypeActivity target) {
        // Searches the whole window from its decor view, so the activity's content must already be
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TypeActivity_ViewBinding(TypeActivity target, View source) {
        this.target = target;
        // Each lookup fails at once if the id is missing or the view has another type, instead of
        // leaving a null field.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind reach the exception above.
        this.target = null;
        target.barView = null;
        target.rvList = null;
        target.mFreshView = null;
    }

}
