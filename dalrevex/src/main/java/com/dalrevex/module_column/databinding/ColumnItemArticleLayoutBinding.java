/*
 * Binds an article list item, a ConstraintLayout root holding the title, content, tag, time,
 * username, like and comment TextViews, plus an avatar, a cover image and a bottom View. Either
 * inflate path ends in bind. bind checks the ten children in the alphabetical order of their field
 * names, from article_content_tv to username_tv, and throws a NullPointerException naming the
 * first id it cannot find. The binding is built only if all ten exist. The fields are final and
 * set once in the private constructor, so each binding refers to the views under the one root it
 * was made from.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;

public final class ColumnItemArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleContentTv;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final CustomAvatarView avatarCav;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView commentTv;

  /**
   * An ImageFilterView from the ConstraintLayout utils package rather than a plain ImageView.
   */
  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ColumnItemArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleContentTv, @NonNull TextView articleTitleTv,
      @NonNull CustomAvatarView avatarCav, @NonNull View bottomView, @NonNull TextView commentTv,
      @NonNull ImageFilterView coverIfv, @NonNull TextView likeTv, @NonNull TextView tagTv,
      @NonNull TextView timeTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.articleContentTv = articleContentTv;
    this.articleTitleTv = articleTitleTv;
    this.avatarCav = avatarCav;
    this.bottomView = bottomView;
    this.commentTv = commentTv;
    this.coverIfv = coverIfv;
    this.likeTv = likeTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is not attached here. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.column_item_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.article_content_tv;
      TextView articleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (articleContentTv == null) {
        break missingId;
      }

      id = R.id.article_title_tv;
      TextView articleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // Looked up as a generic View, so the null check is the only requirement whatever widget the
      // layout declares.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some type other than
      // ConstraintLayout.
      return new ColumnItemArticleLayoutBinding((ConstraintLayout) rootView, articleContentTv,
          articleTitleTv, avatarCav, bottomView, commentTv, coverIfv, likeTv, tagTv, timeTv,
          usernameTv);
    }
    // For example, if all views through cover_ifv exist but like_tv does not, id was last set to
    // like_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
