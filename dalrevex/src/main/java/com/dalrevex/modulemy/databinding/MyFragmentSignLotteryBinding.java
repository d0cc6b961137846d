/*
 * Binds layout my_fragment_sign_lottery: a ConstraintLayout root with an ImageView, a
 * LuckyMonkeyPanelView from this module's widget package and two TextViews, all required. The
 * inflate overloads create the tree and hand it to bind. bind checks iv_start, lucky_panel,
 * record_tv and title_tv in that order and either calls the private constructor or throws, naming
 * the first absent id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.LuckyMonkeyPanelView;

public final class MyFragmentSignLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  /**
   * The view under lucky_panel must be this module's panel class or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LuckyMonkeyPanelView luckyPanel;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView titleTv;

  /**
   * recordTv and titleTv are adjacent TextView parameters, so swapping them in bind's call would
   * compile but cross the two fields.
   */
  private MyFragmentSignLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStart, @NonNull LuckyMonkeyPanelView luckyPanel,
      @NonNull TextView recordTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.luckyPanel = luckyPanel;
    this.recordTv = recordTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentSignLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentSignLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; if attachToParent is true it is then added to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.my_fragment_sign_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentSignLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.ViewIds.lucky_panel;
      LuckyMonkeyPanelView luckyPanel = ViewBindings.findChildViewById(rootView, id);
      if (luckyPanel == null) {
        break missingId;
      }

      id = R.ViewIds.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      // title_tv is also looked up by the MianYd binding. Each binding searches only under its own
      // rootView, so the shared id finds this layout's view.
      id = R.ViewIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MyFragmentSignLotteryBinding((ConstraintLayout) rootView, ivStart, luckyPanel,
          recordTv, titleTv);
    }
    // Example: with iv_start and lucky_panel found but record_tv absent, id is record_tv's, and
    // title_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
