/*
 * Links SearchColumnActivity's list, refresh layout and state view fields to views in the window's
 * layout, found by id. Each lookup throws if its view is absent or of another type, so the layout
 * must contain all three. unbind nulls the fields again and may run only once.
 */
package com.galtavia.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class SearchColumnActivity_ViewBinding implements Unbinder {
  private SearchColumnActivity target;

  @UiThread
  public SearchColumnActivity_ViewBinding(SearchColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchColumnActivity_ViewBinding(SearchColumnActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchColumnActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing, because target was already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
