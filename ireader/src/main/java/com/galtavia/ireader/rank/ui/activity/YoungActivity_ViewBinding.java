/*
 * Connects the views of YoungActivity to its fields. Its fields use an m prefix, and rv_list is
 * bound as a MyRecyclerView instead of a plain RecyclerView. The constructor fills mRvList,
 * mFreshView, mStateView and barView, and unbind nulls them once.
 */
package com.galtavia.ireader.rank.ui.activity;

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

public class YoungActivity_ViewBinding implements Unbinder {
  private YoungActivity target;

  @UiThread
  public YoungActivity_ViewBinding(YoungActivity target) {
    // Looks the views up from the decor view, so setContentView must have run before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungActivity_ViewBinding(YoungActivity target, View source) {
    this.target = target;

    // The cast target is MyRecyclerView, so the layout's rv_list must be that class or a subclass,
    // or the lookup throws.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // The layout id is stateView, but the field it fills is named mStateView.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mFreshView = null;
    target.mStateView = null;
    target.barView = null;
  }
}
