/*
 * Binds a tab-and-pager screen layout: a title bar, a tab indicator and a ViewPager2 inside a
 * LinearLayout root. inflate forwards the inflated root to bind. bind looks up the title bar,
 * indicator and pager by id and reuses the root itself as the ll field. A missing id ends in a
 * NullPointerException naming the first absent one, in the order title_bar_view, tab_cmi,
 * view_pager.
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

public final class CommonTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  /**
   * Same object as rootView, taken from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only source of instances is bind.
   */
  private CommonTabViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBarView, @NonNull LinearLayout ll,
      @NonNull CommonMagicIndicator tabCmi, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.ll = ll;
    this.tabCmi = tabCmi;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CommonTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; the root is returned detached unless the flag
    // below is true.
    View root = inflater.inflate(R.layout.common_tab_viewpager_layout, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout throws ClassCastException between the
      // title bar and indicator lookups, before tab_cmi is searched.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only titleBarView, tabCmi and viewPager are required to exist under the root. Any one missing
      // throws a NullPointerException naming its id.
      return new CommonTabViewpagerLayoutBinding((LinearLayout) rootView, titleBarView, ll, tabCmi,
          viewPager);
    }
    // id holds the value of the lookup that returned null, since each assignment directly precedes
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
