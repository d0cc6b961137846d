/*
 * Gives callers typed access to the nine children of the novel_item_my_post_list layout and to its
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the children one id at a time and calls the private constructor only when all of them
 * exist. A missing child ends binding with a NullPointerException that names its resource, so no
 * binding is built with a null field.
 */
package com.dalrevex.modulenovel.databinding;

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
import com.dalrevex.modulenovel.R;

public final class NovelItemMyPostListBinding implements ViewBinding {
  /**
   * Set from the view passed to bind by a cast, not a lookup, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FormatContentView contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageView;

  @NonNull
  public final TextView likeNumberText;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final FormatContentView replyContentView;

  @NonNull
  public final TextView replyNumberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after each child lookup returned non-null; the constructor
   * stores its arguments without checks.
   */
  private NovelItemMyPostListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FormatContentView contentView, @NonNull View dividerView,
      @NonNull GrideImageView imageView, @NonNull TextView likeNumberText,
      @NonNull ImageButton moreButton, @NonNull FormatContentView replyContentView,
      @NonNull TextView replyNumberText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.likeNumberText = likeNumberText;
    this.moreButton = moreButton;
    this.replyContentView = replyContentView;
    this.replyNumberText = replyNumberText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for inflating detached: parent is null and attachToParent false, so the caller must
   * add the root to a container itself.
   */
  @NonNull
  public static NovelItemMyPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemMyPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root, not parent. parent may
    // still supply layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.novel_item_my_post_list, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable for a view inflated by other code, as long as it holds these ids below its root
   * and the root is a ConstraintLayout.
   */
  @NonNull
  public static NovelItemMyPostListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id holds the id of the lookup in progress, so a break leaves the failing one for the error
      // path. If content_fcv exists but divider_view does not, the message names divider_view.
      id = R.ViewId.content_fcv;
      FormatContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.ViewId.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.ViewId.image_giv;
      GrideImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.ViewId.like_number_tv;
      TextView likeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberText == null) {
        break missingId;
      }

      id = R.ViewId.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.ViewId.reply_fcv;
      FormatContentView replyContentView = ViewBindings.findChildViewById(rootView, id);
      if (replyContentView == null) {
        break missingId;
      }

      id = R.ViewId.reply_number_tv;
      TextView replyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberText == null) {
        break missingId;
      }

      id = R.ViewId.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.ViewId.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NovelItemMyPostListBinding((ConstraintLayout) rootView, contentView, dividerView,
          imageView, likeNumberText, moreButton, replyContentView, replyNumberText, timeText,
          titleText);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
