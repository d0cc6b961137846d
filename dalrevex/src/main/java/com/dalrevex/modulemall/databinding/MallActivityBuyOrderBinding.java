/*
 * Binds the buy-order layout mall_activity_buy_order to fifteen required children, held in final
 * fields. They include text views, an EditText, an ImageView, a nested LinearLayout and
 * RelativeLayout, and a SkinRecyclerView. inflate builds the tree and bind resolves every child.
 * All views are found before any object is built, so a binding either carries every field or is
 * never created.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemall.R;

public final class MallActivityBuyOrderBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; every other field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final EditText etExtra;

  @NonNull
  public final ImageView ivDeduct;

  /**
   * A LinearLayout found by id among the root's descendants, distinct from rootView even though
   * both have the same class.
   */
  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final SkinRecyclerView orderRv;

  @NonNull
  public final RelativeLayout rlDeduct;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvDeductTip;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSum;

  /**
   * Parameter order must match the argument list in bind. Many parameters share the type TextView,
   * so a swapped argument would still compile.
   */
  private MallActivityBuyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull CommonTitleBarView barView, @NonNull EditText etExtra,
      @NonNull ImageView ivDeduct, @NonNull LinearLayout llCoin, @NonNull SkinRecyclerView orderRv,
      @NonNull RelativeLayout rlDeduct, @NonNull TextView tvAccount, @NonNull TextView tvCharge,
      @NonNull TextView tvCheck, @NonNull TextView tvDeduct, @NonNull TextView tvDeductTip,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvPrivacy, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.barView = barView;
    this.etExtra = etExtra;
    this.ivDeduct = ivDeduct;
    this.llCoin = llCoin;
    this.orderRv = orderRv;
    this.rlDeduct = rlDeduct;
    this.tvAccount = tvAccount;
    this.tvCharge = tvCharge;
    this.tvCheck = tvCheck;
    this.tvDeduct = tvDeduct;
    this.tvDeductTip = tvDeductTip;
    this.tvOrderDesc = tvOrderDesc;
    this.tvPrivacy = tvPrivacy;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and false, so the inflated root is detached and
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false keeps inflate returning the layout's own root
    // rather than parent, so bind receives the tree it searches, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.mall_activity_buy_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityBuyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and breaks on null, so fifteen checks share one error exit. For
    // example, if address_tv through rl_deduct are found but tv_account is absent, the block ends
    // at the eighth check with id equal to R.id.tv_account, and the later seven are never
    // searched.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_extra;
      EditText etExtra = ViewBindings.findChildViewById(rootView, id);
      if (etExtra == null) {
        break missingId;
      }

      id = R.id.iv_deduct;
      ImageView ivDeduct = ViewBindings.findChildViewById(rootView, id);
      if (ivDeduct == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.order_rv;
      SkinRecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      id = R.id.rl_deduct;
      RelativeLayout rlDeduct = ViewBindings.findChildViewById(rootView, id);
      if (rlDeduct == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_deduct_tip;
      TextView tvDeductTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductTip == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed; the cast fails with ClassCastException if
      // the root given to bind is not a LinearLayout.
      return new MallActivityBuyOrderBinding((LinearLayout) rootView, addressTv, barView, etExtra,
          ivDeduct, llCoin, orderRv, rlDeduct, tvAccount, tvCharge, tvCheck, tvDeduct, tvDeductTip,
          tvOrderDesc, tvPrivacy, tvSum);
    }
    // Converts the int id into its resource name so the exception text identifies the view, for
    // the example above one ending in id/tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
