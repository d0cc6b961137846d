/*
 * Holds direct references to the views of the column index page layout, whose root is a
 * CustomSwipeRefreshLayout with an app bar, a banner, a tab indicator and a ViewPager2 among its
 * children. Both inflate overloads inflate column_fragment_column_index and delegate to bind. bind
 * resolves the required children in a fixed order and wraps an included title layout in its own
 * binding. It throws NullPointerException naming the first id it fails to find.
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

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CustomSwipeRefreshLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.youth.banner.Banner;

public final class ColumnFragmentColumnIndexBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final SkinCoordinatorLayout cl;

  @NonNull
  public final LinearLayout columnHeaderLl;

  @NonNull
  public final Banner headerBanner;

  /**
   * Nested binding for the view with id header_qfl, so that view's children are reached through
   * this object rather than through a raw View.
   */
  @NonNull
  public final ColumnTitleLayoutBinding headerQfl;

  /**
   * Same object as the root returned by getRoot; no separate child lookup is made for it.
   */
  @NonNull
  public final CustomSwipeRefreshLayout mContainer;

  @NonNull
  public final CommonMagicIndicator mTab;

  @NonNull
  public final ViewPager2 viewpager2;

  private ColumnFragmentColumnIndexBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout abl, @NonNull SkinCoordinatorLayout cl,
      @NonNull LinearLayout columnHeaderLl, @NonNull Banner headerBanner,
      @NonNull ColumnTitleLayoutBinding headerQfl, @NonNull CommonMagicIndicator mTab,
      @NonNull CustomSwipeRefreshLayout mContainer, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.cl = cl;
    this.columnHeaderLl = columnHeaderLl;
    this.headerBanner = headerBanner;
    this.headerQfl = headerQfl;
    this.mTab = mTab;
    this.mContainer = mContainer;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_fragment_column_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.column_header_ll;
      LinearLayout columnHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderLl == null) {
        break missingId;
      }

      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_qfl;
      // The included view is first found as a plain View and only then passed to
      // ColumnTitleLayoutBinding.bind to build the nested binding.
      View headerQfl = ViewBindings.findChildViewById(rootView, id);
      if (headerQfl == null) {
        break missingId;
      }
      ColumnTitleLayoutBinding binding_headerQfl = ColumnTitleLayoutBinding.bind(headerQfl);

      id = R.id.mTab;
      CommonMagicIndicator mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. A root that is
      // not a CustomSwipeRefreshLayout fails here with ClassCastException, even though the earlier
      // lookups succeeded.
      CustomSwipeRefreshLayout mContainer = (CustomSwipeRefreshLayout) rootView;

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // mContainer is passed twice, once as rootView and once as the public mContainer field, so
      // both refer to the same view.
      return new ColumnFragmentColumnIndexBinding(mContainer, abl, cl, columnHeaderLl, headerBanner,
          binding_headerQfl, mTab, mContainer, viewpager2);
    }
    // Turns the numeric id left by the last failed lookup into its resource name for the exception
    // message. For example, a missing viewpager2 reports the full name of R.id.viewpager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
