/*
 * Binds the novel_item_comment_layout resource to a holder for its ConstraintLayout root and
 * sixteen named child views, so callers reach each widget through a field instead of repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind looks up every id in a fixed order and builds the
 * holder only if all of them are found; otherwise it throws. All fields are final, so one instance
 * stays tied to the tree it was bound to.
 */
package com.dalrevex.modulenovel.databinding;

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
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulecommon.ui.widget.ReplyListView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView;
import com.dalrevex.modulenovel.ui.widget.LikeView;

/**
 * Exposes each bound child as a public final field, while the root stays private and is reached
 * through getRoot.
 */
public final class NovelItemCommentLayoutBinding implements ViewBinding {
  /**
   * Set from the view bind received, cast to ConstraintLayout. If the layout's top element is
   * another type, the cast throws ClassCastException, but only after all sixteen lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayItemView audioApiv;

  @NonNull
  public final ImageView authorIv;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView essenceIv;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final CustomLevelView levelNlv;

  /**
   * Typed as LikeView here, while the two comment list bindings in this package type the same id
   * as TextView.
   */
  @NonNull
  public final LikeView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView onlineTv;

  @NonNull
  public final ReplyListView replyListView;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final ImageView stickyIv;

  @NonNull
  public final TextView timeTv;

  private NovelItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayItemView audioApiv, @NonNull ImageView authorIv,
      @NonNull AvatarFrameView avatarFrameView, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull ImageView essenceIv, @NonNull GrideImageView imageGiv,
      @NonNull CustomLevelView levelNlv, @NonNull LikeView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull TextView nicknameTv, @NonNull ImageView onlineTv,
      @NonNull ReplyListView replyListView, @NonNull TextView replyNumberTv,
      @NonNull ImageView stickyIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.audioApiv = audioApiv;
    this.authorIv = authorIv;
    this.avatarFrameView = avatarFrameView;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.essenceIv = essenceIv;
    this.imageGiv = imageGiv;
    this.levelNlv = levelNlv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.onlineTv = onlineTv;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static NovelItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout attributes become layout parameters.
   * Attaching is done by addView afterwards, because inflating with attach set to true would
   * return parent rather than the layout root that bind needs. Passing attachToParent as true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static NovelItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.audio_apiv;
      AudioPlayItemView audioApiv = ViewBindings.findChildViewById(rootView, id);
      if (audioApiv == null) {
        break missingId;
      }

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

      id = R.id.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      LikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.online_tv;
      ImageView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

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

      return new NovelItemCommentLayoutBinding((ConstraintLayout) rootView, audioApiv, authorIv,
          avatarFrameView, contentTv, dividerView, essenceIv, imageGiv, levelNlv, likeNumberTv,
          moreIbtn, nicknameTv, onlineTv, replyListView, replyNumberTv, stickyIv, timeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form. It throws
    // Resources.NotFoundException itself if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so one absent id fails the whole bind and
    // no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
