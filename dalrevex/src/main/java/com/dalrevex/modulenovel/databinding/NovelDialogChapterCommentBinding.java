/*
 * Gives typed access to the novel_dialog_chapter_comment layout: a title bar, a TextView, a
 * SmartRecyclerView and a nested CommonBottomFeedbackLayoutBinding built from a child container.
 * inflate creates the LinearLayout root unattached and optionally adds it to a parent. bind finds
 * the children by id, wraps the container in the nested binding, and returns the result or throws
 * naming the first missing id.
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

import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelDialogChapterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a whole binding rather than a view; its own fields reach the views inside the
   * container with id bottom_cl.
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding bottomFeedback;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  @NonNull
  public final CommonTitleBarView titleBar;

  private NovelDialogChapterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomFeedbackLayoutBinding bottomFeedback,
      @NonNull TextView commentCountTv, @NonNull SmartRecyclerView smartRecyclerView,
      @NonNull CommonTitleBarView titleBar) {
    this.rootView = rootView;
    this.bottomFeedback = bottomFeedback;
    this.commentCountTv = commentCountTv;
    this.smartRecyclerView = smartRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_dialog_chapter_comment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogChapterCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // Checked first even though titleBar is the last constructor argument, so this order decides
      // which id a missing-views error names. The field name differs from the id baseToolBar.
      id = R.id.baseToolBar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeedback == null) {
        break missingId;
      }
      // Runs before comment_count_tv and srv are checked, so anything this nested bind throws ends
      // the method before those lookups.
      CommonBottomFeedbackLayoutBinding binding_bottomFeedback = CommonBottomFeedbackLayoutBinding.bind(bottomFeedback);

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      // The list is found under id srv, a different name from the field smartRecyclerView.
      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      return new NovelDialogChapterCommentBinding((LinearLayout) rootView, binding_bottomFeedback,
          commentCountTv, smartRecyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
