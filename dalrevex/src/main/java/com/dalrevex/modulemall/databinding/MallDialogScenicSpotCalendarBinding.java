/*
 * Binds layout mall_dialog_scenic_spot_calendar to typed fields for an ImageView, a CalendarView
 * from the com.haibin.calendarview library and two TextViews. inflate builds the tree and
 * delegates to bind. bind resolves the four ids in a fixed order and returns a binding only if all
 * exist; otherwise it throws, naming the first missing id.
 */
package com.dalrevex.modulemall.databinding;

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

import com.haibin.calendarview.CalendarView;
import com.dalrevex.modulemall.R;

public final class MallDialogScenicSpotCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is com.haibin.calendarview.CalendarView, not android.widget.CalendarView; the lookup
   * casts to the imported class, so the layout must use that one.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  private MallDialogScenicSpotCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull CalendarView calendarView, @NonNull TextView tvMonth,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.calendarView = calendarView;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogScenicSpotCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogScenicSpotCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached on the next line when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_dialog_scenic_spot_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogScenicSpotCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // A view with id calendar_view of another class makes this assignment throw
      // ClassCastException rather than break out of the block.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which getRoot's return type relies on.
      return new MallDialogScenicSpotCalendarBinding((ConstraintLayout) rootView, btnClose,
          calendarView, tvMonth, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
