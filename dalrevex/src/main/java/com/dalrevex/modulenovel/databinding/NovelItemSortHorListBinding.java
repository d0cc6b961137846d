/*
 * Binds a small item whose LinearLayout root holds one ImageFilterView and one TextView. Both
 * inflate overloads end in bind, which returns an instance only when both children are found and
 * otherwise throws naming the missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemSortHorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView tvName;

  /**
   * Private so instances come only from bind, with both views found under rootView.
   */
  private NovelItemSortHorListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView coverIfv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params.
   */
  @NonNull
  public static NovelItemSortHorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static NovelItemSortHorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_sort_hor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cover_ifv is checked before tv_name, so when both are absent the exception names cover_ifv.
   */
  @NonNull
  public static NovelItemSortHorListBinding bind(@NonNull View rootView) {
    // Each break leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewId.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.ViewId.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NovelItemSortHorListBinding((LinearLayout) rootView, coverIfv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
