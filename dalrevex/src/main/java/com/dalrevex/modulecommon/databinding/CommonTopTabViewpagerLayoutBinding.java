/*
 * Binds a layout holding a title bar, a tab indicator and a ViewPager2 under a LinearLayout root,
 * so a page can connect the tabs to the pager through typed fields. The one-argument inflate
 * forwards to the three-argument one with no parent. That one inflates the tree and calls bind,
 * which finds each child by id and throws if any is missing.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

/** Binds the views of common_top_tab_viewpager_layout: a title bar, a tab strip and their pager. */
public final class CommonTopTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final ViewPager2 viewPager;

  private CommonTopTabViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonMagicIndicator tabCmi, @NonNull CommonTitleBarView titleBarView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabCmi = tabCmi;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so the
    // caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_top_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Looks up tab_cmi, title_bar_view and view_pager in that order. A null result breaks to the
    // throw while id still names the view that failed.
    missingId: {
      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }
      id = R.id.title_bar_view;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new CommonTopTabViewpagerLayoutBinding((LinearLayout) rootView, tabCmi, titleBarView,
          viewPager);
    }
    // Reads the resource name so the message says which view the layout lacks, instead of giving a
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
