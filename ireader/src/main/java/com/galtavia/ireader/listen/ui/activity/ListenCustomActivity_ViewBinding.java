/*
 * Wires ListenCustomActivity's annotated fields to the views in its layout and routes clicks on
 * the subscribe button to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.galtavia.ireader.listen.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Binder that fills ListenCustomActivity's bound views and sends the subscribe button's clicks to
 * onViewClicked; unbind clears them.
 */
public class ListenCustomActivity_ViewBinding implements Unbinder {
  private ListenCustomActivity target;

  private View tvSubscribeView;

  @UiThread
  public ListenCustomActivity_ViewBinding(ListenCustomActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenCustomActivity_ViewBinding(final ListenCustomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mfresh = Utils.findRequiredViewAsType(source, R.id.mfresh, "field 'mfresh'", MyRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The subscribe button has no field in the activity. The view is kept here only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onViewClicked'");
    tvSubscribeView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does not
    // send two subscribe requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenCustomActivity target = this.target;
    // A second unbind fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.stateView = null;
    target.mfresh = null;
    target.rvList = null;
    target.tvTotal = null;
    target.tvBalance = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
  }
}
