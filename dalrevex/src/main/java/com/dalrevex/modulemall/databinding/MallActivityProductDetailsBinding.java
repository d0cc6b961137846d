/*
 * Binds the mall_activity_product_details layout, whose root is a ConstraintLayout, to final
 * fields for eight children: two image buttons, a relative layout, a SmartRecyclerView and four
 * text views. Either inflate overload inflates the layout, attaches it only on request and passes
 * the root to bind. bind checks each child by id in a fixed order and builds the binding only when
 * all are present; the first absent id aborts with NullPointerException.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

public final class MallActivityProductDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind, so getRoot returns it without further
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backIbtn;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageButton optionIbtn;

  @NonNull
  public final SmartRecyclerView productSrv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvService;

  /**
   * Reachable only from bind; keep parameters and the call at the end of bind aligned by position.
   */
  private MallActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backIbtn, @NonNull RelativeLayout bottomRl,
      @NonNull ImageButton optionIbtn, @NonNull SmartRecyclerView productSrv,
      @NonNull TextView tvBuy, @NonNull TextView tvCart, @NonNull TextView tvCollect,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.bottomRl = bottomRl;
    this.optionIbtn = optionIbtn;
    this.productSrv = productSrv;
    this.tvBuy = tvBuy;
    this.tvCart = tvCart;
    this.tvCollect = tvCollect;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.mall_activity_product_details, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the eight child lookups, rootView itself must be a ConstraintLayout, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static MallActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup so the break target knows which one failed. If
    // product_srv is missing, the fourth check breaks with id equal to R.id.product_srv.
    missingId: {
      id = R.id.back_ibtn;
      ImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.option_ibtn;
      ImageButton optionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (optionIbtn == null) {
        break missingId;
      }

      id = R.id.product_srv;
      SmartRecyclerView productSrv = ViewBindings.findChildViewById(rootView, id);
      if (productSrv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view, which upholds the @NonNull contract
      // of all fields.
      return new MallActivityProductDetailsBinding((ConstraintLayout) rootView, backIbtn,
          bottomRl, optionIbtn, productSrv, tvBuy, tvCart, tvCollect, tvService);
    }
    // Resolving the id to its resource name gives a readable message, such as one ending in
    // id/tv_collect when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
