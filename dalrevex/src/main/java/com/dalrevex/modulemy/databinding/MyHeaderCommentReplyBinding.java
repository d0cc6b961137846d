/*
 * Binds the comment reply header layout. inflate builds my_header_comment_reply, and bind resolves
 * a count TextView and a NoticeNewsCommentItemView under its LinearLayout root. Binding fails with
 * a NullPointerException that names the first ID not found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView;

public final class MyHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  /**
   * Bound from the header_civ ID.
   */
  @NonNull
  public final NoticeNewsCommentItemView headerItemView;

  private MyHeaderCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull NoticeNewsCommentItemView headerItemView) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerItemView = headerItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added once, by the addView below, and only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.my_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run count_tv first, then header_civ. If both are absent, the error names
      // count_tv, because the first miss breaks out.
      id = R.ViewIds.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.ViewIds.header_civ;
      NoticeNewsCommentItemView headerItemView = ViewBindings.findChildViewById(rootView, id);
      if (headerItemView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails the cast.
      return new MyHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
