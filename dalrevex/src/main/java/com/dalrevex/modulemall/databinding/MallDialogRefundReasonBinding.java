/*
 * Holds typed references to the five child views of the mall_dialog_refund_reason layout, which is
 * rooted at a ConstraintLayout. Both inflate overloads pass the new root to bind, which finds each
 * child by ID in a fixed order and only then calls the private constructor. If a child is missing,
 * bind throws NullPointerException with the resource name of the first child it cannot find.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallDialogRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakageTv;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView noReasonTv;

  @NonNull
  public final TextView outofstockTv;

  /**
   * Called only from bind once all five views were found, so none of the fields is null.
   */
  private MallDialogRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakageTv, @NonNull Button ensureBtn, @NonNull ImageView ivClose,
      @NonNull TextView noReasonTv, @NonNull TextView outofstockTv) {
    this.rootView = rootView;
    this.breakageTv = breakageTv;
    this.ensureBtn = ensureBtn;
    this.ivClose = ivClose;
    this.noReasonTv = noReasonTv;
    this.outofstockTv = outofstockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind always gets the layout root; attachToParent true with a null
    // parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.mall_dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogRefundReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first writes its ID into id, which is what the code after the block reports when
    // a break occurs.
    missingId: {
      id = R.ViewId.breakage_tv;
      TextView breakageTv = ViewBindings.findChildViewById(rootView, id);
      if (breakageTv == null) {
        break missingId;
      }

      id = R.ViewId.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.ViewId.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewId.no_reason_tv;
      TextView noReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (noReasonTv == null) {
        break missingId;
      }

      id = R.ViewId.outofstock_tv;
      TextView outofstockTv = ViewBindings.findChildViewById(rootView, id);
      if (outofstockTv == null) {
        break missingId;
      }

      return new MallDialogRefundReasonBinding((ConstraintLayout) rootView, breakageTv, ensureBtn,
          ivClose, noReasonTv, outofstockTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only outofstock_tv is missing, the first four checks pass, the fifth breaks, and
    // the message names outofstock_tv's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
