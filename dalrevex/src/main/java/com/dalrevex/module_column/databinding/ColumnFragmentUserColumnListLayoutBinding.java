/*
 * Binds the layout column_fragment_user_column_list_layout, a ConstraintLayout root with three
 * TextViews and two ImageViews, to an object with one field per view. Callers either inflate it or
 * bind an existing view. bind treats the root itself as containerLayout and looks up the five
 * other child views in order. It throws NullPointerException for the first one that is missing.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;

public final class ColumnFragmentUserColumnListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so getRoot and containerLayout are interchangeable.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  private ColumnFragmentUserColumnListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView countTv,
      @NonNull ImageView coverBg, @NonNull ImageView coverIv, @NonNull TextView descTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_fragment_user_column_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup and without an id check, because the container is the root. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // From here each lookup follows the same pattern: set id, search, and break on null. For
      // example, with cover_iv absent, id ends as R.id.cover_iv and desc_tv and title_tv are never
      // looked up.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the first two constructor
      // arguments are the same object.
      return new ColumnFragmentUserColumnListLayoutBinding((ConstraintLayout) rootView,
          containerLayout, countTv, coverBg, coverIv, descTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
