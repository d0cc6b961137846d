/*
 * Binds a column list item whose root is a SkinQMUIConstraintLayout holding count, description and
 * title TextViews plus two ImageViews for the cover and its background. bind looks up count_tv,
 * cover_bg, cover_iv, desc_tv and title_tv in that order and throws a NullPointerException naming
 * the first absent id. The container field is not looked up; it is the root itself, so container
 * and getRoot() return the same view. Both inflate overloads go through bind, so every returned
 * binding has all its children found.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;

public final class ColumnItemColumnListLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  /**
   * Same object as rootView. bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final SkinQMUIConstraintLayout container;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so a binding exists only after bind has found all five looked-up children.
   */
  private ColumnItemColumnListLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageView coverBg, @NonNull ImageView coverIv,
      @NonNull TextView descTv, @NonNull SkinQMUIConstraintLayout container,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.container = container;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.column_item_column_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so id is not updated here. A root of another type throws
      // ClassCastException instead.
      SkinQMUIConstraintLayout container = (SkinQMUIConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new ColumnItemColumnListLayoutBinding((SkinQMUIConstraintLayout) rootView, countTv,
          coverBg, coverIv, descTv, container, titleTv);
    }
    // For example, if desc_tv is present but title_tv is not, id was last set to title_tv and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
