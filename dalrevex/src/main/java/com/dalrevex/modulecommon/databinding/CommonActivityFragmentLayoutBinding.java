/*
 * Wraps a LinearLayout root holding a CommonTitleBarView and a FrameLayout, and gives typed access
 * to both. Both inflate overloads end in bind. bind looks up each child by id and builds the
 * instance only when every child is present; otherwise it throws, naming the first missing id.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

public final class CommonActivityFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final FrameLayout fragmentFl;

  private CommonActivityFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull FrameLayout fragmentFl) {
    this.rootView = rootView;
    this.barView = barView;
    this.fragmentFl = fragmentFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from parent
    // without adding the view. The explicit addView below attaches it, and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.common_activity_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.fragment_fl;
      FrameLayout fragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFl == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if both
      // children were found.
      return new CommonActivityFragmentLayoutBinding((LinearLayout) rootView, barView, fragmentFl);
    }
    // If barView is found but fragment_fl is not, id still holds R.id.fragment_fl here, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
