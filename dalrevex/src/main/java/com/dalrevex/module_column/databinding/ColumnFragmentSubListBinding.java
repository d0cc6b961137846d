/*
 * Wraps the layout column_fragment_sub_list, a RelativeLayout root holding the TextView cancle_sub
 * and the SmartRecyclerView srv, in a binding object. Inflating routes through bind, which checks
 * both ids in turn and throws NullPointerException naming the first one not found.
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
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnFragmentSubListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleSub;

  @NonNull
  public final SmartRecyclerView srv;

  private ColumnFragmentSubListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleSub, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.cancleSub = cancleSub;
    this.srv = srv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ColumnFragmentSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_fragment_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentSubListBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups guard this block, cancle_sub first and then srv, so if both are missing the
    // message names cancle_sub.
    missingId: {
      id = R.id.cancle_sub;
      TextView cancleSub = ViewBindings.findChildViewById(rootView, id);
      if (cancleSub == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast to RelativeLayout and becomes the value
      // getRoot returns.
      return new ColumnFragmentSubListBinding((RelativeLayout) rootView, cancleSub, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
