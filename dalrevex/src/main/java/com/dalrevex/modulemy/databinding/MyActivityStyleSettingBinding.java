/*
 * Wraps the views of the my_activity_style_setting layout: a title bar, a confirm button and four
 * CustomSuperTextView rows. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding always matches
 * the view tree it was built from.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

public final class MyActivityStyleSettingBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot returns this instance, so callers attach or
   * inspect the whole tree through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final CustomSuperTextView lhItem;

  @NonNull
  public final CustomSuperTextView xrItem;

  @NonNull
  public final CustomSuperTextView ydItem;

  @NonNull
  public final CustomSuperTextView zsItem;

  private MyActivityStyleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull Button ensureButton,
      @NonNull CustomSuperTextView lhItem, @NonNull CustomSuperTextView xrItem,
      @NonNull CustomSuperTextView ydItem, @NonNull CustomSuperTextView zsItem) {
    this.rootView = rootView;
    this.barView = barView;
    this.ensureButton = ensureButton;
    this.lhItem = lhItem;
    this.xrItem = xrItem;
    this.ydItem = ydItem;
    this.zsItem = zsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityStyleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityStyleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false here and done by addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.my_activity_style_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityStyleSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming exactly the
    // view that failed. For example, if ensure_button and zs_item are both absent, the search
    // stops at ensure_button and only that name is reported.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ensure_button;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.lh_item;
      CustomSuperTextView lhItem = ViewBindings.findChildViewById(rootView, id);
      if (lhItem == null) {
        break missingId;
      }

      id = R.id.xr_item;
      CustomSuperTextView xrItem = ViewBindings.findChildViewById(rootView, id);
      if (xrItem == null) {
        break missingId;
      }

      id = R.id.yd_item;
      CustomSuperTextView ydItem = ViewBindings.findChildViewById(rootView, id);
      if (ydItem == null) {
        break missingId;
      }

      id = R.id.zs_item;
      CustomSuperTextView zsItem = ViewBindings.findChildViewById(rootView, id);
      if (zsItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new MyActivityStyleSettingBinding((LinearLayout) rootView, barView, ensureButton, lhItem,
          xrItem, ydItem, zsItem);
    }
    // getResourceName turns the int id into its full resource name for the message, so the error
    // names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
