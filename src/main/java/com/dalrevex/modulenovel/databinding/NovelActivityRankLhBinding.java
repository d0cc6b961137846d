package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

/**
 * Binds novel_activity_rank_lh. The root is a CoordinatorLayout, and the six children below are
 * all required.
 */
public final class NovelActivityRankLhBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View appbarContent;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private NovelActivityRankLhBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull View appbarContent, @NonNull ImageView backButton,
      @NonNull CommonMagicIndicator tabIndicator, @NonNull FrameLayout titleLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.appBar = appBar;
    this.appbarContent = appbarContent;
    this.backButton = backButton;
    this.tabIndicator = tabIndicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityRankLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRankLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root that bind casts. Attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.novel_activity_rank_lh, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRankLhBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewId.abl;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.ViewId.appbar_content_view;
      // Bound as a plain View, so any view type under this id is accepted.
      View appbarContent = ViewBindings.findChildViewById(rootView, id);
      if (appbarContent == null) {
        break missingId;
      }

      id = R.ViewId.back_iv;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.ViewId.tab_cmi;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      // This id is bound as a FrameLayout. The layout must keep a FrameLayout under it, or this
      // assignment throws ClassCastException.
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The same id appears in other layouts. The lookup searches only below this root, so they do
      // not collide.
      id = R.ViewId.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only after every child has been
      // found.
      return new NovelActivityRankLhBinding((CoordinatorLayout) rootView, appBar, appbarContent,
          backButton, tabIndicator, titleLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
