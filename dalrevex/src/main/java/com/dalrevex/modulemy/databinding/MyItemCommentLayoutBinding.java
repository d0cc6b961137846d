/*
 * Binds the comment item layout. inflate builds my_item_comment_layout, and bind resolves eight
 * views under a ConstraintLayout root: an avatar frame, formatted content, a divider, a like view,
 * a more button, and nickname, reply count and time texts. The lookups run in a fixed order, and
 * the first ID not found ends binding with a NullPointerException that names it. Callers get
 * either a fully populated binding or an exception, never a partial one.
 */
package com.dalrevex.modulemy.databinding;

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

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.NoticeNewsLikeView;

public final class MyItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById casts its result to the declared type. A view of another class under this
   * ID, or under the content_tv or like_number_tv IDs, fails with a ClassCastException in bind.
   */
  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  /**
   * Despite the Tv suffix, this is a NoticeNewsLikeView rather than a TextView, and it is bound
   * from like_number_tv.
   */
  @NonNull
  public final NoticeNewsLikeView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  private MyItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull NoticeNewsLikeView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull TextView nicknameTv, @NonNull TextView replyNumberTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row root without attaching it. The addView below
    // attaches the root only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it identifies the missing view. For
      // example, it holds reply_number_tv when the first six views were found but the reply count
      // was not.
      id = R.ViewIds.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.ViewIds.content_tv;
      FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.ViewIds.like_number_tv;
      NoticeNewsLikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.ViewIds.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.ViewIds.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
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

      // Every local is non-null here, matching the @NonNull fields. The nine arguments follow the
      // constructor's order, where several TextView parameters could be swapped without a compile
      // error.
      return new MyItemCommentLayoutBinding((ConstraintLayout) rootView, avatarFrameView,
          contentTv, dividerView, likeNumberTv, moreIbtn, nicknameTv, replyNumberTv, timeTv);
    }
    // The ID becomes a full resource name, so the exception message points at the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
