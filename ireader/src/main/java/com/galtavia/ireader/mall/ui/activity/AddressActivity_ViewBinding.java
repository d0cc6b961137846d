/*
 * Binds AddressActivity's list, state view, refresh layout and tv_new button using ButterKnife.
 * The constructor looks up each view in the source and fails if one is missing or of another type.
 * It stores each view in the activity's field and sends tv_new clicks through a debouncing
 * listener to the activity's onClick. unbind nulls those fields and detaches the listener, and it
 * may run only once.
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

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View tvNewView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be
    // inflated or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // tv_new comes from the com.galtavia.ireader R class, the other ids from com.galtavia.R. Each must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, com.galtavia.ireader.R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // Rapid repeated clicks are filtered before they reach onClick, which receives the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.tvNew = null;
    target.mFreshView = null;

    // Only tv_new holds a listener, so it is the only view this binding needs to keep and detach.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
