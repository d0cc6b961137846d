/*
 * Attaches debounced click listeners to the comment and dubbing icons that call the tip dialog's
 * onViewClicked; no views are stored on the dialog. unbind detaches both listeners and throws if
 * run twice.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class ParaTipDialog_ViewBinding implements Unbinder {
  private ParaTipDialog target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View commentView;

  private View dubbingView;

  @UiThread
  public ParaTipDialog_ViewBinding(ParaTipDialog target) {
    // The dialog is a View, so it is the root searched for both ids.
    this(target, target);
  }

  @UiThread
  public ParaTipDialog_ViewBinding(final ParaTipDialog dialog, View source) {
    this.target = dialog;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dubbing, "method 'onViewClicked'");
    dubbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    commentView.setOnClickListener(null);
    commentView = null;
    dubbingView.setOnClickListener(null);
    dubbingView = null;
  }
}
