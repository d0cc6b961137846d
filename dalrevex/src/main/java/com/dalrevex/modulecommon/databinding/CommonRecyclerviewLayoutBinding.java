/*
 * Wraps a layout whose only element is a SkinRecyclerView, so the root and the recyclerView field
 * are one and the same object. bind does no child lookup; it checks for null and casts the given
 * view.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;

public final class CommonRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinRecyclerView rootView;

  /**
   * Same instance as rootView, because both are set from the one cast view.
   */
  @NonNull
  public final SkinRecyclerView recyclerView;

  private CommonRecyclerviewLayoutBinding(@NonNull SkinRecyclerView rootView,
      @NonNull SkinRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SkinRecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the list view gets no container layout params.
   */
  @NonNull
  public static CommonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.common_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Run-time check, since @NonNull is not enforced. A null view throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no ids to verify; a root of any type other than SkinRecyclerView throws
    // ClassCastException here.
    SkinRecyclerView recyclerView = (SkinRecyclerView) rootView;

    return new CommonRecyclerviewLayoutBinding((SkinRecyclerView) rootView, recyclerView);
  }
}
