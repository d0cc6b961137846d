/*
 * Wraps the novel_item_chapter_comment_list layout, whose root is itself a CommentItemView. The
 * holder therefore has no child fields, and bind only checks the root for null and casts it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CommentItemView;

public final class NovelItemChapterCommentListBinding implements ViewBinding {
  @NonNull
  private final CommentItemView rootView;

  private NovelItemChapterCommentListBinding(@NonNull CommentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemChapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemChapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the CommentItemView root. It is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_chapter_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemChapterCommentListBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure reported as a NullPointerException. A
    // root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NovelItemChapterCommentListBinding((CommentItemView) rootView);
  }
}
