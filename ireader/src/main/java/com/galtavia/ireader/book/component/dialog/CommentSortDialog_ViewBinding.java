/*
 * Connects the sort dialog's three menu views to its onClick through debouncing click listeners,
 * and keeps each view so unbind can detach it. Each view is required, so a missing id makes
 * construction fail.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class CommentSortDialog_ViewBinding implements Unbinder {
  private CommentSortDialog target;

  private View createView;

  private View updateView;

  private View cancelView;

  @UiThread
  public CommentSortDialog_ViewBinding(CommentSortDialog target) {
    // Uses the dialog itself as the root in which the views are found.
    this(target, target);
  }

  @UiThread
  public CommentSortDialog_ViewBinding(final CommentSortDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClick'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_update, "method 'onClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works only once: target is cleared first, so a second call throws. Each listener is then
    // removed and its view reference dropped, so the views no longer point back to the dialog.
    CommentSortDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    createView.setOnClickListener(null);
    createView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
