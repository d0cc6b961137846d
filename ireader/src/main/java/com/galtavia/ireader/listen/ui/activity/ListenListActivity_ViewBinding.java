/*
 * Binds ListenListActivity's bar, state view, refresh layout and list into its fields from the
 * window's view tree. unbind sets those fields back to null and is allowed once per binder.
 */
package com.galtavia.ireader.listen.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Binder that fills ListenListActivity's bound views and clears them on unbind.
 */
public class ListenListActivity_ViewBinding implements Unbinder {
  private ListenListActivity target;

  @UiThread
  public ListenListActivity_ViewBinding(ListenListActivity target) {
    // The decor view is the search root, so every id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenListActivity_ViewBinding(ListenListActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // Each lookup throws if the id is missing or the view is not of the given class, and the field
    // name goes into the message.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.barView = null;
    target.stateView = null;
    target.mFreshView = null;
    target.rvList = null;
  }
}
