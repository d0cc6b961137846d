/*
 * Binds a layout whose root is itself a CommonTitleBarView. The binding looks up no children, so
 * it can fail only on a null or wrongly typed root, never on a missing id.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

public final class CommonBarviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonTitleBarView rootView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  private CommonBarviewLayoutBinding(@NonNull CommonTitleBarView rootView,
      @NonNull CommonTitleBarView titleBarView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public CommonTitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBarviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.common_barview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBarviewLayoutBinding bind(@NonNull View rootView) {
    // Explicit null guard, so a null root fails with the message "rootView" rather than later in a
    // cast or field use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleBarView and rootView end up as the same object; the cast throws ClassCastException if
    // the root is another view type.
    CommonTitleBarView titleBarView = (CommonTitleBarView) rootView;

    return new CommonBarviewLayoutBinding((CommonTitleBarView) rootView, titleBarView);
  }
}
