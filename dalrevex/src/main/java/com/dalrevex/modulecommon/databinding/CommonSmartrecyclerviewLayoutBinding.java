/*
 * Wraps a layout made of a single SmartRecyclerView, which serves as both the root and the
 * smartRecyclerView field. inflate forwards the inflated view to bind. bind only null-checks and
 * casts the view, with no lookup by id.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class CommonSmartrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRecyclerView rootView;

  /**
   * Holds the same object as rootView; callers may use either getRoot or this field.
   */
  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private CommonSmartrecyclerviewLayoutBinding(@NonNull SmartRecyclerView rootView,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public SmartRecyclerView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params; the caller's flag decides attachment below.
    View root = inflater.inflate(R.layout.common_smartrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Guards at run time, since the annotation is not enforced, so a null view fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SmartRecyclerView throws ClassCastException; nothing else is checked.
    SmartRecyclerView smartRecyclerView = (SmartRecyclerView) rootView;

    return new CommonSmartrecyclerviewLayoutBinding((SmartRecyclerView) rootView,
        smartRecyclerView);
  }
}
