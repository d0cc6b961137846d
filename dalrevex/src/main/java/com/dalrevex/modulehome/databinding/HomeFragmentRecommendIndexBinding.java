/*
 * Builds the recommend index screen's views from home_fragment_recommend_index and keeps typed
 * references to the background view, the tab indicator, the shelf option button and the shelf
 * ViewPager2. Both inflate overloads finish in bind, which resolves every child before it builds
 * the object. A binding therefore exists only when all four children were found under a
 * RelativeLayout root.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;

public final class HomeFragmentRecommendIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final CommonMagicIndicator recommendTab;

  @NonNull
  public final ImageButton shelfOptionIbtn;

  @NonNull
  public final ViewPager2 shelfViewpager;

  private HomeFragmentRecommendIndexBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull CommonMagicIndicator recommendTab, @NonNull ImageButton shelfOptionIbtn,
      @NonNull ViewPager2 shelfViewpager) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.recommendTab = recommendTab;
    this.shelfOptionIbtn = shelfOptionIbtn;
    this.shelfViewpager = shelfViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentRecommendIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentRecommendIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here yields proper layout params. Attaching separately keeps the returned
    // view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.home_fragment_recommend_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentRecommendIndexBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, so when several children are absent the error names the
    // first one, bg_view before the others.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recommend_tab;
      CommonMagicIndicator recommendTab = ViewBindings.findChildViewById(rootView, id);
      if (recommendTab == null) {
        break missingId;
      }

      id = R.id.shelf_option_ibtn;
      ImageButton shelfOptionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (shelfOptionIbtn == null) {
        break missingId;
      }

      id = R.id.shelf_viewpager2;
      ViewPager2 shelfViewpager = ViewBindings.findChildViewById(rootView, id);
      if (shelfViewpager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new HomeFragmentRecommendIndexBinding((RelativeLayout) rootView, bgView, recommendTab,
          shelfOptionIbtn, shelfViewpager);
    }
    // The numeric ID is turned back into its resource name so the exception tells which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
