/*
 * Binds the novel_fragment_shelf_index_lh layout to typed fields for its tab indicator, its
 * ViewPager2 and its title_bg view. inflate builds the tree and delegates to bind. bind looks up
 * the three required views in order and either returns a binding holding all of them or throws an
 * exception naming the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

public final class NovelFragmentShelfIndexLhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CommonMagicIndicator shelfTab;

  @NonNull
  public final ViewPager2 shelfViewpager2;

  @NonNull
  public final View titleBg;

  private NovelFragmentShelfIndexLhBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CommonMagicIndicator shelfTab, @NonNull ViewPager2 shelfViewpager2,
      @NonNull View titleBg) {
    this.rootLayout = rootLayout;
    this.shelfTab = shelfTab;
    this.shelfViewpager2 = shelfViewpager2;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelFragmentShelfIndexLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentShelfIndexLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.novel_fragment_shelf_index_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentShelfIndexLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If the layout lacks shelf_tab, id keeps R.id.shelf_tab and the error names it. Each later
      // lookup runs only after the earlier ones have succeeded.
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

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new NovelFragmentShelfIndexLhBinding((RelativeLayout) rootView, shelfTab, shelfViewpager2,
          titleBg);
    }
    // Reached only through a break, so id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
