/*
 * Binds HistoryActivity's four view fields to views found by id under the activity's window, and
 * clears them again on unbind. A binding object can be unbound only once.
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

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the expected class, naming the field in
    // the message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // barView's id comes from the app module's R class, the other three from com.galtavia.R.
    target.barView = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.barView, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this object no longer holds the
    // activity.
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.barView = null;
  }
}
