/*
 * Binds the header of a thread detail view: ten direct child views plus one nested binding for the
 * comment header section, all as final fields. inflate creates
 * R.layout.forum_thread_detail_header_layout and passes its root to bind. bind looks each id up in
 * turn. For comment_select_cl it hands the found view to ForumCommentHeaderLayoutBinding.bind and
 * stores the returned binding instead of the raw view. A null lookup ends binding with a
 * NullPointerException that names the missing id.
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
import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.moduleforum.R;

public final class ForumThreadDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv;

  /**
   * Holds a binding built over the view with id comment_select_cl rather than that view itself, so
   * that section's children are reached through this object.
   */
  @NonNull
  public final ForumCommentHeaderLayoutBinding commentHeaderBinding;

  @NonNull
  public final CustomWebView contentCwv;

  @NonNull
  public final AvatarFrameView headerAvatarFrameView;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller, and it passes the nested binding already built from the
   * comment section view.
   */
  private ForumThreadDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionTv, @NonNull TextView authorTv, @NonNull LinearLayout categoryLl,
      @NonNull TextView categoryTv, @NonNull ForumCommentHeaderLayoutBinding commentHeaderBinding,
      @NonNull CustomWebView contentCwv, @NonNull AvatarFrameView headerAvatarFrameView,
      @NonNull ImageView levelIv, @NonNull View lineView, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.authorTv = authorTv;
    this.categoryLl = categoryLl;
    this.categoryTv = categoryTv;
    this.commentHeaderBinding = commentHeaderBinding;
    this.contentCwv = contentCwv;
    this.headerAvatarFrameView = headerAvatarFrameView;
    this.levelIv = levelIv;
    this.lineView = lineView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this header's root, which bind casts and searches;
    // attaching is done below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.forum_thread_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw with id naming the view just searched; reaching the
    // return means every lookup, including the comment section container, succeeded.
    missingId: {
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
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

      id = R.id.comment_select_cl;
      // The container is found and null-checked first, so a missing section reports
      // comment_select_cl; only a found view is passed on to the nested bind.
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method; the labeled
      // block only handles the null checks made in this method.
      ForumCommentHeaderLayoutBinding commentHeaderBinding = ForumCommentHeaderLayoutBinding.bind(commentSelectCl);

      id = R.id.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.id.header_avatar_frame_view;
      AvatarFrameView headerAvatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatarFrameView == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The field titleTv is filled from the id tv_title, not title_tv as in the list item
      // bindings, so the layout must keep tv_title for binding to succeed.
      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after all lookups have passed.
      return new ForumThreadDetailHeaderLayoutBinding((ConstraintLayout) rootView, attentionTv,
          authorTv, categoryLl, categoryTv, commentHeaderBinding, contentCwv, headerAvatarFrameView,
          levelIv, lineView, timeTv, titleTv);
    }
    // Reached only by a break, with id set to the last id searched; the resource name makes the
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
