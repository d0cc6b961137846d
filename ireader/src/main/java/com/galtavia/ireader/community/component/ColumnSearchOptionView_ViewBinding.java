/*
 * ButterKnife binder for ColumnSearchOptionView: it fills the two tag containers from the source
 * view and attaches a debounced listener to iv_delete that calls onClick. The view has no field
 * for the delete icon, so this binder keeps the only reference to it, which unbind uses to detach
 * the listener.
 */
package com.galtavia.ireader.community.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.galtavia.ireader.R;

public class ColumnSearchOptionView_ViewBinding implements Unbinder {
  private ColumnSearchOptionView target;

  private View viewIvDelete;

  @UiThread
  public ColumnSearchOptionView_ViewBinding(ColumnSearchOptionView target) {
    this(target, target);
  }

  @UiThread
  public ColumnSearchOptionView_ViewBinding(final ColumnSearchOptionView target, View source) {
    this.target = target;

    View view;
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    target.tagCategory = Utils.findRequiredViewAsType(source, R.id.tagCategory, "field 'tagCategory'", TagContainerLayout.class);
    // iv_delete is looked up only for the click binding, and findRequiredView still throws if a
    // layout lacks it.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ColumnSearchOptionView target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagContainer = null;
    target.tagCategory = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
