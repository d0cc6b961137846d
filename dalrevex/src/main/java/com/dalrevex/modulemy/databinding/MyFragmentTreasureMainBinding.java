/*
 * Binds the my_fragment_treasure_main layout, a ConstraintLayout root holding an ADBannerView, a
 * SwipeRefreshLayout, a RecyclerView and a TextView. Both inflate methods pass the inflated root
 * to bind. bind resolves the four ids in order and returns a holder only when all are present;
 * otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentTreasureMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView filterText;

  private MyFragmentTreasureMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentTreasureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentTreasureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. If attachToParent is
    // true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_fragment_treasure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentTreasureMainBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks the block with id left at that view's id. If only
    // tv_filter is missing, for example, the three earlier lookups succeed and the message names
    // tv_filter.
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // The refresh container is found under the id refresh, while the mian_xr binding uses srl
      // for its field of the same name.
      id = R.id.refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Typed as the plain RecyclerView, so any RecyclerView subclass declared under srv is
      // accepted.
      id = R.id.srv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new MyFragmentTreasureMainBinding((ConstraintLayout) rootView, adBanner, refreshLayout,
          recyclerView, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
