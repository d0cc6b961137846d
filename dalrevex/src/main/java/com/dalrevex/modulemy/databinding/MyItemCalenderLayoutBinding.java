/*
 * Binds the calendar item layout, whose root is itself a TextView, so the binding holds no child
 * views and needs no ID lookups.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulemy.R;

public final class MyItemCalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, since the layout consists of that one TextView.
   */
  @NonNull
  public final TextView calenderTv;

  private MyItemCalenderLayoutBinding(@NonNull TextView rootView, @NonNull TextView calenderTv) {
    this.rootView = rootView;
    this.calenderTv = calenderTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCalenderLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, because the casts below accept null and would otherwise
    // build a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view passed in is not a TextView.
    TextView calenderTv = (TextView) rootView;

    return new MyItemCalenderLayoutBinding((TextView) rootView, calenderTv);
  }
}
