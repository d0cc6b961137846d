/*
 * Wraps the inflated month-ticket layout and holds typed references to its title bar, tab
 * indicator and pager, so callers reach them without lookups of their own. Both inflate overloads
 * hand the new tree to bind. bind resolves each child by id in a fixed order and builds the
 * instance only when all are found; otherwise it throws and names the first absent id. Fields are
 * set once in the private constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityMonthTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final CommonMagicIndicator commonIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private NovelActivityMonthTicketBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView titleBar, @NonNull CommonMagicIndicator commonIndicator,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.titleBar = titleBar;
    this.commonIndicator = commonIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityMonthTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityMonthTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; with true
    // it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.novel_activity_month_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityMonthTicketBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set; if the indicator is absent,
    // id stays R.id.common_indicator, the pager is never looked up, and the message names the
    // indicator.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.common_indicator;
      CommonMagicIndicator commonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (commonIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new NovelActivityMonthTicketBinding((LinearLayout) rootView, titleBar, commonIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
