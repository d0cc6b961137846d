/*
 * Binds a column ranking item, a ConstraintLayout root with an avatar ShapeableImageView; rank
 * index, title, intro and count TextViews; and two plain Views for a divider and an image
 * background. bind checks the seven children in order from avatar_siv to title_tv. It throws a
 * NullPointerException naming the first id not found, and calls the private constructor only when
 * all seven are present. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the root.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.module_column.R;

public final class ColumnItemColumnRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, so that library's shape and stroke attributes apply to it.
   */
  @NonNull
  public final ShapeableImageView avatarSiv;

  @NonNull
  public final TextView countTv;

  /**
   * Plain View, like imageBgView. Only the View API is available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View imageBgView;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView rankIndexTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind with all seven children found.
   */
  private ColumnItemColumnRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarSiv, @NonNull TextView countTv, @NonNull View divider,
      @NonNull View imageBgView, @NonNull TextView introTv, @NonNull TextView rankIndexTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarSiv = avatarSiv;
    this.countTv = countTv;
    this.divider = divider;
    this.imageBgView = imageBgView;
    this.introTv = introTv;
    this.rankIndexTv = rankIndexTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemColumnRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is attached below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.column_item_column_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.avatar_siv;
      ShapeableImageView avatarSiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarSiv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a generic View, so any widget with this id passes as long as it exists.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_bg_view;
      View imageBgView = ViewBindings.findChildViewById(rootView, id);
      if (imageBgView == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      TextView rankIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ColumnItemColumnRankBinding((ConstraintLayout) rootView, avatarSiv, countTv,
          divider, imageBgView, introTv, rankIndexTv, titleTv);
    }
    // For example, if avatar_siv through intro_tv are found but rank_index_tv is not, id was last
    // set to rank_index_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
