/*
 * Holds direct references to the amount, count and give-away text views of one
 * my_item_recharge_layout, plus the root LinearLayout twice: once privately for getRoot and once
 * as the public field layout. inflate builds the view tree and defers to bind, which resolves the
 * three children in order and throws on the first one absent.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView giveAwayTv;

  /**
   * Refers to the same object as rootView, since bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout layout;

  private MyItemRechargeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView countTv, @NonNull TextView giveAwayTv, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.countTv = countTv;
    this.giveAwayTv = giveAwayTv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the false flag keeps the inflater from
    // attaching, so addView below is the single place the row joins the parent.
    View root = inflater.inflate(R.layout.my_item_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRechargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount_tv, count_tv, give_away_tv; a null at any step skips the rest and leaves
    // id naming that view for the exception.
    missingId: {
      id = R.ViewIds.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.ViewIds.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.ViewIds.give_away_tv;
      TextView giveAwayTv = ViewBindings.findChildViewById(rootView, id);
      if (giveAwayTv == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      return new MyItemRechargeLayoutBinding((LinearLayout) rootView, amountTv, countTv,
          giveAwayTv, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
