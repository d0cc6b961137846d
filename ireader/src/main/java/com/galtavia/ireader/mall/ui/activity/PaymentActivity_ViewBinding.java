/*
 * Connects PaymentActivity's fields to views in a layout tree and sends clicks on the WeChat row,
 * the Ali row and the payment button to the activity's single onClick method. The constructor
 * fills the fields and attaches the listeners, and unbind clears the same fields and listeners, so
 * the two must change together whenever a view is added or removed.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.R;
import com.galtavia.libbase.widget.DayBarView;

/**
 * Holds the bound activity and the three clickable views so unbind can detach their listeners
 * later; target becomes null once unbound.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View rlWechatView;

  private View rlAliView;

  private View tvPaymentView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // With no explicit root, lookups search the window's whole decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // tvPrice and rlWechat take their ids from com.galtavia.R. The other views use
    // com.galtavia.ireader.R, so each layout id must exist in the matching R.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // findRequiredView throws with the quoted description if the id is absent from source, so a
    // layout missing any of these ids cannot bind at all.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onClick'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    // The debouncing listener forwards only the first of rapid repeated clicks, and onClick must
    // tell the rows apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAli = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.iv_ali, "field 'ivAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rlAli' and method 'onClick'");
    target.rlAli = Utils.castView(view, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    rlAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galtavia.ireader.R.id.tv_payment, "field 'tvPayment' and method 'onClick'");
    target.tvPayment = Utils.castView(view, com.galtavia.ireader.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeduct = Utils.findRequiredViewAsType(source, com.galtavia.ireader.R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", DayBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.ivWechat = null;
    target.rlWechat = null;
    target.ivAli = null;
    target.rlAli = null;
    target.tvPayment = null;
    target.tvDeduct = null;
    target.barView = null;

    // Listeners are removed through the saved view references, because the activity's fields were
    // already nulled above.
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlAliView.setOnClickListener(null);
    rlAliView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
  }
}
