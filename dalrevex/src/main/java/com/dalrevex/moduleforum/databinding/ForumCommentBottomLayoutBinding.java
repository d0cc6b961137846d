/*
 * Binds the comment bottom bar layout, a LinearLayout root holding four TextViews. inflate builds
 * the tree and defers to bind, which resolves each TextView by id in a fixed order and fails on
 * the first absent one. Other bindings reuse bind on an already-inflated included view.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.moduleforum.R;

/**
 * A view binding for layout forum_comment_bottom_layout.
 */
public final class ForumCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView tvComment;

  /**
   * All arguments come from bind, which checks them for null first, so the fields never hold null.
   */
  private ForumCommentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionTv, @NonNull TextView commentTv,
      @NonNull TextView likeTv, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.collectionTv = collectionTv;
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. A true value with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.forum_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.collection_tv;
      // The lookups run in declaration order, and each one overwrites id so that a failure can
      // name the view that was missing.
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // even when all four ids are present.
      return new ForumCommentBottomLayoutBinding((LinearLayout) rootView, collectionTv, commentTv,
          likeTv, tvComment);
    }
    // Example: if like_tv is absent, id still holds R.id.like_tv and tv_comment is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
