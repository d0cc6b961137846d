/*
 * Binds the forum_item_comment_layout layout, a ConstraintLayout holding thirteen child views of
 * mixed platform and custom types. The inflate overloads inflate that layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * of them are present. The binding is immutable after construction: each field is final and set
 * once. A caller that changes the layout's ids or view types must keep them matching the lookups
 * and field types here.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulecommon.ui.widget.ReplyListView;
import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumLikeView;

public final class ForumItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final FormatContentView contentTv;

  /**
   * Typed as plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView essenceIv;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final ImageView levelIv;

  /**
   * Typed as ForumLikeView despite the Tv ending, so its API is that class's, not a TextView's.
   */
  @NonNull
  public final ForumLikeView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ReplyListView replyListView;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final ImageView stickyIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * returned a non-null view.
   */
  private ForumItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull ImageView essenceIv, @NonNull GrideImageView imageGiv,
      @NonNull ImageView levelIv, @NonNull ForumLikeView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull TextView nicknameTv,
      @NonNull ReplyListView replyListView, @NonNull TextView replyNumberTv,
      @NonNull ImageView stickyIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.essenceIv = essenceIv;
    this.imageGiv = imageGiv;
    this.levelIv = levelIv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.replyListView = replyListView;
    this.replyNumberTv = replyNumberTv;
    this.stickyIv = stickyIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. When attachToParent is true the root is added to parent
    // by hand, so the returned binding wraps the layout root itself. That path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.forum_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump straight to the error path below with id still set to
    // the view that was not found. Later lookups are skipped, so only the first missing id in the
    // order avatar_frame_view through time_tv is reported.
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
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

      id = R.id.essence_iv;
      ImageView essenceIv = ViewBindings.findChildViewById(rootView, id);
      if (essenceIv == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      ForumLikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so it must match the layout's
      // camel-case id exactly.
      id = R.id.replyListView;
      ReplyListView replyListView = ViewBindings.findChildViewById(rootView, id);
      if (replyListView == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.sticky_iv;
      ImageView stickyIv = ViewBindings.findChildViewById(rootView, id);
      if (stickyIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new ForumItemCommentLayoutBinding((ConstraintLayout) rootView, avatarFrameView,
          contentTv, dividerView, essenceIv, imageGiv, levelIv, likeNumberTv, moreIbtn, nicknameTv,
          replyListView, replyNumberTv, stickyIv, timeTv);
    }
    // id holds the first missing id, and getResourceName converts it to a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
