/*
 * Connects a MallSearchView to its layout: both tag containers are looked up by id and stored in
 * its fields, and the delete icon gets a click listener that forwards to MallSearchView.onClick.
 * unbind clears the fields, detaches that listener, and may be called only once.
 */
package com.galtavia.ireader.mall.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;

public class MallSearchView_ViewBinding implements Unbinder {
  private MallSearchView target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View deleteView;

  @UiThread
  public MallSearchView_ViewBinding(MallSearchView target) {
    this(target, target);
  }

  @UiThread
  public MallSearchView_ViewBinding(final MallSearchView target, View source) {
    this.target = target;

    target.tagHot = Utils.findRequiredViewAsType(source, R.id.tagHot, "field 'tagHot'", TagContainerLayout.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tagHistory, "field 'tagHistory'", TagContainerLayout.class);
    deleteView = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    // A debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled.
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw.
    this.target = null;

    target.tagHot = null;
    target.tagHistory = null;

    // Detaching the listener keeps the icon from calling into a released view.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
