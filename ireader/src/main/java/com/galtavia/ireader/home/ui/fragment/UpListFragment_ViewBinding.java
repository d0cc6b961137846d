/*
 * Binds UpListFragment's recycler view, refresh layout and state view from the fragment's root
 * view and releases them in unbind. Lookups run in the constructor on the UI thread, and unbind
 * may run only once, after which the three fields are null.
 */
package com.galtavia.ireader.home.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class UpListFragment_ViewBinding implements Unbinder {
  private UpListFragment target;

  @UiThread
  public UpListFragment_ViewBinding(UpListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or holds a
    // different view type there.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw here rather than clearing the fields a
    // second time.
    this.target = null;

    target.mRvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
