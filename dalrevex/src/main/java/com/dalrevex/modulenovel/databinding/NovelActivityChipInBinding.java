/*
 * Binds the novel_activity_chip_in layout. inflate builds the tree and passes its root to bind.
 * bind requires two children, a title bar and a CustomWebView, and throws a NullPointerException
 * naming the first one not found. Ids here are read from R.ViewId, and the root is cast to
 * LinearLayout.
 */
package com.dalrevex.modulenovel.databinding;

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
import com.dalrevex.modulenovel.R;

/**
 * Holds the root and its two required children, and is built only by bind.
 */
public final class NovelActivityChipInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomWebView contentCwv;

  private NovelActivityChipInBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CustomWebView contentCwv) {
    this.rootView = rootView;
    this.barView = barView;
    this.contentCwv = contentCwv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityChipInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only for the root's layout params. The root joins
   * the parent through addView only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static NovelActivityChipInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_chip_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityChipInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks barView before content_cwv, so when both are missing the message names barView.
    missingId: {
      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      return new NovelActivityChipInBinding((LinearLayout) rootView, barView, contentCwv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
