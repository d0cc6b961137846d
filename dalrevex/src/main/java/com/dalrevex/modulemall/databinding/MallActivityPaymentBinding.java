/*
 * Binds the mall_activity_payment layout's root LinearLayout and eight children to final fields: a
 * title bar, three text views, two image views and two relative layouts. inflate builds the root
 * and calls bind, which looks up each child by id. The instance is built only when all eight are
 * present; otherwise bind throws NullPointerException naming the first missing id.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlWechat;

  /**
   * Only bind calls this, so its parameter order must stay in step with the argument list at the
   * end of bind.
   */
  private MallActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull TextView tvDeduct, @NonNull TextView tvPayment,
      @NonNull TextView tvPrice, @NonNull ImageView ivAli, @NonNull ImageView ivWechat,
      @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlWechat) {
    this.rootView = rootView;
    this.barView = barView;
    this.tvDeduct = tvDeduct;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.ivAli = ivAli;
    this.ivWechat = ivWechat;
    this.rlAli = rlAli;
    this.rlWechat = rlWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately so the view handed to bind
    // is always this layout's root, never parent.
    View root = inflater.inflate(R.layout.mall_activity_payment, parent, false);
    // parent must not be null on this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException even after every
   * lookup has succeeded.
   */
  @NonNull
  public static MallActivityPaymentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order listed, and id keeps the last one tried. If iv_wechat is absent,
    // barView and iv_ali are found first, the third check breaks, and the message names iv_wechat.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = ViewBindings.findChildViewById(rootView, id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new MallActivityPaymentBinding((LinearLayout) rootView, barView, tvDeduct, tvPayment,
          tvPrice, ivAli, ivWechat, rlAli, rlWechat);
    }
    // The message carries the package-qualified resource name, for example one ending in
    // id/tv_price when only tv_price is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
