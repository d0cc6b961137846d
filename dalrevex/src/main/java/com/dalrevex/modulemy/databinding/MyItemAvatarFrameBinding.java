/*
 * Binds the avatar frame item layout. inflate builds my_item_avatar_frame, and bind looks up a
 * Guideline, a frame ImageView and two TextViews in a fixed order. It stores them with the
 * ConstraintLayout root, and throws a NullPointerException naming the first ID that is missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemAvatarFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed like the other views even though a Guideline draws nothing; it only positions the
   * views constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFrame;

  /**
   * Bound from tv_tip, and titleTv likewise comes from tv_title, so the field names and ID names
   * put their words in opposite order.
   */
  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private MyItemAvatarFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivFrame, @NonNull TextView tipTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivFrame = ivFrame;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. When attachToParent is true, the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAvatarFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup leaves it pointing at the failed ID after a break. For
      // example, it holds iv_frame if the guideline was found but the image was not.
      id = R.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.ViewIds.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tip;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MyItemAvatarFrameBinding((ConstraintLayout) rootView, guideline, ivFrame,
          tipTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
