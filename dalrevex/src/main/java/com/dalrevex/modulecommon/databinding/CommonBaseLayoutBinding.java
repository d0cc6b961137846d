/*
 * Binds a FrameLayout root that is also the container field and holds a ViewStub with id
 * state_view. Inflation always goes through bind. bind fails only when the stub is absent or the
 * root is not a FrameLayout.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;

public final class CommonBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewStub stateViewStub;

  private CommonBaseLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ViewStub stateViewStub) {
    this.rootView = rootView;
    this.container = container;
    this.stateViewStub = stateViewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching happens only in the branch below. That
    // branch requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseLayoutBinding bind(@NonNull View rootView) {
    // The root is reused as the container field, so container and getRoot return the same view.
    FrameLayout container = (FrameLayout) rootView;
    ViewStub stateViewStub = ViewBindings.findChildViewById(rootView, R.id.state_view);
    // Once the stub has been inflated it leaves the hierarchy, so a later bind on the same root
    // reaches this throw.
    if (stateViewStub == null) {
      String missingId = rootView.getResources().getResourceName(R.id.state_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommonBaseLayoutBinding((FrameLayout) rootView, container, stateViewStub);
  }
}
