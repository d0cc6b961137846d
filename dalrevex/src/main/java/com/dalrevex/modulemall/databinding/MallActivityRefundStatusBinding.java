/*
 * Holds typed references to the views of the mall_activity_refund_status layout, so callers can
 * reach them without doing their own ID lookups. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up each required child by ID in a fixed order and, only when
 * every one is found, passes them with the root to the private constructor. A missing child stops
 * bind with a NullPointerException that names that view's resource. getRoot returns the layout
 * root, and llAlias holds that same root.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;
import com.dalrevex.modulemall.ui.widget.RefundGoodsView;
import com.dalrevex.modulemall.ui.widget.RefundView;

public final class MallActivityRefundStatusBinding implements ViewBinding {
  /**
   * Layout root as passed to bind, already cast to LinearLayout; it is private and reached through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Not a looked-up child: bind stores the root itself here, so llAlias and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llAlias;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShip;

  @NonNull
  public final RefundGoodsView refundGoodsView;

  @NonNull
  public final RefundView refundView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRefundType;

  @NonNull
  public final RelativeLayout rlShip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddressCopy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShip;

  private MallActivityRefundStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llAlias, @NonNull LinearLayout llProduct, @NonNull LinearLayout llShip,
      @NonNull RefundGoodsView refundGoodsView, @NonNull RefundView refundView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlRefundType,
      @NonNull RelativeLayout rlShip, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAddressCopy, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvOrder, @NonNull TextView tvReason,
      @NonNull TextView tvService, @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.barView = barView;
    this.llDesc = llDesc;
    this.llAlias = llAlias;
    this.llProduct = llProduct;
    this.llShip = llShip;
    this.refundGoodsView = refundGoodsView;
    this.refundView = refundView;
    this.rlBottom = rlBottom;
    this.rlRefundType = rlRefundType;
    this.rlShip = rlShip;
    this.rlTop = rlTop;
    this.tvAddressCopy = tvAddressCopy;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvReason = tvReason;
    this.tvService = tvService;
    this.tvShip = tvShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated standalone and gets no layout
    // params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // false so inflate returns the layout root itself; attaching through LayoutInflater would
    // return the parent instead, so bind always receives the layout root this way.
    View root = inflater.inflate(R.layout.mall_activity_refund_status, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityRefundStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the ID of the view that
    // was not found; lookups run in the order shown and stop at the first miss.
    missingId: {
      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // fails with ClassCastException at this point rather than with the missing-view error.
      LinearLayout llAlias = (LinearLayout) rootView;
      id = R.ViewId.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.ViewId.ll_ship;
      LinearLayout llShip = ViewBindings.findChildViewById(rootView, id);
      if (llShip == null) {
        break missingId;
      }

      id = R.ViewId.refundGoodsView;
      RefundGoodsView refundGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsView == null) {
        break missingId;
      }

      id = R.ViewId.refundView;
      RefundView refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.ViewId.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.ViewId.rl_refund_type;
      RelativeLayout rlRefundType = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundType == null) {
        break missingId;
      }

      id = R.ViewId.rl_ship;
      RelativeLayout rlShip = ViewBindings.findChildViewById(rootView, id);
      if (rlShip == null) {
        break missingId;
      }

      id = R.ViewId.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.ViewId.tv_address_copy;
      TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.ViewId.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewId.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.ViewId.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewId.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.ViewId.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.ViewId.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.ViewId.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; argument order must match the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new MallActivityRefundStatusBinding((LinearLayout) rootView, barView, llDesc,
          llAlias, llProduct, llShip, refundGoodsView, refundView, rlBottom, rlRefundType, rlShip,
          rlTop, tvAddressCopy, tvAmount, tvCancel, tvDesc, tvOrder, tvReason, tvService, tvShip);
    }
    // Example: if barView through rl_top are all found but tv_address_copy is not, id still equals
    // R.ViewId.tv_address_copy, and getResourceName turns it into its full resource name (package,
    // type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
