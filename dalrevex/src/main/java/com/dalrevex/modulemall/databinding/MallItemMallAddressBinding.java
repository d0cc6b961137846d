/*
 * Binds an address list item: a LinearLayout root with four TextViews, tvAddress, tvDefault,
 * tvName and tvPhone. inflate inflates mall_item_mall_address and forwards the result to bind.
 * bind looks the children up in that order and builds the holder only if all four exist.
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

public final class MallItemMallAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * is non-null.
   */
  private MallItemMallAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDefault, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView ends with the same attached view as
    // attaching in the inflater. It also keeps the return value as the item view that bind
    // expects.
    View root = inflater.inflate(R.layout.mall_item_mall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemMallAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order. For a layout missing both tv_name and tv_phone, the exception
    // reports tv_name because the block exits at the first null.
    missingId: {
      id = R.ViewId.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.ViewId.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.ViewId.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewId.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new MallItemMallAddressBinding((LinearLayout) rootView, tvAddress, tvDefault, tvName,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
