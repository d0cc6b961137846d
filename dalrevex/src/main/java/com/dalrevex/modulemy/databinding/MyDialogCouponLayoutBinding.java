/*
 * Holds the views of the my_dialog_coupon_layout layout: a ConstraintLayout root with a close
 * ImageButton and a SmartRecyclerView. The inflate overloads inflate the layout and pass the root
 * to bind, and bind can also be called on its own with a root inflated elsewhere. bind requires
 * both children and throws on the first one missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyDialogCouponLayoutBinding implements ViewBinding {
  /**
   * Same instance as the view given to bind, held as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIbtn;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private MyDialogCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIbtn, @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.closeIbtn = closeIbtn;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only after inflating with attachToRoot false, so bind
    // always gets the layout root; with attachToParent true a null parent cannot be used.
    View root = inflater.inflate(R.layout.my_dialog_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogCouponLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups run in the order close_ibtn, then srv, so when both are missing the message names
    // close_ibtn.
    missingId: {
      id = R.ViewIds.close_ibtn;
      ImageButton closeIbtn = ViewBindings.findChildViewById(rootView, id);
      if (closeIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.srv;
      // The field is named smartRecyclerView although its id is srv.
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new MyDialogCouponLayoutBinding((ConstraintLayout) rootView, closeIbtn,
          smartRecyclerView);
    }
    // Converts the failing id into its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
