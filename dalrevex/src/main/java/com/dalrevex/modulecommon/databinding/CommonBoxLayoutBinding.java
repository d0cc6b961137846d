/*
 * Binds a ConstraintLayout box holding an avatar image, a background view, an image and a content
 * text; the root also serves as the container field. bind looks up four ids in order and inserts
 * the root cast between them. It either builds a full instance or throws for the first missing id.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;

public final class CommonBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatarIfv;

  /**
   * Typed as plain View, so any view with id bg_view satisfies the lookup regardless of its class.
   */
  @NonNull
  public final View bgView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final TextView contentTv;

  private CommonBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatarIfv, @NonNull View bgView,
      @NonNull ConstraintLayout container, @NonNull ImageView boxIv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
    this.bgView = bgView;
    this.container = container;
    this.boxIv = boxIv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachment happens in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBoxLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is avatar_ifv, bg_view, box_iv, content_tv. For example, with box_iv absent the block
    // exits with id set to R.id.box_iv, and content_tv is not searched.
    missingId: {
      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // This cast runs before box_iv and content_tv are looked up, so a root of another type
      // throws ClassCastException even when those children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.box_iv;
      ImageView boxIv = ViewBindings.findChildViewById(rootView, id);
      if (boxIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new CommonBoxLayoutBinding((ConstraintLayout) rootView, avatarIfv, bgView, container,
          boxIv, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name for the id left in place by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
