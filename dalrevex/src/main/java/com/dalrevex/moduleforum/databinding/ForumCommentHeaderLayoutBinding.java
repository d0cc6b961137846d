/*
 * Binds the comment header layout: a ConstraintLayout root with a title TextView and a RadioGroup
 * holding three RadioButtons. inflate creates the tree and passes it to bind. bind takes the root
 * itself as the comment-select container and then resolves each remaining child by id, stopping at
 * the first one it cannot find. The thread-detail binding also calls bind directly on its included
 * comment_select_cl view.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.moduleforum.R;

/**
 * A view binding for layout forum_comment_header_layout.
 */
public final class ForumCommentHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself to this field rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout commentSelectCl;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final RadioGroup commentSelectRg;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final RadioButton newRbtn;

  @NonNull
  public final RadioButton oldRbtn;

  private ForumCommentHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentSelectCl, @NonNull TextView commentTitleTv,
      @NonNull RadioGroup commentSelectRg, @NonNull RadioButton hotRbtn, @NonNull RadioButton newRbtn,
      @NonNull RadioButton oldRbtn) {
    this.rootView = rootView;
    this.commentSelectCl = commentSelectCl;
    this.commentTitleTv = commentTitleTv;
    this.commentSelectRg = commentSelectRg;
    this.hotRbtn = hotRbtn;
    this.newRbtn = newRbtn;
    this.oldRbtn = oldRbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.forum_comment_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then holds its resource id.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root of the wrong type therefore throws
      // ClassCastException and never reaches the missing-id message, which needs id.
      ConstraintLayout commentSelectCl = (ConstraintLayout) rootView;

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      // The id is spelled commnet_select_rg, so a view renamed in the layout to a corrected
      // spelling would not be found.
      id = R.id.commnet_select_rg;
      RadioGroup commentSelectRg = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectRg == null) {
        break missingId;
      }

      // The three buttons are looked up one after another. If one is absent, the buttons after it
      // are not searched.
      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRbtn = ViewBindings.findChildViewById(rootView, id);
      if (newRbtn == null) {
        break missingId;
      }

      id = R.id.old_rbtn;
      RadioButton oldRbtn = ViewBindings.findChildViewById(rootView, id);
      if (oldRbtn == null) {
        break missingId;
      }

      return new ForumCommentHeaderLayoutBinding((ConstraintLayout) rootView, commentSelectCl,
          commentTitleTv, commentSelectRg, hotRbtn, newRbtn, oldRbtn);
    }
    // Example: if new_rbtn is missing, id is R.id.new_rbtn and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
