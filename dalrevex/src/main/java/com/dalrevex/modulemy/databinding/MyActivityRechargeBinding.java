/*
 * Connects the recharge screen layout to typed fields for its title bar, a gold list, three text
 * labels and four payment buttons. inflate creates the tree from R.layout.my_activity_recharge and
 * always routes through bind, which resolves nine children in turn and builds an instance only
 * once all nine are found. Each public field is final and set once by the private constructor, so
 * callers can use the views without null checks.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.R.ViewIds;

public final class MyActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alipayBtn;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinRecyclerView goldRv;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final Button paypalBtn;

  @NonNull
  public final TextView paypalTv;

  @NonNull
  public final TextView selectedCouponTv;

  @NonNull
  public final Button webPayBtn;

  @NonNull
  public final Button wechatBtn;

  /**
   * Takes views that bind has already verified; nothing here checks them again.
   */
  private MyActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button alipayBtn,
      @NonNull CommonTitleBarView barView, @NonNull SkinRecyclerView goldRv,
      @NonNull TextView goldTv, @NonNull Button paypalBtn, @NonNull TextView paypalTv,
      @NonNull TextView selectedCouponTv, @NonNull Button webPayBtn, @NonNull Button wechatBtn) {
    this.rootView = rootView;
    this.alipayBtn = alipayBtn;
    this.barView = barView;
    this.goldRv = goldRv;
    this.goldTv = goldTv;
    this.paypalBtn = paypalBtn;
    this.paypalTv = paypalTv;
    this.selectedCouponTv = selectedCouponTv;
    this.webPayBtn = webPayBtn;
    this.wechatBtn = wechatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root itself, which
    // bind needs; the optional parent is used only for layout params.
    View root = inflater.inflate(R.layout.my_activity_recharge, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRechargeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is then reported.
    int id;
    // Worked case: if alipay_btn and barView are found but gold_rv is not, id holds
    // ViewIds.gold_rv at the break and the exception names that resource; later ids such as
    // wechat_btn are never checked.
    missingId: {
      id = ViewIds.alipay_btn;
      Button alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = ViewIds.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = ViewIds.gold_rv;
      // A view with this id that is not a SkinRecyclerView fails with ClassCastException on
      // assignment, since the lookup's generic result is cast to the declared type.
      SkinRecyclerView goldRv = ViewBindings.findChildViewById(rootView, id);
      if (goldRv == null) {
        break missingId;
      }

      id = ViewIds.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = ViewIds.paypal_btn;
      Button paypalBtn = ViewBindings.findChildViewById(rootView, id);
      if (paypalBtn == null) {
        break missingId;
      }

      id = ViewIds.paypal_tv;
      TextView paypalTv = ViewBindings.findChildViewById(rootView, id);
      if (paypalTv == null) {
        break missingId;
      }

      id = ViewIds.selected_coupon_tv;
      TextView selectedCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCouponTv == null) {
        break missingId;
      }

      id = ViewIds.web_pay_btn;
      Button webPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (webPayBtn == null) {
        break missingId;
      }

      id = ViewIds.wechat_btn;
      Button wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new MyActivityRechargeBinding((LinearLayout) rootView, alipayBtn, barView, goldRv,
          goldTv, paypalBtn, paypalTv, selectedCouponTv, webPayBtn, wechatBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
