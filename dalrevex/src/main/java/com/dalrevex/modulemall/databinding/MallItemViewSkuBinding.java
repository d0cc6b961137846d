/*
 * Binds the SKU item layout to typed fields: a RelativeLayout root holding a poster image, a price
 * container, a refund button and four text views. The inflate overloads create the layout and pass
 * its root to bind. Bind checks each child in a fixed order, then either builds the holder or
 * throws, naming the first missing id.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallItemViewSkuBinding implements ViewBinding {
  /**
   * This is the RelativeLayout that getRoot returns; the cast in bind requires the inflated root
   * to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView posterImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final Button refundButton;

  @NonNull
  public final TextView attrsText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView titleText;

  private MallItemViewSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView posterImage, @NonNull LinearLayout priceLayout,
      @NonNull Button refundButton, @NonNull TextView attrsText, @NonNull TextView countText,
      @NonNull TextView payText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.priceLayout = priceLayout;
    this.refundButton = refundButton;
    this.attrsText = attrsText;
    this.countText = countText;
    this.payText = payText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemViewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemViewSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches the root, so the inflater returns the root and not the parent.
    // Attaching happens below through addView only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_item_view_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemViewSkuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in this order, and the break at the first miss skips the rest. For
    // example, a layout lacking both refund_btn and tv_pay fails at refund_btn, and tv_pay is
    // never searched.
    missingId: {
      id = R.ViewId.iv_poster;
      ImageFilterView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.ViewId.price_ll;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.ViewId.refund_btn;
      Button refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.ViewId.tv_attrs;
      TextView attrsText = ViewBindings.findChildViewById(rootView, id);
      if (attrsText == null) {
        break missingId;
      }

      id = R.ViewId.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.ViewId.tv_pay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.ViewId.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded, so each argument is non-null.
      return new MallItemViewSkuBinding((RelativeLayout) rootView, posterImage, priceLayout,
          refundButton, attrsText, countText, payText, titleText);
    }
    // Using the resource name rather than the raw int makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
