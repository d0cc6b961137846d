/*
 * Wraps the ticket record screen layout. inflate builds the view tree from
 * my_fragment_ticket_record and hands its root to bind. bind looks up seven child views by ID and
 * stores them, with the ConstraintLayout root, in final fields. Callers either inflate fresh views
 * or call bind on a root that is already inflated. Both paths end in bind, so a layout missing any
 * required ID fails there with a NullPointerException that names that ID.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentTicketRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageButton monthSelectIbtn;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView recordTitleTv;

  /**
   * Bound from the view whose ID is srv, not from an ID that matches the field name.
   */
  @NonNull
  public final SmartRecyclerView recyclerView;

  private MyFragmentTicketRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView countTv, @NonNull TextView infoTv, @NonNull ImageButton monthSelectIbtn,
      @NonNull TextView monthTv, @NonNull TextView recordTitleTv,
      @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.countTv = countTv;
    this.infoTv = infoTv;
    this.monthSelectIbtn = monthSelectIbtn;
    this.monthTv = monthTv;
    this.recordTitleTv = recordTitleTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can create layout params suited to it.
    // attachToRoot is false, so any attaching is done by the addView below and the root is added
    // once.
    View root = inflater.inflate(R.layout.my_fragment_ticket_record, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentTicketRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup. When a lookup returns null and breaks out, id still
      // holds the ID that was not found.
      id = R.ViewIds.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.ViewIds.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.ViewIds.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.ViewIds.month_select_ibtn;
      ImageButton monthSelectIbtn = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.ViewIds.record_title_tv;
      TextView recordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleTv == null) {
        break missingId;
      }

      id = R.ViewIds.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws a ClassCastException instead.
      return new MyFragmentTicketRecordBinding((ConstraintLayout) rootView, bgView, countTv,
          infoTv, monthSelectIbtn, monthTv, recordTitleTv, recyclerView);
    }
    // getResourceName turns the integer ID into its full resource name, of the form
    // package:id/count_tv when countTv was absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
