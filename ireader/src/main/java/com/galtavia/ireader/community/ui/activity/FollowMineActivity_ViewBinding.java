/*
 * Binds the three views of FollowMineActivity by id: the constructors look up rvList, stateView
 * and mFreshView in the given view, or in the window's decor view, and assign them to the
 * activity's fields. Each lookup is required and fails if the id is missing or the view has
 * another type. unbind clears those fields and can run only once; a second call throws
 * IllegalStateException.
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

public class FollowMineActivity_ViewBinding implements Unbinder {
  private FollowMineActivity target;

  @UiThread
  public FollowMineActivity_ViewBinding(FollowMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowMineActivity_ViewBinding(FollowMineActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
