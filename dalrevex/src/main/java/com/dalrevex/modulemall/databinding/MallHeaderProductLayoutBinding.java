/*
 * Binds the mall_header_product_layout layout to typed fields: a LinearLayout root holding a
 * Banner, four TextViews and a ProductTypeView. Callers can inflate the layout through either
 * inflate method, both of which end in bind, or call bind on a view tree they already have. bind
 * looks up each child by id in a fixed order. It then either builds the immutable holder or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;
import com.dalrevex.modulemall.ui.widget.ProductTypeView;
import com.youth.banner.Banner;

/**
 * Instances are made only by bind, so every public field is non-null once a caller holds one.
 */
public final class MallHeaderProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProductTypeView typePt;

  private MallHeaderProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner headerBanner, @NonNull TextView tvDesc, @NonNull TextView tvPast,
      @NonNull TextView tvPriceNow, @NonNull TextView tvTitle, @NonNull ProductTypeView typePt) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.tvDesc = tvDesc;
    this.tvPast = tvPast;
    this.tvPriceNow = tvPriceNow;
    this.tvTitle = tvTitle;
    this.typePt = typePt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHeaderProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeaderProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated layout itself instead of the parent,
    // which bind needs as its root. The parent is still passed so the root gets layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.mall_header_product_layout, parent, false);
    // Attaching requires a non-null parent: if attachToParent is true and parent is null, addView
    // is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeaderProductLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that failed.
    // For example, if header_banner is found but tv_desc is not, the block exits with id set to
    // tv_desc and the later views are never looked for.
    missingId: {
      id = R.ViewId.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.ViewId.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.ViewId.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewId.type_pt;
      ProductTypeView typePt = ViewBindings.findChildViewById(rootView, id);
      if (typePt == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new MallHeaderProductLayoutBinding((LinearLayout) rootView, headerBanner, tvDesc,
          tvPast, tvPriceNow, tvTitle, typePt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
