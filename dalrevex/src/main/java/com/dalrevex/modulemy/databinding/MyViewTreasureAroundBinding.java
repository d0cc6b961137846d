/*
 * Binds the my_view_treasure_around layout, a FrameLayout root with an image and a title text, to
 * typed fields. inflate builds the view tree, optionally adds it to a parent, and calls bind. bind
 * requires both children and throws a NullPointerException naming the first absent id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyViewTreasureAroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * container is the root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvTitle;

  private MyViewTreasureAroundBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout container, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyViewTreasureAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewTreasureAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_view_treasure_around, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewTreasureAroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error message: iv_image is checked first, so if both children are
      // absent the exception names iv_image.
      id = R.ViewIds.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, because findChildViewById never matches the
      // root; a root that is not a FrameLayout throws ClassCastException here, after iv_image has
      // already been found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when both children exist, so every field of the new binding is non-null.
      return new MyViewTreasureAroundBinding((FrameLayout) rootView, ivImage, container, tvTitle);
    }
    // The id left in id is the one whose lookup failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
