/*
 * Finds the views of a ShellManageActivity, fills its fields, and routes clicks on four views to
 * the activity's onViewClicked through debouncing listeners. unbind clears the fields and detaches
 * the listeners. tv_move and tv_delete have no field in the activity: each only gets a listener,
 * and the view is kept here so unbind can detach it. Ids come from two R classes, so the layout
 * must contain ids from both.
 */
package com.galtavia.ireader.home.ui.activity;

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

public class ShellManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. unbind sets it to null and throws if it is already null.
   */
  private ShellManageActivity target;

  private View tvCancelView;

  private View tvAllView;

  private View tvMoveView;

  private View tvDeleteView;

  @UiThread
  public ShellManageActivity_ViewBinding(ShellManageActivity target) {
    // Looks views up in the decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ShellManageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCancel = null;
    target.tvCount = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.tvAll = null;

    // Listeners are removed because each one captures the activity, which would otherwise stay
    // reachable from these views.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }

  @UiThread
  public ShellManageActivity_ViewBinding(final ShellManageActivity target, View source) {
    this.target = target;

    View view;
    // In this file the plain R is com.galtavia.R. Only tv_all and tv_move are resolved from
    // com.galtavia.ireader.R.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, com.galtavia.ireader.R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Found only for its click. The description names just the method, so a missing tv_move is
    // reported against onViewClicked.
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_move, "method 'onViewClicked'");
    tvMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like tv_move, tv_delete is kept only to attach and later detach the listener, but its id
    // comes from com.galtavia.R.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
