/*
 * Connects ShellOptionDialog to its inflated views. It looks up the mode, adjust, sort and history
 * views by id, stores the three text fields on the dialog, and routes each view's clicks to
 * onViewClicked. It keeps the four clicked views so that unbind can detach their listeners and
 * null the dialog's fields, after which the binder cannot be used again.
 */
package com.galtavia.ireader.home.component.dialog;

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

  private View viewMode;

  private View viewAdjust;

  private View viewSort;

  private View viewHistory;

  @UiThread
  public ShellOptionDialog_ViewBinding(ShellOptionDialog target) {
    // The dialog is itself a View, so it serves both as the object whose fields are set and as the
    // root searched for ids.
    this(target, target);
  }

  @UiThread
  public ShellOptionDialog_ViewBinding(final ShellOptionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. Since getImplLayoutId can inflate either the
    // day or the night layout, both layouts need all four ids.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tvMode' and method 'onViewClicked'");
    target.tvMode = Utils.castView(view, R.id.tv_mode, "field 'tvMode'", TextView.class);
    viewMode = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap does not reach
    // onViewClicked twice before dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adjust, "field 'tvAdjust' and method 'onViewClicked'");
    target.tvAdjust = Utils.castView(view, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    viewAdjust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, com.galtavia.R.id.tv_sort, "field 'tvSort'", TextView.class);
    viewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // History has no field on the dialog, only a click handler, so this reference exists solely
    // for unbind to clear.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShellOptionDialog target = this.target;
    // unbind works once. A second call finds target already null and throws instead of silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMode = null;
    target.tvAdjust = null;
    target.tvSort = null;

    // Removing the listeners drops the views' references to the dialog through the anonymous click
    // classes.
    viewMode.setOnClickListener(null);
    viewMode = null;
    viewAdjust.setOnClickListener(null);
    viewAdjust = null;
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
