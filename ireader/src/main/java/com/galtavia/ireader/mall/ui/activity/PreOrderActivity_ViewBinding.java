/*
 * Links PreOrderActivity's fields to views under a root view and sends clicks on the agreement
 * text, deduct row, address row, deduct amount, submit button and top-up button to the activity's
 * onClick. Six views get listeners and are kept in fields so unbind can remove them; the top-up
 * button is bound only for its click and is never assigned to the activity. The constructor and
 * unbind must list the same fields and views, or a stale listener or reference will outlive
 * unbinding.
 */
package com.galtavia.ireader.mall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavia.ireader.R;

/**
 * target is non-null from construction until the first unbind.
 */
public class PreOrderActivity_ViewBinding implements Unbinder {
  private PreOrderActivity target;

  private View tvPrivacyView;

  private View rlDeductView;

  private View rlAddressView;

  private View tvDeductView;

  private View tvCheckView;

  private View tvChargeView;

  @UiThread
  public PreOrderActivity_ViewBinding(PreOrderActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreOrderActivity_ViewBinding(final PreOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, and castView or
    // findRequiredViewAsType throws if the view has the wrong type, so binding fails at once
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    // The debouncing listener forwards to the activity's single onClick, which dispatches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeductTip = Utils.findRequiredViewAsType(source, R.id.tv_deduct_tip, "field 'tvDeductTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_deduct, "field 'rlDeduct' and method 'onClick'");
    target.rlDeduct = Utils.castView(view, R.id.rl_deduct, "field 'rlDeduct'", RelativeLayout.class);
    rlDeductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAccount's id comes from com.galtavia.R, not this package's R, so the layout must use that id.
    target.tvAccount = Utils.findRequiredViewAsType(source, com.galtavia.R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivDeduct = Utils.findRequiredViewAsType(source, R.id.iv_deduct, "field 'ivDeduct'", ImageView.class);
    target.etExtra = Utils.findRequiredViewAsType(source, R.id.et_extra, "field 'etExtra'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct, "field 'tvDeduct' and method 'onClick'");
    target.tvDeduct = Utils.castView(view, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    tvDeductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.llAddressAdded = Utils.findRequiredViewAsType(source, R.id.ll_address_added, "field 'llAddressAdded'", LinearLayout.class);
    target.tvAddressAdd = Utils.findRequiredViewAsType(source, R.id.tv_address_add, "field 'tvAddressAdd'", TextView.class);
    // Only the listener is wanted here; the view is held in tvChargeView just so unbind can detach
    // it.
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'onClick'");
    tvChargeView = view;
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
    PreOrderActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacy = null;
    target.tvDeductTip = null;
    target.rlDeduct = null;
    target.tvAccount = null;
    target.ivDeduct = null;
    target.etExtra = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.llItem = null;
    target.tvDeduct = null;
    target.llCoin = null;
    target.tvCheck = null;
    target.tvSum = null;
    target.tvOrderDesc = null;
    target.llAddressAdded = null;
    target.tvAddressAdd = null;

    // Listeners are removed through the saved view references because the activity's fields are
    // already null here, and the top-up button never had an activity field.
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    rlDeductView.setOnClickListener(null);
    rlDeductView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvDeductView.setOnClickListener(null);
    tvDeductView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
  }
}
