/*
 * Binds the novel_item_comment_list_details_layout_lh resource to a holder for eleven child views
 * under a ConstraintLayout root. Either inflate overload builds the view tree and forwards its
 * root to bind. bind looks up the ids in a fixed order and constructs the holder only when every
 * one is present. Compared with NovelItemCommentListLayoutBinding, it has no dividerView or
 * imageGiv field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;

public final class NovelItemCommentListDetailsLayoutLhBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. The cast in bind requires the layout's top element
   * to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorIv;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final ImageView bestIv;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final CustomLevelView levelNlv;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView onlineTv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView topIv;

  /**
   * Only bind calls this constructor, after checking that each argument is non-null.
   */
  private NovelItemCommentListDetailsLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorIv, @NonNull AvatarFrameView avatarFrameView,
      @NonNull ImageView bestIv, @NonNull FormatContentView contentTv,
      @NonNull CustomLevelView levelNlv, @NonNull TextView likeNumberTv,
      @NonNull TextView nicknameTv, @NonNull ImageView onlineTv, @NonNull TextView replyNumberTv,
      @NonNull TextView timeTv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.authorIv = authorIv;
    this.avatarFrameView = avatarFrameView;
    this.bestIv = bestIv;
    this.contentTv = contentTv;
    this.levelNlv = levelNlv;
    this.likeNumberTv = likeNumberTv;
    this.nicknameTv = nicknameTv;
    this.onlineTv = onlineTv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent container, leaving attachment and layout parameters to the caller.
   */
  @NonNull
  public static NovelItemCommentListDetailsLayoutLhBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's layout parameters and attaches with addView afterwards,
   * so the inflater returns the layout root rather than parent. With attachToParent set to true,
   * parent must be non-null.
   */
  @NonNull
  public static NovelItemCommentListDetailsLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_comment_list_details_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemCommentListDetailsLayoutLhBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.author_iv;
      ImageView authorIv = ViewBindings.findChildViewById(rootView, id);
      if (authorIv == null) {
        break missingId;
      }

      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.best_iv;
      ImageView bestIv = ViewBindings.findChildViewById(rootView, id);
      if (bestIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      ImageView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      return new NovelItemCommentListDetailsLayoutLhBinding((ConstraintLayout) rootView, authorIv,
          avatarFrameView, bestIv, contentTv, levelNlv, likeNumberTv, nicknameTv, onlineTv,
          replyNumberTv, timeTv, topIv);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, which keeps the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
