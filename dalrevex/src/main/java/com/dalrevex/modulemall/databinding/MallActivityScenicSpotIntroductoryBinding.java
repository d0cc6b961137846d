/*
 * Holds typed references to the introductory layout's LinearLayout root, its CustomWebView and its
 * CommonTitleBarView. inflate builds the tree from R.layout.mall_activity_scenic_spot_introductory
 * and passes it to bind, which finds both children and throws if either is absent.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.modulemall.R;

public final class MallActivityScenicSpotIntroductoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView contentCwv;

  @NonNull
  public final CommonTitleBarView titleBar;

  private MallActivityScenicSpotIntroductoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView contentCwv, @NonNull CommonTitleBarView titleBar) {
    this.rootView = rootView;
    this.contentCwv = contentCwv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityScenicSpotIntroductoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicSpotIntroductoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // since the root is then handed to it through addView.
    View root = inflater.inflate(R.layout.mall_activity_scenic_spot_introductory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityScenicSpotIntroductoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run content_cwv first, then title_bar, and a break leaves id on the one that failed.
    // With both missing, the message names content_cwv.
    missingId: {
      id = R.id.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even after both
      // children were found.
      return new MallActivityScenicSpotIntroductoryBinding((LinearLayout) rootView, contentCwv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
