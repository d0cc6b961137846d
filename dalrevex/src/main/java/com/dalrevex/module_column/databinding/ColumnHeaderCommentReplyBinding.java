/*
 * Wraps the comment-reply header layout, a LinearLayout root holding a count TextView and a
 * ColumnCommentItemView, so callers reach those children through final fields instead of repeated
 * lookups. Both inflate overloads read the layout and pass its root to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find. It builds the
 * instance only after both lookups succeed.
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
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView;

public final class ColumnHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ColumnCommentItemView headerCiv;

  private ColumnHeaderCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull ColumnCommentItemView headerCiv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerCiv = headerCiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent without being added yet. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.column_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_civ;
      ColumnCommentItemView headerCiv = ViewBindings.findChildViewById(rootView, id);
      if (headerCiv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ColumnHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerCiv);
    }
    // id still holds the last id tried, so the message names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
