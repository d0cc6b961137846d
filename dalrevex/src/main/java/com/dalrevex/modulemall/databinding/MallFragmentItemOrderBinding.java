/*
 * Holds typed references to the nine child views of the mall_fragment_item_order layout, which is
 * rooted at a LinearLayout. inflate creates the layout and hands its root to bind, or a caller can
 * bind an existing root directly. bind finds each child by ID in a fixed order and builds the
 * instance through the private constructor when all are present. Otherwise it throws
 * NullPointerException naming the first missing view. getRoot returns that root.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallFragmentItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind calls it, after all nine lookups returned non-null views.
   */
  private MallFragmentItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llOption, @NonNull TextView tvDeduct,
      @NonNull TextView tvLeft, @NonNull TextView tvOrder, @NonNull TextView tvPay,
      @NonNull TextView tvPayType, @NonNull TextView tvRight, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llOption = llOption;
    this.tvDeduct = tvDeduct;
    this.tvLeft = tvLeft;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; attach is false so inflate returns the layout root that
    // bind needs, and attaching happens below.
    View root = inflater.inflate(R.layout.mall_fragment_item_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentItemOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that was not found;
    // later IDs are never checked.
    missingId: {
      id = R.ViewId.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.ViewId.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.ViewId.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.ViewId.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.ViewId.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.ViewId.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.ViewId.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.ViewId.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.ViewId.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup passed, so a root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new MallFragmentItemOrderBinding((LinearLayout) rootView, llItem, llOption, tvDeduct,
          tvLeft, tvOrder, tvPay, tvPayType, tvRight, tvStatus);
    }
    // Example: if ll_item and ll_option exist but tv_deduct does not, id equals R.ViewId.tv_deduct
    // and the message appends its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
