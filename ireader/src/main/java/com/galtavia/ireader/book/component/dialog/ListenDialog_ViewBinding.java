/*
 * Looks up the listen dialog's close icon, title, content, confirm and privacy views inside a
 * source view and stores them in the dialog's fields. Clicks on the close, confirm and privacy
 * views go through debouncing listeners to the dialog's single onViewClicked handler. The
 * constructor must run on the UI thread after the dialog's layout exists, because each lookup is
 * required and throws when an id is missing or has the wrong type. unbind reverses this once: it
 * clears the fields and listeners, and it throws if called again.
 */
package com.galtavia.ireader.book.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;
import com.galtavia.libbase.widget.ModeImageView;

public class ListenDialog_ViewBinding implements Unbinder {
  private ListenDialog target;

  /**
   * Clicked views are kept here, apart from the dialog's fields, so unbind can still detach their
   * listeners after it has nulled those fields.
   */
  private View closeView;

  private View confirmView;

  private View privacyView;

  @UiThread
  public ListenDialog_ViewBinding(ListenDialog target) {
    // A dialog is itself a View, so it serves as the root searched for every id.
    this(target, target);
  }

  @UiThread
  public ListenDialog_ViewBinding(final ListenDialog dialog, View source) {
    this.target = dialog;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    dialog.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ModeImageView.class);
    closeView = view;
    // All three clickable views share one handler, so onViewClicked must branch on the id of the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // These ids come from the com.galtavia resource class, not the app's R, so they must exist in
    // that module's layouts.
    dialog.tvTitle = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_title, "field 'tvTitle'", TextView.class);
    dialog.tvContent = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    dialog.tvConfirm = Utils.castView(view, com.galtavia.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    dialog.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    privacyView = view;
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
    ListenDialog dialog = this.target;
    // A null target means unbinding already ran, so a second call throws instead of doing nothing.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    dialog.ivClose = null;
    dialog.tvTitle = null;
    dialog.tvContent = null;
    dialog.tvConfirm = null;
    dialog.tvPrivacy = null;

    // Listeners are removed so the views stop holding the anonymous handlers, which capture the
    // dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
