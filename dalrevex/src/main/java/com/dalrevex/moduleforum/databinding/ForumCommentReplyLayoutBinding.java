/*
 * Binds the comment reply layout, a LinearLayout root holding a bottom feedback bar and a list.
 * inflate creates the tree and calls bind. bind wraps the bottom_cl child in the common module's
 * feedback binding and then finds the list by id. A missing view in either step stops
 * construction.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

/**
 * A view binding for layout forum_comment_reply_layout.
 */
public final class ForumCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from bottom_cl through a binding class from the common module, not this forum module.
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding bottomFeedback;

  @NonNull
  public final SmartRecyclerView srv;

  private ForumCommentReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomFeedbackLayoutBinding bottomFeedback, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.bottomFeedback = bottomFeedback;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.forum_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // This nested bind runs before srv is searched. A gap inside the feedback bar is reported
      // ahead of a missing srv.
      CommonBottomFeedbackLayoutBinding bottomFeedback = CommonBottomFeedbackLayoutBinding.bind(bottomCl);

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ForumCommentReplyLayoutBinding((LinearLayout) rootView, bottomFeedback, srv);
    }
    // Example: bottom_cl is present but srv is not, so id is R.id.srv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
