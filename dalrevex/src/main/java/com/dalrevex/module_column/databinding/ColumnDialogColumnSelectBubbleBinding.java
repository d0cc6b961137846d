/*
 * Binds the column select bubble, two text views labelled hot and new under a LinearLayout root.
 * inflate inflates the layout resource and delegates to bind. bind finds both views by id and
 * throws with the resource name of the first one it cannot find.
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

public final class ColumnDialogColumnSelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView newTv;

  private ColumnDialogColumnSelectBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotTv, @NonNull TextView newTv) {
    this.rootView = rootView;
    this.hotTv = hotTv;
    this.newTv = newTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the bubble's root; a requested attach is
    // done afterwards with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.column_dialog_column_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id kept for the error below.
    int id;
    // Lookups run hot_tv and then new_tv, so if both are missing, only hot_tv is reported.
    missingId: {
      id = R.ViewIds.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.ViewIds.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing view.
      return new ColumnDialogColumnSelectBubbleBinding((LinearLayout) rootView, hotTv, newTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
