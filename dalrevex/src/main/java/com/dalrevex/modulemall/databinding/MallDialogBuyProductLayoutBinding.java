/*
 * Holds typed references to the child views of the mall_dialog_buy_product_layout layout, whose
 * root is a LinearLayout. Callers either inflate the layout, which routes the new root through
 * bind, or call bind on a root they already have. bind checks the twelve required children in a
 * fixed order and builds the instance through the private constructor only when all of them exist.
 * The first missing child ends it with a NullPointerException that carries that view's resource
 * name.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;
import com.dalrevex.modulemall.ui.widget.ProductTypeView;

public final class MallDialogBuyProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCartBtn;

  @NonNull
  public final Button buyNowBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final RelativeLayout llCount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvRepo;

  @NonNull
  public final ProductTypeView typePt;

  /**
   * Private; bind supplies every argument only after checking that it is non-null.
   */
  private MallDialogBuyProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCartBtn, @NonNull Button buyNowBtn, @NonNull ImageView ivClose,
      @NonNull ImageFilterView ivPoster, @NonNull RelativeLayout llCount,
      @NonNull TextView tvAdd, @NonNull TextView tvCount, @NonNull TextView tvDeduct,
      @NonNull TextView tvPast, @NonNull TextView tvPriceNow, @NonNull TextView tvRepo,
      @NonNull ProductTypeView typePt) {
    this.rootView = rootView;
    this.addCartBtn = addCartBtn;
    this.buyNowBtn = buyNowBtn;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.llCount = llCount;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvPast = tvPast;
    this.tvPriceNow = tvPriceNow;
    this.tvRepo = tvRepo;
    this.typePt = typePt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; the parent only supplies layout params,
    // and attaching is done below when asked for.
    View root = inflater.inflate(R.layout.mall_dialog_buy_product_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is reassigned just before each lookup, breaking out leaves it set to the ID that
    // could not be found.
    missingId: {
      id = R.ViewId.add_cart_btn;
      Button addCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCartBtn == null) {
        break missingId;
      }

      id = R.ViewId.buy_now_btn;
      Button buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.ViewId.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.ViewId.ll_count;
      // Declared as RelativeLayout, so a view with this ID that has another type fails with
      // ClassCastException here rather than with the missing-view error.
      RelativeLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.ViewId.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.ViewId.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.ViewId.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.ViewId.tv_past;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.ViewId.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.ViewId.tv_repo;
      TextView tvRepo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepo == null) {
        break missingId;
      }

      id = R.ViewId.type_pt;
      ProductTypeView typePt = ViewBindings.findChildViewById(rootView, id);
      if (typePt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the root cast to LinearLayout comes last, so a root
      // of another type fails only once every child has been found.
      return new MallDialogBuyProductLayoutBinding((LinearLayout) rootView, addCartBtn, buyNowBtn,
          ivClose, ivPoster, llCount, tvAdd, tvCount, tvDeduct, tvPast, tvPriceNow, tvRepo,
          typePt);
    }
    // Example: if add_cart_btn and buy_now_btn are found but iv_close is not, id holds
    // R.ViewId.iv_close here, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
