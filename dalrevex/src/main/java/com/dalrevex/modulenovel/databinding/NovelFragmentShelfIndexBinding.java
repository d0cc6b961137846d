/*
 * Binds the views of the novel_fragment_shelf_index layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds seven required descendants in a fixed order and wraps them, with the
 * RelativeLayout root, in one instance whose fields never change. An instance exists only when
 * every required view was found; otherwise bind throws before constructing anything.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentShelfIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final ImageButton shelfOptionIbtn;

  @NonNull
  public final ImageButton shelfSearchIbtn;

  @NonNull
  public final CommonMagicIndicator shelfTab;

  @NonNull
  public final ViewPager2 shelfViewpager2;

  @NonNull
  public final ImageButton signDateIbtn;

  @NonNull
  public final View ydTopBg;

  /**
   * Private, so bind is the only way to get an instance, and each argument is known to come from a
   * successful lookup.
   */
  private NovelFragmentShelfIndexBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView filterTv, @NonNull ImageButton shelfOptionIbtn,
      @NonNull ImageButton shelfSearchIbtn, @NonNull CommonMagicIndicator shelfTab,
      @NonNull ViewPager2 shelfViewpager2, @NonNull ImageButton signDateIbtn,
      @NonNull View ydTopBg) {
    this.rootLayout = rootLayout;
    this.filterTv = filterTv;
    this.shelfOptionIbtn = shelfOptionIbtn;
    this.shelfSearchIbtn = shelfSearchIbtn;
    this.shelfTab = shelfTab;
    this.shelfViewpager2 = shelfViewpager2;
    this.signDateIbtn = signDateIbtn;
    this.ydTopBg = ydTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelFragmentShelfIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentShelfIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout
    // parameters during inflation. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.novel_fragment_shelf_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentShelfIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in this order. If filter_tv is present but shelf_option_ibtn is absent, id
      // still holds R.id.shelf_option_ibtn when the block is left, so the message names that view.
      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.shelf_option_ibtn;
      ImageButton shelfOptionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (shelfOptionIbtn == null) {
        break missingId;
      }

      id = R.id.shelf_search_ibtn;
      ImageButton shelfSearchIbtn = ViewBindings.findChildViewById(rootView, id);
      if (shelfSearchIbtn == null) {
        break missingId;
      }

      id = R.id.shelf_tab;
      CommonMagicIndicator shelfTab = ViewBindings.findChildViewById(rootView, id);
      if (shelfTab == null) {
        break missingId;
      }

      id = R.id.shelf_viewpager2;
      ViewPager2 shelfViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (shelfViewpager2 == null) {
        break missingId;
      }

      id = R.id.sign_date_ibtn;
      ImageButton signDateIbtn = ViewBindings.findChildViewById(rootView, id);
      if (signDateIbtn == null) {
        break missingId;
      }

      id = R.id.yd_top_bg;
      View ydTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ydTopBg == null) {
        break missingId;
      }

      // Each local is non-null at this point, since every lookup above breaks out of the block on
      // null.
      return new NovelFragmentShelfIndexBinding((RelativeLayout) rootView, filterTv,
          shelfOptionIbtn, shelfSearchIbtn, shelfTab, shelfViewpager2, signDateIbtn, ydTopBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name to make the error
    // readable. The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
