/*
 * Wires AddGroupDialog to its layout. The constructor looks up each view by id, stores it in the
 * dialog's package-private field, and routes clicks on the close and confirm views to
 * onViewClicked; unbind reverses all of this. The close and confirm views are also kept here so
 * that unbind can detach their listeners.
 */
package com.galtavia.ireader.home.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.ImagePressedView;

public class AddGroupDialog_ViewBinding implements Unbinder {
  private AddGroupDialog target;

  private View closeView;

  private View confirmView;

  @UiThread
  public AddGroupDialog_ViewBinding(AddGroupDialog target) {
    // The dialog is its own root, so every id is searched for under it.
    this(target, target);
  }

  @UiThread
  public AddGroupDialog_ViewBinding(final AddGroupDialog target, View source) {
    this.target = target;

    View view;
    // If a view is missing from the layout, the lookup throws, with the quoted field description
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.galtavia.ireader.R.id.iv_close, "field 'ivClose'", ImagePressedView.class);
    closeView = view;
    // ButterKnife's debouncing listener ignores taps that arrive before it re-enables itself on
    // the main thread, so a fast double tap on close or confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etGroup = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.etGroup, "field 'etGroup'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvConfirm = null;
    target.llContent = null;
    target.etGroup = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
