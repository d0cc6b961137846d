/*
 * Assigns a TopicActivity's title bar, recycler list, state view and refresh layout from its view
 * tree. unbind nulls all four fields and its activity reference. The binding holds only
 * references, with no listeners to remove.
 */
package com.galtavia.ireader.community.ui.activity;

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

public class TopicActivity_ViewBinding implements Unbinder {
    private TopicActivity activity;

    @UiThread
    public TopicActivity_ViewBinding(TopicActivity target) {
        // Lookups start at the decor view, so the activity must have set its layout first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicActivity_ViewBinding(TopicActivity target, View source) {
        this.activity = target;
        // Throws IllegalStateException naming the field when the id is absent or the view's class
        // differs from the one given.
        target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicActivity target = this.activity;
        if (target == null) {
            // Reached on a second unbind, since the first one sets the activity reference to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.barView = null;
        target.rvList = null;
        target.stateView = null;
        target.mFreshView = null;
    }
}
