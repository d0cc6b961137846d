/*
 * Wraps the preference item layout, whose root is itself a TextView with no children to look up.
 * The inflate methods create the view and hand it to bind, which only null-checks the root and
 * casts it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;

public final class NovelItemPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NovelItemPreferenceLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; it must be non-null when attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static NovelItemPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemPreferenceLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView, rather than later at
    // first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not a TextView.
    return new NovelItemPreferenceLayoutBinding((TextView) rootView);
  }
}
