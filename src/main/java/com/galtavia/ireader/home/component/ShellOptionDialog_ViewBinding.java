/*
 * Binds ShellOptionDialog's three TextViews and attaches debounced click listeners to four views,
 * all routed to onViewClicked. It keeps its own reference to each of the four views so unbind can
 * detach their listeners and drop them.
 */
package com.galtavia.ireader.home.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ShellOptionDialog_ViewBinding implements Unbinder {
  private ShellOptionDialog target;

  private View modeView;

  private View adjustView;

  private View sortView;

  private View historyView;

  @UiThread
  public ShellOptionDialog_ViewBinding(ShellOptionDialog target) {
    this(target, target);
  }

  @UiThread
  public ShellOptionDialog_ViewBinding(final ShellOptionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tvMode' and method 'onViewClicked'");
    target.tvMode = Utils.castView(view, R.id.tv_mode, "field 'tvMode'", TextView.class);
    modeView = view;
    // Debouncing makes a quick repeated tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adjust, "field 'tvAdjust' and method 'onViewClicked'");
    target.tvAdjust = Utils.castView(view, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    adjustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, com.galtavia.R.id.tv_sort, "field 'tvSort'", TextView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The history view gets only a click listener; it has no field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ShellOptionDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMode = null;
    target.tvAdjust = null;
    target.tvSort = null;

    // Detaching the listeners means the views no longer call into the dialog after unbind.
    modeView.setOnClickListener(null);
    modeView = null;
    adjustView.setOnClickListener(null);
    adjustView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
