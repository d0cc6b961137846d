/*
 * Gives typed, final references to the views of layout R.layout.novel_activity_finish_novel.
 * inflate builds the layout and passes its root to bind. bind checks five child views in turn and
 * constructs the binding only if all are found. A SkinCoordinatorLayout root is exposed through
 * getRoot.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

public final class NovelActivityFinishNovelBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  /**
   * Taken from the id named abl, so an error for this field reports that name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Typed as the Banner class from the com.youth.banner library, so the view found under
   * header_banner must be a Banner.
   */
  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final CommonMagicIndicator tab;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so only bind can create instances, and only with five checked, non-null views.
   */
  private NovelActivityFinishNovelBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonTitleBarView barView,
      @NonNull Banner headerBanner, @NonNull CommonMagicIndicator tab,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barView = barView;
    this.headerBanner = headerBanner;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityFinishNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityFinishNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back rather than the parent. Attaching is then
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_activity_finish_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityFinishNovelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping the return, with id left on the failing id.
    missingId: {
      id = R.ViewId.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.ViewId.tab;
      CommonMagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.ViewId.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a
      // SkinCoordinatorLayout.
      return new NovelActivityFinishNovelBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          barView, headerBanner, tab, viewpager2);
    }
    // Only the first missing id is turned into a resource name and reported; the lookups after it
    // do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
