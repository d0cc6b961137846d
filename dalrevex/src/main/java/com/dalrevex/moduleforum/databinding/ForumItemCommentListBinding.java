/*
 * Wraps the forum_item_comment_list layout, whose root is itself a ForumCommentItemView. The
 * binding therefore exposes only that root and performs no child lookups. inflate builds the view,
 * optionally adds it to a parent by hand, and bind wraps it.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView;

public final class ForumItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ForumCommentItemView rootView;

  private ForumItemCommentListBinding(@NonNull ForumCommentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ForumCommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemCommentListBinding bind(@NonNull View rootView) {
    // With no children to search, this is the only check before the cast; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root view type makes this cast throw ClassCastException.
    return new ForumItemCommentListBinding((ForumCommentItemView) rootView);
  }
}
