/*
 * Binds the inflated column_top_tab_viewpager_layout, a RelativeLayout root holding a title bar, a
 * tab indicator and a ViewPager2. bind finds the three children in that order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it casts the root and stores
 * all four views.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

public final class ColumnTopTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * The field name differs from its layout id, tab_cmi, which is the name to search for in the
   * layout file.
   */
  @NonNull
  public final CommonMagicIndicator tabIndicator;

  /**
   * Backed by the layout id viewpager2, not by an id matching the field name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ColumnTopTabViewpagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CommonMagicIndicator tabIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barView = barView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_top_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so a break from this block leaves it pointing at the missing
    // view for the message below.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ColumnTopTabViewpagerLayoutBinding((RelativeLayout) rootView, barView, tabIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
