/*
 * Connects the cancel and remove labels of a RemoveFollowDialog to its onViewClicked method. It
 * looks each one up by id and attaches a debouncing click listener. unbind removes both listeners
 * and refuses to run twice.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

public class RemoveFollowDialog_ViewBinding implements Unbinder {
  private RemoveFollowDialog target;

  private View viewCancel;

  private View viewRemove;

  @UiThread
  public RemoveFollowDialog_ViewBinding(RemoveFollowDialog target) {
    this(target, target);
  }

  @UiThread
  public RemoveFollowDialog_ViewBinding(final RemoveFollowDialog target, View source) {
    this.target = target;

    View view;
    // tv_cancel is taken from com.galtavia.R and tv_remove from com.galtavia.ireader.R. Both must
    // exist in the inflated layout or the lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_remove, "method 'onViewClicked'");
    viewRemove = view;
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
    RemoveFollowDialog target = this.target;
    // target is nulled before the cleanup, so a repeated unbind throws instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewRemove.setOnClickListener(null);
    viewRemove = null;
  }
}
