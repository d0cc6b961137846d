/*
 * Binds FansMineActivity's list, state view and refresh layout using com.galtavia.R ids, and nulls
 * them in unbind. A missing or mistyped view makes its lookup throw, and unbind works only once.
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

public class FansMineActivity_ViewBinding implements Unbinder {
  private FansMineActivity target;

  @UiThread
  public FansMineActivity_ViewBinding(FansMineActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansMineActivity_ViewBinding(FansMineActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansMineActivity target = this.target;
    // A null target means unbind has already run, so the repeated call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
