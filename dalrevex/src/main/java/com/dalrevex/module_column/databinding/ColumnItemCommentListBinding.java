/*
 * Wraps the column_item_comment_list layout, whose root is itself a ColumnCommentItemView, so the
 * binding holds no child views. It offers only getRoot and the usual inflate and bind entry
 * points.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView;

public final class ColumnItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ColumnCommentItemView rootView;

  private ColumnItemCommentListBinding(@NonNull ColumnCommentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ColumnCommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemCommentListBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the per-child lookups other bindings use to fail
    // early.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ColumnCommentItemView.
    return new ColumnItemCommentListBinding((ColumnCommentItemView) rootView);
  }
}
