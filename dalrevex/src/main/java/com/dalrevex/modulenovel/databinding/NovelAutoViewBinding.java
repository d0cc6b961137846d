/*
 * Wraps the novel_auto_view layout, whose root element is itself an AutoPageView, so the binding
 * exposes no child fields and getRoot returns that view typed as AutoPageView.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AutoPageView;

public final class NovelAutoViewBinding implements ViewBinding {
  @NonNull
  private final AutoPageView root;

  private NovelAutoViewBinding(@NonNull AutoPageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public AutoPageView getRoot() {
    return root;
  }

  @NonNull
  public static NovelAutoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelAutoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_auto_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelAutoViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a non-null root that is
    // not an AutoPageView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NovelAutoViewBinding((AutoPageView) rootView);
  }
}
