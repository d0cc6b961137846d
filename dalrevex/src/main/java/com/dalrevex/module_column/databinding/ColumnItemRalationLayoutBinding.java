/*
 * Binds the column_item_ralation_layout layout: three child views found by id, plus a layout field
 * that is the RelativeLayout root itself. inflate creates the layout and calls bind, which fails
 * with a NullPointerException naming the first missing child.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;

public final class ColumnItemRalationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final TextView descTv;

  /**
   * Refers to the same object that getRoot returns, because bind assigns it from the root view and
   * not from a lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView titleTv;

  private ColumnItemRalationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageFilterView coverIv, @NonNull TextView descTv,
      @NonNull RelativeLayout layout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.layout = layout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemRalationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemRalationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.column_item_ralation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemRalationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. The order
    // is add_tv, cover_iv, desc_tv, title_tv.
    missingId: {
      id = R.ViewIds.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.ViewIds.cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.ViewIds.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // No lookup and no null check here; id still holds desc_tv's value, and a non-RelativeLayout
      // root throws ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.ViewIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layout, so both fields point to the same
      // RelativeLayout.
      return new ColumnItemRalationLayoutBinding((RelativeLayout) rootView, addTv, coverIv, descTv,
          layout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
