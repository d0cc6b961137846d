/*
 * Binds the search header layout, a LinearLayout root holding a LinearLayout with id column_ll and
 * a RelativeLayout with id more_rl. Inflating reads the layout and passes its root to bind, which
 * resolves both children in that order. If a child is absent, bind fails with a
 * NullPointerException naming the first missing id. The constructor is private, so instances come
 * only from these static methods.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;

public final class ColumnHeaderSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnLl;

  @NonNull
  public final RelativeLayout moreRl;

  private ColumnHeaderSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnLl, @NonNull RelativeLayout moreRl) {
    this.rootView = rootView;
    this.columnLl = columnLl;
    this.moreRl = moreRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies only layout params. The root is attached on the next lines, which
    // need a non-null parent.
    View root = inflater.inflate(R.layout.column_header_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.column_ll;
      LinearLayout columnLl = ViewBindings.findChildViewById(rootView, id);
      if (columnLl == null) {
        break missingId;
      }

      id = R.id.more_rl;
      RelativeLayout moreRl = ViewBindings.findChildViewById(rootView, id);
      if (moreRl == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ColumnHeaderSearchLayoutBinding((LinearLayout) rootView, columnLl, moreRl);
    }
    // For example, if column_ll is found but more_rl is not, id was last set to more_rl and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
