/*
 * Binds the reward dialog layout: a CommonMagicIndicator tab strip and a ViewPager2 under a
 * LinearLayout root. inflate inflates the resource and passes its root to bind, which resolves and
 * stores the two views or throws naming the missing one. Nothing here connects the indicator to
 * the pager's pages; callers that use both must do that themselves.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;

public final class ColumnDialogRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonMagicIndicator tab;

  /**
   * Bound from the id viewpager2; the field name differs from the id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ColumnDialogRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonMagicIndicator tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnDialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.column_dialog_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnDialogRewardLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id kept for the error below.
    int id;
    // tab is checked first, so a layout missing both views reports tab.
    missingId: {
      id = R.ViewIds.tab;
      CommonMagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.ViewIds.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both views were found; rootView must be a LinearLayout for the cast to
      // succeed.
      return new ColumnDialogRewardLayoutBinding((LinearLayout) rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
