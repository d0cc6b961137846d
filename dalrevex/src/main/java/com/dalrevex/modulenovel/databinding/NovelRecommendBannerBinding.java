/*
 * Wraps the novel_recommend_banner layout, whose root is itself a Banner with no child lookups.
 * The same Banner object is exposed both as the public banner field and through getRoot.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

public final class NovelRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootBanner;

  @NonNull
  public final Banner banner;

  private NovelRecommendBannerBinding(@NonNull Banner rootBanner, @NonNull Banner banner) {
    this.rootBanner = rootBanner;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootBanner;
  }

  @NonNull
  public static NovelRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecommendBannerBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows: casting null would succeed and produce a
    // binding holding null, so this check is the only thing stopping a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Banner.
    Banner banner = (Banner) rootView;

    return new NovelRecommendBannerBinding((Banner) rootView, banner);
  }
}
