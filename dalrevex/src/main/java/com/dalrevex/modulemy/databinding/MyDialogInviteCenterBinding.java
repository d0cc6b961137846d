/*
 * Holds the views of the my_dialog_invite_center layout, whose root is a RelativeLayout with nine
 * required descendants of several types: layouts, TextViews, ImageViews and an ImageFilterView.
 * Inflation goes through the two inflate overloads into bind, and bind can also wrap a root
 * inflated elsewhere. bind checks the nine ids one after another and builds the binding only if
 * all of them resolve. The first one missing stops the search and is named in a
 * NullPointerException.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyDialogInviteCenterBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; getRoot returns it, as distinct from bgCode, which is a
   * RelativeLayout found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgCode;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  /**
   * Typed as ImageFilterView, so the view with id iv_head must be that class or a subclass; any
   * other type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private MyDialogInviteCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgCode, @NonNull TextView contentTv, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull ImageFilterView ivHead, @NonNull LinearLayout llContent,
      @NonNull TextView titleTv, @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bgCode = bgCode;
    this.contentTv = contentTv;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.titleTv = titleTv;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogInviteCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root element have no parent to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogInviteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs
    // to cast; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_dialog_invite_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogInviteCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The ids are checked in the order bg_code, content_tv, iv_close, iv_code, iv_head,
    // ll_content, title_tv, tv_name, tv_save; each step overwrites id, so a break reports the
    // first that failed.
    missingId: {
      id = R.ViewIds.bg_code;
      RelativeLayout bgCode = ViewBindings.findChildViewById(rootView, id);
      if (bgCode == null) {
        break missingId;
      }

      id = R.ViewIds.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.ViewIds.iv_head;
      // The findChildViewById result is assigned to the declared type, so a view of the wrong
      // class under this id throws ClassCastException rather than giving null.
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.ViewIds.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.ViewIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new MyDialogInviteCenterBinding((RelativeLayout) rootView, bgCode, contentTv, ivClose,
          ivCode, ivHead, llContent, titleTv, tvName, tvSave);
    }
    // Builds the exception text from the resource name of the one id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
