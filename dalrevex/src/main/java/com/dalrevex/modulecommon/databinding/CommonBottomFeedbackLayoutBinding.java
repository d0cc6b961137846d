/*
 * Binds a layout that is a single FrameLayout, exposed both as the root and as the container
 * field. No children are looked up, so binding fails only on a null root or one that is not a
 * FrameLayout.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulecommon.R;

public final class CommonBottomFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CommonBottomFeedbackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the addView branch below.
    View root = inflater.inflate(R.layout.common_bottom_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView refer to the same FrameLayout, so views added to container go
    // directly into the root.
    FrameLayout container = (FrameLayout) rootView;

    return new CommonBottomFeedbackLayoutBinding((FrameLayout) rootView, container);
  }
}
