/*
 * Binds the cart list item layout, whose root is a SkinQMUIRelativeLayout, to eleven child views:
 * a LinearLayout, an ImageFilterView, an ImageView, a RelativeLayout and seven TextViews. Rows
 * come either from inflate, which inflates mall_item_cart_list and passes the result to bind, or
 * from calling bind on an existing row view. bind resolves the children in field order and stops
 * at the first missing id, turning it into a NullPointerException that carries that id's resource
 * name. It builds the holder only when all eleven are found.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIRelativeLayout;
import com.dalrevex.modulemall.R;

/**
 * Holds the root and the eleven children in final fields set once by the private constructor. The
 * fields cannot be reassigned, though the views themselves stay mutable.
 */
public final class MallItemCartListBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIRelativeLayout rootView;

  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAttrs;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvRepo;

  @NonNull
  public final TextView tvTitle;

  private MallItemCartListBinding(@NonNull SkinQMUIRelativeLayout rootView,
      @NonNull LinearLayout countLl, @NonNull ImageFilterView ivPoster, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvAdd, @NonNull TextView tvAttrs,
      @NonNull TextView tvCount, @NonNull TextView tvDeduct, @NonNull TextView tvPriceNow,
      @NonNull TextView tvRepo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countLl = countLl;
    this.ivPoster = ivPoster;
    this.ivSelect = ivSelect;
    this.rlPrice = rlPrice;
    this.tvAdd = tvAdd;
    this.tvAttrs = tvAttrs;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvPriceNow = tvPriceNow;
    this.tvRepo = tvRepo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SkinQMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row root itself. Attaching,
    // when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemCartListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block stands in for eleven separate throws: each failed lookup breaks out with
    // id still set to the child just searched for. For example, a row lacking tv_deduct gets
    // through count_ll up to tv_count and exits with id equal to tv_deduct.
    missingId: {
      id = R.ViewId.count_ll;
      LinearLayout countLl = ViewBindings.findChildViewById(rootView, id);
      if (countLl == null) {
        break missingId;
      }

      id = R.ViewId.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.ViewId.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.ViewId.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.ViewId.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.ViewId.tv_attrs;
      TextView tvAttrs = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrs == null) {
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

      id = R.ViewId.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallItemCartListBinding((SkinQMUIRelativeLayout) rootView, countLl, ivPoster,
          ivSelect, rlPrice, tvAdd, tvAttrs, tvCount, tvDeduct, tvPriceNow, tvRepo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
