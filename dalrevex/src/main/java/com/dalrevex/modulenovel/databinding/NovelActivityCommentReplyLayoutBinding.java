/*
 * Binds the novel_activity_comment_reply_layout layout, whose two required children are a title
 * bar and a FrameLayout. inflate creates the tree and delegates to bind. bind checks each id under
 * the root and either returns a binding with non-null fields or throws a NullPointerException
 * naming the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final FrameLayout fragmentFl;

  private NovelActivityCommentReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull FrameLayout fragmentFl) {
    this.rootView = rootView;
    this.barView = barView;
    this.fragmentFl = fragmentFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent.
   */
  @NonNull
  public static NovelActivityCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, as it is cast when the binding is built. Any other
   * root type fails with ClassCastException after both lookups succeed.
   */
  @NonNull
  public static NovelActivityCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewId.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.ViewId.fragment_fl;
      FrameLayout fragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFl == null) {
        break missingId;
      }

      return new NovelActivityCommentReplyLayoutBinding((LinearLayout) rootView, barView,
          fragmentFl);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
