/*
 * Binds the refund-list item layout's root and its eight required children to typed fields, so
 * callers reach them without their own lookups. Either inflate overload creates the layout and
 * passes its root to bind. Bind looks up the children in a fixed order and throws at the first one
 * absent; otherwise it builds one immutable holder that getRoot returns the root from.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

public final class MallItemRefundListBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to LinearLayout; the cast in bind throws
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView posterImage;

  @NonNull
  public final TextView attrText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fundMoneyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so only bind creates instances, and then only after every child
   * lookup has returned non-null.
   */
  private MallItemRefundListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView posterImage, @NonNull TextView attrText, @NonNull TextView coinText,
      @NonNull TextView descText, @NonNull TextView fundMoneyText, @NonNull TextView moneyText,
      @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.attrText = attrText;
    this.coinText = coinText;
    this.descText = descText;
    this.fundMoneyText = fundMoneyText;
    this.moneyText = moneyText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Inflating with
    // true would return the parent instead of the layout root, so attaching is done by addView
    // below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemRefundListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still set
    // to the failed lookup. For example, if iv_poster and tv_attr are found but tv_coin is not,
    // the message names tv_coin and the last five children are never searched.
    missingId: {
      id = R.ViewId.iv_poster;
      ImageFilterView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.ViewId.tv_attr;
      TextView attrText = ViewBindings.findChildViewById(rootView, id);
      if (attrText == null) {
        break missingId;
      }

      id = R.ViewId.tv_coin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.ViewId.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.ViewId.tv_fund_money;
      TextView fundMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (fundMoneyText == null) {
        break missingId;
      }

      id = R.ViewId.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.ViewId.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.ViewId.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MallItemRefundListBinding((LinearLayout) rootView, posterImage, attrText,
          coinText, descText, fundMoneyText, moneyText, statusText, titleText);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
