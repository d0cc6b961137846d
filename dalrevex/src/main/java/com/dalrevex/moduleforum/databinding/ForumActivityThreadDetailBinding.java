/*
 * Binds the thread-detail layout. inflate builds the view tree and passes it to bind, which looks
 * up each required child by id. The two included sub-layouts are handed to their own binding
 * classes. bind needs a ConstraintLayout root with every listed id present, or it throws before
 * any object is built.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

/**
 * A view binding for layout forum_activity_thread_detail.
 */
public final class ForumActivityThreadDetailBinding implements ViewBinding {
  /**
   * Same object as thread. getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRecyclerView articleSrv;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Wraps the bottom_cl view. Its own child views were resolved before this binding was built.
   */
  @NonNull
  public final ForumCommentBottomLayoutBinding bottomLayout;

  @NonNull
  public final ForumCommentHeaderLayoutBinding headerLayout;

  @NonNull
  public final ConstraintLayout thread;

  private ForumActivityThreadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView articleSrv, @NonNull CommonTitleBarView barView,
      @NonNull ForumCommentBottomLayoutBinding bottomLayout,
      @NonNull ForumCommentHeaderLayoutBinding headerLayout,
      @NonNull ConstraintLayout thread) {
    this.rootView = rootView;
    this.articleSrv = articleSrv;
    this.barView = barView;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.thread = thread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumActivityThreadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params. Attaching is done below instead,
    // so when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.forum_activity_thread_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityThreadDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.article_srv;
      SmartRecyclerView articleSrv = ViewBindings.findChildViewById(rootView, id);
      if (articleSrv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // If bottom_cl lacks one of its own children, this nested bind throws with that child's id,
      // not one from this layout.
      ForumCommentBottomLayoutBinding bottomLayout = ForumCommentBottomLayoutBinding.bind(bottomCl);

      id = R.id.comment_select_cl;
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      ForumCommentHeaderLayoutBinding headerLayout = ForumCommentHeaderLayoutBinding.bind(commentSelectCl);

      // The root doubles as the thread view, so no lookup is needed. A root of another type fails
      // here with ClassCastException, not the missing-view error.
      ConstraintLayout thread = (ConstraintLayout) rootView;

      return new ForumActivityThreadDetailBinding((ConstraintLayout) rootView, articleSrv, barView,
          bottomLayout, headerLayout, thread);
    }
    // Example: article_srv is found but barView is absent, so id is R.id.barView and the message
    // ends in a name of the form package:id/barView. Only the first missing view in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
