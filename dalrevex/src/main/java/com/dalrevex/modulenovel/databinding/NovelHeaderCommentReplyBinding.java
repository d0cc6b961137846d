/*
 * Binds the novel_header_comment_reply layout, which has a LinearLayout root, to two fields: a
 * count text view and a CommentItemView. inflate builds the tree and hands it to bind. bind finds
 * both views in order and throws an exception naming the first missing id if either is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CommentItemView;

public final class NovelHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView countTv;

  /**
   * A CommentItemView from this module's widget package; it must be that type under
   * R.id.header_civ, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CommentItemView headerCiv;

  private NovelHeaderCommentReplyBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView countTv, @NonNull CommentItemView headerCiv) {
    this.rootLayout = rootLayout;
    this.countTv = countTv;
    this.headerCiv = headerCiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // count_tv is checked first, so if both views are missing the error names count_tv.
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_civ;
      CommentItemView headerCiv = ViewBindings.findChildViewById(rootView, id);
      if (headerCiv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new NovelHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerCiv);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
