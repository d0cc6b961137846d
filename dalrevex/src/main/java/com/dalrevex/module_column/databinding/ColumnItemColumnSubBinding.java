/*
 * Keeps direct references to the seven child views of the column_item_column_sub layout, so
 * callers skip repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind also works on a view that is already inflated: it finds each child by id and builds
 * the instance through the private constructor. The references are final, so an instance never
 * rebinds.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.module_column.R;

public final class ColumnItemColumnSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarSiv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View imageBgView;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private ColumnItemColumnSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarSiv, @NonNull CheckBox checkbox, @NonNull TextView countTv,
      @NonNull View divider, @NonNull View imageBgView, @NonNull TextView introTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarSiv = avatarSiv;
    this.checkbox = checkbox;
    this.countTv = countTv;
    this.divider = divider;
    this.imageBgView = imageBgView;
    this.introTv = introTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemColumnSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and the attach is
    // done by hand below. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.column_item_column_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the first missing view's id. If avatar_siv and title_tv are both absent, avatar_siv is
    // reported.
    missingId: {
      id = R.ViewIds.avatar_siv;
      ShapeableImageView avatarSiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarSiv == null) {
        break missingId;
      }

      id = R.ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.ViewIds.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.image_bg_view;
      View imageBgView = ViewBindings.findChildViewById(rootView, id);
      if (imageBgView == null) {
        break missingId;
      }

      id = R.ViewIds.intro_tv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.ViewIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ColumnItemColumnSubBinding((ConstraintLayout) rootView, avatarSiv, checkbox,
          countTv, divider, imageBgView, introTv, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
