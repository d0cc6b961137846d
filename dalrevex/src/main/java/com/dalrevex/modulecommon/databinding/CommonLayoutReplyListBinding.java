/*
 * Binds the reply list layout: two face-text views for reply lines and a text view for a "more"
 * entry, all under a ConstraintLayout root. The inflate overloads inflate the layout and forward
 * its root to bind. bind requires all three ids and names the first missing one in a
 * NullPointerException.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.dalrevex.modulecommon.R;

public final class CommonLayoutReplyListBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts to that type once all three lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIQQFaceView replyContent1;

  @NonNull
  public final QMUIQQFaceView replyContent2;

  @NonNull
  public final TextView replyMoreTv;

  /**
   * Private; reachable only through bind, after every view has been found.
   */
  private CommonLayoutReplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIQQFaceView replyContent1, @NonNull QMUIQQFaceView replyContent2,
      @NonNull TextView replyMoreTv) {
    this.rootView = rootView;
    this.replyContent1 = replyContent1;
    this.replyContent2 = replyContent2;
    this.replyMoreTv = replyMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static CommonLayoutReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Adding the root to it is left to the branch
    // below.
    View root = inflater.inflate(R.layout.common_layout_reply_list, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order reply_content_1, reply_content_2, reply_more_tv fixes which id the error
   * names when more than one is absent.
   */
  @NonNull
  public static CommonLayoutReplyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reply_content_1;
      QMUIQQFaceView replyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (replyContent1 == null) {
        break missingId;
      }

      id = R.id.reply_content_2;
      QMUIQQFaceView replyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (replyContent2 == null) {
        break missingId;
      }

      id = R.id.reply_more_tv;
      TextView replyMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMoreTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the three
      // lookups.
      return new CommonLayoutReplyListBinding((ConstraintLayout) rootView, replyContent1,
          replyContent2, replyMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
