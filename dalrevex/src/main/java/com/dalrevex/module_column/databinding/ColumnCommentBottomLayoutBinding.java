/*
 * Binds the comment bottom bar layout, a LinearLayout root holding four required text views, to
 * typed fields. inflate inflates the layout and passes the root to bind. bind looks up each child
 * in turn and fails with the missing view's resource name if one is absent.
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

public final class ColumnCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView commentTv;

  /**
   * Same object as rootView. bind casts the root itself rather than finding a child, so changes
   * made through layout affect the whole bar.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView tvComment;

  private ColumnCommentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionTv, @NonNull TextView commentTv, @NonNull LinearLayout layout,
      @NonNull TextView likeTv, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.collectionTv = collectionTv;
    this.commentTv = commentTv;
    this.layout = layout;
    this.likeTv = likeTv;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block with its id kept for the error below.
    int id;
    missingId: {
      id = R.ViewIds.collection_tv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.ViewIds.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out of the block, and id still holds
      // comment_tv's value. The root must be a LinearLayout or the cast throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.ViewIds.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both the root and layout, so getRoot() and
      // layout return the same view.
      return new ColumnCommentBottomLayoutBinding((LinearLayout) rootView, collectionTv, commentTv,
          layout, likeTv, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
