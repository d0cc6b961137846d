/*
 * Binds ColumnPayDialog's five view fields, routes clicks on subscribe, cancel and the
 * auto-payment icon to its onClick, and removes both in unbind. The balance and tip text views are
 * looked up only as fields. Only the three clickable views are kept in private references so their
 * listeners can be detached later.
 */
package com.galtavia.ireader.community.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;

/**
 * R here is com.galtavia.R, while iv_tip and tv_tip come from com.galtavia.ireader.R, matching the ids
 * in the dialog's annotations.
 */
public class ColumnPayDialog_ViewBinding implements Unbinder {
  private ColumnPayDialog dialog;

  private View subscribeView;

  private View cancelView;

  private View tipView;

  @UiThread
  public ColumnPayDialog_ViewBinding(ColumnPayDialog target) {
    // The dialog is itself a View, so it is its own root for lookups.
    this(target, target);
  }

  @UiThread
  public ColumnPayDialog_ViewBinding(final ColumnPayDialog target, View source) {
    dialog = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    subscribeView = view;
    // Debounced so a quick double tap on subscribe does not run onClick, and so a payment
    // callback, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.iv_tip, "field 'ivTip' and method 'onClick'");
    target.ivTip = Utils.castView(view, com.galtavia.ireader.R.id.iv_tip, "field 'ivTip'", ImageView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required like the others, so a layout without this id fails here even though no click is
    // wired to it.
    target.tvTip = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnPayDialog target = dialog;
    // A second unbind throws because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.tvBalance = null;
    target.tvSubscribe = null;
    target.tvCancel = null;
    target.ivTip = null;
    target.tvTip = null;

    // Listeners are detached through the stored views, which are still set after the dialog's
    // fields have been nulled.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    tipView.setOnClickListener(null);
    tipView = null;
  }
}
