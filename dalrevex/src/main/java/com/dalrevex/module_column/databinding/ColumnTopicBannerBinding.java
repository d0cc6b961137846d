/*
 * Binds the inflated column_topic_banner layout, whose root is itself a Banner with no bound
 * children. bind checks for null, casts the root and stores it twice, once as the root and once as
 * banner.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.module_column.R;
import com.youth.banner.Banner;

public final class ColumnTopicBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final Banner banner;

  private ColumnTopicBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.column_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTopicBannerBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView; a root that is not a
    // Banner then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Banner banner = (Banner) rootView;
    return new ColumnTopicBannerBinding((Banner) rootView, banner);
  }
}
