/*
 * Wraps the investor screen layout and exposes its RelativeLayout root plus five children: a title
 * bar, a plain View, a text view, a tab indicator and a ViewPager2. Instances are built only
 * through bind, which is reached directly or after inflate. bind checks the five ids in a fixed
 * order and throws with the resource name of the first one it cannot find. Several fields are
 * named differently from their ids: tabCmi is found under tab_cmi and viewPager under viewpager2.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.moduleforum.R;

public final class ForumActivityInvestorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final View investorView;

  @NonNull
  public final TextView investorText;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names differ from the fields they fill: titleBar is stored in barView and
   * tabIndicator in tabCmi.
   */
  private ForumActivityInvestorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull View investorView,
      @NonNull TextView investorText, @NonNull CommonMagicIndicator tabIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barView = titleBar;
    this.investorView = investorView;
    this.investorText = investorText;
    this.tabCmi = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.forum_activity_investor_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityInvestorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. For example, with investor_tv absent, barView and investor
    // succeed, the error reports investor_tv, and tab_cmi and viewpager2 are never looked up.
    missingId: {
      // Same barView id as the tag index screen.
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.investor;
      // This view is fetched as a plain View, so a widget of any type under this id passes the
      // check.
      View investorView = ViewBindings.findChildViewById(rootView, id);
      if (investorView == null) {
        break missingId;
      }

      id = R.id.investor_tv;
      TextView investorText = ViewBindings.findChildViewById(rootView, id);
      if (investorText == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ForumActivityInvestorLayoutBinding((RelativeLayout) rootView, titleBar,
          investorView, investorText, tabIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
