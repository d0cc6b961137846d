/*
 * Binds FilterActivity's six annotated view fields by id under a root view, and wires the drawer
 * close icon to onViewClicked through a debouncing listener. unbind clears those fields and
 * detaches that listener, and it may run only once.
 */
package com.galtavia.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.ireader.home.component.FilterView;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libbase.widget.MyRefreshLayout;
import com.galtavia.libbase.widget.StateView;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * Only the close icon gets a listener, so this is the single view unbind must detach.
   */
  private View viewDrawerClose;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups throw.
   */
  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.filterView = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.filterView, "field 'filterView'", FilterView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.drawerLayout, "field 'mDrawer'", DrawerLayout.class);
    // The icon has no activity field. The description names only the method, and the handler calls
    // the no-argument onViewClicked.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_drawer_close, "method 'onViewClicked'");
    viewDrawerClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw IllegalStateException.
    FilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
    target.barView = null;
    target.filterView = null;
    target.mDrawer = null;

    // Removing the listener stops the icon from holding the activity through the anonymous class
    // after unbind.
    viewDrawerClose.setOnClickListener(null);
    viewDrawerClose = null;
  }
}
