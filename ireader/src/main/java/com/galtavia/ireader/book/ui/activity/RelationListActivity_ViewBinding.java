/*
 * Binds four required views of RelationListActivity's layout into its fields, with ids taken from
 * com.galtavia.R: a bar, a RecyclerView list, a state view and a refresh layout. No click handlers
 * are attached. A missing id or wrong view type throws during construction, and unbind nulls the
 * same four fields and refuses a second call.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;

public class RelationListActivity_ViewBinding implements Unbinder {
  private RelationListActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in the window.
   */
  @UiThread
  public RelationListActivity_ViewBinding(RelationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationListActivity_ViewBinding(RelationListActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
