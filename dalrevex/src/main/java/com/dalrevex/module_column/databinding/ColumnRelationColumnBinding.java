/*
 * Binds the inflated column_relation_column layout, a RelativeLayout root that holds a TextView
 * with id tv_column. bind casts the root, looks up that child and builds the binding. If the child
 * is absent, it throws a NullPointerException naming the missing id, so a layout edit that drops
 * or renames tv_column breaks binding at runtime.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;

public final class ColumnRelationColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, exposed under a public name; getRoot returns it too.
   */
  @NonNull
  public final RelativeLayout columnLayout;

  @NonNull
  public final TextView tvColumn;

  private ColumnRelationColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout columnLayout, @NonNull TextView tvColumn) {
    this.rootView = rootView;
    this.columnLayout = columnLayout;
    this.tvColumn = tvColumn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnRelationColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnRelationColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_relation_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnRelationColumnBinding bind(@NonNull View rootView) {
    RelativeLayout columnLayout = (RelativeLayout) rootView;

    int id;
    // id is assigned before each lookup so that, after a break out of this labeled block, it still
    // names the view that was not found.
    missingId: {
      id = R.id.tv_column;
      TextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      return new ColumnRelationColumnBinding((RelativeLayout) rootView, columnLayout, tvColumn);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
