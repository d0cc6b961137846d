/*
 * Binds a FrameLayout root that doubles as the container and holds a ViewStub for a state view.
 * bind uses the root itself as the container field and requires only the stub to be found below
 * it. A missing stub raises an exception naming its id.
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

public final class CommonBaseFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A ViewStub removes itself from its parent once inflated, so this field points at a detached
   * stub after inflation.
   */
  @NonNull
  public final ViewStub stateViewFragment;

  private CommonBaseFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ViewStub stateViewFragment) {
    this.rootView = rootView;
    this.container = container;
    this.stateViewFragment = stateViewFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached solely by the addView call that
    // follows.
    View root = inflater.inflate(R.layout.common_base_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseFragmentLayoutBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child, so it cannot be missing. It does fail with
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;
    ViewStub stateViewFragment = ViewBindings.findChildViewById(rootView, R.id.state_view_fragment);
    // Binding a root again after the stub was inflated lands here, because the stub is no longer
    // in the hierarchy.
    if (stateViewFragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.state_view_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommonBaseFragmentLayoutBinding((FrameLayout) rootView, container,
        stateViewFragment);
  }
}
