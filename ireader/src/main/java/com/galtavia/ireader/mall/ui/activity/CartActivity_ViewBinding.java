/*
 * Binds CartActivity's list, state view, refresh layout and the tv_check, tv_sum and tv_select
 * text views with ButterKnife, mixing ids from com.galtavia.R and com.galtavia.ireader.R. Only
 * tv_check gets a debouncing click listener that forwards to the activity's onClick, so it alone
 * is kept here for unbind to detach. Every lookup throws if the view is missing or of another
 * class, and unbind throws if called again after clearing.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  private View tvCheckView;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // Kept as a View so the same instance can be cast into tvCheck and later stripped of its
    // listener.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, com.galtavia.ireader.R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.tvCheck = null;
    target.tvSum = null;
    target.mFreshView = null;
    // After nulling, the activity's bound fields cannot be used until views are bound again.
    target.tvSelect = null;

    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
