/*
 * Binds the views of the my-message list item layout into typed public fields, so callers can
 * reach the avatar, name, level, time, content, reply and work views without repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each of the
 * thirteen required child ids in a fixed order and builds the object only when every one is found.
 * A missing view stops the lookups at that id and raises a NullPointerException carrying the id's
 * resource name, so a layout edit that drops any of these ids fails at bind time rather than later
 * on a null field.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

public final class CommonItemMyMessageListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarIfv;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final FormatContentView contentFcv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final CustomLevelView levelNlv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FormatContentView replyFcv;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView workNameTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. All fields are final and set once.
   */
  private CommonItemMyMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarIfv, @NonNull TextView chapterTv,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull CustomLevelView levelNlv, @NonNull TextView nameTv,
      @NonNull FormatContentView replyFcv, @NonNull LinearLayout replyLl,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView typeTv,
      @NonNull TextView workNameTv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
    this.chapterTv = chapterTv;
    this.contentFcv = contentFcv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.levelNlv = levelNlv;
    this.nameTv = nameTv;
    this.replyFcv = replyFcv;
    this.replyLl = replyLl;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.workNameTv = workNameTv;
  }

  /**
   * Returns the exact view that was handed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static CommonItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while still returning the inflated root itself rather than parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.common_item_my_message_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids. The lookup order decides which id is
   * reported when several are missing: with both chapter_tv and time_tv absent, the error names
   * chapter_tv, because it is checked second and time_tv eleventh.
   */
  @NonNull
  public static CommonItemMyMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_ifv;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches. That null is the signal for the break.
      CustomAvatarView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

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

      id = R.id.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyFcv == null) {
        break missingId;
      }

      id = R.id.reply_ll;
      LinearLayout replyLl = ViewBindings.findChildViewById(rootView, id);
      if (replyLl == null) {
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

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.work_name_tv;
      TextView workNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workNameTv == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A root of any other type throws
      // ClassCastException here.
      return new CommonItemMyMessageListBinding((ConstraintLayout) rootView, avatarIfv, chapterTv,
          contentFcv, dividerView, imageGiv, levelNlv, nameTv, replyFcv, replyLl, replyNumberTv,
          timeTv, typeTv, workNameTv);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
