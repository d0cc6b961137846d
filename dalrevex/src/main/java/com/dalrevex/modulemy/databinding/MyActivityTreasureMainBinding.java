/*
 * Gives typed access to the views of the my_activity_treasure_main layout: an ADBannerView, a
 * title bar, a RecyclerView and a filter TextView, under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks the four ids in order and
 * either builds the holder or throws with the name of the first missing view.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

public final class MyActivityTreasureMainBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final RecyclerView srv;

  @NonNull
  public final TextView tvFilter;

  private MyActivityTreasureMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull CommonTitleBarView barView,
      @NonNull RecyclerView srv, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barView = barView;
    this.srv = srv;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityTreasureMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container, so the root stays detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityTreasureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. The root is attached by addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_treasure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityTreasureMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks ad_banner, barView, srv and tv_filter in that order. If ad_banner is missing, the
    // error names it and the other three are never searched.
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.srv;
      RecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that type as the layout's root. A different root
      // type raises ClassCastException here rather than the missing-view error.
      return new MyActivityTreasureMainBinding((ConstraintLayout) rootView, adBanner, barView, srv,
          tvFilter);
    }
    // Only the first missing id is reported, resolved to its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
