/*
 * Holds typed references to the views of the novel_fragment_reward_layout layout: a LinearLayout
 * root with two TextViews, two Buttons and a plain androidx RecyclerView. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the five children by ID in a fixed
 * order, builds the binding only when all are present, and otherwise throws naming the first ID
 * not found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelFragmentRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCountTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Button rewardButton;

  /**
   * Typed as the androidx RecyclerView, so any RecyclerView subclass at rv is accepted, but a view
   * of another class throws ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button toRechargeButton;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private NovelFragmentRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountCountTv, @NonNull TextView numberTv, @NonNull Button rewardButton,
      @NonNull RecyclerView recyclerView, @NonNull Button toRechargeButton) {
    this.rootView = rootView;
    this.amountCountTv = amountCountTv;
    this.numberTv = numberTv;
    this.rewardButton = rewardButton;
    this.recyclerView = recyclerView;
    this.toRechargeButton = toRechargeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and the addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentRewardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order amount_count_tv, number_tv, reward_btn, rv, to_recharge_btn; id is
    // set before each one, so if rv and to_recharge_btn are both missing, the error names rv.
    missingId: {
      id = R.id.amount_count_tv;
      TextView amountCountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountCountTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      Button rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      Button toRechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new NovelFragmentRewardLayoutBinding((LinearLayout) rootView, amountCountTv, numberTv,
          rewardButton, recyclerView, toRechargeButton);
    }
    // Resolves the missing numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
