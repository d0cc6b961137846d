/*
 * Wraps a layout consisting of one StateView, used as both the root and the stateView field.
 * inflate hands the inflated view to bind, which null-checks it and casts it without any id
 * lookup.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.StateView;

public final class CommonStateviewBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  /**
   * Same instance as rootView, taken from the single cast.
   */
  @NonNull
  public final StateView stateView;

  private CommonStateviewBinding(@NonNull StateView rootView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static CommonStateviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStateviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the branch below, and only when parent is non-null.
    View root = inflater.inflate(R.layout.common_stateview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStateviewBinding bind(@NonNull View rootView) {
    // A null view throws with the message rootView, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type; any other type throws ClassCastException.
    StateView stateView = (StateView) rootView;

    return new CommonStateviewBinding((StateView) rootView, stateView);
  }
}
