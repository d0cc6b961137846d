/*
 * Binds RefundDialog's close icon, three option icons, three option rows and confirm text. Clicks
 * on the close icon, the rows and confirm go to the dialog's onClick. Each clickable view is kept
 * in a private field so unbind can remove its listener, and the option icons get no listener.
 * unbind sets all eight dialog fields to null, removes five listeners and throws if called a
 * second time.
 */
package com.galtavia.ireader.mall.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

public class RefundDialog_ViewBinding implements Unbinder {
  private RefundDialog target;

  /**
   * Copies of the clickable views. unbind sets target's fields to null first and still needs these
   * to remove the listeners.
   */
  private View closeView;
  private View rlItem1View;
  private View rlItem2View;
  private View rlItem3View;
  private View confirmView;

  @UiThread
  public RefundDialog_ViewBinding(RefundDialog target) {
    this(target, target);
  }

  /**
   * The one-argument form passes the dialog as source, so every id is searched for within the
   * dialog's own view tree.
   */
  @UiThread
  public RefundDialog_ViewBinding(final RefundDialog target, View source) {
    this.target = target;

    View view;
    // iv_close is both a field and a click source here, unlike in OrderCancelDialog's binding,
    // where it is click-only.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores clicks until its posted re-enable runs, so a double tap on
    // confirm cannot call onRefundTypeSelected twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws, naming ivItem1, if iv_item_1 is missing or is not an ImageView.
    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item_1, "field 'ivItem1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_1, "field 'rlItem1' and method 'onClick'");
    target.rlItem1 = Utils.castView(view, R.id.rl_item_1, "field 'rlItem1'", RelativeLayout.class);
    rlItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivItem2 = Utils.findRequiredViewAsType(source, R.id.iv_item_2, "field 'ivItem2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_2, "field 'rlItem2' and method 'onClick'");
    target.rlItem2 = Utils.castView(view, R.id.rl_item_2, "field 'rlItem2'", RelativeLayout.class);
    rlItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivItem3 = Utils.findRequiredViewAsType(source, R.id.iv_item_3, "field 'ivItem3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_3, "field 'rlItem3' and method 'onClick'");
    target.rlItem3 = Utils.castView(view, R.id.rl_item_3, "field 'rlItem3'", RelativeLayout.class);
    rlItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Confirm comes from the com.galtavia R class, while the rows come from com.galtavia.ireader.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, com.galtavia.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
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
    RefundDialog target = this.target;
    // Throwing on a second call stops the view fields below from being used after they were set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivItem1 = null;
    target.rlItem1 = null;
    target.ivItem2 = null;
    target.rlItem2 = null;
    target.ivItem3 = null;
    target.rlItem3 = null;
    target.tvConfirm = null;

    // Removing each listener drops its captured target, so the views no longer reference the
    // dialog through this binding.
    closeView.setOnClickListener(null);
    closeView = null;
    rlItem1View.setOnClickListener(null);
    rlItem1View = null;
    rlItem2View.setOnClickListener(null);
    rlItem2View = null;
    rlItem3View.setOnClickListener(null);
    rlItem3View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
