/*
 * Binds the reward panel layout column_fragment_reward_layout, a LinearLayout root with two
 * TextViews, two Buttons and a SkinRecyclerView, each exposed as a final field. Construction goes
 * through inflate or bind. inflate only creates the tree and attaches it if asked, while bind does
 * the checked lookups and builds the instance.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;

public final class ColumnFragmentRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCountTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Button rewardBtn;

  @NonNull
  public final SkinRecyclerView rv;

  @NonNull
  public final Button toRechargeBtn;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ColumnFragmentRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountCountTv, @NonNull TextView numberTv, @NonNull Button rewardBtn,
      @NonNull SkinRecyclerView rv, @NonNull Button toRechargeBtn) {
    this.rootView = rootView;
    this.amountCountTv = amountCountTv;
    this.numberTv = numberTv;
    this.rewardBtn = rewardBtn;
    this.rv = rv;
    this.toRechargeBtn = toRechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the root, not the parent, as the
    // view handed to bind. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.column_fragment_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A failure at, say, reward_btn breaks out with id equal
    // to R.id.reward_btn, and the later rv and to_recharge_btn lookups are skipped.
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
      Button rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      Button toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      // Reaching this return means all five children were found. The root is then cast to
      // LinearLayout, which throws ClassCastException if the layout root is another type.
      return new ColumnFragmentRewardLayoutBinding((LinearLayout) rootView, amountCountTv, numberTv,
          rewardBtn, rv, toRechargeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
