/*
 * Binds the workshop screen's recycler list, state view and refresh layout into WorkShopActivity
 * fields. It attaches no click listeners, so unbind only has to null those three fields.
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

public class WorkShopActivity_ViewBinding implements Unbinder {
  private WorkShopActivity target;

  @UiThread
  public WorkShopActivity_ViewBinding(WorkShopActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must be set before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkShopActivity_ViewBinding(WorkShopActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopActivity target = this.target;
    // A repeated unbind throws rather than doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
