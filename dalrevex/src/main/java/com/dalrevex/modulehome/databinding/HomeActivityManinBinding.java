/*
 * Inflates the home_activity_manin layout and puts its required child views into final public
 * fields, so callers can reach each view without repeated lookups. Both inflate overloads end in
 * bind, the one place that checks the view tree, and bind also accepts a view inflated elsewhere.
 * A missing child stops construction with a NullPointerException naming the first absent id, so a
 * binding with a null field is never returned.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulehome.R;
import com.dalrevex.modulehome.ui.widget.CustomBottomNavigationView;

public final class HomeActivityManinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final LinearLayout adLl;

  @NonNull
  public final CustomBottomNavigationView bottomNav;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 viewPager2;

  private HomeActivityManinBinding(@NonNull FrameLayout rootView, @NonNull ImageView adIv,
      @NonNull LinearLayout adLl, @NonNull CustomBottomNavigationView bottomNav,
      @NonNull FrameLayout container, @NonNull ImageView ivClose, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.adLl = adLl;
    this.bottomNav = bottomNav;
    this.container = container;
    this.ivClose = ivClose;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityManinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityManinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so the returned root is
    // the layout's own root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_manin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityManinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step stores id before its lookup, so after a break id names the failed view: if ad_iv
    // and ad_ll exist but bottomNav is absent, the message reports bottomNav.
    missingId: {
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.ad_ll;
      LinearLayout adLl = ViewBindings.findChildViewById(rootView, id);
      if (adLl == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      CustomBottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // Assigns the root without a lookup, so this step cannot break out; the cast requires the
      // layout root to be a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new HomeActivityManinBinding((FrameLayout) rootView, adIv, adLl, bottomNav, container,
          ivClose, viewPager2);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
