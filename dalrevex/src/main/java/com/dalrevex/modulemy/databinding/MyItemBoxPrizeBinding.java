/*
 * Binds the box prize item layout: a LinearLayout root holding a prize image and a prize name
 * TextView, found under prize_iv and prize_name_tv. inflate and bind share one path, and bind
 * throws a NullPointerException naming any ID that is not found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemBoxPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView prizeImage;

  @NonNull
  public final TextView prizeNameTv;

  private MyItemBoxPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView prizeImage,
      @NonNull TextView prizeNameTv) {
    this.rootView = rootView;
    this.prizeImage = prizeImage;
    this.prizeNameTv = prizeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.my_item_box_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemBoxPrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // prize_iv is checked before prize_name_tv, so if both are missing the message names
      // prize_iv.
      id = R.ViewIds.prize_iv;
      ImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.ViewIds.prize_name_tv;
      TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameTv == null) {
        break missingId;
      }

      // The cast requires the root of my_item_box_prize to be a LinearLayout.
      return new MyItemBoxPrizeBinding((LinearLayout) rootView, prizeImage, prizeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
