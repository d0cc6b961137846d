/*
 * Binds the mall_activity_refund_layout layout, rooted in a LinearLayout, to final fields for an
 * EditText, six text views and two linear layouts. inflate turns the layout resource into a root
 * view and calls bind, which finds each child by id and constructs the binding when all nine
 * exist. When one is missing, bind stops at it and throws NullPointerException carrying its
 * resource name.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallActivityRefundLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Private; bind is the only caller, and its argument order must match this signature exactly.
   */
  private MallActivityRefundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull TextView tvAmount, @NonNull TextView tvApply,
      @NonNull TextView tvCount, @NonNull TextView tvOrder, @NonNull TextView tvReason,
      @NonNull TextView tvService, @NonNull LinearLayout llDesc, @NonNull LinearLayout llOrder) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.tvAmount = tvAmount;
    this.tvApply = tvApply;
    this.tvCount = tvCount;
    this.tvOrder = tvOrder;
    this.tvReason = tvReason;
    this.tvService = tvService;
    this.llDesc = llDesc;
    this.llOrder = llOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives container-specific layout params without attaching, so the
    // returned view is this layout's root.
    View root = inflater.inflate(R.layout.mall_activity_refund_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout containing all nine ids; a different root type fails at the
   * final cast with ClassCastException.
   */
  @NonNull
  public static MallActivityRefundLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each step records its id before looking it up, so breaking out leaves the missing id in
    // place. If only tv_reason is absent, seven lookups succeed, the eighth breaks, and tv_reason
    // is reported.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Only reached once all nine views were found, so no field of the new binding is null.
      return new MallActivityRefundLayoutBinding((LinearLayout) rootView, etDesc, tvAmount, tvApply,
          tvCount, tvOrder, tvReason, tvService, llDesc, llOrder);
    }
    // getResourceName supplies the package-qualified name, for example one ending in
    // id/tv_service, which makes the failing id readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
