/*
 * Keeps references to the nine child views of the column_item_my_column_comment_list layout, which
 * pairs a content FormatContentView with a reply FormatContentView plus counters and an image
 * grid. inflate builds the layout and hands its root to bind. bind finds every child by id in
 * field order and returns a full binding or throws for the first missing one. Here likeNumberTv is
 * a plain TextView, while in ColumnItemCommentLayoutBinding it is a ColumnLikeView, so code shared
 * between the two layouts cannot treat that field alike.
 */
package com.dalrevex.module_column.databinding;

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

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

public final class ColumnItemMyColumnCommentListBinding implements ViewBinding {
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
   * Private, so every instance passes through bind and holds nine non-null views.
   */
  private ColumnItemMyColumnCommentListBinding(@NonNull ConstraintLayout rootView,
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
  public static ColumnItemMyColumnCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemMyColumnCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching happens by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.column_item_my_column_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemMyColumnCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break it identifies the absent view. With
    // content_fcv and title_tv both missing, content_fcv is reported.
    missingId: {
      id = R.ViewIds.content_fcv;
      FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
      if (contentFcv == null) {
        break missingId;
      }

      id = R.ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.ViewIds.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.ViewIds.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.ViewIds.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      // reply_fcv is resolved separately from content_fcv even though both are FormatContentView,
      // so each id must exist in the layout.
      id = R.ViewIds.reply_fcv;
      FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyFcv == null) {
        break missingId;
      }

      id = R.ViewIds.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.ViewIds.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.ViewIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ColumnItemMyColumnCommentListBinding((ConstraintLayout) rootView, contentFcv,
          dividerView, imageGiv, likeNumberTv, moreIbtn, replyFcv, replyNumberTv, timeTv, titleTv);
    }
    // Reached only by a break; the id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
