/*
 * Wires WelcomeDialog's privacy text field and routes both button clicks to its onViewClicked
 * method. It keeps the button views so that unbind can detach their listeners.
 */
package com.galtavia.libservice.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.libservice.R;

public class WelcomeDialog_ViewBinding implements Unbinder {
  private WelcomeDialog target;

  private View agreeView;

  private View disagreeView;

  @UiThread
  public WelcomeDialog_ViewBinding(WelcomeDialog target) {
    // The dialog is itself a View, so it serves as the root searched for its own child ids.
    this(target, target);
  }

  @UiThread
  public WelcomeDialog_ViewBinding(final WelcomeDialog target, View source) {
    this.target = target;

    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    View view;
    // The string names the bound method for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    agreeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a double tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeDialog target = this.target;
    // A second unbind throws instead of dereferencing the views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacy = null;

    // Removing the listeners breaks the views' reference back to the dialog through the anonymous
    // click handlers.
    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
  }
}
