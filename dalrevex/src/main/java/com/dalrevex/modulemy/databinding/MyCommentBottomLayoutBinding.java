/*
 * Binds the my_comment_bottom_layout layout, whose ConstraintLayout root holds two required
 * TextViews. inflate delegates to bind, which looks up comment_tv and then tv_comment and throws
 * if either is absent.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTextView;

  /**
   * Looked up under tv_comment, an id separate from the comment_tv one behind commentTextView;
   * each field is backed by its own view.
   */
  @NonNull
  public final TextView tvCommentTextView;

  private MyCommentBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTextView, @NonNull TextView tvCommentTextView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.tvCommentTextView = tvCommentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent afterwards so bind gets the layout
    // root, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever id is being resolved, so the message after the block names the one that
    // failed.
    int id;
    // Either lookup failing breaks here, skipping the return; if both ids are absent, only
    // comment_tv is reported because it is checked first.
    missingId: {
      id = R.ViewIds.comment_tv;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_comment;
      TextView tvCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with a
      // ClassCastException.
      return new MyCommentBottomLayoutBinding((ConstraintLayout) rootView, commentTextView,
          tvCommentTextView);
    }
    // Uses the resource name so the error shows the layout id, such as tv_comment, rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
