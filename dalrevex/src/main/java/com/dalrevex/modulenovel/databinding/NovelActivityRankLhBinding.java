/*
 * Holds typed references into the coordinator-based rank layout: an app bar with its content view,
 * a back image, a tab indicator, a title frame and a pager. inflate produces the tree and hands it
 * to bind. bind resolves the six children in a fixed order and returns the binding only when all
 * are present. A missing child stops the search and is reported by resource name through a
 * NullPointerException.
 */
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

public final class NovelActivityRankLhBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final View appbarContent;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private NovelActivityRankLhBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout abl,
      @NonNull View appbarContent, @NonNull ImageView backButton,
      @NonNull CommonMagicIndicator tabCmi, @NonNull FrameLayout titleLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.abl = abl;
    this.appbarContent = appbarContent;
    this.backButton = backButton;
    this.tabCmi = tabCmi;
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
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRankLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_rank_lh, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRankLhBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If back_iv is absent, for example, abl and appbar_content_view have already been found, id
    // still holds R.id.back_iv, tab_cmi and the rest are not searched, and the message names
    // back_iv.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.appbar_content_view;
      // appbarContent is typed as a plain View, so a widget of any type under that id satisfies
      // the lookup.
      View appbarContent = ViewBindings.findChildViewById(rootView, id);
      if (appbarContent == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.title_tv;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the cast requires the layout root to be a
      // CoordinatorLayout.
      return new NovelActivityRankLhBinding((CoordinatorLayout) rootView, abl, appbarContent,
          backButton, tabCmi, titleLayout, viewPager);
    }
    // The resource name, not the raw int, goes into the message, so the failing view can be found
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
