/*
 * Binds OrderCancelDialog's views and sends clicks on the two reason rows, the cancel text and the
 * close icon to the dialog's onClick. The row icons are bound as fields only. iv_close gets a
 * listener but no field. unbind sets the dialog's five fields to null, removes the four listeners
 * it added and may run only once.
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

public class OrderCancelDialog_ViewBinding implements Unbinder {
  private OrderCancelDialog target;

  /**
   * The views that carry listeners are kept here so unbind can remove those listeners after
   * target's fields are already null.
   */
  private View rlItem1View;
  private View rlItem2View;
  private View tvCancelView;
  private View closeView;

  @UiThread
  public OrderCancelDialog_ViewBinding(OrderCancelDialog target) {
    this(target, target);
  }

  @UiThread
  public OrderCancelDialog_ViewBinding(final OrderCancelDialog target, View source) {
    this.target = target;

    View view;
    // Only a field: no listener is set on the icon, so its selected state changes only through
    // clicks on the row below.
    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item_1, "field 'ivItem1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_1, "field 'rlItem1' and method 'onClick'");
    target.rlItem1 = Utils.castView(view, R.id.rl_item_1, "field 'rlItem1'", RelativeLayout.class);
    rlItem1View = view;
    // DebouncingOnClickListener drops clicks until its posted re-enable runs, so a fast double tap
    // on tv_cancel cannot report the reason twice.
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
    // tv_cancel comes from com.galtavia.R while the rows use com.galtavia.ireader.R, matching the
    // dialog's own annotations.
    view = Utils.findRequiredView(source, com.galtavia.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, com.galtavia.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because the dialog has no field for iv_close. A
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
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
    OrderCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem1 = null;
    target.rlItem1 = null;
    target.ivItem2 = null;
    target.rlItem2 = null;
    target.tvCancel = null;

    // Removing each listener releases the target it captured from that view.
    rlItem1View.setOnClickListener(null);
    rlItem1View = null;
    rlItem2View.setOnClickListener(null);
    rlItem2View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
