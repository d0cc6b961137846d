/*
 * Binds the index title layout, a FrameLayout root containing a LinearLayout and two TextViews for
 * the title and a "more" label. bind looks up column_ll, header_title_tv and more_tv in order and
 * throws a NullPointerException naming the first one missing. titleContainer is never looked up.
 * bind assigns the root to it directly, so titleContainer and getRoot() return the same
 * FrameLayout.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;

public final class ColumnIndexTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout columnLl;

  /**
   * Same object as rootView, since bind assigns the root to it directly.
   */
  @NonNull
  public final FrameLayout titleContainer;

  /**
   * Filled from the view with id header_title_tv.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView moreTv;

  private ColumnIndexTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout columnLl, @NonNull FrameLayout titleContainer,
      @NonNull TextView titleTv, @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.columnLl = columnLl;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.column_index_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.column_ll;
      LinearLayout columnLl = ViewBindings.findChildViewById(rootView, id);
      if (columnLl == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot hit the null check and leaves id
      // unchanged. It throws ClassCastException if the root is not a FrameLayout.
      FrameLayout titleContainer = (FrameLayout) rootView;

      id = R.id.header_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as titleContainer.
      return new ColumnIndexTitleLayoutBinding((FrameLayout) rootView, columnLl, titleContainer,
          titleTv, moreTv);
    }
    // id holds whichever of column_ll, header_title_tv or more_tv was searched last, so the
    // message names exactly that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
