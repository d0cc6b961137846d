/*
 * Wraps the my_item_achievement_header_layout, whose whole content is one TextView serving as the
 * root. There are no child lookups, and getRoot is the only view access.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulemy.R;

public final class MyItemAchievementHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MyItemAchievementHeaderLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAchievementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAchievementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_achievement_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAchievementHeaderLayoutBinding bind(@NonNull View rootView) {
    // With no lookups to fail on, this check is the only guard. Casting null would succeed and
    // yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView, or the cast throws ClassCastException.
    return new MyItemAchievementHeaderLayoutBinding((TextView) rootView);
  }
}
