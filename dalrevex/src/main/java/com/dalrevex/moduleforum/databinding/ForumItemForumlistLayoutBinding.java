/*
 * Holds typed references to the fourteen named child views of one forum list item layout, so
 * callers reach them through fields instead of repeated lookups. Either inflate overload creates
 * R.layout.forum_item_forumlist_layout and passes its root to bind. bind can also be called
 * directly on a view that was inflated elsewhere. bind looks each child up in a fixed order and
 * builds the instance only when all are present; otherwise it throws, naming the first missing id.
 * The fields are final and set once in the private constructor, so an instance keeps pointing at
 * the same view tree.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.moduleforum.R;

public final class ForumItemForumlistLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ConstraintLayout because bind casts the incoming view to that
   * type; outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final ImageView jingIv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final ImageView onlineIv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView usernameTv;

  private ForumItemForumlistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull LinearLayout categoryLl,
      @NonNull TextView categoryTv, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull GrideImageView imageGiv, @NonNull ImageView jingIv,
      @NonNull ImageView levelIv, @NonNull TextView likeNumberTv, @NonNull ImageView onlineIv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.categoryLl = categoryLl;
    this.categoryTv = categoryTv;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.jingIv = jingIv;
    this.levelIv = levelIv;
    this.likeNumberTv = likeNumberTv;
    this.onlineIv = onlineIv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root is not attached anywhere and the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static ForumItemForumlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemForumlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout's own root rather than parent, which is
    // the view bind needs, while a non-null parent can still supply layout params; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.forum_item_forumlist_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemForumlistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // just searched, so the error names that view. Reaching the return means all fourteen were
    // found.
    missingId: {
      id = R.id.avatar_frame_view;
      // findChildViewById searches below rootView and yields null when no view carries the id,
      // which is what triggers each break.
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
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

      id = R.id.jing_iv;
      ImageView jingIv = ViewBindings.findChildViewById(rootView, id);
      if (jingIv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      ImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // fourteen ids were found beneath it.
      return new ForumItemForumlistLayoutBinding((ConstraintLayout) rootView, avatarFrameView,
          categoryLl, categoryTv, contentTv, dividerView, imageGiv, jingIv, levelIv, likeNumberTv,
          onlineIv, replyNumberTv, timeTv, titleTv, usernameTv);
    }
    // getResourceName turns the int id into its full resource name so the message is readable;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
