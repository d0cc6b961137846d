/*
 * Binds the novel_item_comment_list_layout resource to a holder for thirteen child views under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind alone builds
 * instances, and only after it has found every id. It has the same views as
 * NovelItemCommentListDetailsLayoutLhBinding plus dividerView and imageGiv, so code written for
 * one binding cannot assume the other's extra fields.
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
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;

/**
 * Public fields are final and set once in the constructor, so a binding always refers to the views
 * of the tree it was bound to.
 */
public final class NovelItemCommentListLayoutBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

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
   * Private constructor; bind supplies each argument after its null check.
   */
  private NovelItemCommentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorIv, @NonNull AvatarFrameView avatarFrameView,
      @NonNull ImageView bestIv, @NonNull FormatContentView contentTv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull CustomLevelView levelNlv,
      @NonNull TextView likeNumberTv, @NonNull TextView nicknameTv, @NonNull ImageView onlineTv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.authorIv = authorIv;
    this.avatarFrameView = avatarFrameView;
    this.bestIv = bestIv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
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
   * Inflates with a null parent, so the root gets no layout parameters and stays unattached until
   * the caller adds it.
   */
  @NonNull
  public static NovelItemCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never with attach set to true, because attaching inside inflate
   * would return parent instead of the layout root that bind needs. addView then attaches when
   * asked, which needs a non-null parent.
   */
  @NonNull
  public static NovelItemCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_comment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemCommentListLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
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

      return new NovelItemCommentListLayoutBinding((ConstraintLayout) rootView, authorIv,
          avatarFrameView, bestIv, contentTv, dividerView, imageGiv, levelNlv, likeNumberTv,
          nicknameTv, onlineTv, replyNumberTv, timeTv, topIv);
    }
    // getResourceName yields the package:type/entry string, or throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing view aborts the bind with NullPointerException, so callers never get a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
