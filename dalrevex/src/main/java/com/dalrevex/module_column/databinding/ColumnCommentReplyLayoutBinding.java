/*
 * Binds the comment reply layout: a LinearLayout root holding a SmartRecyclerView and an included
 * bottom feedback bar. The bar is wrapped in its own CommonBottomFeedbackLayoutBinding. bind finds
 * and binds the bar first, then finds the list, and throws with the first missing id's resource
 * name.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding from the common module. Reach the bar's views through its fields and its root
   * through bottomCl.getRoot().
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding bottomCl;

  /**
   * Bound from the id srv; the field name does not follow the id.
   */
  @NonNull
  public final SmartRecyclerView recyclerView;

  private ColumnCommentReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomFeedbackLayoutBinding bottomCl,
      @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id kept for the error below.
    int id;
    missingId: {
      id = R.ViewIds.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Runs before the list lookup. A failure inside the nested bind throws from there with that
      // layout's own missing id, so srv is never checked in that case.
      CommonBottomFeedbackLayoutBinding binding_bottomCl = CommonBottomFeedbackLayoutBinding.bind(bottomCl);

      id = R.ViewIds.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, matching the type getRoot declares.
      return new ColumnCommentReplyLayoutBinding((LinearLayout) rootView, binding_bottomCl,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
