/*
 * Gives typed access to the three text views of the column rank bubble, labelled day, month and
 * week, under a LinearLayout root. inflate produces the view tree and hands it to bind. bind
 * checks the children in that order and stops at the first one missing, throwing with its resource
 * name.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;

public final class ColumnDialogColumnRankBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView weekTv;

  private ColumnDialogColumnRankBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayTv, @NonNull TextView monthTv, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.monthTv = monthTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDialogColumnRankBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnDialogColumnRankBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the bubble's own root comes back. A parent given here only
    // supplies layout params, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.column_dialog_column_rank_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnDialogColumnRankBubbleBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id kept for the error below.
    int id;
    // If week_tv is missing, day_tv and month_tv are found, id ends as week_tv's value, and the
    // message names it.
    missingId: {
      id = R.ViewIds.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.ViewIds.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.ViewIds.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast at this point needs a LinearLayout root.
      return new ColumnDialogColumnRankBubbleBinding((LinearLayout) rootView, dayTv, monthTv,
          weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
