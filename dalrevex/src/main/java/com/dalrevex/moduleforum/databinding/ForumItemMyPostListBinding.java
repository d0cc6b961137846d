/*
 * Binds nine named children of the post list item layout R.layout.forum_item_my_post_list to final
 * fields reachable without further lookups; these include two FormatContentView fields and an
 * ImageButton. Inflation and binding are split: inflate creates the tree and hands its root to
 * bind, while bind alone works on any view already inflated from this layout. bind checks the ids
 * in alphabetical order and stops at the first absent one, so the error names only that one even
 * if several are missing.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.moduleforum.R;

public final class ForumItemMyPostListBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type means the layout root must be a ConstraintLayout, or
   * bind fails at its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormatContentView contentFcv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final FormatContentView replyFcv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after confirming each view exists, so none of the stored references is
   * null.
   */
  private ForumItemMyPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull TextView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull FormatContentView replyFcv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentFcv = contentFcv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.replyFcv = replyFcv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemMyPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, nothing is attached, and the root's own layout
    // attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemMyPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the item root rather than parent; attaching, if
    // requested, is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_item_my_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemMyPostListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw, with id still naming the view that
    // was not found. For example, if more_ibtn is absent, the first four lookups succeed and the
    // message names more_ibtn.
    missingId: {
      id = R.id.content_fcv;
      FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
      if (contentFcv == null) {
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

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      // The lookup returns whatever view has this id, and the assignment casts it. A view with id
      // more_ibtn that is not an ImageButton throws ClassCastException here rather than producing
      // null.
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyFcv == null) {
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

      // Argument order must match the constructor's parameter list; contentFcv and replyFcv share
      // a type, so swapping them would still compile.
      return new ForumItemMyPostListBinding((ConstraintLayout) rootView, contentFcv, dividerView,
          imageGiv, likeNumberTv, moreIbtn, replyFcv, replyNumberTv, timeTv, titleTv);
    }
    // Resolved only on failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
