/*
 * Binds the novel_comment_reply_layout layout, rooted in a LinearLayout, to a comment header with
 * a count TextView and a two-button RadioGroup, a SmartRecyclerView, and a nested bottom feedback
 * layout. The nested part is handed to the common module's CommonBottomFeedbackLayoutBinding.bind,
 * so its inner children are resolved by that class rather than here. inflate produces the tree and
 * calls bind, which looks up seven ids in order and throws naming the first one absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds a binding object for the view found under bottom_cl rather than the view itself, so the
   * bottom layout's children are reached through this field.
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding bottomLayout;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final LinearLayout commentHeaderLayout;

  @NonNull
  public final RadioGroup commentSelectGroup;

  @NonNull
  public final RadioButton newCommentButton;

  @NonNull
  public final RadioButton newPostButton;

  @NonNull
  public final SmartRecyclerView recyclerView;

  private NovelCommentReplyLayoutBinding(@NonNull LinearLayout root,
      @NonNull CommonBottomFeedbackLayoutBinding bottomLayout,
      @NonNull TextView commentCountTv, @NonNull LinearLayout commentHeaderLayout,
      @NonNull RadioGroup commentSelectGroup, @NonNull RadioButton newCommentButton,
      @NonNull RadioButton newPostButton, @NonNull SmartRecyclerView recyclerView) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.commentCountTv = commentCountTv;
    this.commentHeaderLayout = commentHeaderLayout;
    this.commentSelectGroup = commentSelectGroup;
    this.newCommentButton = newCommentButton;
    this.newPostButton = newPostButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Runs before any later lookup, so whatever CommonBottomFeedbackLayoutBinding.bind throws
      // for the included layout surfaces before a missing comment_count_tv or any other outer id
      // would be reported.
      CommonBottomFeedbackLayoutBinding bottomLayout = CommonBottomFeedbackLayoutBinding.bind(bottomCl);

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_header_ll;
      LinearLayout commentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderLayout == null) {
        break missingId;
      }

      // The lookup uses the id exactly as declared, commnet_select_rg, which the field name
      // commentSelectGroup does not mirror.
      id = R.id.commnet_select_rg;
      RadioGroup commentSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectGroup == null) {
        break missingId;
      }

      // Both radio buttons are looked up from rootView, not from commentSelectGroup, so the search
      // covers the whole tree rather than only the group's children.
      id = R.id.new_comment_rbtn;
      RadioButton newCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (newCommentButton == null) {
        break missingId;
      }

      id = R.id.new_post_rbtn;
      RadioButton newPostButton = ViewBindings.findChildViewById(rootView, id);
      if (newPostButton == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Eight references reach the constructor: the root cast to LinearLayout, the nested binding
      // and six views.
      return new NovelCommentReplyLayoutBinding((LinearLayout) rootView, bottomLayout,
          commentCountTv, commentHeaderLayout, commentSelectGroup, newCommentButton, newPostButton,
          recyclerView);
    }
    // id holds the first lookup that returned null; a failure inside the nested bind never reaches
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
